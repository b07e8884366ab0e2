package com.galdatec.qianghuo.appcommon.util;

import android.webkit.WebView;

import com.galdatec.qianghuo.appcommon.http.JsonHelper;

import java.util.Map;

/**
 * 调用网页里的 JS 函数
 * <p>
 * A text argument is passed as a JS string literal (an empty one calls the function with no
 * argument); a map is passed as a JS object. The call runs on the WebView's thread.
 */
public class JavaScriptUtils {

    public static void loadJavaScript(WebView webView, String funcName, String arg) {
        // Gson writes the text as a quoted, escaped literal, so quotes or line breaks in arg
        // cannot break the script. Example: a"b becomes "a\"b".
        String args = StrUtils.isEmpty(arg) ? "" : JsonHelper.INSTANCE.getGson().toJson(arg);
        call(webView, funcName, args);
    }

    public static void loadJavaScript(WebView webView, String funcName, Map arg) {
        // A null map calls the function with no argument.
        String args = arg == null ? "" : JsonHelper.INSTANCE.getGson().toJson(arg);
        call(webView, funcName, args);
    }

    private static void call(WebView webView, String funcName, String args) {
        if (webView == null || StrUtils.isEmpty(funcName)) {
            return;
        }
        // funcName goes into the script as it is.
        String script = funcName + "(" + args + ")";
        // evaluateJavascript must run on the WebView's thread, hence the post.
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
