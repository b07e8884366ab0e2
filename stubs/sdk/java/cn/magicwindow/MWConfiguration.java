/*
 * Stand-in for the MagicWindow (mLink) SDK: the settings handed to MagicWindowSDK.initSDK. It
 * keeps them; nothing reads them here.
 */
package cn.magicwindow;

import android.content.Context;

public class MWConfiguration {

    private final Context context;
    private boolean logEnable;

    public MWConfiguration(Context context) {
        this.context = context;
    }

    public MWConfiguration setLogEnable(boolean enable) {
        this.logEnable = enable;
        return this;
    }
}
