/*
 * Maps a permission type code to Android permission strings and requests or checks them through
 * AndPermission. getPermission asks for the permissions of mType under CODE_PERMISSION and
 * registers this object as the result target. The library then calls the annotated yes or no
 * method, which forwards true or false to the constructor's callback. isHavePermission checks
 * against the application context, and defaultSettingDialog offers a way to system settings under
 * REQUEST_CODE_SETTING.
 */
package com.galdatec.qianghuo.appcommon.permission;

import android.app.Activity;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Request;

import java.util.List;

public class PermissionRequest {

    /**
     * Request code for the settings screen; PermissionAty matches it in onActivityResult to check
     * the permission again.
     */
    public static final int REQUEST_CODE_SETTING = 300;
    private static final int CODE_PERMISSION = 110;
    public static final int TYPE_APP = 0;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_BLUE_TOOTH = 2;
    public static final int TYPE_CONTACTS = 3;
    public static final int TYPE_SEND_MSG = 4;
    private static final String CAMERA_PERMISSION ="android.permission.CAMERA";
    private static final String CONTACTS_PERMISSION ="android.permission.READ_CONTACTS";
    private static final String SEND_MSG_PERMISSION ="android.permission.SEND_SMS";

    /**
     * Checked for TYPE_APP and for any unrecognized type, because isHavePermission falls through
     * to it.
     */
    private static final String[] QHPERMISSION = new String[]{
            "android.permission.READ_PHONE_STATE"
    };
    private static final String[] BLUE_TOOTH_PERMISSION =new String[]{
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN",
    };

    private int mType = 0;
    private PermissionCallback mCallback;
    public PermissionRequest(int type,PermissionCallback callback){
        mType =type;
        mCallback = callback;
    }

    public void getPermission(Activity activity) {
        Request request = AndPermission.with(activity);
        // Any type other than the four named here, TYPE_APP included, requests the phone group.
        if(mType == TYPE_BLUE_TOOTH)request.permission(BLUE_TOOTH_PERMISSION);
        else if(mType == TYPE_CAMERA)request.permission(Permission.CAMERA);
        else if(mType == TYPE_CONTACTS)request.permission(CONTACTS_PERMISSION);
        else if(mType == TYPE_SEND_MSG)request.permission(SEND_MSG_PERMISSION);
        else request.permission(Permission.PHONE) ;

        request.requestCode(CODE_PERMISSION)
                .callback(this)
                .rationale((requestCode, rationale) -> AndPermission.rationaleDialog(activity, rationale).show())
                .start();
    }

    /**
     * The message is picked by type, with the general account-safety text for TYPE_APP and unknown
     * types. The negative button reports false and, only for TYPE_APP, also finishes the activity.
     */
    public void defaultSettingDialog(Activity activity,PermissionCallback callback){
        String msg = "为保障您的账户安全，请您去设置中开启权限";
        if(mType == TYPE_CAMERA) msg = "请开启摄像头权限，以便扫描二维码";
        else if(mType == TYPE_BLUE_TOOTH) msg ="请开启蓝牙，来使用功能";
        else if(mType == TYPE_CONTACTS) msg = "请在手机的设置选项中，允许抢货访问你的通讯录";
        else if(mType == TYPE_SEND_MSG) msg = "请在手机的设置选项中，允许抢货发送短信";
        AndPermission.defaultSettingDialog(activity, REQUEST_CODE_SETTING)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("好的")
                .setNegativeButton("不了", (dialog, which) -> {
                    if(callback != null) callback.onResult(false);
                    if(mType ==TYPE_APP)activity.finish();
                })
                .show();
    }

    public boolean isHavePermission(){
        return isHavePermission(mType);
    }

    /**
     * Static so callers can check without a request object; for Bluetooth, both permissions in the
     * array must be held.
     */
    public static boolean isHavePermission(int type){
        if(TYPE_CAMERA == (type))  return AndPermission.hasPermission(AppCommon.CONTEXT, CAMERA_PERMISSION);
        if(TYPE_BLUE_TOOTH == (type)) return AndPermission.hasPermission(AppCommon.CONTEXT, BLUE_TOOTH_PERMISSION);
        if(TYPE_CONTACTS == (type)) return AndPermission.hasPermission(AppCommon.CONTEXT, CONTACTS_PERMISSION);
        if(TYPE_SEND_MSG == (type)) return AndPermission.hasPermission(AppCommon.CONTEXT, SEND_MSG_PERMISSION);
        return AndPermission.hasPermission(AppCommon.CONTEXT, QHPERMISSION);
    }

    /**
     * Matched to the request by CODE_PERMISSION; mCallback is dereferenced directly, so it must
     * not be null.
     */
    @PermissionYes(CODE_PERMISSION)
    public void yes(List<String> grantedPermissions) {
        mCallback.onResult(true);
    }

    @PermissionNo(CODE_PERMISSION)
    public void no(List<String> deniedPermissions) {
        mCallback.onResult(false);
    }
}
