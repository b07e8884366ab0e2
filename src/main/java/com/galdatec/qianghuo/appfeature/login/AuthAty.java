/*
 * Runs the phone verification step of a third-party login. The caller passes the account type and
 * profile fields in a Bundle; onCreate copies them into a parameter map sent with the login
 * request. The presenter drives the screen back through the view methods: it starts and stops the
 * code countdown, shows and hides the progress dialog, and reports the outcome through
 * setIntentResult. A static callback, set by goLogin, receives exactly one result, either from
 * setIntentResult or as a failure when the screen is destroyed first.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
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
import com.galdatec.qianghuo.appcommon.background.DrawableHelper;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.base.IBaseCallback;
import com.galdatec.qianghuo.databinding.LoginTelAtyBinding;

import java.util.Map;

public class AuthAty extends BaseMVPAty<AuthContract.IView, AuthP> implements AuthContract.IView {

  /**
   * Static, so it is shared by every instance. goLogin overwrites it, and it is cleared once a
   * result is delivered.
   */
  private static IBaseCallback mLoginCallback;
  private static final String KEY_INFO = "sanfang";

  public NBSTraceUnit _nbs_trace;
  private boolean isSelected = true;
  private EditText etPhoneNum, etIdcodeNum;
  private TextView tvSendIdcode;
  private Button btnLogin;
  private ImageView ivSelected;
  private YZMTimer yanzhengCount;
  private ProgressDialog mProgressDialog;
  private Map<String, String> mParamMap;
  private AuthBean mBean = new AuthBean();


  /**
   * The callback must be stored before start, because the screen can finish and read it at any
   * time after launch.
   */
  public static void goLogin(Bundle bundle, IBaseCallback IBaseCallback) {
    mLoginCallback = IBaseCallback;
    AuthAty.start(bundle);
  }

  public static void start(Bundle bundle) {
    // Launching from the application context requires FLAG_ACTIVITY_NEW_TASK. The bundle must be
    // non-null, since onCreate reads from it without a null check.
    Intent intent = new Intent(MyApp.CONTEXT, AuthAty.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.putExtra(KEY_INFO, bundle);
    Bundle otherBundle = new Bundle();
    ActivityCompat.startActivity(MyApp.CONTEXT, intent, otherBundle);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    LoginTelAtyBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.login_tel_aty);
    dataBinding.setAct(this);
    mBean.pageTitle = "验证手机号";
    mBean.clickBackListener.set(v -> finish());
    dataBinding.setBean(mBean);

    getWindow().setBackgroundDrawable(null);
    etPhoneNum = dataBinding.etPhonenum;
    etIdcodeNum = dataBinding.etIdcode;
    ivSelected = dataBinding.ivSelcetedDeal;
    tvSendIdcode = dataBinding.tvSendIdcode;
    btnLogin = dataBinding.btnLogin;
    new DrawableHelper(btnLogin).setRadius(22).setColor(0xFFE84C3D);
    Bundle bundle = getIntent().getBundleExtra(KEY_INFO);
    // Defaults to wx when the caller omits the account type. Only qq and wb change the icon and
    // name below; any other value keeps the layout's defaults.
    String accountType = bundle.getString("accountType", "wx");
    mParamMap = new ArrayMap<>();
    mParamMap.put("accountType", accountType);
    // Absent keys put null values in the map. Present values must be Strings or the casts throw.
    mParamMap.put("screen_name", (String)bundle.get("screen_name"));
    mParamMap.put("profile_image_url", (String)bundle.get("profile_image_url"));
    mParamMap.put("openid", (String)bundle.get("openid"));
    mParamMap.put("wxOpenId", (String)bundle.get("wxOpenId"));

    if ("qq".equals(accountType)) {
      dataBinding.ivAuthIcon.setImageResource(R.drawable.auth_info_qq);
      dataBinding.tvAuthName.setText("QQ");
    } else if ("wb".equals(accountType)){
      dataBinding.ivAuthIcon.setImageResource(R.drawable.auth_info_wb);
      dataBinding.tvAuthName.setText("微博");
    }
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  protected AuthP createPresenter() {
    return new AuthP();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops the countdown so it does not keep updating a destroyed view.
    if (yanzhengCount != null) {
      yanzhengCount.cancel();
      yanzhengCount = null;
    }
    // If the screen closes without a result, the caller still gets a single failure callback; a
    // screen recreated for a configuration change keeps the callback for the new one.
    if (mLoginCallback != null && !isChangingConfigurations()) {
      mLoginCallback.onResult(false, null);
      mLoginCallback = null;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Activity.onTouchEvent only sees touches that no view consumed, so a tap on empty space hides
    // the keyboard.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE));
        if (manager != null) {
          manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
      }
    }
    return super.onTouchEvent(event);
  }

  public void clickPhoneNum() {
    etPhoneNum.setCursorVisible(true);
  }

  public void clickIdCode() {
    etIdcodeNum.setCursorVisible(true);
  }

  public void clickAgreeDeal() {
    WebController.startMyWeb(AppConstants.USER_AGREE_URL);
  }

  public void clickSendIdCode() {
    String phoneNum = etPhoneNum.getText().toString().trim();
    // The presenter receives the trimmed number and does any validation itself.
    mPresenter.sendIdCode(phoneNum);
  }

  public void clickSelectDeal() {
    // Unchecking the agreement shrinks the icon from 15×12 dp to 10×10 dp, makes the login button
    // unclickable and grays it. Checking it again restores the red used in onCreate.
    isSelected = !isSelected;
    ViewGroup.LayoutParams params = ivSelected.getLayoutParams();
    params.width = SizeUtils.dp2px(isSelected ? 15 : 10);
    params.height = SizeUtils.dp2px(isSelected ? 12 : 10);
    ivSelected.setImageResource(isSelected ? R.drawable.auth_agree : R.drawable.auth_disagress);
    btnLogin.setClickable(isSelected);
    new DrawableHelper(btnLogin).setColor(isSelected ? 0xFFE84C3D : Color.LTGRAY);
  }

  public void clickLogin() {
    String phoneNum = etPhoneNum.getText().toString().trim();
    String idCode = etIdcodeNum.getText().toString().trim();
    // The agreement state is not sent; the unclickable button is what blocks login while it is
    // unchecked.
    mPresenter.login(phoneNum, idCode, mParamMap);
  }

  @Override
  public void startYZMTimer() {
    // Each call creates a new timer bound to the send-code label.
    yanzhengCount = new YZMTimer(tvSendIdcode);
    yanzhengCount.start();
  }

  @Override
  public void stopYZMTimer() {
    // Does nothing if no countdown was ever started. Calling onFinish after cancel resets the
    // label at once instead of waiting for the timer.
    if (yanzhengCount == null) return;
    yanzhengCount.cancel();
    yanzhengCount.onFinish();
  }

  @Override
  public void showProgress(boolean isShow) {
    if (isShow) {
      mProgressDialog = ProgressDialog.show(mBaseAty, null, "正在验证...");
    } else {
      // showProgress(false) must follow a showProgress(true), because the dialog field is only set
      // there.
      mProgressDialog.dismiss();
    }
  }

  @Override
  public void setIntentResult(boolean isSuccess, String message) {
    // Clearing the callback here keeps onDestroy from sending a second, failing result.
    if (mLoginCallback != null) {
      mLoginCallback.onResult(isSuccess, message);
      mLoginCallback = null;
    }
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The lifecycle and key overrides from here on only add NBS instrumentation around their super
    // calls.
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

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
