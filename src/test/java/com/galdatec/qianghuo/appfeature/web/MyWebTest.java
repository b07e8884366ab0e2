/*
 * Tests the app's web page (MyWebAty) under Robolectric. Each test opens it through AppRouter and
 * then either feeds /nativeapp/ URLs to the WebView's client through ask or calls the "qhlib"
 * JavaScript interface directly. It checks the last evaluated JavaScript, started activities,
 * dialogs and backend requests. WebTestBase sets up the shared state: every test starts signed in
 * as a guest with a non-empty AppCommon.SESSION and no Taobao session. The pop-up ad tests host
 * PopWebDialog in a bare FragmentActivity, so closing it must leave the host running.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.trade.TradePage;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's web page (MyWebAty), its /nativeapp/ requests, the qhlib bridge, and the pop-up web ad. */
public class MyWebTest extends WebTestBase {

    /**
     * openPage appends "?from=banner" to this address, so the first test can check that the app
     * adds its own parameters after an existing query with "&" rather than "?".
     */
    private static final String PAGE = "http://app.shop.example/h5/newuserenjoy";

    /**
     * Going through AppRouter.jump rather than starting MyWebAty directly covers the routing of an
     * H5 link too; followStarted returns the activity the jump started, and the cast fails if
     * AppRouter.WEB leads anywhere else.
     */
    private MyWebAty openPage() {
        AppRouter.jump(AppRouter.WEB, PAGE + "?from=banner");
        return (MyWebAty) followStarted();
    }

    private static WebView web(MyWebAty aty) {
        return aty.findViewById(R.id.webView_goods);
    }

    /** The page navigates to a /nativeapp/ URL, with its parameters as JSON in "data". */
    private static boolean ask(WebView webView, String pathAndQuery, String json) {
        // The JSON is URL-encoded and sent as the "data" parameter, joined with "&" when the path
        // already has a query and "?" otherwise. With null json the URL is sent as given, as the
        // buy test does with its own query.
        String url = "http://app.shop.example" + pathAndQuery
                + (json == null ? "" : (pathAndQuery.contains("?") ? "&" : "?") + "data=" + UrlUtils.encode(json));
        // The client's shouldOverrideUrlLoading is called directly, as the WebView would on
        // navigation; true means the app consumed the URL. The idle that follows runs posted work
        // so any callback script has been evaluated before the caller reads lastJs.
        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
        idle();
        return handled;
    }

    @Test
    public void anH5LinkOpensTheWebPageWithTheSession() {
        MyWebAty aty = openPage();
        String loaded = shadowOf(web(aty)).getLastLoadedUrl();
        // The URL passed as the message shows the actual address when the prefix check fails.
        assertTrue(loaded, loaded.startsWith(PAGE + "?from=banner&"));
        Map<String, String> params = UrlUtils.url2Map(loaded);
        // The session travels URL-encoded, so it is decoded before being compared with the one the
        // sign-in stored.
        assertEquals(AppCommon.SESSION, UrlUtils.decode(params.get("session")));
        assertEquals("29", params.get("api"));
    }

    @Test
    public void cacheRequestsSaveReadAndRemove() {
        WebView webView = web(openPage());
        assertTrue(ask(webView, "/nativeapp/cache/save", "{\"key\":\"coupon\",\"value\":\"A1\"}"));
        ask(webView, "/nativeapp/cache/save", "{\"key\":\"tab\",\"value\":\"2\"}");
        ask(webView, "/nativeapp/cache/get", "{\"key\":\"coupon\",\"callback\":\"onCache\"}");
        assertEquals("onCache(\"A1\")", lastJs(webView));
        ask(webView, "/nativeapp/cache/getall", "{\"callback\":\"onAll\"}");
        // The pattern accepts both key orders because the test does not fix the map's iteration
        // order.
        assertTrue(lastJs(webView), lastJs(webView).matches("onAll\\(\\{(\"coupon\":\"A1\",\"tab\":\"2\"|\"tab\":\"2\",\"coupon\":\"A1\")}\\)"));

        ask(webView, "/nativeapp/cache/remove", "{\"key\":\"coupon\"}");
        ask(webView, "/nativeapp/cache/get", "{\"key\":\"coupon\",\"callback\":\"onCache\"}");
        // A removed key answers the string "NULL", not an empty string or JavaScript null.
        assertEquals("onCache(\"NULL\")", lastJs(webView));
    }

