/*
 * Reports whether the app's notifications are enabled, as "1" or "0", using
 * NotificationManagerCompat on the app context.
 */
package com.galdatec.qianghuo.appcommon.util;

import androidx.core.app.NotificationManagerCompat;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * 通知权限
 */
public class NotifiUtils {

    /**
     * 通知开关状态："1" 已开启，"0" 已关闭
     */
    public static String getNotifiType() {
        return NotificationManagerCompat.from(AppCommon.CONTEXT).areNotificationsEnabled() ? "1" : "0";
    }
}
