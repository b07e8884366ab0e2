/*
 * Shows the user's recently browsed goods in a refreshable list backed by BrowseP. onCreate sets
 * up the bound title bar and back action, attaches the adapter, and sends pull and load-more
 * events to the presenter. It then starts the first fresh load, and the presenter returns each
 * page through addList. Tapping a row opens that goods item's detail page. Each lifecycle override
 * wraps its super call with tracing instrumentation calls.
 */
package com.galdatec.qianghuo.appfeature.browse;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.BrowseAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.CollectGoodsVO;

import java.util.List;

public class BrowseAty extends BaseMVPAty<BrowseContract.IView, BrowseP> implements BrowseContract.IView {
    public NBSTraceUnit _nbs_trace;

    private BaseRecycle<CollectGoodsVO> rvBaseList;

    public static void start() {
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        Intent intent = new Intent(MyApp.CONTEXT, BrowseAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the end call at the bottom closes it after all
        // setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        BrowseAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.browse_aty);
        BaseBean bean = new BaseBean();
        bean.pageTitle = "我的足迹";
        bean.clickBackListener.set(v -> finish());
        binding.setBean(bean);

        //去掉窗口背景
        getWindow().setBackgroundDrawable(null);

        rvBaseList = binding.rvBaseList;

        rvBaseList.setAdapter(new BrowseAdapter());
        // The list passes true for a pull-to-refresh and false for a load-more, which picks the
        // presenter's page step.
        rvBaseList.setRefreshListener(isFresh -> mPresenter.getList(isFresh));

        // The empty text states that only goods viewed within 3 days are shown.
        rvBaseList.setEmptyInfo("亲，目前只展示3天内浏览的商品\n最近3天您没有查看商品哦");

        //recycleView的点击事件
        rvBaseList.setItemClickListener((adapter, view, position) -> {
            // The position indexes the list's current data, so it must match what setData last
            // stored.
            CollectGoodsVO bean1 = rvBaseList.getData().get(position);
            WebController.showGoodDetail(bean1.getDetailUrl(), "opened-record", null);
        });

        // The first load is always fresh and starts at page 1.
        mPresenter.getList(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override protected BrowseP createPresenter() {
        return new BrowseP();
    }

    @Override public void addList(List<CollectGoodsVO> list, boolean isFresh) {
        // The data can be null after a failed request, and isFresh decides whether it replaces or
        // appends.
        rvBaseList.setData(list, isFresh);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
