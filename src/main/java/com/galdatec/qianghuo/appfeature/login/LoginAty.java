/*
 * Runs the login screen: it binds a LoginBean and LoginVM to the layout, passes third-party
 * authorization results to the view model, and reports the login outcome to a static callback.
 * goLogin stores the callback and launches the activity. successFinishAty reports true with the
 * new session, while onDestroy reports false if the callback is still set and the activity is not
 * being recreated for a configuration change. Each path clears the callback, so only the first
 * report reaches it. A progress dialog opened when authorization starts is dismissed on
 * completion, on failure, or when the activity restarts.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.background.DrawableHelper;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.IBaseCallback;
import com.galdatec.qianghuo.databinding.LoginOtherAtyBinding;
import com.galdatec.qianghuo.umengshare.UMAuthCallback;

import java.util.Map;

public class LoginAty extends BaseAty implements UMAuthCallback {
    /**
     * Static so the static helpers and the activity instance share it; it is nulled after each
     * report.
     */
    private static IBaseCallback mLoginCallback;
    public NBSTraceUnit _nbs_trace;
    private LoginBean  mBean   = new LoginBean();
    private LoginVM    mVM     = new LoginVM(mBean);
    private ProgressDialog mProgressDialog;

    public static void goLogin(IBaseCallback loginCallback) {
        LoginAty.start();
        // Assigned right after start() returns; the launch itself is asynchronous, so the callback
        // is in place before this screen can finish.
        mLoginCallback = loginCallback;
    }

    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, LoginAty.class);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        LoginOtherAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.login_other_aty);
        binding.setAct(this);
        mBean.pageTitle = "登录";
        // Back finishes the screen, and onDestroy then reports false unless a success was already
        // delivered.
        mBean.clickBackListener.set(view -> finish());
        binding.setBean(mBean);
        binding.setVm(mVM);
        getWindow().setBackgroundDrawable(null);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        // Clears a dialog left open by onAuthStart when the user comes back to this screen without
        // a result arriving.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override protected void onPause() {
        // Feeds a synthetic ACTION_DOWN at x = screen width, y = 0 through onTouchEvent, which
        // hides the soft keyboard before the screen pauses.
        onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ScreenUtils.getWidthPx(), 0, 0));
        super.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Skips the failure report when the activity is only being recreated, for example on
        // rotation, so the caller is not told login failed.
        if (mLoginCallback != null && !isChangingConfigurations()) {
            mLoginCallback.onResult(false, null);
            mLoginCallback = null;
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            // Hides the keyboard only when a focused view is attached to a window and so has a
            // token.
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 登录成功后的各种业务逻辑
     */
    public static void successFinishAty(ConstraintLayout helpLayout, String newSession, Activity act) {
        // With an empty session nothing is reported and the activity stays open.
        if (StrUtils.isEmpty(newSession)) {
            return;
        }
        if (mLoginCallback != null) {
            mLoginCallback.onResult(true, newSession);
            mLoginCallback = null;
        }
        // Finishes after reporting, so the callback is already null when onDestroy checks it.
        act.finish();
    }

    public static void selectedBtnDeal(Button selectedBtn, boolean selectedDeal) {
        DrawableHelper drawableHelper = new DrawableHelper(selectedBtn);
        // Opaque ARGB fill: the first colour when selected, the grey otherwise.
        int color = selectedDeal ? 0xFFE84C3D : 0xFFCCCCCC;
        drawableHelper.setColor(color);
    }

    @Override public void onAuthStart() {
        mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在授权...");
    }

    @Override public void onComplete(Map<String, String> authInfo) {
        // The auth map goes to the view model before the dialog is dismissed.
        mVM.authInfo(authInfo);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override public void onFail(Throwable th) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (th != null) {
            // Shows the throwable's toString(), that is, its class name plus message.
            ToastUtils.show(th.toString());
        }
    }
    
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
