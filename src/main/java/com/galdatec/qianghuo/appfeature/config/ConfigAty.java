/*
 * Settings screen bound to ConfigBean, with the activity itself given to the layout as act so that
 * its click methods are called from there. From it the user can open the account-switch dialog,
 * clear the cache, log out, deregister, withdraw privacy consent, turn off push notifications and
 * open two information web pages. Login state and cache size are read once in onCreate. Each
 * confirmation handler puts its own progress dialog into the one shared mProgressDialog field
 * while its work runs.
 */
package com.galdatec.qianghuo.appfeature.config;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.CacheUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.databinding.ConfigAtyBinding;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.HashMap;

public class ConfigAty extends BaseAty {
    public NBSTraceUnit _nbs_trace;
    private ConfigBean mBean = new ConfigBean();
    /**
     * Each confirm handler assigns a new progress dialog to this field, and that same handler's
     * callback dismisses it later.
     */
    private ProgressDialog mProgressDialog;

    /**
     * The launch goes through the application context, so the new-task flag is required, as in
     * CollectAty.start.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, ConfigAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ConfigAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.config_aty);
        getWindow().setBackgroundDrawable(null);

        //初始化固定数据
        mBean.isLogin = LoginUtil.isLogin();
        mBean.cache = CacheUtils.getTotalCacheSize();
        mBean.pageTitle = "设置";
        binding.setConfig(mBean);
        binding.setAct(this);
        // getConfig returns the mBean that was just bound, so the back listener is set on the same
        // object the layout observes.
        binding.getConfig().clickBackListener.set(v -> finish());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void clickChangeTb() {
        UmengUtil.INSTANCE.event("event_My_SetUp_taobao316");
        ConfigDialog configDialog = new ConfigDialog();
        DialogBuilder dialogBuilder = new DialogBuilder(configDialog);
        // Only the positive button starts the login flow. Dismissing the dialog any other way just
        // closes it.
        dialogBuilder.setPositiveCallback(it -> TBService.showLogin(true, null));
        dialogBuilder.show(mBaseAty);
    }

    public void clickCleanCache() {
        UmengUtil.INSTANCE.event("event_My_SetUp_PurgeCache316");
        CacheUtils.clearAllCache();
        // After clearing, the cache is not measured again. The label is set straight to "0 KB"
        // through setCache so that the bound view refreshes.
        mBean.setCache("0 KB");
        ToastUtils.show("清理缓存成功！");
    }

    public void clickLogOut() {
        UmengUtil.INSTANCE.event("event_My_SetUp_Logout316");
        new AlertDialog.Builder(mBaseAty)
                .setTitle("提示！")
                .setMessage("确定要退出登录吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // The progress dialog stays up until the logout callback runs. The dialog is
                    // then dismissed and the screen finishes whether or not logout succeeded. The
                    // toast and the TBService call with null happen only on success.
                    mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在退出登录...");
                    LoginUtil.logout((success, msg) -> {
                        if (success) {
                            ToastUtils.show("退出登录成功!");
                            TBService.dealTaobaoLoginInfo(null);
                        }
                        mProgressDialog.dismiss();
                        mBaseAty.finish();
                    });
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void clickLogOff() {
        new AlertDialog.Builder(mBaseAty)
                .setTitle("提示！")
                .setMessage("注销后所有订单红包等数据都会丢失不可恢复,确定要注销当前账号吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Deregistration uses the same LoginUtil.logout call as log out. Only the
                    // wording of the dialog, progress text and toast differs.
                    mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在注销...");
                    LoginUtil.logout((success, msg) -> {
                        if (success) {
                            ToastUtils.show("账号注销成功!");
                            TBService.dealTaobaoLoginInfo(null);
                        }
                        mProgressDialog.dismiss();
                        mBaseAty.finish();
                    });
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void clickClosePrivacy() {
        new AlertDialog.Builder(mBaseAty)
                .setTitle("提示！")
                .setMessage("如果撤回同意隐私政策功能,可能会导致程序功能不正常，确认撤回吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在撤回...");
                    // Only the "PrivacyDialog" preference is set to false. The progress dialog is
                    // shown and dismissed in the same handler with no wait in between, and the
                    // screen stays open.
                    PrefUtils.setParam("PrivacyDialog", false);
                    mProgressDialog.dismiss();
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void clickCloseNotify() {
        new AlertDialog.Builder(mBaseAty)
                .setTitle("提示！")
                .setMessage("关闭推送通知将不再接收优惠和上新通知,确定关闭吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在关闭...");
                    // Unlike logout, this keeps the screen open. The server's message is shown
                    // only on success, and a failure just closes the progress dialog without a
                    // toast.
                    LoginUtil.closeNotify((success, msg) -> {
                        if (success) {
                            ToastUtils.show(msg);
                        }
                        mProgressDialog.dismiss();
                    });
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void clickSdkInfoShare() {
        // Both information pages open with an empty parameter map.
        WebController.startMyWeb(AppConstants.SDK_SHARE_INFO_URL, new HashMap<>());
    }

    public void clickPersonInfoCollect() {
        WebController.startMyWeb(AppConstants.PERSON_INFO_COLLECT_URL, new HashMap<>());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each tracing pair calls begin before super and end after it, so the recorded span covers the
     * superclass work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
