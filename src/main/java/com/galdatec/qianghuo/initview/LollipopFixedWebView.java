/*
 * Creates a BaseWebView whose context is replaced on API levels from LOLLIPOP through 22 by one
 * built with createConfigurationContext and an empty Configuration; on other levels the given
 * context is passed through unchanged.
 */
package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;

import com.galdatec.qianghuo.base.BaseWebView;

public class LollipopFixedWebView extends BaseWebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context),attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists.
     */
    public static Context getFixedContext(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= 22) {
            // 5.x 上改用新的配置上下文创建 WebView
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
