/*
 * Starts other screens from the app and checks for an installed package. It can fire a generic
 * action on a URI through the application context, or open this app's settings detail page from an
 * activity. It also checks whether the package in TAOBAO_PACKAGE is installed. When no app can
 * handle an intent, the exception is caught and its stack trace printed.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

/**
 * Intent 跳转工具
 */
public class IntentUtils {

    /**
     * 淘宝客户端包名
     */
    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    /**
     * 以 action 和 uri 打开外部页面（如浏览器），没有能处理的应用时不做任何事
     */
    public static void startAction(String action, Uri uri) {
        Intent intent = new Intent(action, uri);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppCommon.CONTEXT.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开本应用的系统“应用信息”页（可在其中开启通知等权限）
     */
    public static void goAppDetail(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the URI package:<this app's package name>, which the settings screen uses to pick
        // the app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否安装了淘宝客户端
     */
    public static boolean isTaobaoInstalled() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not found, which is
            // turned into false.
            AppCommon.CONTEXT.getPackageManager().getPackageInfo(TAOBAO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
