/*
 * Stand-in for the MagicWindow (mLink) SDK's deep-link API. There is no mLink service: it only
 * keeps the default deep-link callback the app registers (getDefaultCallback lets a test drive
 * it), and checkYYB finds no deferred link from the app store and reports onFailed.
 */
package cn.magicwindow;

import android.content.Context;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

public class MLink {

    private volatile MLinkCallback defaultCallback;

    MLink() {
    }

    public void registerDefault(MLinkCallback callback) {
        this.defaultCallback = callback;
    }

    public MLinkCallback getDefaultCallback() {
        return defaultCallback;
    }

    public void checkYYB(Context context, YYBCallback callback) {
        if (callback != null) {
            callback.onFailed(context);
        }
    }
}
