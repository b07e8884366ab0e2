/*
 * Wraps the NBSAppAgent monitoring SDK: init starts the agent with a license key and location
 * service enabled, and initWebChromeClient turns on its JavaScript monitoring for a given WebView.
 */
package com.galdatec.qianghuo.tingyun;

import android.webkit.WebView;

import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;
import com.galdatec.qianghuo.app.MyApp;

public class TingYunApm {

    /**
     * 初始化听云
     */
    public static void init() {
        // Started with the application context, so the agent keeps no Activity reference.
        NBSAppAgent.setLicenseKey("YOUR_TINGYUN_LICENSE_KEY").withLocationServiceEnabled(true)
                .start(MyApp.CONTEXT.getApplicationContext());
    }


    /**
     * 初始化WebView的JS监控
     */
    public static void initWebChromeClient(WebView webView, int quitOfJSMonitor) {
        NBSWebChromeClient.initJSMonitor(webView, quitOfJSMonitor);
    }
}
