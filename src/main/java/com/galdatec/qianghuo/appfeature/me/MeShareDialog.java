/*
 * Shows a share sheet for the Me page as a BaseDialog. The layout is bound to the dialog itself,
 * so it can call the four click methods. Each of them passes the host activity and a channel key
 * to UMShareUtils.shareOfMe and then calls onPositive. Unlike MeFragment, onCreateView does not
 * call super. The lifecycle overrides only bracket the base calls with NBS fragment session
 * markers.
 */
package com.galdatec.qianghuo.appfeature.me;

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
import com.galdatec.qianghuo.databinding.MeShareDialogBinding;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

public class MeShareDialog extends BaseDialog {
    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog", container);
        // The view is inflated with attachToRoot false; the dialog framework attaches the returned
        // root itself.
        MeShareDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.me_share_dialog, container, false);
        binding.setAct(this);
        View viewRoot =  binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog");
        return viewRoot;
    }

    public void clickWxShare(){
        UMShareUtils.shareOfMe(mBaseAty, "wx");
        // onPositive follows as soon as shareOfMe returns, and every channel method keeps the same
        // share-then-onPositive order.
        onPositive();
    }

    public void clickCircleShare(){
        // The four keys wx, wx_timeline, qq and qzone are plain strings, so shareOfMe has to match
        // each one exactly.
        UMShareUtils.shareOfMe(mBaseAty, "wx_timeline");
        onPositive();
    }

    public void clickQqShare(){
        UMShareUtils.shareOfMe(mBaseAty, "qq");
        onPositive();
    }

    public void clickQzoneShare(){
        UMShareUtils.shareOfMe(mBaseAty, "qzone");
        onPositive();
    }

    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onPause() {NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onResume() {
        // Begin and end markers bracket super.onResume, so only the base resume work is measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog");
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onStart() {
        // Start begin and end markers bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeShareDialog");
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
