/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the trace starts its
 * instrumentation puts at the top of onCreate. Here they do nothing.
 */
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {

    public static void startTracing(String name) {
    }

    public static void startTracingInFragment(String name) {
    }
}
