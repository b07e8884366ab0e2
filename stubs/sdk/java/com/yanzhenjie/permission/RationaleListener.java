/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): asked to explain a request the
 * user refused before; it must call rationale.resume() or rationale.cancel().
 */
package com.yanzhenjie.permission;

public interface RationaleListener {

    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
