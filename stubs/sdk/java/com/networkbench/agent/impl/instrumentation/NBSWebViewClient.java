/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the WebViewClient
 * base its instrumentation swaps in so page loads can be timed. Here it is a plain WebViewClient.
 */
package com.networkbench.agent.impl.instrumentation;

import android.webkit.WebViewClient;

public class NBSWebViewClient extends WebViewClient {

    public NBSWebViewClient() {
    }
}
