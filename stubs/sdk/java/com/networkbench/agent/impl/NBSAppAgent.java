/*
 * Stand-in for the Tingyun (networkbench) APM SDK, which no registry serves: the agent the app
 * starts with its licence key. Collecting and uploading measurements is the SDK's business; this
 * stand-in keeps the settings it is given and starts nothing.
 */
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {

    private final String licenseKey;
    private boolean locationServiceEnabled;

    private NBSAppAgent(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public static NBSAppAgent setLicenseKey(String licenseKey) {
        return new NBSAppAgent(licenseKey);
    }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) {
        this.locationServiceEnabled = enabled;
        return this;
    }

    public void start(Context context) {
    }
}
