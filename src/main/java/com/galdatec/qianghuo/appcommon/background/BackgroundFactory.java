package com.galdatec.qianghuo.appcommon.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 动态背景库的 LayoutInflater.Factory2
 * <p>
 * Views are first offered to the intercepting factory (the AppCompat delegate, or the factory the
 * inflater had before). When it creates none, null is returned and the LayoutInflater creates the
 * view itself. No background attributes are defined in this app, so the created views are
 * returned unchanged.
 */
public class BackgroundFactory implements LayoutInflater.Factory2 {

    private LayoutInflater.Factory mViewCreateFactory;
    private LayoutInflater.Factory2 mViewCreateFactory2;

    public void setInterceptFactory(LayoutInflater.Factory factory) {
        mViewCreateFactory = factory;
    }

    public void setInterceptFactory2(LayoutInflater.Factory2 factory) {
        mViewCreateFactory2 = factory;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        // Factory2 is asked first because it also receives the parent; the older Factory is asked
        // only when Factory2 created nothing.
        if (mViewCreateFactory2 != null) {
            view = mViewCreateFactory2.onCreateView(parent, name, context, attrs);
        }
        if (view == null && mViewCreateFactory != null) {
            view = mViewCreateFactory.onCreateView(name, context, attrs);
        }
        // Null tells LayoutInflater to create the view itself.
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Calls without a parent go through the same chain, with parent null.
        return onCreateView(null, name, context, attrs);
    }
}
