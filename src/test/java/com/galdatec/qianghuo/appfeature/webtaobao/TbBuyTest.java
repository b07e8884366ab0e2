/*
 * Tests TbWebHelper.startTbWebStep1 on a bare FragmentActivity. Depending on the Taobao login, the
 * goods' state and AppConstants.ORDER_BACK_AUTH_BY_H5, the helper signs in, fetches the detail,
 * asks through a TaobaoBaseDialog, shows the guide or starts TbAuthWebAty, and finally opens
 * TBWebAty. Goods are fetched by the test itself and the request queue is drained afterwards, so
 * later counts show only the helper's requests. The last two tests start TBWebAty directly and
 * feed page HTML to qhlib.getHtmlCode.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.JavaInterfaceObj;
import com.galdatec.qianghuo.appfeature.web.WebTestBase;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebAty;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsDetailVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.eventbus.AlimamaMemberBindVO;
import com.galdatec.qianghuo.taobao.TBService;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying a goods item (TbWebHelper, as the topic screens call it): authorisation check, Taobao
 * login, detail, off-sale and price-up dialogs, guide, the Taobao page (TBWebAty) and what that page
 * reports about the coupon.
 */
public class TbBuyTest extends WebTestBase {

    private FragmentActivity screen;
    private TbWebHelper helper;

    @Before
    public void onAScreenWithGoods() {
        // Both are rebuilt before every test; the helper holds the screen through a WeakReference.
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        helper = new TbWebHelper(new WeakReference<>(screen));
    }

    /** The goods as the lists hand them over. */
    private GoodsVO goods(int id) {
        // A one-element array lets the anonymous observer hand back the result, since a captured
        // local must stay effectively final.
        GoodsVO[] goods = new GoodsVO[1];
        HttpHelper.INSTANCE.getGoodsDetail("http://app.shop.example/goods/detail?goodsId=" + id, new BaseObserver<GoodsDetailVO>() {
            @Override
            protected void onMyNext(GoodsDetailVO detail) {
                goods[0] = detail.getGoods();
            }
        });
        waitFor("goods " + id, () -> goods[0] != null);
        requests("");   // what the test itself asked is not the app's doing
        return goods[0];
    }

    private static TBWebAty taobaoPage() {
        Activity next = followStarted();
        assertEquals(TBWebAty.class, next.getClass());
        return (TBWebAty) next;
    }

    private static WebView web(Activity aty) {
        return aty.findViewById(R.id.webView_goods);
    }

    /**
     * The question dialog appears only after asynchronous steps, hence the wait before returning
     * it.
     */
    private TaobaoBaseDialog askedFirst() {
        waitFor("a question", () -> shown(screen, TaobaoBaseDialog.class) != null);
        return shown(screen, TaobaoBaseDialog.class);
    }

