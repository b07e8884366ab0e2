/*
 * Wraps a focusable PopupWindow that is configured once from the builder's values. create() passes
 * the builder to the private constructor, and the wrapper then shows itself below an anchor,
 * dismisses, and reports whether it is showing.
 */
package com.galdatec.qianghuo.appcommon.initview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow built with a builder: content view, animation style and size, then create().
 * It closes on a touch outside or on back.
 */
public class MyPopWindow {

    private final PopupWindow mPopupWindow;

    private MyPopWindow(PopupWindowBuilder builder) {
        // A size of 0 (the default when size() is never called) becomes WRAP_CONTENT, so an exact
        // 0 px size cannot be requested.
        int width = builder.width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.width;
        int height = builder.height == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : builder.height;
        // Without a view a blank View is used, so the PopupWindow always has content.
        View view = builder.view != null ? builder.view : new View(builder.context);
        // The final true makes the window focusable, which lets the back key dismiss it.
        mPopupWindow = new PopupWindow(view, width, height, true);
        // A transparent background is set so that, together with outside-touchable, a touch
        // outside the window dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(true);
        // 0 means no style was given, so the PopupWindow keeps its default animation.
        if (builder.animationStyle != 0) {
            mPopupWindow.setAnimationStyle(builder.animationStyle);
        }
    }

    public void showAsDropDown(View anchor) {
        // A null anchor, or a call while the window is already showing, is ignored, so repeated
        // taps do not show it twice.
        if (anchor == null || mPopupWindow.isShowing()) return;
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dissmiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View view;
        private int animationStyle;
        private int width;
        private int height;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** Width and height in px, or the LayoutParams constants (-1 match parent, -2 wrap content). */
        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public MyPopWindow create() {
            return new MyPopWindow(this);
        }
    }
}
