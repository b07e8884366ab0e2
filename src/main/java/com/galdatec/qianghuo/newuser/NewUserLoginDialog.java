/*
 * Asks a user who is not logged in to log in before claiming a new-user red packet or buying a
 * new-user item. The getDialog factory stores the prompt type in the fragment arguments,
 * onCreateView picks the message from that type, and the login button starts the login flow and
 * calls onPositive when the flow reports back. The lifecycle overrides wrap their superclass calls
 * in tracing calls.
 */
package com.galdatec.qianghuo.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.NewUserLoginDialogBinding;

/**
 * 新人无法领取红包或者购买时，提示框
 */
public class NewUserLoginDialog extends BaseDialog {
    /**
     * Values for the type argument; only BEFORE_GET_HB changes the message, while BEFORE_BUY gets
     * the default text.
     */
    public static final String BEFORE_GET_HB = "before_get_hb";
    public static final String BEFORE_BUY = "before_buy";
    private static final String KEY_TYPE = "key_type";
    public NBSTraceUnit _nbs_trace;

    /**
     * Use this factory instead of the constructor: the type travels in the arguments Bundle, which
     * the framework keeps when it recreates the fragment, and onCreateView reads it back under
     * KEY_TYPE.
     */
    public static NewUserLoginDialog getDialog(String type) {
        NewUserLoginDialog dialog = new NewUserLoginDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog", container);
        NewUserLoginDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_user_login_dialog, container, false);
        binding.setAct(this);
        String type = getArguments().getString(KEY_TYPE);
        // The default text covers BEFORE_BUY, a missing type and any unknown type alike; only type
        // "before_get_hb" switches to the red-packet message.
        String tips = "登录后才可购买新人专享商品呦";
        if(BEFORE_GET_HB.equals(type)) {
            tips = "登录后才可领取新人红包呦";
        }
        binding.tvContent.setText(tips);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog");
        return root;
    }

    public void clickLogin() {
        // The callback ignores isOk and msg, so onPositive runs whenever the login flow reports
        // back, whether the login succeeded or not.
        LoginAty.goLogin((isOk, msg) -> NewUserLoginDialog.this.onPositive());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Begin and end tracing calls bracket each superclass lifecycle call, keyed by the class
        // name.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserLoginDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
