/*
 * Finishes the given activity after five minutes without a call to onActivity. Each call cancels
 * the pending finish and posts a new one on the main looper; the constructor starts the first
 * countdown and shutdown cancels it.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫描页长时间无结果时自动关闭（省电）：每次 onActivity 重新计时，shutdown 取消。
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishTask;

    public InactivityTimer(Activity activity) {
        mFinishTask = activity::finish;
        onActivity();
    }

    public void onActivity() {
        // Removing first keeps at most one finish pending.
        mHandler.removeCallbacks(mFinishTask);
        mHandler.postDelayed(mFinishTask, INACTIVITY_DELAY_MS);
    }

    public void shutdown() {
        mHandler.removeCallbacks(mFinishTask);
    }
}
