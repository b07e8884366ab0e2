/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's runtime-permission helper. hasPermission checks
 * the grants; with(activity)...request() asks for the missing ones and answers onGranted when all
 * are held, else onDenied. On an androidx ComponentActivity the request goes through its
 * ActivityResultRegistry (RequestMultiplePermissions), so the answer comes back from the
 * activity's onRequestPermissionsResult; another activity cannot route the result back, so there
 * the current grants are reported at once.
 */
package com.qiyukf.unicorn.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {

    private static final AtomicInteger KEYS = new AtomicInteger();

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    public static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private PermissionCallback callback;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissions(String[] permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder callback(PermissionCallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (hasPermission(activity, permissions) || !(activity instanceof ComponentActivity)) {
                answer(hasPermission(activity, permissions));
                return;
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "qiyu_permission_" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        answer(!result.isEmpty() && !result.containsValue(Boolean.FALSE));
                    });
            holder[0].launch(permissions);
        }

        private void answer(boolean granted) {
            if (callback == null) {
                return;
            }
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
