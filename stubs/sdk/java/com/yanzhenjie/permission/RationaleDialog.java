/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): the default explanation dialog
 * for a refused request; continuing resumes the request, cancelling ends it as denied.
 */
package com.yanzhenjie.permission;

import android.app.AlertDialog;
import android.content.Context;

public class RationaleDialog {

    private final AlertDialog.Builder builder;

    RationaleDialog(Context context, Rationale rationale) {
        builder = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("权限申请")
                .setMessage("您已拒绝过我们申请的权限，没有此权限将无法使用相关功能，请您同意授权。")
                .setPositiveButton("继续", (dialog, which) -> rationale.resume())
                .setNegativeButton("取消", (dialog, which) -> rationale.cancel());
    }

    public void show() {
        builder.show();
    }
}
