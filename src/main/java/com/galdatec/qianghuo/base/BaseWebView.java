/*
 * WebView subclass that adds no behavior: its three constructors only forward to the matching
 * WebView constructors, covering creation from code and from layout inflation, with or without a
 * default style attribute.
 */
package com.galdatec.qianghuo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BaseWebView extends WebView {

    public BaseWebView(@NonNull Context context) {
        super(context);

    }

    public BaseWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
