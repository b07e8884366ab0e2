/*
 * A dialog fragment that asks the user to confirm leaving, built from a data-bound layout. Each of
 * its three click handlers logs its own analytics event, then calls onPositive or onNagative from
 * BaseDialog. Every lifecycle override wraps the matching super call in NBS begin and end calls,
 * so the tracing tool can time each stage of the fragment.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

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
import com.galdatec.qianghuo.databinding.TaobaowebDialogExitBinding;
import com.galdatec.qianghuo.umengevent.UmengUtil;

public class ExitDialog extends BaseDialog {

    /**
     * This public field is left for the NBS tracing tool and is not read anywhere in this class.
     */
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end calls bracket the inflation, so the traced time covers the layout
        // binding.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog", container);
        TaobaowebDialogExitBinding binding = DataBindingUtil.inflate(inflater, R.layout.taobaoweb_dialog_exit, container, false);
        // The dialog is handed to the layout's act variable, so click handlers declared in the
        // layout can call clickClose, clickUp and clickDown.
        binding.setAct(this);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog");
        return root;
    }

    /**
     * Close and "think again" both dismiss through onNagative. They differ only in the event name
     * they log, so analytics can tell them apart.
     */
    public void clickClose() {
        UmengUtil.INSTANCE.event("orderpage_CPM_Close_click_337");
        onNagative();
    }

    /**
     * Only this confirm handler takes the positive path.
     */
    public void clickUp() {
        UmengUtil.INSTANCE.event("orderpage_CPM_confirm_click_337");
        onPositive();
    }

    public void clickDown() {
        UmengUtil.INSTANCE.event("orderpage_CPM_think_click_337");
        onNagative();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the time spent in the base class's onCreate is
        // counted.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The current visibility is passed to the tracing tool before the fragment pauses.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin is called before super.onResume and end after it, so the trace covers exactly the
        // base resume work.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog");
    }

    @Override
    public void onStart() {
        // As in onResume, the tracing calls sit on either side of super.onStart.
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                        "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tracing tool sees each visibility change before the base class handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
