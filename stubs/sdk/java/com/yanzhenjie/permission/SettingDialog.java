/*
 * Stand-in for AndPermission 1.1.x (com.yanzhenjie:permission): the dialog that sends the user
 * to this app's system settings page to grant permissions by hand. The positive button opens the
 * page with startActivityForResult(requestCode); the negative one calls its listener.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class SettingDialog {

    private final Activity activity;
    private final int requestCode;
    private String title = "权限申请失败";
    private String message = "我们需要的一些权限被您拒绝，请您到设置页面手动授权，否则功能无法正常使用。";
    private String positiveText = "好，去设置";
    private String negativeText = "取消";
    private DialogInterface.OnClickListener negativeListener;

    SettingDialog(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public SettingDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SettingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public SettingDialog setPositiveButton(String text) {
        this.positiveText = text;
        return this;
    }

    public SettingDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivityForResult(intent, requestCode);
                })
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
