/*
 * Runs an endless vertical swap between two views, middle and top. Each cycle slides one out
 * upward while the other slides in from below. A cycle counter that rises on every repeat makes
 * the direction alternate. Only a short stretch at the start of each cycle moves the views, and
 * the rest is a pause.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

public class MarqueeAnima {

    private int animaCount = 0;
    private ValueAnimator marqueeAnima;

    public void start(View middle, View top) {
        // The values run from 0 to 3.5 over 4500 ms. The 4000 ms start delay applies only before
        // the first cycle.
        marqueeAnima = ValueAnimator.ofFloat(0, 3.5f);
        marqueeAnima.setDuration(4500);
        marqueeAnima.setStartDelay(4000);
        // The first half of the time maps to 0 through 1 at double speed. Example: input 0.1 gives
        // 0.2, which makes the value 0.7. The value passes 1 at an input of about 0.143, which is
        // roughly the first 643 ms.
        marqueeAnima.setInterpolator((Interpolator) input -> {
            if (input <= 0.5) {
                return (float) (input / 0.5);
            } else {
                return input;
            }
        });
        marqueeAnima.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnima.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            // Values above 1 change nothing, so most of each cycle holds the views still.
            if (animatedValue <= 1) {
                // On even cycles, top is shown and rises from one height below into place while
                // middle leaves upward. On odd cycles, top leaves upward and middle rises back
                // into place.
                if (animaCount % 2 == 0) {
                    top.setVisibility(View.VISIBLE);
                    middle.setTranslationY(-middle.getMeasuredHeight() * animatedValue);
                    top.setTranslationY(top.getMeasuredHeight() - top.getMeasuredHeight() * animatedValue);
                } else {
                    top.setTranslationY(-top.getMeasuredHeight() * animatedValue);
                    middle.setTranslationY(middle.getMeasuredHeight() * (1 - animatedValue));
                }
            }
        });
        marqueeAnima.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                animaCount++;
            }
        });
        marqueeAnima.start();
    }

    public void stop() {
        // cancel stops the repeats. The null check covers a stop() call made before start().
        if (marqueeAnima != null)
            marqueeAnima.cancel();
    }
}
