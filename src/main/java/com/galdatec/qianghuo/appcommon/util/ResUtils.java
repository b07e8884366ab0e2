/*
 * Turns a color resource id into its resolved ARGB int through AppCommon.CONTEXT, so callers need
 * no Context of their own.
 */
package com.galdatec.qianghuo.appcommon.util;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * 资源读取
 */
public class ResUtils {

    @ColorInt
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(AppCommon.CONTEXT, colorRes);
    }
}
