/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission). The served aar 1.1.2 was not used:
 * it needs the old support library (android.support.v4 Fragment to compile, support-v4 and
 * appcompat-v7 25.3.1 at run time), whose classes and resources duplicate androidx's. This
 * stand-in does the same job over androidx: a runtime-permission request (see Request), the
 * rationale and settings dialogs, and a grant check.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class AndPermission {

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    public static RationaleDialog rationaleDialog(Context context, Rationale rationale) {
        return new RationaleDialog(context, rationale);
    }

    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
