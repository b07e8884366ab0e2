/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: a short toast of a string resource, shown with the
 * running application.
 */
package com.qiyukf.unicorn.util;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.unicorn.UnicornSdk;

public class ToastUtils2 {

    public static void show(int resId) {
        Context context = UnicornSdk.getApplicationContext();
        if (context != null) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
