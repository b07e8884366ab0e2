/*
 * Counts down 60 seconds in one-second ticks, greying out the resend text view and showing the
 * seconds left, then restores its label, color and clickability. The view is held weakly, and each
 * update is skipped once it is gone.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class AuthLoginTimer extends CountDownTimer{

    private WeakReference<TextView> weakTextView;

    public AuthLoginTimer(TextView textView) {
        super(60000, 1000);
        this.weakTextView = new WeakReference<>(textView);
    }

    @Override
    public void onTick(long l) {
        if (weakTextView.get() == null) {
            return;
        }
        weakTextView.get().setTextColor(Color.LTGRAY);
        weakTextView.get().setClickable(false);
        // The remaining milliseconds are divided by 1000 with integer division; for example, 59400
        // shows as "59s后重发".
        weakTextView.get().setText((l / 1000) + "s后重发");
    }

    @Override
    public void onFinish() {
        if (weakTextView.get() == null) {
            return;
        }
        weakTextView.get().setText("获取验证码");
        weakTextView.get().setClickable(true);
        weakTextView.get().setTextColor(0xff999999);
    }
}
