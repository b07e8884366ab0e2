/*
 * Shows the order-retrieval screen, binding an OrderBackBean to the layout and passing itself as
 * the click handler. Both service actions first check the login state and open LoginDialog if the
 * user is not logged in; the start button hands off to OrderBackVM, which updates the same bean. A
 * static flag chooses between the new-result tip and the plain history text, and it is cleared
 * when the view is destroyed or the link is clicked. Each lifecycle method is wrapped in NBS
 * instrumentation calls placed around the super call.
 */
package com.galdatec.qianghuo.appfeature.orderback;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog;
import com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.databinding.OrderBackFragmentBinding;

public class OrderBackFragment extends BaseFragment {

    /**
     * Static, so it is shared by every instance and survives recreation of this fragment; it is
     * read only when the view is created.
     */
    public static boolean IS_HAVE_POINT = false;
    private static final String TIP1 = "您有新的找回结果，点击查看";
    private static final String TIP2 = "查看找回历史";
    public NBSTraceUnit _nbs_trace;
    /**
     * The same bean instance is given to the view model and to the binding, so changes made by the
     * view model show in this layout.
     */
    private OrderBackBean mBean = new OrderBackBean();
    private OrderBackVM mVM = new OrderBackVM(mBean);

    @Override
    public View
    onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment", container);
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        OrderBackFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_back_fragment, container, false);

        Paint paint;
        paint = binding.tvLookHistory.getPaint();
        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is set
        // again on the next line.
        paint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        paint.setAntiAlias(true);

        // Direct assignment without notification is enough here because the bean is bound only
        // afterwards, and binding reads the current value.
        mBean.lookHistory = IS_HAVE_POINT ? TIP1 : TIP2;

        binding.setAct(this);
        binding.setBean(mBean);

        View view = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cleared so that the next created view shows the plain history text.
        IS_HAVE_POINT = false;
        super.onDestroyView();
    }

    /**
     * Opens the service web page only for a logged-in user; otherwise LoginDialog is shown over
     * the host activity.
     */
    public void clickServiceOrder() {
        if (LoginUtil.isLogin()) {
            WebController.startMyWeb("http://h5.example/h5/replenish/replenishorder.html");
        } else {
            new DialogBuilder(new LoginDialog()).show(mBaseAty);
        }
    }

    /**
     * Starts authorization and retrieval through the view model, after the same login check.
     */
    public void clickBtnServiceOrder() {
        if (LoginUtil.isLogin()) {
            mVM.authAndOrderBack();
        } else {
            new DialogBuilder(new LoginDialog()).show(mBaseAty);
        }
    }

    /**
     * Clears the flag and updates the text through the setter, so the link text changes at once
     * before the history screen opens.
     */
    public void clickLookHistory() {
        IS_HAVE_POINT = false;
        mBean.setLookHistory(TIP2);
        OrderHistoryAty.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end mark is set after it; the other
        // lifecycle methods keep the same begin, super, end order.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
