/*
 * Shows a dialog where the user enters a phone number and an SMS code to bind an account when
 * third-party authorization data could not be used to sign in directly. A caller builds it with
 * getDialog, passing the authorization data as a JSON string and a flag. init parses that string
 * into mInfoMap and dismisses the dialog if the arguments are missing or the map is empty. The
 * click handlers pass the typed input to AuthLoginP. The presenter calls back through the view
 * methods to show an inline error, start or stop the resend countdown, or hand a result map to
 * setResult.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.dialog.BaseMVPDialog;
import com.galdatec.qianghuo.databinding.AuthLoginDialogBinding;

import java.util.Map;

public class AuthLoginDialog extends BaseMVPDialog<AuthLoginContract.IView, AuthLoginP> implements AuthLoginContract.IView {

    /**
     * Bundle keys; getDialog writes them and init reads them back, so both sides must use the same
     * constants.
     */
    private static final String KEY_AUTH_INFO = "key_auth_info";
    private static final String KEY_USE_WX_TEL = "key_use_wx_tel";
    public NBSTraceUnit _nbs_trace;
    /**
     * Read from the arguments in init and passed unchanged to the presenter on each login attempt.
     */
    private boolean mIsUseMpWxTel = false;
    private EditText etPhonenum;
    private ImageView ivClose;
    private TextView tvSendIdcode;
    private TextView tvIdcodeError;
    private EditText etIdcode;
    /**
     * Authorization data parsed from the JSON argument; sent with the binding request and left
     * null if init dismisses early.
     */
    private Map<String, String> mInfoMap;
    /**
     * Holds the running resend countdown, or null when none has started or after the view was
     * destroyed.
     */
    private AuthLoginTimer yanzhengCount;

    /**
     * The JSON string and flag travel as fragment arguments so they are still there if the
     * fragment is recreated, rather than being held in constructor fields.
     */
    public static AuthLoginDialog getDialog(String info, boolean isUseMpWxTel) {
        AuthLoginDialog dialog = new AuthLoginDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_AUTH_INFO, info);
        bundle.putBoolean(KEY_USE_WX_TEL, isUseMpWxTel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog", container);
        // The view returned by super is ignored; the data-binding root below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);

        // data binding
        AuthLoginDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.auth_login_dialog, container, false);
        // Exposes this dialog to the layout's binding variable.
        binding.setAct(this);

        etPhonenum = binding.etPhonenum;
        ivClose = binding.ivClose;
        tvSendIdcode = binding.tvSendIdcode;
        tvIdcodeError = binding.tvIdcodeError;
        etIdcode = binding.etIdcode;

        // Must come after the view fields are assigned, since init changes the visibility of
        // ivClose and tvIdcodeError and attaches a watcher to etPhonenum.
        init();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog");
        return root;
    }

    @Override
    protected AuthLoginP createPresenter() {
        return new AuthLoginP();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops tick callbacks that would otherwise keep writing to the resend text
        // view after the view is destroyed.
        if (yanzhengCount != null) {
            yanzhengCount.cancel();
            yanzhengCount = null;
        }
    }

    public void clickSendIdCode() {
        // Clears any earlier error first, so only a message from the new validation stays visible.
        showIdCodeError(null);
        mPresenter.sendIdCode(etPhonenum.getText().toString());
    }

    public void clickLogin() {
        showIdCodeError(null);
        mPresenter.authLogin(etPhonenum.getText().toString(), etIdcode.getText().toString(), mIsUseMpWxTel, mInfoMap);
    }

    /**
     * Emptying the field fires the text watcher from init, which hides the clear icon again.
     */
    public void clickClean() {
        etPhonenum.setText(null);
    }

    public void clickCloseDialog() {
        // Closing is reported as a failure: success "false" with errorCode "20004". This is
        // non-empty, so AuthLoginHelper merges it into the authorization map and passes it on to
        // its listener.
        Map<String, String> resultMap = new ArrayMap<>();
        resultMap.put("errorCode", "20004");
        resultMap.put("success", "false");
        setAuthResult(resultMap);
    }

    @Override
    public void showIdCodeError(String error) {
        // Null or empty text hides the error line; any other text shows it.
        tvIdcodeError.setVisibility(StrUtils.notEmpty(error) ? View.VISIBLE : View.GONE);
        tvIdcodeError.setText(error);
    }

    @Override
    public void setAuthResult(Map<String, String> stringMap) {
        setResult(stringMap);
    }

    @Override
    public void startYZMTimer() {
        // Each send replaces the field with a new 60-second timer bound to the send button text.
        yanzhengCount = new AuthLoginTimer(tvSendIdcode);
        yanzhengCount.start();
    }

    @Override
    public void stopYZMTimer() {
        if (yanzhengCount == null) {
            return;
        }
        yanzhengCount.cancel();
        // CountDownTimer.cancel does not call onFinish, so it is called here to restore the button
        // label and clickability at once.
        yanzhengCount.onFinish();
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissAllowingStateLoss();
            return;
        }

        // The value was stored with putString; reading it with getSerializable and casting works
        // because a String is Serializable.
        String authInfo = (String) arguments.getSerializable(KEY_AUTH_INFO);
        mIsUseMpWxTel = arguments.getBoolean(KEY_USE_WX_TEL, false);
        // Parsed as a raw Map. An empty or unparsable result dismisses the dialog below, so the
        // rest of init only runs with authorization data present.
        mInfoMap = JsonHelper.INSTANCE.json2Model(authInfo, Map.class);
        if (MapUtils.isEmpty(mInfoMap)) {
            dismissAllowingStateLoss();
            return;
        }

        // Reached only after both argument checks pass.
        setNotCancel();
        ivClose.setVisibility(View.GONE);
        tvIdcodeError.setVisibility(View.GONE);
        etPhonenum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field has text.
                ivClose.setVisibility(StrUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * This override and the lifecycle overrides after it only wrap the superclass call in
     * performance-tracing begin and end calls. The begin call comes before super and the end call
     * after it, so each traced span encloses the framework work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.login.AuthLoginDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
