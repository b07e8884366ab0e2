/*
 * Reports whether a requested permission group ended up granted.
 */
package com.galdatec.qianghuo.appcommon.permission;

public interface PermissionCallback {
    void onResult(boolean granted);
}
