/*
 * Stand-in for the Umeng analytics SDK's MobclickAgent (the served builds lack
 * updateOnlineConfig). Page, session and event statistics go to Umeng's servers in the real SDK;
 * this stand-in records nothing and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
    }

    public static void openActivityDurationTrack(boolean enabled) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
