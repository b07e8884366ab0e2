/*
 * Reads the current display width in pixels from the app context, so the value follows the current
 * orientation.
 */
package com.galdatec.qianghuo.appcommon.util;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * 屏幕信息
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（px）
     */
    public static int getWidthPx() {
        return AppCommon.CONTEXT.getResources().getDisplayMetrics().widthPixels;
    }
}
