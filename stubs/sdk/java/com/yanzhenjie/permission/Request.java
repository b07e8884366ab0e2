/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): one runtime-permission request.
 * start() reports at once when every permission is already granted. Otherwise, if the user
 * refused one before and a RationaleListener is set, the listener decides first (resume/cancel).
 * The request itself goes through the activity's ActivityResultRegistry (androidx
 * ComponentActivity, RequestMultiplePermissions), so the answer comes back from the activity's
 * onRequestPermissionsResult; another activity cannot route the result back, so there the
 * current grants are reported at once. The answer calls the callback object's method annotated
 * @PermissionYes(requestCode) with all permissions when every one is granted, else its
 * @PermissionNo(requestCode) method with the denied ones.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Request {

    private static final AtomicInteger KEYS = new AtomicInteger();

    private final Activity activity;
    private String[] permissions = new String[0];
    private int requestCode;
    private Object callback;
    private RationaleListener rationaleListener;

    Request(Activity activity) {
        this.activity = activity;
    }

    public Request permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Request requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Request callback(Object callback) {
        this.callback = callback;
        return this;
    }

    public Request rationale(RationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public void start() {
        List<String> denied = deniedNow();
        if (denied.isEmpty()) {
            deliver(denied);
            return;
        }
        if (rationaleListener != null && shouldShowRationale(denied)) {
            rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                @Override
                public void resume() {
                    ask();
                }

                @Override
                public void cancel() {
                    deliver(deniedNow());
                }
            });
            return;
        }
        ask();
    }

    private void ask() {
        // In this stub, an activity that is not an androidx ComponentActivity never sees a system
        // permission prompt. The current grants are reported at once, so any permission not yet
        // granted goes straight to the @PermissionNo method. AndPermission, by contrast, asks the
        // system from any Activity.
        if (!(activity instanceof ComponentActivity)) {
            deliver(deniedNow());
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "andpermission_" + KEYS.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            denied.add(permission);
                        }
                    }
                    deliver(denied);
                });
        holder[0].launch(permissions);
    }

    private List<String> deniedNow() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private boolean shouldShowRationale(List<String> denied) {
        for (String permission : denied) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    private void deliver(List<String> denied) {
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            invoke(PermissionYes.class, new ArrayList<>(Arrays.asList(permissions)));
        } else {
            invoke(PermissionNo.class, denied);
        }
    }

    /** Calls the callback's method carrying the annotation with this request code. */
    private void invoke(Class<? extends Annotation> annotation, List<String> list) {
        for (Method method : callback.getClass().getMethods()) {
            Annotation mark = method.getAnnotation(annotation);
            int code = mark instanceof PermissionYes ? ((PermissionYes) mark).value()
                    : mark instanceof PermissionNo ? ((PermissionNo) mark).value() : -1;
            if (mark != null && code == requestCode) {
                try {
                    method.invoke(callback, list);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
    }
}
