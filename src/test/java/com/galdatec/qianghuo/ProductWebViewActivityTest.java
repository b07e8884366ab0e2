/*
 * Tests the goods detail screen reached the way a push message opens it. openGoodsPage fetches the
 * goods through ChoicenessService and hands them to Utils.showGoodsDetailInMessage. It then
 * returns the screen that call started, via followStarted from AppTestBase. The test checks the
 * title, the coupon and red packet button texts, the share button, the web view's loaded URL, and
 * the URL the buy button opens. MyWebViewActivityTest also opens its start screen through
 * openGoodsPage.
 */
package com.galdatec.qianghuo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.sdk.android.trade.TradePage;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.service.ChoicenessService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class ProductWebViewActivityTest extends AppTestBase {

    /** The goods page as a push notification opens it: the goods fetched from the server, then shown. */
    static Activity openGoodsPage(String goodsId) {
        Goods goods = new ChoicenessService().getGoodsInfo(RuntimeEnvironment.getApplication(), goodsId);
        // The application context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start a screen from it.
        Utils.showGoodsDetailInMessage(RuntimeEnvironment.getApplication(), goods, false, Intent.FLAG_ACTIVITY_NEW_TASK);
        return followStarted();
    }

    @Test
    public void showsTheGoodsWithItsCouponAndRedPacketAndBuysThroughTaobao() {
        Activity page = openGoodsPage("1");
        // Which screen comes up is decided inside showGoodsDetailInMessage, so the test asserts
        // its class.
        assertTrue(page instanceof ProductWebViewActivity);

        assertEquals("碎花雪纺连衣裙 夏季新款", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("领券40元", ((Button) page.findViewById(R.id.btn_getcoupon)).getText().toString());
        assertEquals("领红包3元", ((Button) page.findViewById(R.id.btn_gethongbao)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_share).getVisibility());
        String url = shadowOf((WebView) page.findViewById(R.id.webView_goods)).getLastLoadedUrl();
        // The id=1 in the query comes from the goods id "1" passed to openGoodsPage.
        assertTrue(url, url.startsWith("http://api.service.example/m/qiangbaokuan/goods/qiang/page?id=1&"));
        assertTrue(url, url.contains("isnative=1"));

        page.findViewById(R.id.btn_buy).performClick();
        // TradePage.last() holds the most recently opened trade page. The e=1001 here matches the
        // goodsid=1001 that MyWebViewActivityTest finds on the red packet page for the same goods.
        assertEquals("https://s.click.taobao.example/t?e=1001", TradePage.last().url);
    }
}