    @Test
    public void loginRequestsAnswerTheStatusAndSignIn() {
        WebView webView = web(openPage());
        ask(webView, "/nativeapp/user/loginstatus", "{\"callback\":\"onStatus\"}");
        // A freshly signed-in guest counts as logged out, so the status is "0".
        assertEquals("onStatus(\"0\")", lastJs(webView));
        ask(webView, "/nativeapp/user/login", "{\"callback\":\"onLogin\"}");
        // The login request answers by starting LoginAty, checked through the next intent the
        // application started.
        assertEquals(LoginAty.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Taobao: the stand-in login signs in and the account goes to the server
        ask(webView, "/nativeapp/taobaologinstatus", "{\"callback\":\"onTb\"}");
        assertEquals("onTb(\"0\")", lastJs(webView));
        ask(webView, "/nativeapp/logintaobao", "{\"callback\":\"onTbLogin\"}");
        // The Taobao login completes asynchronously, so the test waits for the callback to say "1"
        // before counting the single bind request it sent.
        waitFor("the Taobao login answer", () -> "onTbLogin(\"1\")".equals(lastJs(webView)));
        assertEquals(1, requests("user/bindpamentaccount?account_type=tb&account=standin_taobao_user").size());
        ask(webView, "/nativeapp/taobaologinstatus", "{\"callback\":\"onTb\"}");
        assertEquals("onTb(\"1\")", lastJs(webView));
    }

    @Test
    public void shareRequestSharesThePageToTheChosenChannel() {
        WebView webView = web(openPage());
        // ShareAction.SHARED is checked relative to its size before the request, so shares left
        // from earlier tests do not matter.
        int before = ShareAction.SHARED.size();
        ask(webView, "/nativeapp/share", "{\"url\":\"http://app.shop.example/h5/goods?id=1\",\"title\":\"碎花裙\","
                + "\"desc\":\"领券更省\",\"pic\":\"http://img.shop.example/goods/1.jpg\",\"shareCallback\":\"onShared\"}");
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the share board is the channel the assertions below expect, WEIXIN_CIRCLE.
        shadowOf(board).clickOnItem(1);
        idle();

        assertEquals(before + 1, ShareAction.SHARED.size());
        ShareAction shared = ShareAction.SHARED.get(before);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        assertEquals("http://app.shop.example/h5/goods?id=1", shared.getWeb().toUrl());
        assertEquals("碎花裙", shared.getWeb().getTitle());
        assertEquals("onShared(\"1\")", lastJs(webView));
    }

    @Test
    public void buyRequestOpensTheTaobaoPageAndTellsThePageItWasPaid() {
        WebView webView = web(openPage());
        String tkUrl = "https://s.click.taobao.example/t?e=2001";
        // The first buy returns order 9001 as paid; the second identical request at 140 is
        // expected to end in payFailCallback().
        TradePage.nextPaidOrders = List.of(9001L);
        ask(webView, "/nativeapp/buy?goodsid=3&buyurl=" + UrlUtils.encode(tkUrl), null);

        assertEquals(tkUrl, TradePage.last().url);
        waitFor("the pay answer", () -> lastJs(webView).startsWith("paySuccCallback("));
        String js = lastJs(webView);
        // Order ids and goodsid reach the callback's JSON as strings.
        assertTrue(js, js.contains("\"paySuccessOrders\":\"9001\"") && js.contains("\"goodsid\":\"3\""));

        ask(webView, "/nativeapp/buy?goodsid=3&buyurl=" + UrlUtils.encode(tkUrl), null);
        waitFor("the cancel answer", () -> "payFailCallback()".equals(lastJs(webView)));
    }

    @Test
    public void closeRequestClosesThePage() {
        MyWebAty aty = openPage();
        assertTrue(ask(web(aty), "/nativeapp/close", null));
        assertTrue(aty.isFinishing());
    }

    @Test
    public void aPageWithoutAnAddressClosesAtOnce() {
        // An empty address is started, and Robolectric builds the activity from the intent that
        // start produced, so setup runs the full create/start/resume with that intent; the page is
        // already finishing by then.
        MyWebAty.start("");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MyWebAty> page = Robolectric.buildActivity(MyWebAty.class, started).setup();
        assertTrue(page.get().isFinishing());
        page.destroy();
    }

    @Test
    public void theBridgeAnswersWhatTheAppHolds() {
        MyWebAty aty = openPage();
        // "qhlib" is the name the bridge object is registered under; the wildcard type is enough
        // because only its methods are called.
        JavaInterfaceObj<?> qhlib = (JavaInterfaceObj<?>) shadowOf(web(aty)).getJavascriptInterface("qhlib");
        assertEquals(0, qhlib.getLoginStatus());

        qhlib.saveSingleCacheWithValue("a", "1");
        qhlib.saveSingleCacheWithValue("b", "2");
        assertEquals("1", qhlib.getSingleCache("a"));
        // getAllCache joins entries as key=value with "&"; the parts are compared as sets because
        // their order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("a=1", "b=2")), new HashSet<>(Arrays.asList(qhlib.getAllCache().split("&"))));
        qhlib.cleanSingleCache("a");
        assertEquals("NULL", qhlib.getSingleCache("a"));
        // the page's cache and the /nativeapp/cache requests are one store
        ask(web(aty), "/nativeapp/cache/get", "{\"key\":\"b\",\"callback\":\"onCache\"}");
        assertEquals("onCache(\"2\")", lastJs(web(aty)));

        // The Taobao status read through the bridge sends the bind request only on the first call
        // after sign-in; the second call below keeps the count at 1.
        assertFalse(qhlib.getTbLoginStatus());
        signInTaobao();
        assertTrue(qhlib.getTbLoginStatus());
        assertEquals("the account not yet known to the server is sent", 1, requests("user/bindpamentaccount").size());
        assertTrue(qhlib.getTbLoginStatus());
        assertEquals(1, requests("user/bindpamentaccount").size());
    }

    @Test
    public void theBridgeShowsTheReviewPicturesFromTheOneTapped() {
        MyWebAty aty = openPage();
        JavaInterfaceObj<?> qhlib = (JavaInterfaceObj<?>) shadowOf(web(aty)).getJavascriptInterface("qhlib");
        // The arguments pick review 1, picture 0. Pictures are laid out across all reviews in
        // order, [1.jpg, 2.jpg, 3.jpg], so that picture is pager item 2, shown as "3/3" with the
        // second review's user and content.
        qhlib.viewRateBigPic("[{\"userName\":\"a**1\",\"content\":\"好看\",\"pics\":[\"http://img.shop.example/r/1.jpg\","
                + "\"http://img.shop.example/r/2.jpg\"]},{\"userName\":\"b**2\",\"content\":\"不错\",\"pics\":[\"http://img.shop.example/r/3.jpg\"]}]", 1, 0);
        Activity pics = followStarted();
        assertEquals(PicListDetailAty.class, pics.getClass());
        idle();
        ViewPager pager = pics.findViewById(R.id.view_page);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3/3 b**2 不错", info(pics));

        // Item 1 is the first review's second picture, so the caption switches to that review's
        // user and content.
        pager.setCurrentItem(1);
        idle();
        assertEquals("2/3 a**1 好看", info(pics));
        pics.findViewById(R.id.iv_close).performClick();
        assertTrue(pics.isFinishing());
    }

    /**
     * Joins the index, user-name and content views with spaces for one comparison.
     */
    private static String info(Activity pics) {
        return ((TextView) pics.findViewById(R.id.tv_current_index)).getText() + " "
                + ((TextView) pics.findViewById(R.id.tv_user_name)).getText() + " "
                + ((TextView) pics.findViewById(R.id.tv_content)).getText();
    }

    /**
     * Builds a "url"-type ad whose content is the page to show and shows it under "featured"; idle
     * lets the fragment transaction commit before shown looks for the dialog.
     */
    private static PopWebDialog showPopAd(FragmentActivity host) {
        ADVO ad = new ADVO();
        ad.setId(301);
        ad.setType("url");
        ad.setContent("http://app.shop.example/h5/ad/301");
        ScreenAdHelper.show(host, ad, "featured");
        idle();
        PopWebDialog pop = shown(host, PopWebDialog.class);
        assertNotNull("the pop-up web ad", pop);
        return pop;
    }

    @Test
    public void aPopWebAdOpensWithTheSessionAndItsPageClosesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PopWebDialog pop = showPopAd(host);
        WebView webView = pop.getView().findViewById(R.id.webView_goods);
        Map<String, String> params = UrlUtils.url2Map(shadowOf(webView).getLastLoadedUrl());
        assertEquals(AppCommon.SESSION, UrlUtils.decode(params.get("session")));

        JavaInterfaceObj<?> qhlib = (JavaInterfaceObj<?>) shadowOf(webView).getJavascriptInterface("qhlib");
        // closeWindow removes the dialog only; the host activity must keep running.
        qhlib.closeWindow();
        idle();
        assertNull(shown(host, PopWebDialog.class));
        assertFalse(host.isFinishing());

        // the page may also close it with /nativeapp/close
        PopWebDialog again = showPopAd(host);
        // Inside the pop-up, /nativeapp/close also dismisses just the dialog, whereas in MyWebAty
        // it finishes the activity.
        assertTrue(ask(again.getView().findViewById(R.id.webView_goods), "/nativeapp/close", null));
        assertNull(shown(host, PopWebDialog.class));
        assertFalse(host.isFinishing());
    }
}
