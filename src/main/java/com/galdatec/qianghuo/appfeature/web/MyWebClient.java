/*
 * Turns navigations in the app's web pages into native actions. shouldOverrideUrlLoading checks,
 * in order, chat links, "/nativeapp/" requests, other non-http schemes and, on goods pages, Taobao
 * links; anything left loads normally. dealNative switches on the normalized path and answers
 * through JavaScriptUtils.loadJavaScript, usually with "1" or "0". The client holds the host
 * activity, an optional dialog and the page's share data, which setGoodsShareVO fills and
 * onWebDestroy clears. After onWebDestroy every URL falls back to normal loading.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.minishare.MiniHelper;
import com.galdatec.qianghuo.appcommon.model.MiniVO;
import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.JavaScriptUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebAty;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebH5Aty;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.eventbus.GetTbInfoVO;
import com.galdatec.qianghuo.model.eventbus.GoodsShareVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.qiyu.Qiyu;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import java.util.Map;

/**
 * WebViewClient of the app's own pages (MyWebAty, PopWebDialog).
 * <p>
 * A page asks the app for something by navigating to a "/nativeapp/..." URL (WebClientUrl); the
 * request's parameters travel as JSON in its "data" query parameter (UrlUtils.dealQhWebClientUrl),
 * and an answer goes back by calling the JS function named in data.callback. Such a URL is never
 * loaded. The Taobao actions read the plain query parameters of the URL too (TBWebAty type "4"
 * reads them itself). Links to other apps (weixin://, mqqwpa://, ...) go to the system.
 */
public class MyWebClient extends WebViewClient {

    /** 网页缓存（与 JS 桥 qhlib 的 cache 方法同一文件） */
    private static final String WEB_CACHE = "qh_web_cache";

    /**
     * Nulled by onWebDestroy; shouldOverrideUrlLoading checks it first, so no native action runs
     * for a destroyed page.
     */
    private Activity mActivity;
    /**
     * When set, close() dismisses this dialog instead of finishing the activity.
     */
    private PopWebDialog mPopWebDialog;
    /** 商品详情页：页内的淘宝链接交给淘宝 SDK */
    private final boolean mIsGoodsPage;
    /**
     * Used by SHARE when the request has no url, passed to TBWebAty for GET_COUPON, and the source
     * of the goods id for SDK opens.
     */
    private GoodsShareVO mGoodsShareVO;

    public MyWebClient(Activity activity, PopWebDialog popWebDialog, boolean isGoodsPage) {
        mActivity = activity;
        mPopWebDialog = popWebDialog;
        mIsGoodsPage = isGoodsPage;
    }

    /** 页面设置的分享信息 */
    public void setGoodsShareVO(GoodsShareVO goodsShareVO) {
        mGoodsShareVO = goodsShareVO;
    }

    /**
     * 上报页面的推广跟踪打点：eventType, position, goodsId, sourceGoodsId, adId, activityId,
     * subjectId, featuredTypeId, cstoreCatId, orderCode
     */
    public void setGoodsStatis(Map<String, String> map) {
        // Nothing is recorded without an eventType. Numeric ids go through str2Integer, position
        // is URL-decoded, and sourceGoodsId and orderCode stay as text.
        if (MapUtils.isEmpty(map) || StrUtils.isEmpty(map.get("eventType"))) return;
        GoodsStatisVO vo = new GoodsStatisVO();
        vo.setEventType(map.get("eventType"));
        vo.setPosition(UrlUtils.decode(map.get("position")));
        vo.setGoodsId(StrUtils.str2Integer(map.get("goodsId")));
        vo.setSourceGoodsId(map.get("sourceGoodsId"));
        vo.setAdId(StrUtils.str2Integer(map.get("adId")));
        vo.setActivityId(StrUtils.str2Integer(map.get("activityId")));
        vo.setSubjectId(StrUtils.str2Integer(map.get("subjectId")));
        vo.setFeaturedTypeId(StrUtils.str2Integer(map.get("featuredTypeId")));
        vo.setCstoreCatId(StrUtils.str2Integer(map.get("cstoreCatId")));
        vo.setOrderCode(map.get("orderCode"));
        StatisHelper.INSTANCE.saveGoods(vo);
    }

    /** The page is gone: no more actions for it. */
    public void onWebDestroy() {
        mActivity = null;
        mPopWebDialog = null;
        mGoodsShareVO = null;
    }

