package com.galdatec.qianghuo.taobao;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.ItemService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TaokeParams;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.app.AtyManager;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.eventbus.PayResultVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 淘宝（阿里百川）SDK 的入口：初始化、淘宝登录、淘宝账号上报、打开商品/订单页。
 * <p>
 * A page is opened natively through the SDK when the Taobao client is installed; otherwise it is
 * loaded in the WebView the caller passes (TBWebAty), which then stays open.
 * The page keys (URL_COUPON_ULAND, GOODS_DETAIL, ...) are replaced by the sign-in config
 * (QHUtils.dealSigninConfig); a key may hold several parts separated by ";".
 */
public class TBService {

    /** 淘口令：a code of 11 letters/digits between two currency (or bracket) signs; the search config may replace it. */
    public static String TKL_REGEX = "[\\p{Sc}(（][a-zA-Z0-9]{11}[\\p{Sc})）]";
    /** 优惠券页 */
    public static String URL_COUPON_ULAND = "uland.taobao.com/coupon/edetail";
    /** 下单页 */
    public static String URL_CONFIRM_ORDER = "buy.m.tmall.com/order/confirm_order";
    /** 商品详情页 */
    public static String GOODS_DETAIL = "detail.m.tmall.com/item.htm";
    /** 淘宝订单列表 */
    public static String ORDER_LIST = "h5.m.taobao.com/mlapp/olist.html";

    /** 已上报的 "淘宝 userId|强货 uid"，与当前不同时需要重新上报 */
    private static final String PREF_UPLOADED = "tb_info_uploaded";
    /** 淘宝客 pid，商品按 id 打开时带上 */
    private static final String TAOKE_PID = "YOUR_TAOKE_PID";

    public static void initSDK() {
        AlibabaSDK.asyncInit(MyApp.CONTEXT, new InitResultCallback() {
            @Override
            public void onSuccess() {
                LogUtils.d("AlibabaSDK init success");
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("AlibabaSDK init failure " + code + " " + msg);
            }
        });
    }

    private static Session getSession() {
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        return loginService == null ? null : loginService.getSession();
    }

    public static boolean isLoginTaobao() {
        Session session = getSession();
        return session != null && session.isLogin();
    }

    public static String getNickName() {
        Session session = getSession();
        return session == null || !session.isLogin() ? "" : session.getNick();
    }

    /** The mark of the Taobao account as it should be known to the server for the current user. */
    private static String currentMark() {
        Session session = getSession();
        if (session == null || !session.isLogin()) return "";
        // Example: Taobao user 123 with app uid 45 gives "123|45".
        return session.getUserId() + "|" + LoginUtil.getUid();
    }

    /**
     * Whether the signed-in Taobao account still has to be reported to the server: it was never
     * reported, or it was reported for another Taobao account or another app user.
     */
    public static boolean isNeedupdateInfo() {
        // The stored mark holds both the Taobao user id and the app uid, so switching either
        // account makes the report due again. The "" default never equals a signed-in mark,
        // because that mark always contains "|".
        return isLoginTaobao() && !currentMark().equals(PrefUtils.getParam(PREF_UPLOADED, ""));
    }

