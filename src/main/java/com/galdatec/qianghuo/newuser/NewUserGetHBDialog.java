/*
 * Shows the red packets granted to a new user. The list arrives as a sticky NewUserHbEBVO event,
 * which fills both the header count and the adapter rows. The dialog registers on the event bus
 * while its view exists and unregisters when the view is destroyed; because the subscription is
 * sticky, an event posted before the dialog opened is still delivered when it registers. The buy
 * button opens a web page and then calls onPositive, and each lifecycle override wraps its
 * superclass call in tracing calls.
 */
package com.galdatec.qianghuo.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.NewuserGethbDialogBinding;
import com.galdatec.qianghuo.model.NewUserHbVO;
import com.galdatec.qianghuo.model.eventbus.NewUserHbEBVO;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取新人好礼
 */
public class NewUserGetHBDialog extends BaseDialog {
    public NBSTraceUnit _nbs_trace;
    private TextView tvHbNum;
    private NewUserAdapter newUserAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog", container);
        NewuserGethbDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.newuser_gethb_dialog, container, false);
        binding.setAct(this);
        tvHbNum = binding.tvHbNum;
        newUserAdapter = new NewUserAdapter();
        RecyclerView rvAtivity = binding.rvNewuserHb;
        rvAtivity.setLayoutManager(new LinearLayoutManager(mBaseAty));
        rvAtivity.setAdapter(newUserAdapter);
        // Registered only after tvHbNum and newUserAdapter are set, because a pending sticky event
        // may reach onGetNewUserHb during this call, and that method uses both fields.
        EventBusUtils.getInstance().register(this);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a destroyed view no longer receives
        // events.
        EventBusUtils.getInstance().unregister(this);
    }

    /**
     * Opens the new-user purchase page first, then hands control to BaseDialog's onPositive.
     */
    public void clickBuyNow() {
        WebController.startMyWeb("http://shop.example/h5/newuserenjoy");
        onPositive();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetNewUserHb(NewUserHbEBVO vo) {
        // Removing the sticky copy keeps the same packets from being delivered again to a later
        // registration, such as a dialog opened afterwards.
        EventBusUtils.getInstance().removeStickyEvent(NewUserHbEBVO.class);
        List<NewUserHbVO> hbList = vo.getNewUserHbList();
        // The header count comes from the list size; for example, three packets give "恭喜获得3个红包".
        tvHbNum.setText("恭喜获得" + hbList.size() + "个红包");

        // Appends to any rows the adapter already holds rather than replacing them, then redraws
        // the whole list.
        newUserAdapter.getData().addAll(hbList);
        newUserAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end mark follows it, and the other
        // lifecycle overrides use the same before-and-after pattern.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.newuser.NewUserGetHBDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
