/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: a time stamp (ms) as date and time of day in the
 * app's locale.
 */
package com.qiyukf.unicorn.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static String formatTime(Context context, long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", LocaleUtils.getLocale(context)).format(new Date(timeMillis));
    }
}
