/*
 * Shows the red-envelope withdrawal details screen: a paged list of account entries, the total
 * already withdrawn and the current balance. The activity builds its views through data binding
 * and a pull-to-refresh layout, and sends pull-down and load-more gestures to the MingXiP
 * presenter. The presenter reports results back through the view methods here. mingxiList is
 * shared with the adapter, so the presenter's clear and add calls change what the RecyclerView
 * shows. The withdraw button stays unclickable until a balance result arrives.
 */
package com.galdatec.qianghuo.appfeature.mingxi;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.MingxiAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.LayoutPullListener;
import com.galdatec.qianghuo.initview.baserecycle.PullFreshUtil;
import com.galdatec.qianghuo.model.MingxiVO;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MingXiAty extends BaseMVPAty<MingXiContract.IView, MingXiP> implements LayoutPullListener, MingXiContract.IView {
    public NBSTraceUnit _nbs_trace;
    private TwinklingRefreshLayout mTwinklingRefreshLayout;
    private MingXiBean mBean = new MingXiBean();

    private List<MingxiVO> mingxiList = new ArrayList<>();
    private MingxiAdapter mAdapter;
    private TextView tvHint, tvRemainder, tvTotal;
    private ProgressBar progressBar;
    private RelativeLayout layoutEmpty, layoutNetError;
    private Button btnTixian;
    /**
     * Starts the screen from the application context instead of an Activity, which Android allows
     * only with FLAG_ACTIVITY_NEW_TASK; the empty Bundle carries no options.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, MingXiAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends with activityCreateEndIns at the end of
        // this method, so all of the setup, data binding included, falls inside the traced span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        MingxiAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.mingxi_aty);
        // Gives this activity to the layout as its act variable, and the bean below supplies the
        // page title and a back handler that finishes the screen.
        binding.setAct(this);

        mBean.pageTitle = "提红包";
        mBean.clickBackListener.set(view -> finish());
        binding.setBean(mBean);

        getWindow().setBackgroundDrawable(null);

        tvHint = binding.tvHint;
        tvRemainder = binding.tvRemainder;
        tvTotal = binding.tvTotal;

        progressBar = binding.progressbar;
        layoutEmpty = binding.layoutEmpty;
        layoutNetError = binding.layoutNetError;
        btnTixian = binding.btnTixian;
        mTwinklingRefreshLayout = binding.layoutPullToRefresh;
        // The remainder text starts blank and the button unclickable; only setNowMoney fills the
        // text and enables the button, and it runs after a successful balance response, so a
        // failed balance call leaves withdrawing disabled.
        tvRemainder.setText("");

        btnTixian.setClickable(false);
        // AppConstants.TLJ_NEWUSER picks one of two fixed pairs of texts for the two step lines.
        binding.tvStepOne.setText(AppConstants.TLJ_NEWUSER ? "抢货会经常举行各种活动" : "购买限时红包商品");
        binding.tvStepTwo.setText(AppConstants.TLJ_NEWUSER ? "多参与活动即可获得红包" : "确认收货后24小时内\n可在此提取红包");

        // Passes this activity as the LayoutPullListener, through which gestures reach
        // onFreshAndLoad.
        PullFreshUtil.addHeadFootView(mTwinklingRefreshLayout, this);

        // 初始化RecyclerView
        mAdapter = new MingxiAdapter(mingxiList);
        // The adapter was built on mingxiList itself, so cleanList and addList only change that
        // list and notify the adapter; assigning a new list to the field would leave the adapter
        // showing the old one.
        binding.rvRecycle.setAdapter(mAdapter);
        binding.rvRecycle.setLayoutManager(new LinearLayoutManager(mBaseAty));
        // A tap logs an analytics event with the entry's id as an int. For any source type except
        // "withdrawal_upgrade", it then opens the detail web page, passing the id in a map to
        // UrlUtils.getWebUrl.
        binding.rvRecycle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                //自己友盟统计
                MingxiVO vo = mingxiList.get(position);
                UmengUtil.INSTANCE.event("event_My_WithdrawEnvelopes_Details316" , vo.getId().intValue());

                if (!"withdrawal_upgrade".equals(vo.getSource_type())) {
                    Map<String, String> map = new ArrayMap<>();
                    map.put("id", String.valueOf(vo.getId()));
                    WebController.startMyWeb(UrlUtils.getWebUrl("http://h5.shop.example/h5/usergeneraljournaldetail/index", map));
                }
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected MingXiP createPresenter() {
        return new MingXiP();
    }

    /**
     * Retry from the network-error layout: hides the error, shows the spinner and sends the same
     * three requests the presenter sends on resume. The presenter's onMyFinal later hides the
     * spinner again, and shows the error again if the list load fails with no rows.
     */
    public void clickNetError() {
        layoutNetError.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        mPresenter.reFreshList(true);
        mPresenter.setFreshTime();
        mPresenter.getMyMoney();
    }




    public void clickTiXian() {
        UmengUtil.INSTANCE.event("event_My_WithdrawEnvelopes_Withdraw316");
        WebController.startMyWeb(AppConstants.TIXIAN_URL);
    }

    public void clickHow2Solve() {
        UmengUtil.INSTANCE.event("event_My_WithdrawEnvelopes_Questions316");
        WebController.startMyWeb("http://h5.shop.example/h5/moreproblem/lingqianproblem");
    }


    /**
     * true means pull-down refresh and false means load-more; the flag goes straight to
     * reFreshList, which resets to page 1 or moves on one page.
     */
    @Override
    public void onFreshAndLoad(boolean mIsFresh) {
        mPresenter.reFreshList(mIsFresh);
    }

    @Override
    public void setTotalMoney(String total) {
        tvTotal.setText(total);
    }

    @Override
    public void setNowMoney(SpannableStringBuilder builder) {
        tvRemainder.setText(builder);
        btnTixian.setClickable(true);
    }

    @Override
    public void showHint(boolean show) {
        tvHint.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * One call stops both the refresh and the load-more animation, because the presenter uses the
     * same completion callback for both modes.
     */
    @Override
    public void getListFinish() {
        mTwinklingRefreshLayout.finishRefreshing();
        mTwinklingRefreshLayout.finishLoadmore();
    }

    @Override
    public void showNetError(boolean show) {
        layoutNetError.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showListEmpty(boolean show) {
        layoutEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress(boolean show) {
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cleanList() {
        mingxiList.clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends instead of replacing, so load-more pages build up after earlier ones; a refresh
     * relies on cleanList running first.
     */
    @Override
    public void addList(List<MingxiVO> bean) {
        mingxiList.addAll(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter shows, not a copy.
     */
    @Override
    public List<MingxiVO> getList() {
        return mingxiList;
    }

    @Override
    public boolean isListEmpty() {
        return mingxiList.isEmpty();
    }

    /**
     * This override and the lifecycle overrides below only report to the NBS agent around the
     * superclass call and otherwise keep the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
