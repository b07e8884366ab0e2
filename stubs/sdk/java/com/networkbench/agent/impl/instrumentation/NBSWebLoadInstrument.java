/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: its wrapper around
 * WebView.setWebViewClient. It passes straight through and sets the client on the WebView.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NBSWebLoadInstrument {

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }
}
