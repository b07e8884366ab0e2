/*
 * Screen that shows the subsidy goods list with a banner head view, following the BwbtContract
 * view/presenter pair. onCreate binds the layout, inflates the banner once, wires the adapter,
 * refresh and click listeners, and asks the presenter for page one. The presenter then drives the
 * view through cleanHeadView, addHeadView and addGoodsList. Lifecycle overrides only wrap the
 * framework calls with tracing-agent begin/end markers.
 */
package com.galdatec.qianghuo.appfeature.bwbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.BwbtAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.List;

public class BwbtAty extends BaseMVPAty<BwbtContract.IView, BwbtP> implements BwbtContract.IView {

    /**
     * Starts from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is set; the empty bundle is passed as the launch options.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, BwbtAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, bundle);
    }

    public NBSTraceUnit _nbs_trace;
    /**
     * The list widget that handles paging, refresh and the head view; it is set in onCreate and
     * read by the click listener and view callbacks.
     */
    private BaseRecycle<GoodsVO> mRvBaseList;
    private View mHeadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed by activityCreateEndIns as the last
        // step.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        BwbtAtyBinding dataBind = DataBindingUtil.setContentView(this, R.layout.bwbt_aty);
        BaseBean bean = new BaseBean();
        bean.pageTitle = BwbtVO.BASE_TITLE;
        bean.clickBackListener.set(v -> finish());
        dataBind.setBean(bean);
        getWindow().setBackgroundDrawable(null);

        // Inflated once with no parent; the same view is re-added after every refresh.
        mHeadView = getLayoutInflater().inflate(R.layout.bwbt_headview, null);
        ImageView ivPic = mHeadView.findViewById(R.id.iv_pic);
        PicUtils.load(ivPic, BwbtVO.BASE_BANNER);

        mRvBaseList = dataBind.rvBaseList;
        BwbtAdapter adapter = new BwbtAdapter();
        mRvBaseList.setAdapter(adapter);
        // The widget reports whether this is a pull-to-refresh (true) or a load-more (false); the
        // presenter turns that into a page number.
        mRvBaseList.setRefreshListener(isFresh -> mPresenter.freshList(isFresh));
        mRvBaseList.setItemClickListener((baseQuickAdapter, view, i) -> {
            GoodsVO bean1 = mRvBaseList.getData().get(i);
            // The page opens with "&from=butie"; the stored item gets its own URL back afterwards.
            String goodsUrl = bean1.getCustomGoodsUrl();
            bean1.setCustomGoodsUrl(bean1.getCustomGoodsUrl() + "&from=butie");
            // Passes the same stored object as bean1, so the detail page receives the URL with the
            // suffix appended.
            WebController.showGoodDetail(mRvBaseList.getData().get(i), "butie", null);
            bean1.setCustomGoodsUrl(goodsUrl);
        });
        // The first load is a fresh one, which resets the presenter to page 1 and adds the banner
        // head.
        mPresenter.freshList(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected BwbtP createPresenter() {
        return new BwbtP();
    }

    @Override
    public void cleanHeadView() {
        // Clears both head and foot views, and it runs before every addHeadView on a fresh load so
        // the banner is not stacked twice.
        mRvBaseList.clearHeadFootView();
    }

    @Override
    public void addHeadView(BwbtVO bwbtVO) {
        // The BwbtVO argument is not read; the banner image was already loaded in onCreate.
        mRvBaseList.addHeadView(mHeadView);
    }

    @Override
    public void addGoodsList(List<GoodsVO> list, boolean isFresh) {
        // A null list comes from a failed request and an empty list from a page with no goods;
        // isFresh chooses between replacing and appending.
        mRvBaseList.setData(list, isFresh);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets the super call with the agent's begin/end hooks so its
        // timing is measured.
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
