/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the locale the app's resources are shown in.
 */
package com.qiyukf.unicorn.util;

import android.content.Context;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

public class LocaleUtils {

    public static Locale getLocale(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
