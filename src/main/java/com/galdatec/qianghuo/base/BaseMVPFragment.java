/*
 * Fragment base that owns a presenter and adds a second layer of the same performance-tracing
 * calls around each lifecycle step. The presenter is built in onCreateView through
 * createPresenter, given this fragment as its view and registered with the fragment lifecycle,
 * which calls its detachView on destroy. Every override logs a begin mark, delegates to
 * BaseFragment, which logs its own marks and runs the lazy-load logic, then logs an end mark.
 */
package com.galdatec.qianghuo.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public abstract class BaseMVPFragment<V, P extends BasePresenter<V>> extends BaseFragment {
    /**
     * Declared again here, so it hides the parent's field of the same name instead of sharing it.
     */
    public NBSTraceUnit _nbs_trace;
    protected P mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.base.BaseMVPFragment", container);
        // Set up before super.onCreateView, which may call doLazyLoad, so mPresenter is already
        // non-null inside that hook.
        mPresenter = createPresenter();
        // The cast to V is unchecked, so a subclass that does not implement V fails only later,
        // where the presenter uses the view as V.
        mPresenter.attachView((V) this);
        getLifecycle().addObserver(mPresenter);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.base.BaseMVPFragment");
        return view;
    }

    protected abstract P createPresenter();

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
                "com.galdatec.qianghuo.base.BaseMVPFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.base.BaseMVPFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.base.BaseMVPFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.base.BaseMVPFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        // Passes through to BaseFragment, which keeps the visibility state used for lazy loading.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
