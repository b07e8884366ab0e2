package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Taobao page's WebView (TBWebAty): a LollipopFixedWebView that keeps the touch to itself
 * while the page can still scroll, so an enclosing layout does not take the gesture.
 */
public class BaseScrollWeb extends LollipopFixedWebView {

    public BaseScrollWeb(Context context) {
        super(context);
    }

    public BaseScrollWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseScrollWeb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // At an edge the parent may take over the gesture again.
        if (getParent() != null) {
            // Clamped means the page cannot scroll further on that axis; until then interception
            // stays disallowed, so the page keeps the gesture.
            getParent().requestDisallowInterceptTouchEvent(!(clampedX || clampedY));
        }
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        // Every gesture starts by claiming the touch, so the parent cannot intercept until an
        // overscroll releases it.
        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }
}
