/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its WebChromeClient,
 * whose initJSMonitor hooks the SDK's JavaScript monitor into a WebView. There is no monitor here,
 * so the WebView is left as it is.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class NBSWebChromeClient extends WebChromeClient {

    public static void initJSMonitor(WebView webView, int quitOfJSMonitor) {
    }
}
