/*
 * Dialog fragment shown from the settings screen. It inflates config_dialog through data binding
 * and hands itself to the layout as act, so the layout can call back into it. Beyond building its
 * view, it only adds performance-tracing calls around each lifecycle step. Each hook is placed so
 * the superclass call falls inside the traced interval, with begin calls before super and end
 * calls after it.
 */
package com.galdatec.qianghuo.appfeature.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.ConfigDialogBinding;

public class ConfigDialog extends BaseDialog {
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fixed class-name string is passed together with getClass().getName(). For a subclass
        // the two differ: the first names the runtime class, and the literal always names this
        // one.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.config.ConfigDialog", container);
        // Passing false for attachToRoot leaves attaching to the fragment framework, which adds
        // the returned root itself. Attaching it here as well would give the view a parent twice
        // and throw.
        ConfigDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.config_dialog, container, false);
        binding.setAct(this);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.config.ConfigDialog");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Visibility is recorded at the moment of pause, before the superclass runs its own pause
        // handling.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.config.ConfigDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.config.ConfigDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.config.ConfigDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.config.ConfigDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is reported before the superclass stores it, so the tracing sees each change,
        // including the initial one.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
