/*
 * Hosts the tabbed page. onCreate binds the layout and BaiCaiBean, then asks BaiCaiP for the tab
 * list of the id passed in through start. The presenter answers through getTabFinish, which hides
 * the progress view and shows the error view on failure, and through setTabList, which builds one
 * page per fragment and a custom view per tab, highlighting the current tab. clickServerBad
 * repeats the request, and fragments call onCountdownFinish to relabel the tab whose countdown
 * ended. The lifecycle overrides only wrap the super calls in tracing hooks.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.background.DrawableHelper;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.BaicaiAtyBinding;
import com.galdatec.qianghuo.model.BcTabVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;

import java.util.ArrayList;
import java.util.List;

public class BaiCaiAty extends BaseMVPAty<BaiCaiContract.IView, BaiCaiP> implements BaiCaiContract.IView {

    /**
     * The extra key written by start and read in onCreate; both must use this same string.
     */
    private static final String KEY_BAI_CAI_ID = "bai_cai_id";

    public NBSTraceUnit _nbs_trace;
    private ViewPager mViewPager;
    private TabLayout mLayoutTab;
    /**
     * onCreate overwrites this, and a missing extra gives -1 rather than 0.
     */
    private int mBaiCaiId = 0;
    /**
     * Holds the tabs from the last setTabList, which onCountdownFinish uses to map a subject id to
     * a tab index.
     */
    private List<BcTabVO> mBcTabList = new ArrayList<>();
    private BaiCaiBean mBean = new BaiCaiBean();

    @Override
    protected BaiCaiP createPresenter() {
        return new BaiCaiP();
    }

    /**
     * Launches from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set; Android
     * refuses a non-activity start without that flag.
     */
    public static void start(int id) {
        Intent intent = new Intent(MyApp.CONTEXT, BaiCaiAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BAI_CAI_ID, id);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        BaicaiAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.baicai_aty);
        binding.setAct(this);
        mBean.pageTitle = "淘白菜专场";
        mBean.clickBackListener.set(v -> finish());
        binding.setBean(mBean);
        getWindow().setBackgroundDrawable(null);

        mViewPager = binding.viewPager;
        mLayoutTab = binding.layoutTab;
        mBaiCaiId = getIntent().getIntExtra(KEY_BAI_CAI_ID, -1);
        // The answer comes back asynchronously through getTabFinish and setTabList.
        mPresenter.getTabList(mBaiCaiId);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Puts the bean back into its loading state before repeating the request with the same id.
     */
    public void clickServerBad() {
        mBean.setShowProgress(true);
        mBean.setShowServerBad(false);
        mPresenter.getTabList(mBaiCaiId);
    }

    @Override
    public void getTabFinish(boolean success) {
        mBean.setShowProgress(false);
        mBean.setShowServerBad(!success);
    }

    @Override
    public void setTabList(List<Fragment> fragmentList, List<BcTabVO> bcTabList, int curIndex) {
        // mBcTabList is indexed in step with fragmentList below, so bcTabList needs at least as
        // many entries as fragmentList.
        mBcTabList.clear();
        mBcTabList.addAll(bcTabList);
        mLayoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mViewPager.setAdapter(new BaiCaiPageAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps every page alive offscreen: 4 fragments give a limit of 3. With one fragment or
        // none, the value 0 or -1 is raised by ViewPager to its minimum of 1.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be
        // attached after this call.
        mLayoutTab.setupWithViewPager(mViewPager);
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = mLayoutTab.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View view = getLayoutInflater().inflate(R.layout.baicai_tab_item, null);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvTitle.setText(mBcTabList.get(i).getName());
            tvContent.setText(mBcTabList.get(i).getDesc());
            if (i == curIndex) {
                tvTitle.setTextColor(Color.WHITE);
                // Selected style is a white title and red content text on a white rounded
                // background; onTabUnselected undoes it with translucent text and no background.
                tvContent.setTextColor(0xFFF00000);
                DrawableHelper helper = new DrawableHelper(tvContent);
                helper.setColor(Color.WHITE).setRadius(8);
            }
            tab.setCustomView(view);
        }
        // Switches without animation. The listener is added only afterwards, so this first switch
        // does not trigger it, and the current tab keeps the style set in the loop.
        mViewPager.setCurrentItem(curIndex, false);

        mLayoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setTextColor(Color.WHITE);
                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setTextColor(0xFFF00000);
                DrawableHelper helper = new DrawableHelper(tvContent);
                helper.setColor(Color.WHITE).setRadius(8);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    return;
                }
                TextView tvTitle = view.findViewById(R.id.tv_title);
                // 0xFFFFFFFF - 0x44000000 is 0xBBFFFFFF, which is white at alpha 0xBB, about 73
                // percent opacity.
                tvTitle.setTextColor(0xFFFFFFFF - 0x44000000);
                TextView tvContent = view.findViewById(R.id.tv_content);
                tvContent.setTextColor(0xFFFFFFFF - 0x44000000);
                tvContent.setBackground(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Finds the first tab whose subjectId equals baicaiId and replaces "抢购中" with "已开抢" in its
     * content text. An unknown id, a missing tab or a missing custom view leaves everything
     * unchanged.
     */
    public void onCountdownFinish(int baicaiId) {
        int index = -1;
        for (int i = 0; i < mBcTabList.size(); i++) {
            if (baicaiId == mBcTabList.get(i).getSubjectId()) {
                index = i;
                break;
            }
        }
        if (index < 0 || index >= mLayoutTab.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = mLayoutTab.getTabAt(index);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView tvContent = view.findViewById(R.id.tv_content);
        String name = tvContent.getText().toString().replace("抢购中", "已开抢");
        tvContent.setText(name);
    }

    /**
     * The activity only shows tabs, and the list and header callbacks are handled by each
     * BaiCaiFragment, so these bodies are empty.
     */
    @Override
    public void addList(List<GoodsVO> list, boolean isFirstPage) {
    }

    @Override
    public void addHeadView(SubjectDetailVO subjectDetailVO) {
    }

    @Override
    public void cleanHeadView() {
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
