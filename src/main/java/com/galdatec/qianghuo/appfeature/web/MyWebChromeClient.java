/*
 * Reusable chrome client that pushes page titles into a hosting MyWebAty and reports load progress
 * to the monitoring helper, with the same title rules as MyWebAty's inline client.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.content.Context;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.tingyun.TingYunApm;

public class MyWebChromeClient extends WebChromeClient {
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);

        if (StrUtils.isEmpty(title) || RegexUtils.isMessyCode(title)) {
            return;
        }

        Context context = view.getContext();
        // Titles are used only when the WebView's own context is a MyWebAty. Any other context,
        // including a wrapper around one, ends handling here.
        if (!(context instanceof MyWebAty)) return;

        MyWebAty myWebAty = (MyWebAty) context;
        myWebAty.setTitle(title);

        // A title containing 网页 and a failure phrase, such as 无法打开网页, hides the WebView and turns
        // on the activity's error state.
        if ((title.contains("加载失败") || title.contains("无法打开") || title.contains("找不到")) && title.contains("网页")) {
            view.setVisibility(View.GONE);
            myWebAty.setNetError(true);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        //听云监测
        TingYunApm.initWebChromeClient(view, newProgress);
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
