/*
 * Shares app text or web links to WeChat and QQ through the Umeng SDK. shareOfMe goes straight to
 * the named channel with plain text, while shareOfTab, shareTabOfGoods and goodsDetialShare first
 * show the channel dialog from openBoard, whose choice is handed to shareWeb to build and send a
 * UMWeb card. Results go to a ToastCallback, which shows a toast, or to the caller's
 * UMShareCallback, and goodsDetialShare also reports the result to the page's JavaScript.
 */
package com.galdatec.qianghuo.umengshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.JavaScriptUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.model.GoodsVO;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

/**
 * 友盟分享
 * <p>
 * A share without a given channel first asks for one (微信好友, 朋友圈, QQ, QQ空间), then shares a
 * web link (title, description, thumbnail) to it through the Umeng SDK.
 */
public class UMShareUtils {

    /** 分享文案（签到配置 share.shareText 可替换） */
    public static String SHARE_TEXT = "抢货：每天上新好物，领券更省钱";
    /** 专题分享页（签到配置 subjectShareUrl） */
    public static String SUBJECT_SHARE_URL;

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "qianghuo";

    /**
     * Parallel arrays: the dialog row picked at index which is shared to BOARD_MEDIA[which], so
     * both must keep the same length and order.
     */
    private static final String[] BOARD_NAMES = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间"};
    private static final SHARE_MEDIA[] BOARD_MEDIA = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE};

    public static void preInit() {
        UMConfigure.preInit(MyApp.CONTEXT, UMENG_APP_KEY, CHANNEL);
    }

    public static void initSDK() {
        UMConfigure.init(MyApp.CONTEXT, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Hands the host activity's results on to UMShareAPI; it does nothing unless an activity
     * forwards its onActivityResult here.
     */
    public static void onAtyResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(MyApp.CONTEXT).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享 app（个人中心）
     *
     * @param channel "wx" 微信好友, "wx_timeline" 朋友圈, "qq", "qzone"
     */
    public static void shareOfMe(Activity activity, String channel) {
        // An unknown or null channel maps to null, so the share is dropped without any message, as
        // it is for a null activity.
        SHARE_MEDIA media = media(channel);
        if (activity == null || media == null) return;
        new ShareAction(activity)
                .setPlatform(media)
                .withText(SHARE_TEXT)
                .setCallback(new ToastCallback())
                .share();
    }

    /** 分享专题 */
    public static void shareOfTab(Activity activity, String title, String desc, String url, String pic, UMShareCallback callback) {
        if (activity == null || StrUtils.isEmpty(url)) return;
        // A caller's callback replaces the default toast, so that callback then owns all feedback
        // to the user.
        UMShareListener listener = callback != null ? callback : new ToastCallback();
        openBoard(activity, media -> shareWeb(activity, media, title, desc, url, pic, listener));
    }

    /** 分享专题中的商品 */
    public static void shareTabOfGoods(Activity activity, GoodsVO goods) {
        if (activity == null || goods == null) return;
        String url = goods.getShareUrl();
        // Without the goods' own share link, one is built from the subject page: a base ending in
        // share gives share?goodsid=12&subjectid=3, a base already holding ? gets &goodsid=12
        // instead, subjectid is left off when the goods has none, and with no base nothing is
        // shared.
        if (StrUtils.isEmpty(url)) {
            if (StrUtils.isEmpty(SUBJECT_SHARE_URL)) return;
            url = SUBJECT_SHARE_URL + (SUBJECT_SHARE_URL.contains("?") ? "&" : "?") + "goodsid=" + goods.getGoodsId()
                    + (goods.getSubjectId() == null ? "" : "&subjectid=" + goods.getSubjectId());
        }
        // The price is added only when present, e.g. final price 9.9 puts ￥9.9 after both the
        // title and the share text.
        String title = goods.getTitle() + (StrUtils.isEmpty(goods.getFinalPrice()) ? "" : "￥" + goods.getFinalPrice());
        String desc = SHARE_TEXT + (StrUtils.isEmpty(goods.getFinalPrice()) ? "" : "￥" + goods.getFinalPrice());
        // Copied to a final local because url is reassigned above and the lambda may only capture
        // effectively final variables.
        String shareUrl = url;
        openBoard(activity, media -> shareWeb(activity, media, title, desc, shareUrl, goods.getPic(), new ToastCallback()));
    }

    /**
     * 分享网页/商品详情，map 里有 url、title、desc、pic；网页给了 shareCallback 时分享结束后回调它
     * （"1" 成功，"0" 失败或取消）
     */
    public static void goodsDetialShare(Activity activity, WebView webView, Map<String, String> map) {
        if (activity == null || MapUtils.isEmpty(map) || StrUtils.isEmpty(map.get("url"))) return;
        String jsCallback = map.get("shareCallback");
        // Keeps the toast through super, then calls the page's JavaScript function with 1 or 0;
        // with no web view or no function name only the toast shows.
        UMShareListener listener = new ToastCallback() {
            @Override
            public void onMyResult(boolean isSucc, String msg) {
                super.onMyResult(isSucc, msg);
                if (webView != null && StrUtils.notEmpty(jsCallback)) {
                    JavaScriptUtils.loadJavaScript(webView, jsCallback, isSucc ? "1" : "0");
                }
            }
        };
        openBoard(activity, media -> shareWeb(activity, media, map.get("title"), map.get("desc"), map.get("url"), map.get("pic"), listener));
    }

    private static void shareWeb(Activity activity, SHARE_MEDIA media, String title, String desc, String url, String pic,
                                 UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        // A thumbnail is attached only when a picture link is given; otherwise the card carries
        // title and description alone.
        if (StrUtils.notEmpty(pic)) {
            web.setThumb(new UMImage(activity, pic));
        }
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share();
    }

    private interface OnMediaChosen {
        void onChosen(SHARE_MEDIA media);
    }

    /** 分享面板：选定渠道后分享 */
    private static void openBoard(Activity activity, OnMediaChosen chosen) {
        // A finishing activity gets no dialog, so the share silently does not start.
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(BOARD_NAMES, (dialog, which) -> {
                    dialog.dismiss();
                    chosen.onChosen(BOARD_MEDIA[which]);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Exact, case-sensitive match on the channel codes documented at shareOfMe.
     */
    private static SHARE_MEDIA media(String channel) {
        if ("wx".equals(channel)) return SHARE_MEDIA.WEIXIN;
        if ("wx_timeline".equals(channel)) return SHARE_MEDIA.WEIXIN_CIRCLE;
        if ("qq".equals(channel)) return SHARE_MEDIA.QQ;
        if ("qzone".equals(channel)) return SHARE_MEDIA.QZONE;
        return null;
    }

    /** 分享结果提示 */
    private static class ToastCallback extends UMShareCallback {
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Errors become a failed result carrying the throwable's message, which may be null.
            onMyResult(false, throwable == null ? null : throwable.getMessage());
        }

        @Override
        public void onMyResult(boolean isSucc, String msg) {
            // Example: a failure with message timeout shows 分享失败：timeout, and an empty message
            // shows just 分享失败.
            ToastUtils.show(isSucc ? "分享成功" : StrUtils.isEmpty(msg) ? "分享失败" : "分享失败：" + msg);
        }
    }
}
