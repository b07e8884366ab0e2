package com.galdatec.qianghuo.initview.bottomtab;

import android.animation.ObjectAnimator;

/**
 * Slides the bottom tab bar out of sight (down by its own height) and back; a call that asks for
 * the state the bar is already in, or moving to, does nothing.
 */
public class BottomTabHideHelper {

    private static final int DURATION = 200;

    /**
     * Records the target state at once, not when the slide ends, so a reverse call in mid-slide is
     * still taken.
     */
    private boolean mHidden = false;
    private ObjectAnimator mAnimator;

    public void show(BottomTab bottomTab) {
        if (!mHidden) {
            return;
        }
        mHidden = false;
        animate(bottomTab, 0);
    }

    public void hide(BottomTab bottomTab) {
        if (mHidden) {
            return;
        }
        mHidden = true;
        // getHeight() is 0 before layout, so a hide then moves nothing yet still counts as hidden.
        animate(bottomTab, bottomTab.getHeight());
    }

    private void animate(BottomTab bottomTab, float translationY) {
        // Cancelling leaves translationY where it stopped, and the new slide starts from there, so
        // reversing mid-way does not jump.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ObjectAnimator.ofFloat(bottomTab, "translationY", bottomTab.getTranslationY(), translationY);
        mAnimator.setDuration(DURATION);
        mAnimator.start();
    }
}
