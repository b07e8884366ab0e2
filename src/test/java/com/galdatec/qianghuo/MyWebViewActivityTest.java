package com.galdatec.qianghuo;

import android.app.Activity;
import android.webkit.WebView;

import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class MyWebViewActivityTest extends AppTestBase {

    @Test
    public void redPacketPageOfTheGoodsThenMyRedPacketsAfterSuccess() {
        // The red packet screen is reached by clicking on the goods page, as a user would, rather
        // than from a hand-built intent.
        Activity goodsPage = ProductWebViewActivityTest.openGoodsPage("1");
        goodsPage.findViewById(R.id.btn_gethongbao).performClick();

        Activity page = followStarted();
        assertTrue(page instanceof MyWebViewActivity);
        WebView webView = page.findViewById(R.id.webView_goods);
        ShadowWebView shadow = shadowOf(webView);
        String url = shadow.getLastLoadedUrl();
        // the goods' red packet page from the server, for its Taobao item
        assertTrue(url, url.startsWith("http://api.service.example/m/qiangbaokuan/hongbao/gethongbao.html?"));
        // The goodsid here is not the "1" the goods page was opened with, so it must come from the
        // fetched goods.
        assertTrue(url, url.contains("goodsid=1001"));

        // the page reports success: the same view goes on to "my red packets"
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView,
                "http://api.service.example/m/qiangbaokuan/hongbao/gethongbaosuc.html"));
        // Because the success URL was intercepted, the last loaded URL is now the page the client
        // loaded in its place.
        url = shadow.getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://api.service.example/m/qiangbaokuan/MyHongbaoServlet?"));
    }
}
