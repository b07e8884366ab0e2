/*
 * Hops to the main looper when needed, then cancels the held Toast before making and showing a new
 * one, so a burst of messages shows only the latest.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * Toast 提示，任何线程都可调用（在主线程显示）；新的提示替换正在显示的提示
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void show(String msg) {
        if (StrUtils.isEmpty(msg)) {
            return;
        }
        // sToast is only read and written inside showNow, which runs on the main thread either
        // directly or through MAIN_HANDLER, so it needs no locking.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(msg);
        } else {
            MAIN_HANDLER.post(() -> showNow(msg));
        }
    }

    private static void showNow(String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(AppCommon.CONTEXT, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
