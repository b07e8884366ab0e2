/*
 * Hosts the order list screen: a titled page with a back action, plus a tab strip over a pager of
 * order fragments. onCreate builds the fragments in a fixed order: awaiting receipt, received,
 * order back, all, and refund only when an app flag enables it. It then selects the tab named by
 * the launch extra through setCurrentPage(), which maps page-type strings to pager indexes. The
 * type string comes in through start().
 */
package com.galdatec.qianghuo.appfeature.hborder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment;
import com.galdatec.qianghuo.appfeature.refund.RefundFragment;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.databinding.OrderAtyBinding;

import java.util.ArrayList;
import java.util.List;

public class HbOrderAty extends BaseAty {

    /**
     * 1 待收货，2 收货成功，3 订单回退，4 订单退款，-1 全部
     */
    public final static String PAGE_ACCEPT = "1";
    public final static String PAGE_FINISH = "2";
    public final static String PAGE_ORDER_BACK = "3";
    public final static String PAGE_REFUND = "4";
    public final static String PAGE_ALL = "-1";

    //性能监控埋点
    public NBSTraceUnit _nbs_trace;
    /**
     * Assigned in onCreate; setCurrentPage() depends on it and must not run before that.
     */
    private ViewPager mViewPager;
    //值为：1-待收货、2-收货成功、3-订单回退、4-订单退款、-1-全部
    private static final String KEY_TYPE = "type";

    /**
     * Any type string is accepted here; null or unknown values land on the all tab.
     */
    public static void start(String type) {
        Intent intent = new Intent(MyApp.CONTEXT, HbOrderAty.class);
        // NEW_TASK is needed because the start is made from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        OrderAtyBinding aty = DataBindingUtil.setContentView(this, R.layout.order_aty);
        getWindow().setBackgroundDrawable(null);

        BaseBean bean = new BaseBean();
        bean.pageTitle = "我的订单";
        // Pressing back in the title bar finishes this activity.
        bean.clickBackListener.set(v -> finish());
        aty.setBean(bean);

        // The order of adds defines the pager indexes that setCurrentPage() relies on: 0 accept, 1
        // finish, 2 order back, 3 all, 4 refund.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OrderFragment.newInstant(PAGE_ACCEPT));
        fragments.add(OrderFragment.newInstant(PAGE_FINISH));
        fragments.add(new OrderBackFragment());
        fragments.add(OrderFragment.newInstant(PAGE_ALL));
        if (AppConstants.PAGE_ME_SHOW_REFUND) {
            fragments.add(new RefundFragment());
        }

        mViewPager = aty.viewPager;
        mViewPager.setAdapter(new OrderPageAdapter(getSupportFragmentManager(), fragments));
        // A limit of 4 keeps up to four pages alive on each side of the current one, so with at
        // most five pages none is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(4);
        // The tabs are filled from the pager adapter's page titles.
        aty.layoutTab.setupWithViewPager(mViewPager);

        // Runs after the adapter is set, so that there are pages to select.
        setCurrentPage(getIntent().getStringExtra(KEY_TYPE));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public void setCurrentPage(String type) {
        // A missing extra selects the all tab.
        if(type == null){
            type = PAGE_ALL;
        }
        switch (type) {
            case PAGE_ACCEPT:
                mViewPager.setCurrentItem(0, false);
                break;
            case PAGE_FINISH:
                mViewPager.setCurrentItem(1, false);
                break;
            case PAGE_ORDER_BACK:
                mViewPager.setCurrentItem(2, false);
                break;
            // Index 4 holds the refund fragment, which is added only when PAGE_ME_SHOW_REFUND is
            // set.
            case PAGE_REFUND:
                mViewPager.setCurrentItem(4, false);
                break;
            // The all list sits at index 3, after the order-back page, not at the end.
            case PAGE_ALL:
                mViewPager.setCurrentItem(3, false);
                break;
            // Unknown types also fall back to the all tab.
            default:
                mViewPager.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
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
