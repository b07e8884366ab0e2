/*
 * Shows the user's UserHongbaoVO records in a BaseRecycle list that the MyHbP presenter fills.
 * onCreate binds MyHbBean for the title, back action and end-view flag, then installs an empty
 * layout, HbAdapter and a refresh listener that forwards to the presenter, and asks for the first
 * page. The presenter answers through the MyHbContract.IView methods: addList hands each page to
 * the list and reattaches one cached footer, addListAd puts ad views in a header, and
 * cleanHeadFootView clears both. Tapping a row logs an event and routes to the item's target
 * unless its status is 99.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appfeature.hborder.HbOrderAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.MyhbAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;
import com.galdatec.qianghuo.qhad.ListAdHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.List;

public class MyHbAty extends BaseMVPAty<MyHbContract.IView, MyHbP> implements MyHbContract.IView {

    public NBSTraceUnit _nbs_trace;
    /**
     * State bound to the layout; it lives as long as the activity and is handed to the binding in
     * onCreate.
     */
    private MyHbBean mBean = new MyHbBean();
    private BaseRecycle<UserHongbaoVO> rvBaseList;
    private LinearLayout layoutListAd;
    private TextView mTvFootView;

    /**
     * Starting from the application context rather than an activity requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, MyHbAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and is closed by activityCreateEndIns as the
        // method's last step.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        MyhbAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.myhb_aty);
        binding.setAct(this);
        mBean.pageTitle = "我的红包";
        // The end view is shown only while AppConstants.TLJ_NEWUSER is false.
        mBean.setShowEndView(!AppConstants.TLJ_NEWUSER);
        mBean.clickBackListener.set(view -> MyHbAty.this.finish());
        binding.setBean(mBean);

        getWindow().setBackgroundDrawable(null);
        rvBaseList = binding.rvBaseList;
        ConstraintLayout layoutEmpty = (ConstraintLayout) this.getLayoutInflater().inflate(R.layout.myhb_layout_empty, null);
        // A value of -1 is MATCH_PARENT for both width and height, so the empty view fills the
        // list area. It starts hidden.
        layoutEmpty.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        layoutEmpty.setVisibility(View.GONE);
        rvBaseList.setEmptyLayout(layoutEmpty);
        rvBaseList.setAdapter(new HbAdapter());
        // The listener's isReFresh flag is passed straight to the presenter.
        rvBaseList.setRefreshListener(isReFresh -> mPresenter.reFreshList(isReFresh));
        rvBaseList.setItemChildClickListener((adapter, view, position) -> {
            UserHongbaoVO bean = rvBaseList.getData().get(position);

            // The event is logged on every tap, including taps on items with status 99, which are
            // then not routed anywhere.
            UmengUtil.INSTANCE.event("event_My_Envelopes_Use316", bean.getId().intValue());
            if (!"99".equals(bean.getStatusCode())) {
                AppRouter.jump(bean.getUriProtocol(), bean.getUri());
            }
        });
        // The first load is requested as a refresh.
        mPresenter.reFreshList(true);
        // Stores the time this screen was opened, in milliseconds, under sys_hb_expire.
        PrefUtils.setParam("sys_hb_expire", System.currentTimeMillis());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected MyHbP createPresenter() {
        return new MyHbP();
    }

    public void clickSolve() {
        UmengUtil.INSTANCE.event("event_My_Envelopes_Questions316");
        WebController.startMyWeb("http://h5.example/h5/moreproblem/hongbaoproblem");
    }

    @Override
    public void cleanHeadFootView() {
        rvBaseList.clearHeadFootView();
    }

    @Override
    public void addList(List<UserHongbaoVO> list, boolean isReFresh) {
        // The footer is attached if rows are already shown or this page brings some. For example,
        // a refresh that returns nothing while old rows are still on screen still gets it.
        if (ListUtils.notEmpty(rvBaseList.getData()) || ListUtils.notEmpty(list)) {
            addFootView();
        }
        rvBaseList.setData(list, isReFresh);
    }

    /**
     * Builds the footer text view once and keeps it in mTvFootView, so later calls only reattach
     * the same view.
     */
    private void addFootView() {
        if (mTvFootView == null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder("已失效红包1个月后自动清除，已使用的红包可在“我的订单”查看，前往查看>");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    UmengUtil.INSTANCE.event("event_My_Envelopes_RunOut316");
                    HbOrderAty.start(HbOrderAty.PAGE_ALL);
                    NBSActionInstrumentation.onClickEventExit();
                }
            }, ssb.length() - 5, ssb.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mTvFootView = new TextView(mBaseAty);
            int paddig = SizeUtils.dp2px(13);
            int paddigV = SizeUtils.dp2px(8);
            mTvFootView.setPadding(paddig, paddigV, paddig, paddigV);
            // The size of 10 is read as sp, the default unit for setTextSize.
            mTvFootView.setTextSize(10);
            mTvFootView.setLinkTextColor(Color.rgb(0X99, 0X99, 0X99));
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            mTvFootView.setMovementMethod(LinkMovementMethod.getInstance());
            // Adds 5dp between lines and keeps the line-height multiplier at 1.
            mTvFootView.setLineSpacing(SizeUtils.dp2px(5), 1.0f);
            mTvFootView.setTextColor(Color.rgb(0X99, 0X99, 0X99));
            mTvFootView.setText(ssb);
        }
        // A load-more keeps the footers, so the old one goes before the view is added again.
        rvBaseList.clearFootView();
        rvBaseList.addFootView(mTvFootView);
    }

    @Override
    public void addListAd(List<ListAdVO> listVO) {
        // The header container is created once and reused, and each call passes it to ListAdHelper
        // with the new ad list.
        if (layoutListAd == null) {
            layoutListAd = new LinearLayout(mBaseAty);
            layoutListAd.setOrientation(LinearLayout.VERTICAL);
            // A value of -1 gives full width and -2 makes the height wrap its content.
            layoutListAd.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        }
        ListAdHelper.initListAds(layoutListAd, listVO, "hongbao_list");
        rvBaseList.addHeadView(layoutListAd);
    }

    /**
     * This and the following lifecycle overrides only wrap the super calls with NBS
     * instrumentation, so keep the begin and end calls on their side of super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
