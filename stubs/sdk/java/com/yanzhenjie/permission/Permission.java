/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): the permission groups the app
 * names, as the dangerous permissions of the Android permission groups CAMERA and PHONE.
 */
package com.yanzhenjie.permission;

import android.Manifest;

public final class Permission {

    public static final String[] CAMERA = {
            Manifest.permission.CAMERA
    };

    public static final String[] PHONE = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS
    };

    private Permission() {
    }
}
