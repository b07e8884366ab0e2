/*
 * Static helpers used by the web screens. They configure a WebView's settings, tear a WebView
 * down, and pass a payment result back to the page's JavaScript. The teardown first calls the page
 * function webFinish, then detaches the view and destroys it.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.JavaScriptUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.model.eventbus.PayResultVO;

import java.util.Map;

/**
 * 一些零碎的方法
 */
public class WebService {

    public static void setWebSetting(WebSettings settings) {
        // setMixedContentMode exists only from API 21, so on older devices the system default for
        // mixed content applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure sub-resources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setJavaScriptEnabled(true);              // 设置 JS 支持
        settings.setDomStorageEnabled(true);              // 设置本地存储
        settings.setDatabaseEnabled(true);                // 设置 DB 存储
        settings.setAppCacheEnabled(true);                // 允许应用缓存
        // The app cache is placed in the app's private cache directory, which is reached through
        // the static MyApp.CONTEXT.
        settings.setAppCachePath(MyApp.CONTEXT.getCacheDir().getAbsolutePath());    // 缓存位置

        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    public static void doWebDestory(WebView webView) {
        if (webView == null)
            return;
        // The page is notified while it is still attached and alive. After destroy() below,
        // loading JavaScript is no longer possible.
        JavaScriptUtils.loadJavaScript(webView, "webFinish", "");
        // The view is removed from its parent before destroy, so no layout still holds a destroyed
        // WebView.
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.removeAllViews();
        webView.onPause();
        webView.destroy();
    }

    public static void dealPayResult(WebView webView, PayResultVO payResultVO) {
        if (payResultVO == null) {
            return;
        }
        // On success, the page's paySuccCallback receives the uid, the goods id, and the succeeded
        // and failed order lists. On failure, payFailCallback receives an empty argument.
        if (payResultVO.isPayResult()) {
            Map params = new ArrayMap<>();
            params.put("success", "true");
            params.put("uid", LoginUtil.getUid());
            params.put("goodsid", payResultVO.getGoodsId());
            params.put("paySuccessOrders", payResultVO.getSuccessOrders());
            params.put("payFailedOrders", payResultVO.getFailOrders());
            JavaScriptUtils.loadJavaScript(webView, "paySuccCallback", params);
        } else {
            JavaScriptUtils.loadJavaScript(webView, "payFailCallback", "");
        }

    }
}