    /* ---------------------------------------------------------------- page events */

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Progress and error views exist only when the host is a MyWebAty; under any other host
        // these events change nothing.
        if (mActivity instanceof MyWebAty) {
            ((MyWebAty) mActivity).showProgress(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mActivity instanceof MyWebAty) {
            ((MyWebAty) mActivity).showProgress(false);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only main-frame failures switch the page to its error state; a failing image or script
        // does not.
        if (request != null && request.isForMainFrame() && mActivity instanceof MyWebAty) {
            ((MyWebAty) mActivity).showProgress(false);
            ((MyWebAty) mActivity).setNetError(true);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The request overload delegates to the string overload, so both API levels take one path.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no URL or no host activity, the WebView loads the URL itself.
        if (StrUtils.isEmpty(url) || mActivity == null) return false;

        // Tested first, so these two prefixes go to the system even if they also match a later
        // check.
        if (url.startsWith(WebClientUrl.WE_CHAT) || url.startsWith(WebClientUrl.QI_DIAN)) {
            openOutside(url);
            return true;
        }
        // Any URL containing this segment, on any host and even in its query, is treated as a
        // request and never loaded.
        if (url.contains("/nativeapp/")) {
            dealNative(view, url);
            return true;
        }
        // "http" also covers https, so only non-web schemes reach openOutside here.
        if (!url.startsWith("http")) {
            // taobao://, tbopen://, tel: ... belong to other apps
            openOutside(url);
            return true;
        }
        // Only on goods pages; elsewhere, Taobao links load inside the WebView.
        if (mIsGoodsPage && isTaobaoLink(url)) {
            // The goods id comes from the page's share data and is null when there is none.
            TBService.openSDK(mActivity, null, true, url, true, goodsIdOfPage());
            return true;
        }
        return false;
    }

    /* ---------------------------------------------------------------- /nativeapp/ */

    private void dealNative(WebView view, String url) {
        // data holds the fields of the JSON in the "data" parameter; callback names the JS
        // function to answer and is null when the page gave none.
        Map<String, String> data = UrlUtils.dealQhWebClientUrl(url);
        String callback = data.get("callback");
        String path = path(url);

        switch (path) {
            case WebClientUrl.CLOSE:
                close();
                break;
            case WebClientUrl.BACK2MAIN:
                // Opens the main screen on PAGE_FEATURE, then closes the web page.
                MainAty.start(MainAty.PAGE_FEATURE);
                close();
                break;
            case WebClientUrl.NEW_WEB:
                if (StrUtils.notEmpty(data.get("url"))) WebController.startMyWeb(data.get("url"));
                break;
            case WebClientUrl.OPEN_VIEW:
                AppRouter.jump(data.get("uriProtocol"), data.get("uri"));
                break;
            case WebClientUrl.OPEN_APP:
                if (StrUtils.notEmpty(data.get("url"))) openOutside(data.get("url"));
                break;

            /* 登录 */
            case WebClientUrl.LOGIN_APP:
            case WebClientUrl.REGISTER:
                // A user who is already logged in gets "1" at once; otherwise the answer waits for
                // the login page's result in afterLogin.
                if (LoginUtil.isLogin()) {
                    JavaScriptUtils.loadJavaScript(view, callback, "1");
                } else {
                    LoginAty.goLogin((isSuccess, tips) -> afterLogin(view, callback, isSuccess));
                }
                break;
            case WebClientUrl.LOGOUT:
                LoginUtil.logout((isSuccess, tips) -> {
                    // A successful app logout also hands null Taobao login info to TBService
                    // before the page is answered.
                    if (isSuccess) TBService.dealTaobaoLoginInfo(null);
                    JavaScriptUtils.loadJavaScript(view, callback, isSuccess ? "1" : "0");
                });
                break;
            case WebClientUrl.LOGIN_STATUS:
                JavaScriptUtils.loadJavaScript(view, callback, LoginUtil.isLogin() ? "1" : "0");
                break;
            case WebClientUrl.LOGIN_TB:
                TBService.showLogin(true, isSuccess -> JavaScriptUtils.loadJavaScript(view, callback, isSuccess ? "1" : "0"));
                break;
            case WebClientUrl.TB_LOGIN_STATUS:
                JavaScriptUtils.loadJavaScript(view, callback, TBService.isLoginTaobao() ? "1" : "0");
                break;
            case WebClientUrl.GET_TB_USER_INFO: {
                Map<String, String> info = new ArrayMap<>();
                info.put("isLogin", TBService.isLoginTaobao() ? "1" : "0");
                info.put("nick", TBService.getNickName());
                // Answered with a map, not a single value: isLogin as "1" or "0", and nick.
                JavaScriptUtils.loadJavaScript(view, callback, info);
                break;
            }
            case WebClientUrl.GET_TB_INFO: {
                GetTbInfoVO vo = new GetTbInfoVO();
                vo.setType(data.get("type"));
                // The request goes out over EventBus; the page gets no callback answer here.
                vo.setJumpTimeSpace(true);
                EventBusUtils.getInstance().post(vo);
                break;
            }
            case WebClientUrl.AUTHORIZATION:
            case WebClientUrl.ALIMAMA_MEMBER_AUTH:
                if (StrUtils.notEmpty(data.get("appKey"))) {
                    // ALIMAMA_MEMBER_AUTH always sets the flag, while AUTHORIZATION sets it only
                    // when needBind is "1". Without an appKey nothing starts and the page is never
                    // answered.
                    TbAuthWebAty.start(data.get("appKey"), WebClientUrl.ALIMAMA_MEMBER_AUTH.equals(path) || "1".equals(data.get("needBind")),
                            isSuccess -> JavaScriptUtils.loadJavaScript(view, callback, isSuccess ? "1" : "0"));
                }
                break;
            case WebClientUrl.AUTH_LOGIN:
                if (StrUtils.notEmpty(data.get("appKey"))) {
                    TbAuthWebH5Aty.start(data.get("appKey"), "1".equals(data.get("needBind")),
                            isSuccess -> JavaScriptUtils.loadJavaScript(view, callback, isSuccess ? "1" : "0"));
                }
                break;

            /* 分享 */
            case WebClientUrl.SHARE:
                if (StrUtils.notEmpty(data.get("url"))) {
                    // The request's own fields win; the stored share data is used only when no url
                    // is given, and nothing happens if neither exists.
                    UMShareUtils.goodsDetialShare(mActivity, view, data);
                } else if (mGoodsShareVO != null) {
                    UMShareUtils.goodsDetialShare(mActivity, view, mGoodsShareVO.getSharemap());
                }
                break;
            case WebClientUrl.MINI_SHARE:
                MiniHelper.getInstance().share();
                break;
            case WebClientUrl.MINI_OPEN:
                // Reads the raw "data" query parameter again and decodes it into a MiniVO, instead
                // of using the parsed map.
                MiniHelper.getInstance().open(JsonHelper.INSTANCE.json2Model(UrlUtils.decode(UrlUtils.url2Map(url).get("data")), MiniVO.class));
                break;

            /* 购买 */
            case WebClientUrl.BUY: {
                Map<String, String> params = UrlUtils.url2Map(url);
                // Each value comes from the JSON data first, falling back to the plain query
                // parameters buyurl (URL-decoded) and goodsid.
                String buyUrl = StrUtils.notEmpty(data.get("url")) ? data.get("url") : UrlUtils.decode(params.get("buyurl"));
                String goodsId = StrUtils.notEmpty(data.get("goodsid")) ? data.get("goodsid") : params.get("goodsid");
                TBService.openSDK(mActivity, null, true, buyUrl, true, goodsId);
                break;
            }
            case WebClientUrl.NATIVE_BUY:
                TBService.showPageByNative(mActivity, goodsOf(url));
                break;
            case WebClientUrl.GET_COUPON:
                // The whole request URL goes to TBWebAty, which reads its parameters itself; only
                // GET_COUPON also receives the share data.
                TBWebAty.start(url, TBWebAty.GET_COUPON, mGoodsShareVO);
                break;
            case WebClientUrl.PAY:
                TBWebAty.start(url, TBWebAty.PAY_GOODS, null);
                break;
            case WebClientUrl.SHOUHUO:
                TBWebAty.start(url, TBWebAty.ACCEPT_GOOGS, null);
                break;
            case WebClientUrl.TBSDK_DETAIL:
                TBWebAty.start(url, TBWebAty.ORDER_DETAIL, null);
                break;
            case WebClientUrl.GOODS_STATIS:
                // Uses the plain query parameters of the URL, not the JSON data.
                setGoodsStatis(UrlUtils.url2Map(url));
                break;

            /* 缓存 */
            case WebClientUrl.CACHE_SAVE:
                if (StrUtils.notEmpty(data.get("key"))) {
                    // A missing value is stored as an empty string. Without a key nothing is
                    // stored, but the callback is still answered with an empty string.
                    PrefUtils.setParam(WEB_CACHE, data.get("key"), data.get("value") == null ? "" : data.get("value"));
                }
                JavaScriptUtils.loadJavaScript(view, callback, "");
                break;
            case WebClientUrl.CACHE_REMOVE:
                if (StrUtils.notEmpty(data.get("key"))) PrefUtils.remove(WEB_CACHE, data.get("key"));
                JavaScriptUtils.loadJavaScript(view, callback, "");
                break;
            case WebClientUrl.CACHE_GET:
                // "NULL" answers both a missing key in the request and a key that was never saved;
                // a stored value is turned into text.
                JavaScriptUtils.loadJavaScript(view, callback, StrUtils.isEmpty(data.get("key")) ? "NULL"
                        : String.valueOf(PrefUtils.getParam(WEB_CACHE, data.get("key"), "NULL")));
                break;
            case WebClientUrl.CACHE_GET_ALL: {
                Map<String, String> all = new ArrayMap<>();
                Map<String, ?> saved = PrefUtils.getAll(WEB_CACHE);
                if (saved != null) {
                    // Each stored value is turned into text with String.valueOf, so the page
                    // always receives strings.
                    for (Map.Entry<String, ?> entry : saved.entrySet()) all.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
                JavaScriptUtils.loadJavaScript(view, callback, all);
                break;
            }

            /* 通知 */
            case WebClientUrl.JUST_OPEN_NOTIFI:
                // MyWebAty handles the request with its data; any other host falls back to
                // IntentUtils.goAppDetail.
                if (mActivity instanceof MyWebAty) {
                    ((MyWebAty) mActivity).openNotifi(data);
                } else {
                    IntentUtils.goAppDetail(mActivity);
                }
                break;
            case WebClientUrl.OPEN_NOTIFI:
                // The dialog gets the view and the data; no reference to it is kept here.
                new NotifiDialog(mActivity, view, data);
                break;
            case WebClientUrl.NOTIFI_STATUS:
                JavaScriptUtils.loadJavaScript(view, callback, NotifiUtils.getNotifiType());
                break;

            case WebClientUrl.OPEN_QIYU_KEFU:
                Qiyu.open();
                break;
            default:
                // 本版本不支持的请求（蓝牙、联系人、短信、解密、静默登录）：不加载
                break;
        }
    }

    /** After a login from the page: answer the page, or reload it with the new session. */
    private void afterLogin(WebView view, String callback, boolean isSuccess) {
        // With a callback the page is only answered; without one, a successful login reloads the
        // current page.
        if (StrUtils.notEmpty(callback)) {
            JavaScriptUtils.loadJavaScript(view, callback, isSuccess ? "1" : "0");
            return;
        }
        if (!isSuccess || view == null || StrUtils.isEmpty(view.getUrl())) return;
        String url = view.getUrl();
        // For example, "...?session=abc&x=1" becomes "...?session=" plus AppCommon.SESSION plus
        // "&x=1". A URL with no session parameter, or an empty current session, reloads unchanged.
        String old = UrlUtils.url2Map(url).get("session");
        if (old != null && StrUtils.notEmpty(AppCommon.SESSION)) {
            // A plain text replace, so every occurrence of "session=" plus the old value in the
            // URL is swapped.
            url = url.replace("session=" + old, "session=" + AppCommon.SESSION);
        }
        view.loadUrl(url);
    }

    private void close() {
        // The dialog takes precedence, so a page shown in a dialog closes without finishing the
        // activity under it.
        if (mPopWebDialog != null) {
            mPopWebDialog.dismissAllowingStateLoss();
        } else if (mActivity != null) {
            mActivity.finish();
        }
    }

    private void openOutside(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The target opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** "/nativeapp/..." part of the URL, without query. */
    private static String path(String url) {
        String noQuery = url.split("\\?")[0].split("#")[0];
        int start = noQuery.indexOf("/nativeapp/");
        // Empty when the segment appears only in the query; an empty path matches no case and
        // falls to default.
        if (start < 0) return "";
        String path = noQuery.substring(start);
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static boolean isTaobaoLink(String url) {
        // True for coupon pages, goods detail pages, or any URL containing "click.taobao.".
        return TBService.isTmallDetailPage(url, TBService.URL_COUPON_ULAND)
                || TBService.isTmallDetailPage(url, TBService.GOODS_DETAIL)
                || url.contains("click.taobao.");
    }

    private String goodsIdOfPage() {
        // Null when the page has set no share data.
        if (mGoodsShareVO == null || mGoodsShareVO.getSharemap() == null) return null;
        return mGoodsShareVO.getSharemap().get("goodsid");
    }

    /** The goods a buy URL names (the same parameters TBWebAty type "4" reads). */
    private static GoodsVO goodsOf(String url) {
        Map<String, String> params = UrlUtils.url2Map(url);
        GoodsVO goods = new GoodsVO();
        // Uses the same names as the BUY fallbacks but only from the query: goodsid as a number,
        // taobaogoodsid, decoded buyurl, and mall "1" for Tmall.
        goods.setGoodsId(StrUtils.str2Integer(params.get("goodsid")));
        goods.setSourceGoodsId(params.get("taobaogoodsid"));
        goods.setTkUrl(UrlUtils.decode(params.get("buyurl")));
        // The coupon URL stays unset when the parameter is absent or empty.
        if (StrUtils.notEmpty(params.get("couponurl"))) {
            goods.setCouponUrl(UrlUtils.decode(params.get("couponurl")));
        }
        goods.setTmall("1".equals(params.get("mall")));
        return goods;
    }
}
