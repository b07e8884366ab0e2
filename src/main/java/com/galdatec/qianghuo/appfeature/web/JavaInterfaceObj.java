/*
 * Exposes native features to page JavaScript through @JavascriptInterface methods, acting on a
 * host object whose type is checked with instanceof before use, except in getHtmlCode, which casts
 * it directly. WebView runs these calls off the UI thread, so methods that touch the host's views
 * post their work with runOnUiThread. The methods fall into window control, analytics events, a
 * key-value cache in the "qh_web_cache" preference file, image saving that returns file names or
 * "Error "-prefixed messages, sharing and clipboard, and requests sent as event-bus events that
 * other code handles.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import android.graphics.Bitmap;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.BitmapUtils;
import com.galdatec.qianghuo.appcommon.util.ClipBoardUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.SDCardUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.SystemShareUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty;
import com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty;
import com.galdatec.qianghuo.model.WebRateVO;
import com.galdatec.qianghuo.model.eventbus.GetTbInfoVO;
import com.galdatec.qianghuo.model.eventbus.GoodsShareVO;
import com.galdatec.qianghuo.model.eventbus.WebRateEventVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 供 JavaScript 调用的接口类框架
 */

public class JavaInterfaceObj<T> {

    /**
     * The host is an Activity, a DialogFragment or a web screen subclass; methods quietly do
     * nothing for a type they do not handle.
     */
    private T context;

    public JavaInterfaceObj(T context) {
        this.context = context;
    }

