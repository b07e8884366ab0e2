/*
 * Stand-in for the Umeng social SDK's log helper; it writes to the Android log.
 */
package com.umeng.socialize.utils;

public class Log {

    private static final String TAG = "umengsocialize";

    public static void i(String msg) {
        android.util.Log.i(TAG, String.valueOf(msg));
    }
}
