/*
 * Counts down 60 seconds in one-second ticks on a send-code TextView. While counting it disables
 * the view and greys its text, and when done it restores the text, colour and clickability.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class YZMTimer extends CountDownTimer {
    /**
     * Held weakly so the timer does not keep the view alive; each callback returns early once the
     * view is gone.
     */
    private WeakReference<TextView> weakTextView;


    public YZMTimer(TextView textView) {
        super(60000, 1000);
        weakTextView = new WeakReference<>(textView);
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (weakTextView.get() == null) {
            return;
        }
        weakTextView.get().setClickable(false);
        weakTextView.get().setTextColor(0xFFCCCCCC);
        // Integer division truncates, so 59,500 ms left shows 59.
        weakTextView.get().setText(millisUntilFinished / 1000 + "秒重发");
    }


    @Override
    public void onFinish() {
        if (weakTextView.get() == null) {
            return;
        }
        weakTextView.get().setText("发送验证码");
        weakTextView.get().setClickable(true);
        weakTextView.get().setTextColor(0xFFE84C3D);
    }
}
