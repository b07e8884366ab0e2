/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the permissions its screens ask for. Picking
 * photos needs read/write access to shared storage (API 29).
 */
package com.qiyukf.unicorn.common;

import android.Manifest;

public class PermissionConstants {

    public static final String[] PHOTO_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
