/*
 * Slides a browse layout in and out with 250 ms translationY animations. A flag makes any request
 * arriving while an animation runs be ignored, not queued. Showing makes the view visible and
 * moves it from 0 up by 50dp. Hiding moves it down to +50dp and sets it GONE when the animation
 * ends.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

public class FeaturedBrowseHelper {

    private final  int TRANSLATION_Y = SizeUtils.dp2px(50);
    private final  int DURATION = 250;
    /**
     * True from the start of an animation until its onAnimationEnd, and it blocks dealAnimator
     * during that time.
     */
    private boolean mIsAnimaIng = false;

    public FeaturedBrowseHelper() {
    }

    public void dealAnimator(final View layoutBrowse, boolean visible) {
        if (mIsAnimaIng || layoutBrowse ==null) return;


        if (visible) {
            //显示 时
            dealOnShowAnima(layoutBrowse);
        } else {
            //隐藏 时
            dealOnHideAnima(layoutBrowse);
        }
    }

    /**
     * 显示 时
     */
    private void dealOnShowAnima(View layoutBrowse) {
        // An already visible layout is left alone, and the flag is not set.
        if (layoutBrowse.getVisibility() == View.VISIBLE) return;

        layoutBrowse.setVisibility(View.VISIBLE);
        mIsAnimaIng =true;
        // The show animation always restarts from translationY 0. The hide animation moves from
        // the current value, so after a show at -50dp a hide travels 100dp.
        ObjectAnimator animSlideup = ObjectAnimator.ofPropertyValuesHolder(layoutBrowse,
                PropertyValuesHolder.ofFloat("translationY", 0, -TRANSLATION_Y));
        animSlideup.setDuration(DURATION);
        animSlideup.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIsAnimaIng =false;
            }
        });
        animSlideup.start();
    }

    /**
     * 隐藏 时
     */
    private void dealOnHideAnima(View layoutBrowse) {
        // A layout that is already GONE is left alone, so repeated hide requests do nothing.
        if (layoutBrowse.getVisibility() == View.GONE) return;
        mIsAnimaIng =true;
        ObjectAnimator animSlideDown = ObjectAnimator.ofPropertyValuesHolder(layoutBrowse,
                PropertyValuesHolder.ofFloat("translationY", TRANSLATION_Y));
        animSlideDown.setDuration(DURATION);
        animSlideDown.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view is set GONE only after it has slid down, which keeps it visible during
                // the animation.
                layoutBrowse.setVisibility(View.GONE);
                mIsAnimaIng =false;
            }
        });
        animSlideDown.start();
    }
}