    @JavascriptInterface
    public void closeWindow() {
        // An Activity is finished and a DialogFragment dismissed; any other host ignores the call.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        } else if (context instanceof DialogFragment) {
            ((DialogFragment) context).dismiss();
        }
    }

    @JavascriptInterface
    public void removeProgress() {
        if (context instanceof MyWebAty) ((MyWebAty) context).showProgress(false);
    }

    @JavascriptInterface
    public void setShareInfo(String url) {
        dealShareInfo(url);
    }

    @JavascriptInterface
    public void setUmengEvent(String eventName) {
        UmengUtil.INSTANCE.event(eventName);
    }

    @JavascriptInterface
    public void setUmengEventWithStrValue(String eventName, String strParams) {
        UmengUtil.INSTANCE.event(eventName, strParams);
    }

    @JavascriptInterface
    public void setUmengEventWithIntValue(String eventName, int intParams) {
        UmengUtil.INSTANCE.event(eventName, intParams);

    }

    @JavascriptInterface
    public void setUmengEventWithTime(String eventName, int intParamsSecond) {
        UmengUtil.INSTANCE.eventWithTime(eventName, intParamsSecond);
    }

    @JavascriptInterface
    public void getHtmlCode(String code) {
        // The host must be a TBWebAty, or this cast throws; the source is applied on the UI
        // thread.
        TBWebAty webAty = (TBWebAty) context;
        webAty.runOnUiThread(() -> webAty.setWebSourceCode(code));
    }

    @JavascriptInterface
    public int getNotifiStatus() {
        // A null host returns -1; otherwise NotifiUtils' type is converted with Integer.valueOf
        // and unboxed.
        return context == null ? Integer.parseInt("-1") : Integer.valueOf(NotifiUtils.getNotifiType());
    }

    @JavascriptInterface
    public int getLoginStatus() {
        // The result is an int, 1 or 0, rather than a boolean.
        return LoginUtil.isLogin() ? 1 : 0;
    }

    /**
     * 获取淘宝登陆状态
     * true 已登录，false 未登录
     */
    @JavascriptInterface
    public boolean getTbLoginStatus() {
        boolean loginStatus = TBService.isLoginTaobao();
        // Account info is refreshed only when the user is logged in and an update is flagged,
        // before the status is returned.
        if (loginStatus && TBService.isNeedupdateInfo()) {
            TBService.updateTaobaoInfoSync();
        }
        return loginStatus;
    }

    @JavascriptInterface
    public void getTbOrderJson() {
        // Nothing is returned to the page; the order request goes out as an event for a subscriber
        // to handle.
        GetTbInfoVO tbInfoVO = new GetTbInfoVO();
        tbInfoVO.setType("order");
        tbInfoVO.setJumpTimeSpace(true);
        EventBusUtils.getInstance().post(tbInfoVO);
    }

    @JavascriptInterface
    public void saveSingleCacheWithValue(String key, String value) {
        // The save, clean, get and getAll methods all share the "qh_web_cache" preference file.
        PrefUtils.setParam("qh_web_cache", key, value);
    }

    @JavascriptInterface
    public void cleanSingleCache(String key) {
        if (StrUtils.isEmpty(key)) return;
        PrefUtils.remove("qh_web_cache", key);
    }

    @JavascriptInterface
    public String getSingleCache(String key) {
        // The string "NULL" marks both an empty key and a missing entry, so the page cannot tell
        // these apart.
        if (StrUtils.isEmpty(key)) return "NULL";
        return (String) PrefUtils.getParam("qh_web_cache", key, "NULL");
    }

    @JavascriptInterface
    public String getAllCache() {
        StringBuilder sb = new StringBuilder();
        Map<String, ?> spMap = PrefUtils.getAll("qh_web_cache");
        // An empty cache returns "". Otherwise entries join as key=value pairs separated by '&',
        // and the trailing '&' is deleted, e.g. {a=1, b=2} gives "a=1&b=2" in map order.
        if (spMap == null || spMap.isEmpty()) return "";
        for (Map.Entry<String, ?> entry : spMap.entrySet()) {
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue().toString());
            sb.append('&');
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @JavascriptInterface
    public void setQHStatis(String strEncodeStatis) {
        // Statistics apply only in a MyWebAty whose web client exists; the string is parsed as
        // URL-style pairs.
        if (!(context instanceof MyWebAty)) return;
        MyWebClient myWebClient = ((MyWebAty) context).getMyWebClient();
        if (myWebClient == null) return;
        myWebClient.setGoodsStatis(UrlUtils.url2Map(strEncodeStatis));
    }

    @JavascriptInterface
    public void setAdEventStatis(String dataStr) {
        dealAdEventStatis(dataStr);
    }

    @JavascriptInterface
    public String savePicByBase64(String base64ValueStr) {
        // Checks run in order: storage usable, usable size at least 20 in SDCardUtils' unit,
        // non-empty input, then decode and save. Success returns a name made from the current time
        // in milliseconds plus ".jpg", and every failure returns a string starting "Error ".
        if (!SDCardUtils.isUseable()) return "Error SD 卡不可用";
        if (SDCardUtils.getUsableSize() < 20) return "Error 存储空间过小";
        if (StrUtils.isEmpty(base64ValueStr)) return "Error 存储参数为空";
        Bitmap bitmap = BitmapUtils.base64ToBitmap(base64ValueStr);
        if (bitmap == null) return "Error Base64 解码失败";
        String fileName = System.currentTimeMillis() + ".jpg";
        if (!BitmapUtils.saveBitmap2Local(bitmap, fileName)) return "Error 存储图片图片失败";
        return fileName;
    }

    @JavascriptInterface
    public String savePicUrlList(String[] picUrlList) {
        if (!SDCardUtils.isUseable()) return "Error SD 卡不可用";
        if (SDCardUtils.getUsableSize() < 20) return "Error 存储空间过小";
        if (picUrlList == null) return "Error 存储参数为空";
        StringBuilder fileNameBuilder = new StringBuilder();
        // Empty URLs are skipped. The first failed save returns an error at once, and files saved
        // before it stay on disk. For two good URLs the result is "t1.jpg,t2.jpg", and an empty
        // array gives "".
        for (String urlStr : picUrlList) {
            if (StrUtils.isEmpty(urlStr)) continue;
            String fileName = System.currentTimeMillis() + ".jpg";
            fileNameBuilder.append(fileName).append(",");
            if (!PicUtils.saveUrl2LocalSync(urlStr, fileName)) return "Error 存储图片时发生一些错误";
        }
        // 去掉末尾多余的逗号
        if (fileNameBuilder.length() > 0) fileNameBuilder.deleteCharAt(fileNameBuilder.length() - 1);
        return fileNameBuilder.toString();
    }

    @JavascriptInterface
    public void startSystemShare(String[] picUrlList, String content) {
        // A null list is ignored; otherwise the array is wrapped as a List for the share helper.
        if (picUrlList == null) return;
        SystemShareUtils.sharePicList(Arrays.asList(picUrlList), content);
    }

    @JavascriptInterface
    public boolean copyPassCode2ClipBoard(String passcode) {
        // An empty passcode returns false without touching the clipboard.
        return !StrUtils.isEmpty(passcode) && ClipBoardUtils.setContent(passcode);
    }

    @JavascriptInterface
    public void viewRateBigPic(String rateInfo, int rateInfoIndex, int picIndex) {
        // The JSON is parsed into a list of WebRateVO. A null or empty list opens nothing, and the
        // event is posted sticky before the viewer starts so it can read the event after it
        // registers.
        List<WebRateVO> rateList = JsonHelper.INSTANCE.getGson().fromJson(rateInfo, new TypeToken<List<WebRateVO>>() {
        }.getType());
        if (ListUtils.isEmpty(rateList)) return;
        WebRateEventVO eventVO = new WebRateEventVO();
        eventVO.setCommentIndex(rateInfoIndex);
        eventVO.setPicIndex(picIndex);
        eventVO.setRateList(rateList);
        EventBusUtils.getInstance().postSticky(eventVO);
        PicListDetailAty.start();
    }

    @JavascriptInterface
    public void showTbOrderListNative(int tbType) {
        // Only an Activity host can show the native order list, and it is shown on the UI thread.
        LogUtils.d(tbType);
        if (!(context instanceof Activity)) return;
        ((Activity) context).runOnUiThread(() -> TBService.showOrderListNative((Activity) context, tbType));
    }

    /**
     * Only a MyWebAty host is updated. An empty parsed map clears the share info with null;
     * otherwise pic, title, desc and url are URL-decoded in place and weShareUrl is decoded into
     * its own field.
     */
    private void dealShareInfo(String data) {
        if (context instanceof MyWebAty) {
            final Map<String, String> map = UrlUtils.url2Map(data);
            if (MapUtils.isEmpty(map)) {
                ((MyWebAty) context).runOnUiThread(() -> ((MyWebAty) context).setShareInfo(null));
            } else {
                map.put("pic", UrlUtils.decode(map.get("pic")));
                map.put("title", UrlUtils.decode(map.get("title")));
                map.put("desc", UrlUtils.decode(map.get("desc")));
                map.put("url", UrlUtils.decode(map.get("url")));

                final GoodsShareVO vo = new GoodsShareVO();
                vo.setSharemap(map);
                vo.setWeShareUrl(UrlUtils.decode(map.get("weShareUrl")));

                ((MyWebAty) context).runOnUiThread(() -> ((MyWebAty) context).setShareInfo(vo));
            }
        }
    }

    /**
     * 处理广告在 web 中完成的事件统计
     */
    private void dealAdEventStatis(String dataStr) {
        // The string is split on '&' and '='; adId and activityId go through str2Integer, and a
        // missing key passes null from map.get.
        Map<String, String> dataMap = UrlUtils.string2Map(dataStr, "&", "=");
        StatisHelper.INSTANCE.saveAd(StrUtils.str2Integer(dataMap.get("adId")),
                StrUtils.str2Integer(dataMap.get("activityId")),
                dataMap.get("type"),
                dataMap.get("position"),
                dataMap.get("eventType"));
    }
}
