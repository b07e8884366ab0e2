/*
 * Shows a single picture ad in a dialog that cannot be cancelled, built from an ADVO and a
 * position string that getDialog packs into the fragment arguments. onCreateView reads those
 * arguments back and loads the ad's content into the image view, or takes the negative action when
 * no ad was supplied. clickAd records an "opened" event under the stored position, jumps to the
 * ad's target and then takes the positive action. The lifecycle overrides only wrap the superclass
 * calls with NBS tracing begin and end calls.
 */
package com.galdatec.qianghuo.qhad;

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
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.MainadDialogBinding;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

public class AdDialog extends BaseDialog {
    /**
     * Argument keys shared by getDialog and onCreateView; both methods must use the same keys for
     * the ad and position to reach the view.
     */
    private static final String AD_POSITION = "ad_position";
    private static final String SCREEN_AD = "mAdVO";
    public NBSTraceUnit _nbs_trace;
    private ADVO mAdVO;
    private String mPosition;

    /**
     * The ad and position go into the arguments bundle rather than fields, so onCreateView gets
     * them back through getArguments.
     */
    public static AdDialog getDialog(ADVO vo, String position) {
        AdDialog dialog = new AdDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SCREEN_AD, vo);
        bundle.putString(AD_POSITION, position);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog",
                container);
        MainadDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.mainad_dialog, container, false);
        binding.setAct(this);
        Bundle b = getArguments();
        // Without arguments or a serialized ad there is nothing to show, so the negative action
        // runs and mAdVO and mPosition stay null.
        if (b == null || b.getSerializable(SCREEN_AD) == null) {
            onNagative();
        } else {
            mPosition = b.getString(AD_POSITION);
            mAdVO = (ADVO) b.getSerializable(SCREEN_AD);
            PicUtils.load(binding.ivAd, mAdVO.getContent());
        }
        // Applied on both branches, so the dialog cannot be cancelled whether or not an ad was
        // loaded.
        setNotCancel();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog");
        return root;
    }

    public void clickAd() {
        // Records the open before leaving, using the position given to getDialog, then jumps to
        // the ad's protocol and uri.
        StatisHelper.INSTANCE.saveAd(mAdVO.getId(), null, "ad", mPosition, "opened");
        AppRouter.jump(mAdVO.getUriProtocol(), mAdVO.getUri());
        onPositive();
    }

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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.qhad.AdDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
