/*
 * Stand-in for the app's backend (app/st/mis.shop.example), which can't be had: a MockWebServer
 * that the JVM's HTTP proxy settings point the app's own URLs at, so no address in the app changes.
 */
package com.galdatec.qianghuo.stubserver;

import java.io.IOException;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubBackend extends Dispatcher {

    private final MockWebServer server = new MockWebServer();

    /** Starts the server on this machine and routes the JVM's HTTP traffic through it. */
    public StubBackend start() throws IOException {
        server.setDispatcher(this);
        server.start();
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    public MockWebServer server() {
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        return new MockResponse().setResponseCode(404);
    }
}
