/*
 * Background-less activity that asks for one permission group and reports the outcome through a
 * static PermissionCallback. start stores the callback and launches the activity from the
 * application context. onCreate reports false at once if this type was refused before, reports
 * true if the permission is already held, and otherwise shows an explanation dialog. Agreeing
 * hands off to PermissionRequest; refusing, or a denial coming back, records the refusal so later
 * starts for that type skip straight to false.
 */
package com.galdatec.qianghuo.appcommon.permission;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;

public class PermissionAty extends AppCompatActivity{
    PermissionRequest mRequest;
    /**
     * Static so the callback reaches the new activity instance; a second start replaces a waiting
     * caller's callback.
     */
    private static PermissionCallback mPermisionCallback;

    private String mDialogMsg;

    private static final String KEY_TYPE ="key_type";

    public static void start(int type,PermissionCallback permisionCallback) {
        mPermisionCallback = permisionCallback;
        Intent intent = new Intent(AppCommon.CONTEXT,PermissionAty.class);
        // NEW_TASK is needed because the launch comes from an application context rather than an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_TYPE,type);
        ActivityCompat.startActivity(AppCommon.CONTEXT,intent,new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        int type = getIntent().getIntExtra(KEY_TYPE,0);
        initMsg(type);

        if(isUserRejectPermission(type)){
            if(mPermisionCallback != null) mPermisionCallback.onResult(false);
            this.finish();
            return;
        }

        // The result value is ignored; the permission is checked again, so true is reported only
        // if it is actually held now.
        mRequest = new PermissionRequest(type, result -> {
            if(mRequest.isHavePermission()){
                if(mPermisionCallback != null) mPermisionCallback.onResult(true);
                this.finish();
            }else{
                rejectPermission(type);
            }
        });

        if(mRequest.isHavePermission()){
            if(mPermisionCallback != null) mPermisionCallback.onResult(true);
            this.finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(mDialogMsg)
                .setCancelable(false)
                .setNegativeButton("不同意", (dialog, which) -> rejectPermission(type))
                .setPositiveButton("同意", (dialog, which) -> mRequest.getPermission(PermissionAty.this)).show();
    }

    /**
     * Stores "true" under "rejectpermission" + type, e.g. "rejectpermission1" for the camera, so
     * every later start for that type returns false without asking.
     */
    private void rejectPermission(int type){
        PrefUtils.setParam("user_permission_choice", "rejectpermission" + type, "true");
        if(mPermisionCallback != null) mPermisionCallback.onResult(false);
        this.finish();
    }
    /**
     * Any stored value other than "false" counts as a refusal; "false" is the default when nothing
     * was stored.
     */
    private boolean isUserRejectPermission(int type){
        Object param =PrefUtils.getParam("user_permission_choice","rejectpermission" + type,"false");
        return  (null != param && !"false".equals(param.toString()));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeping the callback across a configuration change lets the recreated activity still
        // report the result.
        if(mPermisionCallback != null && !isChangingConfigurations()){
            mPermisionCallback = null;
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the settings screen opened with REQUEST_CODE_SETTING returns, and reports
        // whether the permission is held now.
        if (requestCode == PermissionRequest.REQUEST_CODE_SETTING) {
            if(mPermisionCallback != null){
                mPermisionCallback.onResult(mRequest.isHavePermission());
            }
            this.finish();
        }
    }

    private void initMsg(int type){
        switch (type){
            case PermissionRequest.TYPE_CAMERA:
                mDialogMsg = "我们需要您授权相机使用来扫描二维码";
                break;
            case PermissionRequest.TYPE_BLUE_TOOTH:
                mDialogMsg = "我们需要您授权蓝牙来正常使用App功能";
                break;
            case PermissionRequest.TYPE_CONTACTS:
                mDialogMsg = "需要您的授权来访问通讯录";
                break;
            case PermissionRequest.TYPE_SEND_MSG:
                mDialogMsg = "需要您的授权来发送短信";
                break;
            case PermissionRequest.TYPE_APP:
            default:
                mDialogMsg = "我们需要您授权以下权限\n" +
                        "1.手机基本权限(生成用户身份标识关联订单等信息) \n"+
                        "2.友盟SDK(服务类型：统计分析，社会化分享,需要收集设备信息IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/SIM卡/IMSI信息等，隐私权政策链接：https://www.umeng.com/page/policy)";
        }
    }
}
