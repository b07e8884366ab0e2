/*
 * Stand-in for the MagicWindow (mLink) SDK: the result of the app-store (YYB) deferred-link check.
 */
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {

    void onSuccess();

    void onFailed(Context context);
}
