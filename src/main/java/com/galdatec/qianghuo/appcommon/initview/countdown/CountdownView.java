/*
 * Counts down against an end time on the elapsedRealtime clock, so delays in posting and
 * wall-clock changes do not make the display drift. start fixes mEndTime and runs mTick, which
 * redraws and posts itself again until the remaining time reaches 0; it then clears mRunning and
 * calls the end listener once. Detaching removes the pending tick, and attaching while still
 * running ticks at once to catch up.
 */
package com.galdatec.qianghuo.appcommon.initview.countdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时：显示剩余的 时:分:秒（超过一天在前面加“N天”），每秒刷新，到 0 时回调结束监听。
 */
public class CountdownView extends AppCompatTextView {

    private static final long SECOND = 1000L;

    private long mEndTime;
    private boolean mRunning;
    private OnCountdownEndListener mEndListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long remain = getRemainTime();
            showTime(remain);
            if (remain <= 0) {
                mRunning = false;
                if (mEndListener != null) {
                    mEndListener.onEnd(CountdownView.this);
                }
                return;
            }
            // 对齐到下一个整秒
            long delay = remain % SECOND == 0 ? SECOND : remain % SECOND;
            // For example, with remain = 2300 ms the next tick comes in 300 ms, at 2000 ms, when
            // the shown second changes; an exact multiple of a second waits a full second.
            postDelayed(this, delay);
        }
    };

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(0xFFE40011);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Shows 00:00:00 until start is called.
        showTime(0);
    }

    /**
     * 开始倒计时
     *
     * @param millis 剩余毫秒数
     */
    public void start(long millis) {
        stop();
        // A negative input counts as 0, so the first tick ends the countdown at once and fires the
        // listener.
        mEndTime = SystemClock.elapsedRealtime() + Math.max(millis, 0);
        mRunning = true;
        // The first tick runs synchronously, so the text is updated before start returns.
        mTick.run();
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    /**
     * 剩余毫秒数
     */
    public long getRemainTime() {
        return Math.max(0, mEndTime - SystemClock.elapsedRealtime());
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mEndListener = listener;
    }

    private void showTime(long remain) {
        // 不足一秒按一秒显示，到 0 才显示 00:00:00
        long seconds = (remain + SECOND - 1) / SECOND;
        // Whole days are split off first, so hours never exceed 23, e.g. 90061 s shows as
        // 1天01:01:01.
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        setText(days > 0 ? days + "天" + time : time);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTick);
            // Ticking at once redraws the time that passed while detached and posts the next
            // aligned tick.
            mTick.run();
        }
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
