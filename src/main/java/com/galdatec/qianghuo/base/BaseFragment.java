/*
 * Fragment base that runs doLazyLoad once, the first time the fragment has both created its view
 * and been marked visible to the user, whichever of onCreateView and setUserVisibleHint comes
 * first. It stores the host activity in mBaseAty during onCreate. Every lifecycle override
 * brackets its super call with performance-tracing begin and end calls keyed by the runtime class
 * name.
 */
package com.galdatec.qianghuo.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public abstract class BaseFragment extends Fragment {
    public NBSTraceUnit _nbs_trace;
    protected Activity mBaseAty;

    protected boolean mCreated = false;
    private boolean mVisible = false;
    /**
     * mFirstIn is cleared just before doLazyLoad runs and is never set back, so the load happens
     * at most once per instance, even if the view is created again later.
     */
    private boolean mFirstIn = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        mBaseAty = getActivity();
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.base.BaseFragment",
                container);
        // Marked before the check so that, if a visible hint arrived earlier, initLazyLoad fires
        // from here.
        mCreated = true;
        initLazyLoad();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.base.BaseFragment");
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // The flag follows every hint, but a later false hint does not undo a load that has
        // already run.
        mVisible = isVisibleToUser;

        if (mVisible) {
            initLazyLoad();
        }
    }

    private void initLazyLoad() {
        // Example: setUserVisibleHint(true) first finds mCreated false and does nothing;
        // onCreateView then sets mCreated and the load runs. In the reverse order the hint call
        // triggers it instead, and either way it runs once.
        if (mVisible && mCreated && mFirstIn) {
            mFirstIn = false;
            doLazyLoad();
        }
    }

    /*Fragment的懒加载，setUserVisibleHint和onCreateView谁先执行不确定*/
    protected void doLazyLoad() {}

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.base.BaseFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.base.BaseFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.base.BaseFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.base.BaseFragment");
    }
}
