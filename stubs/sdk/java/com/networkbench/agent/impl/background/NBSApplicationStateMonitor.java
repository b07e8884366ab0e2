/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the foreground and
 * background monitor its instrumentation calls from each activity's onStart/onStop. Here the
 * markers do nothing.
 */
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {

    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String activityName) {
    }

    public void activityStopped(String activityName) {
    }
}
