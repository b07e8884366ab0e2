package com.galdatec.qianghuo.initview.bottomtab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager under the bottom tabs: pages change only through the tabs, never by a swipe, and
 * without the sliding animation.
 */
public class NoScrollViewPage extends ViewPager {

    public NoScrollViewPage(Context context) {
        super(context);
    }

    public NoScrollViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the views inside the page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handling no touch here means a swipe on the pager itself never turns the page.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Covers BottomTab's call too, which passes no smooth-scroll flag.
        super.setCurrentItem(item, false);
    }
}