    /**
     * Reports the Taobao account to the server (user/bindpamentaccount) for the current app user.
     * Without a Taobao sign-in there is nothing to report and the observer just completes.
     */
    public static void dealTaobaoLoginInfo(BaseObserver<BaseVO> observer) {
        // A null observer is replaced by an empty one, so the forwarding below needs no null
        // checks.
        BaseObserver<BaseVO> target = observer != null ? observer : new BaseObserver<BaseVO>() {
        };
        Session session = getSession();
        // Without a sign-in only onComplete is called, with no onSubscribe or onNext.
        if (session == null || !session.isLogin()) {
            target.onComplete();
            return;
        }
        // The mark is taken before the request. What gets stored on success is then the account
        // that was reported, even if the session changes while the request runs.
        String mark = currentMark();
        HttpHelper.INSTANCE.saveTaobaoInfo(session.getUserId(), "", session.getNick(), new BaseObserver<BaseVO>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                target.onSubscribe(d);
            }

            @Override
            public void onNext(BaseVO vo) {
                // Only a reply the server marks successful is remembered. After an error or a
                // failed reply the report stays due, and isNeedupdateInfo keeps returning true.
                if (vo != null && Boolean.TRUE.equals(vo.isSuccess())) {
                    PrefUtils.setParam(PREF_UPLOADED, mark);
                }
                target.onNext(vo);
            }

            @Override
            public void onError(Throwable e) {
                target.onError(e);
            }

            @Override
            public void onComplete() {
                target.onComplete();
            }
        });
    }

    /** Blocking form of dealTaobaoLoginInfo, for callers off the main thread (the JS bridge). */
    public static void updateTaobaoInfoSync() {
        Session session = getSession();
        if (session == null || !session.isLogin()) return;
        String mark = currentMark();
        // The request runs on the calling thread. The mark is stored only when it returns true.
        if (HttpHelper.INSTANCE.saveTaobaoInfoSync(session.getUserId(), "", session.getNick())) {
            PrefUtils.setParam(PREF_UPLOADED, mark);
        }
    }

    /**
     * Opens the Taobao login (from the screen in front).
     *
     * @param isUploadInfo after a successful login, report the account to the server first
     * @param callback     may be null; gets whether the login succeeded
     */
    public static void showLogin(boolean isUploadInfo, TbLoginCallback callback) {
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        loginService.showLogin(AtyManager.INSTANCE.getCurrentAty(), new LoginCallback() {
            @Override
            public void onSuccess(Session session) {
                if (!isUploadInfo) {
                    if (callback != null) callback.onResult(true);
                    return;
                }
                // isSuccess is ignored: the callback gets true once the report ends either way,
                // because the login itself succeeded.
                dealTaobaoLoginInfo(new BaseObserver<BaseVO>() {
                    @Override
                    protected void onMyFinal(boolean isSuccess) {
                        if (callback != null) callback.onResult(true);
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                LogUtils.d("taobao login failure " + code + " " + message);
                if (callback != null) callback.onResult(false);
            }
        });
    }

    /** Whether the text holds a 淘口令. */
    public static boolean isTKL(String text) {
        // An empty TKL_REGEX turns detection off. An empty pattern would otherwise find a match in
        // every text.
        if (StrUtils.isEmpty(text) || StrUtils.isEmpty(TKL_REGEX)) return false;
        // The pattern comes from config and is compiled on each call. An invalid one makes the
        // text count as having no 淘口令 instead of throwing.
        try {
            return Pattern.compile(TKL_REGEX).matcher(text).find();
        } catch (Exception e) {
            return false;
        }
    }

    /** Whether the url is the page named by key (any of its ";" parts). */
    public static boolean isTmallDetailPage(String url, String key) {
        if (StrUtils.isEmpty(url) || StrUtils.isEmpty(key)) return false;
        // Each part is a substring test. Empty parts, as in "a;;b", are skipped because they would
        // match every url.
        for (String part : key.split(";")) {
            if (!StrUtils.isEmpty(part) && url.contains(part)) return true;
        }
        return false;
    }

    /**
     * Opens a Taobao link.
     *
     * @param webView       where the page loads when not opened natively; may be null
     * @param isNative      open through the SDK's page (otherwise in webView when given)
     * @param isPostResult  post the trade result (PayResultVO) for the web pages
     * @param goodsId       goods the trade is for, handed back in the PayResultVO; may be null
     */
    public static void openSDK(Activity activity, WebView webView, boolean isNative, String url,
                               boolean isPostResult, String goodsId) {
        if (StrUtils.isEmpty(url)) return;
        // The web view is used only when the call is not native and a web view is given. Otherwise
        // the SDK page opens, even with isNative false.
        if (!isNative && webView != null) {
            webView.loadUrl(url);
            return;
        }
        ItemService itemService = AlibabaSDK.getService(ItemService.class);
        itemService.showPage(activity, new TradeCallback(isPostResult, goodsId), null, url);
    }

    /** Opens the goods through the SDK, by its Taobao item id when it has one, else by its link. */
    public static void showPageByNative(Activity activity, GoodsVO goods) {
        if (goods == null) return;
        String goodsId = goods.getGoodsId() == null ? null : String.valueOf(goods.getGoodsId());
        Long itemId = itemId(goods);
        if (itemId != null) {
            openItemById(activity, itemId, goods, goodsId);
        } else {
            openSDK(activity, null, true, buyUrl(goods), true, goodsId);
        }
    }

    /**
     * Opens the Taobao order list natively.
     *
     * @param type 1 待付款, 2 待发货, 3 待收货, 4 待评价, anything else all orders
     */
    public static void showOrderListNative(Activity activity, int type) {
        String url = ORDER_LIST.split(";")[0];
        url = url.startsWith("http") ? url : "https://" + url;
        Map<String, String> tabs = new HashMap<>();
        tabs.put("1", "waitPay");
        tabs.put("2", "waitSend");
        tabs.put("3", "waitConfirm");
        tabs.put("4", "waitRate");
        String tab = tabs.get(String.valueOf(type));
        // Example: type 2 appends "?tabCode=waitSend", or "&tabCode=waitSend" when the configured
        // url already has a query. An unknown type gives tabCode=all.
        url = url + (url.contains("?") ? "&" : "?") + "tabCode=" + (tab == null ? "all" : tab);
        ItemService itemService = AlibabaSDK.getService(ItemService.class);
        itemService.showPage(activity, new TradeCallback(true, null), null, url);
    }

    /** Goods without a link: by Taobao item id, natively or as the detail page in the web view. */
    public void showPageById(Activity activity, WebView webView, GoodsVO goods) {
        if (goods == null) return;
        String goodsId = goods.getGoodsId() == null ? null : String.valueOf(goods.getGoodsId());
        Long itemId = itemId(goods);
        // With the Taobao client installed, or no web view to load into, the item opens natively.
        // Without a usable item id nothing opens at all.
        if (IntentUtils.isTaobaoInstalled() || webView == null) {
            if (itemId != null) openItemById(activity, itemId, goods, goodsId);
            return;
        }
        if (itemId != null) {
            String detail = GOODS_DETAIL.split(";")[0];
            detail = detail.startsWith("http") ? detail : "https://" + detail;
            webView.loadUrl(detail + (detail.contains("?") ? "&" : "?") + "id=" + itemId);
        }
    }

    /** Goods with a link: the coupon page when there is one, else the buy link. */
    public void showPageByUrl(Activity activity, WebView webView, GoodsVO goods) {
        if (goods == null) return;
        String goodsId = goods.getGoodsId() == null ? null : String.valueOf(goods.getGoodsId());
        // Native exactly when Taobao is installed or there is no web view, matching the fallback
        // in openSDK.
        openSDK(activity, webView, IntentUtils.isTaobaoInstalled() || webView == null, buyUrl(goods), true, goodsId);
    }

    /** An order or goods detail link. */
    public void showDetailPage(Activity activity, WebView webView, String url) {
        openSDK(activity, webView, IntentUtils.isTaobaoInstalled() || webView == null, url, true, null);
    }

    private static String buyUrl(GoodsVO goods) {
        // An empty coupon url falls back to the tk url. If that is empty too, openSDK returns
        // without opening anything.
        return StrUtils.isEmpty(goods.getCouponUrl()) ? goods.getTkUrl() : goods.getCouponUrl();
    }

    private static Long itemId(GoodsVO goods) {
        // A source id that is not numeric, or does not fit in a long, counts as no item id. The
        // goods then opens by its link.
        try {
            return StrUtils.isEmpty(goods.getSourceGoodsId()) ? null : Long.valueOf(goods.getSourceGoodsId());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void openItemById(Activity activity, long itemId, GoodsVO goods, String goodsId) {
        TaokeParams taokeParams = new TaokeParams();
        taokeParams.pid = TAOKE_PID;
        Map<String, String> exParams = new HashMap<>();
        exParams.put("itemDetailViewType", "baichuanH5");
        ItemService itemService = AlibabaSDK.getService(ItemService.class);
        // Only isTmall equal to TRUE passes 2; null or false passes 1.
        itemService.showTaokeItemDetailByItemId(activity, new TradeCallback(true, goodsId), null, itemId,
                Boolean.TRUE.equals(goods.isTmall()) ? 2 : 1, exParams, taokeParams);
    }

    /** The end of a trade page: posts the result for the web pages that wait for it. */
    private static class TradeCallback implements TradeProcessCallback {
        private final boolean isPostResult;
        private final String goodsId;

        TradeCallback(boolean isPostResult, String goodsId) {
            this.isPostResult = isPostResult;
            this.goodsId = goodsId;
        }

        @Override
        public void onPaySuccess(TradeResult tradeResult) {
            // Without isPostResult a successful trade ends with no event.
            if (!isPostResult) return;
            PayResultVO vo = new PayResultVO();
            vo.setPayResult(true);
            vo.setGoodsId(goodsId);
            vo.setSuccessOrders(join(tradeResult.paySuccessOrders));
            vo.setFailOrders(join(tradeResult.payFailedOrders));
            EventBusUtils.getInstance().post(vo);
        }

        @Override
        public void onFailure(int code, String msg) {
            LogUtils.d("trade failure " + code + " " + msg);
            // Failures are logged even when nothing is posted. A failure result carries no order
            // lists.
            if (!isPostResult) return;
            PayResultVO vo = new PayResultVO();
            vo.setPayResult(false);
            vo.setGoodsId(goodsId);
            EventBusUtils.getInstance().post(vo);
        }

        private static String join(List<Long> ids) {
            List<String> list = new ArrayList<>();
            if (ids != null) for (Long id : ids) list.add(String.valueOf(id));
            // Example: ids [11, 12] give "11,12"; a null or empty list gives "".
            return android.text.TextUtils.join(",", list);
        }
    }
}
