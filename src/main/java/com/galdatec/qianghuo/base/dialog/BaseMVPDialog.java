/*
 * Dialog base that owns a presenter, built in onCreateView with this dialog as its view and
 * registered with the fragment lifecycle so it detaches on destroy. Each lifecycle override places
 * performance-tracing begin and end marks around its call into BaseDialog, and onCreate also
 * starts a trace for the runtime class name. setUserVisibleHint only adds tracing, since
 * BaseDialog keeps no visibility state of its own.
 */
package com.galdatec.qianghuo.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.base.BasePresenter;

public abstract class BaseMVPDialog<V, P extends BasePresenter<V>> extends BaseDialog {
    public NBSTraceUnit _nbs_trace;
    protected P mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.base.dialog.BaseMVPDialog", container);
        // Created before super.onCreateView, so mPresenter is set by the time this call returns to
        // a subclass override.
        mPresenter = createPresenter();
        // The cast to V is unchecked; a subclass must implement V or the failure shows up later,
        // where the presenter uses the view.
        mPresenter.attachView((V)this);
        // This is the fragment lifecycle rather than the view lifecycle, so detachView fires when
        // the dialog fragment itself is destroyed.
        getLifecycle().addObserver(mPresenter);

        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.base.dialog.BaseMVPDialog");
        return view;
    }

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so BaseDialog's onCreate, which stores the
        // activity, falls inside the traced span.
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
                "com.galdatec.qianghuo.base.dialog.BaseMVPDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.base.dialog.BaseMVPDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.base.dialog.BaseMVPDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.base.dialog.BaseMVPDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
