/*
 * Asks the user to log in, with its layout bound to itself as the click handler. A successful
 * login from clickLogin opens the order history screen and then closes the dialog through
 * onPositive, whichever screen opened the dialog. A failed login leaves the dialog open. Each
 * lifecycle method is wrapped in NBS instrumentation calls placed around the super call, in the
 * same order as in OrderBackFragment.
 */
package com.galdatec.qianghuo.appfeature.orderhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.LoginDialogBinding;

public class LoginDialog extends BaseDialog {

    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog", container);
        // Uses attachToRoot false because the dialog framework adds the returned view itself.
        LoginDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.login_dialog, container, false);
        binding.setAct(this);
        View view = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog");
        return view;
    }

    public void clickLogin() {
        // Only a successful result acts; on failure the dialog stays up so the user can try again.
        LoginAty.goLogin((success1, msg) -> {
            if (success1) {
                OrderHistoryAty.start();
                // Runs after the history screen has been started, so that screen opens even as
                // this dialog closes.
                onPositive();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and its end mark follows it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports whether the dialog is visible at the moment it pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility hint before passing it on to the base class.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
