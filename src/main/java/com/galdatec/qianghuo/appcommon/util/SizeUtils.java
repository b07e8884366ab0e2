/*
 * Converts dp and sp values to whole pixels using the display's density factors.
 */
package com.galdatec.qianghuo.appcommon.util;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * 尺寸换算
 */
public class SizeUtils {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dp2px(float dpValue) {
        float density = AppCommon.CONTEXT.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * sp 转 px（四舍五入）
     */
    public static int sp2px(float spValue) {
        float scaledDensity = AppCommon.CONTEXT.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, so sp results change with it while
        // dp results do not.
        return (int) (spValue * scaledDensity + 0.5f);
    }
}