    private static String text(TaobaoBaseDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void buyingSignsInToTaobaoFetchesTheDetailAndOpensTheTaobaoPage() {
        GoodsVO goods = goods(3);
        boolean[] finished = {false};
        helper.startTbWebStep1(goods, () -> finished[0] = true);
        // The toast shows at once because no Taobao session exists yet; the sign-in, bind and
        // detail request follow asynchronously.
        assertEquals("请在淘宝中点击【授权并登录】", ShadowToast.getTextOfLatestToast());

        waitFor("the guide", () -> shown(screen, TaobaoGuideDialog.class) != null);
        assertTrue(TBService.isLoginTaobao());
        assertEquals(1, requests("user/bindpamentaccount").size());
        // After the login the detail is requested with granted=true, exactly once.
        assertEquals(1, requests("goods/detail?goodsId=3&granted=true").size());
        assertTrue(finished[0]);
        // Events are stored URL-encoded, so they are decoded before looking for goods 3's "opened"
        // event.
        waitFor("the open statistics", () -> backend.events().stream().map(UrlUtils::decode)
                .anyMatch(e -> e.contains("\"goodsId\":3") && e.contains("\"eventType\":\"opened\"")));

        TBWebAty page = taobaoPage();   // the guide confirms itself
        assertEquals(goods.getCouponUrl(), shadowOf(web(page)).getLastLoadedUrl());
        // The null check turns a missing extra into a plain assertion failure instead of a
        // NullPointerException.
        assertEquals("subject-detail", page.getIntent().getSerializableExtra("goods") == null ? null
                : ((GoodsVO) page.getIntent().getSerializableExtra("goods")).getPosition());
        assertTrue(helper.isReadBuy());
    }

    @Test
    public void anOffSaleGoodsOffersTheReminderAndThenItsRemoval() {
        signInTaobao();
        // Goods 6 is one the backend marks off sale, so a question comes before any guide.
        helper.startTbWebStep1(goods(6), () -> { });
        TaobaoBaseDialog offSale = askedFirst();
        assertEquals("设置上线通知", text(offSale, R.id.tv_sure));
        offSale.getView().findViewById(R.id.tv_sure).performClick();
        // Confirming adds a reminder and opens nothing; the purchase still counts as read.
        waitFor("the reminder", () -> requests("favouritegoods/add?goodsId=6").size() == 1);
        assertNull(shown(screen, TaobaoGuideDialog.class));
        assertTrue(helper.isReadBuy());

        helper.startTbWebStep1(goods(6), () -> { });
        TaobaoBaseDialog reminderSet = askedFirst();
        // With the reminder now set, the same dialog offers its removal; taking the other button
        // goes on to the Taobao page without a delete request.
        assertEquals("取消上线通知", text(reminderSet, R.id.tv_sure));
        reminderSet.getView().findViewById(R.id.tv_cancel).performClick();   // 去看看: buy anyway
        assertEquals(TBWebAty.class, taobaoPage().getClass());
        assertEquals(0, requests("favouritegoods/del").size());
    }

    @Test
    public void aPriceRiseAsksBeforeBuying() {
        signInTaobao();
        GoodsVO goods = goods(3);
        // The price rise is set on the local copy only, enough to make the helper ask before
        // buying.
        goods.setPriceUp(true);
        helper.startTbWebStep1(goods, () -> { });
        TaobaoBaseDialog priceUp = askedFirst();
        assertEquals("商品已涨价，是否还要继续购买", text(priceUp, R.id.tv_content));
        // Declining stops the purchase with no guide shown; confirming on the second run opens
        // TBWebAty.
        priceUp.getView().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertNull(shown(screen, TaobaoGuideDialog.class));
        assertTrue(helper.isReadBuy());

        helper.startTbWebStep1(goods, () -> { });
        askedFirst().getView().findViewById(R.id.tv_sure).performClick();
        assertEquals(TBWebAty.class, taobaoPage().getClass());
    }

    /**
     * Filled by onBind; the class is registered with the event bus only inside the authorisation
     * test.
     */
    private final List<AlimamaMemberBindVO> binds = new ArrayList<>();

    @Subscribe
    public void onBind(AlimamaMemberBindVO vo) {
        binds.add(vo);
    }

    @Test
    public void anAccountToBindGoesThroughTheAlimamaAuthorisationOnceADay() {
        // The flag is static, so the finally block restores it and unregisters the class, keeping
        // other tests unaffected.
        AppConstants.ORDER_BACK_AUTH_BY_H5 = true;
        signInTaobao();
        EventBusUtils.getInstance().register(this);
        try {
            helper.startTbWebStep1(goods(3), () -> { });
            Activity auth = followStarted();
            assertEquals(TbAuthWebAty.class, auth.getClass());
            assertEquals(1, requests("user/checkOutAlimamaNeedBindingList").size());
            WebView authWeb = auth.findViewById(R.id.web_view);
            assertEquals("http://app.shop.example/h5/oauth/alimama23133322", shadowOf(authWeb).getLastLoadedUrl());

            // Loading an OAuth redirect whose fragment holds the nick finishes the authorisation
            // page; that nick arrives in the single bind event.
            authWeb.loadUrl("https://oauth.m.taobao.com/oauth2?code=1#taobao_user_nick=standin");
            waitFor("the authorisation to finish", auth::isFinishing);
            assertEquals(1, binds.size());
            assertEquals("standin", binds.get(0).getTbNickName());
            assertEquals(TBWebAty.class, taobaoPage().getClass());

            // the next purchase the same day does not ask again
            helper.startTbWebStep1(goods(3), () -> { });
            assertEquals(TBWebAty.class, taobaoPage().getClass());
        } finally {
            EventBusUtils.getInstance().unregister(this);
            AppConstants.ORDER_BACK_AUTH_BY_H5 = false;
        }
    }

    @Test
    public void aCouponPageThatSaysTheCouponIsGoneOrDearerIsReported() {
        TBWebAty.start(goods(1));   // its coupon is on the uland coupon page
        TBWebAty page = taobaoPage();
        JavaInterfaceObj<?> qhlib = (JavaInterfaceObj<?>) shadowOf(web(page)).getJavascriptInterface("qhlib");

        // The HTML shows a different coupon amount and an expired notice, so both the coupon-over
        // and price-change reports go out, the price change carrying the goods' amount 40 as
        // original and the page's 15 as current.
        qhlib.getHtmlCode("<head><div>15元优惠券</div><p>该券已失效</p></head>");
        waitFor("the reports", () -> requests("goods/couponover?goodsid=1").size() == 1
                && requests("goods/couponPriceChanged?goodsId=1&originalPrice=40&currentPrice=15").size() == 1);
        // A second page with another amount sends no new reports: each kind goes out once for this
        // page.
        qhlib.getHtmlCode("<head><div>10元优惠券</div><p>该券已失效</p></head>");
        idle();
        assertEquals("each is reported once", 1, requests("goods/couponover").size());
        assertEquals(1, requests("goods/couponPriceChanged").size());
    }

    @Test
    public void aTakenCouponOffersToBuyWithIt() {
        GoodsVO goods = goods(3);
        goods.setCouponUrl("https://shop.m.taobao.example/coupon?activityId=88");
        TBWebAty.start(goods);
        TBWebAty page = taobaoPage();
        assertEquals("https://shop.m.taobao.example/coupon?activityId=88", shadowOf(web(page)).getLastLoadedUrl());

        JavaInterfaceObj<?> qhlib = (JavaInterfaceObj<?>) shadowOf(web(page)).getJavascriptInterface("qhlib");
        // The success text brings up UseCouponDialog titled with the goods' coupon amount.
        qhlib.getHtmlCode("<head><p>领取成功</p></head>");
        idle();
        UseCouponDialog dialog = shown(page, UseCouponDialog.class);
        assertNotNull(dialog);
        assertEquals("成功领取20元优惠券", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        dialog.getView().findViewById(R.id.tv_use_coupon).performClick();
        idle();
        // Using the coupon loads the goods' tkUrl in the same WebView and starts no new activity.
        assertEquals(goods.getTkUrl(), shadowOf(web(page)).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
