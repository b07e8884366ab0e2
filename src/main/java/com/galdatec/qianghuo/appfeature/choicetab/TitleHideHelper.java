/*
 * Slides a title view up and down as content scrolls by changing its negative top margin. The
 * distance hidden is clamped between 0 and the view's height. Repeated moves in an already-reached
 * direction are ignored, and so is a direction reversal within 120 ms of the last change, to stop
 * jitter.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import android.view.View;
import android.widget.RelativeLayout;

public class TitleHideHelper {

    /**
     * Pixels of the title currently pushed above its parent, always between 0 and the view height.
     */
    private int mCurrentMarginTop = 0;
    private int mLastScrollY = 0;
    /**
     * Time of the last applied change; only the reversal check reads it.
     */
    private long mLastMarginTime = System.currentTimeMillis();

    public void hide(View titleView, int scrollY) {
        // A delta of 0 is ignored, so it never counts as a direction for the reversal check.
        if (titleView == null || scrollY == 0) return;
        int viewHeight = titleView.getHeight();
        long nowTime = System.currentTimeMillis();

        //防抖动
        boolean down = scrollY > 0 && viewHeight == mCurrentMarginTop;//向下滑动，已隐藏
        // A positive delta hides the title and a negative one shows it; these checks skip work
        // once it is fully hidden or fully shown.
        boolean up = scrollY < 0 && mCurrentMarginTop == 0;//向上滑动，已显示
        // A negative product means the sign flipped since the last applied delta. Rejected deltas
        // do not update mLastScrollY.
        boolean reversedTooSoon = mLastScrollY * scrollY < 0 && (nowTime - mLastMarginTime) < 120;//方向来回转的时间间隔太短

        if (down || up || reversedTooSoon) return;

        mLastMarginTime = nowTime;
        mLastScrollY = scrollY;
        if (scrollY > 0) {//向下滑动
            // For example, with height 120 and 0 hidden, a delta of 50 hides 50; a following 100
            // hides only the remaining 70.
            int diff = Math.min(viewHeight - mCurrentMarginTop, scrollY);//最多再减这么多就变为-viewHeight，完全看不见
            mCurrentMarginTop += diff;
        } else {//向上滑动
            // For example, with 70 hidden, a delta of -100 is clamped to 70, and the title is
            // fully shown again.
            int diff = Math.abs(scrollY);
            diff = Math.min(mCurrentMarginTop, diff);//最多再加这么多就变为0，刚显示完全
            mCurrentMarginTop -= diff;
        }
        // The cast requires the title's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        layoutParams.setMargins(0, -mCurrentMarginTop, 0, 0);
        titleView.setLayoutParams(layoutParams);
    }
}
