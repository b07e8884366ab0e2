/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: dp to pixel conversion at the display's density.
 */
package com.qiyukf.unicorn.util;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
