/*
 * Lists the goods the user asked to be told about when they come back online, loaded page by page
 * from the server into a BaseRecycle list. Each onResume reloads page one. The list's refresh
 * callback also calls getList, which tracks mCurrentPage and steps it back when a load-more
 * returns nothing or fails. Tapping a row logs an analytics event and opens that goods item's
 * detail page. The lifecycle overrides wrap each superclass call in performance-tracing hooks.
 */
package com.galdatec.qianghuo.appfeature.collection;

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
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.CollectionAtyBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.CollectGoodsVO;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectAty extends BaseAty {
    public NBSTraceUnit _nbs_trace;
    private CollectBean mBean = new CollectBean();
    /**
     * Holds the page number most recently requested. It starts at 1, and every refresh sets it
     * back to 1.
     */
    private int mCurrentPage = 1;
    private BaseRecycle<CollectGoodsVO> rvBaseList;

    /**
     * The intent is started from the application context, which is not an Activity.
     * FLAG_ACTIVITY_NEW_TASK is required here, or startActivity throws.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, CollectAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        CollectionAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.collection_aty);
        mBean.pageTitle = "上线通知我";
        mBean.clickBackListener.set(v -> finish());
        binding.setBean(mBean);
        this.rvBaseList = binding.rvBaseList;

        getWindow().setBackgroundDrawable(null);
        //初始化
        rvBaseList.setEmptyInfo(" 已抢光的商品\n亲可以设置上线通知\n再次上线时会告知亲");
        rvBaseList.setAdapter(new CollectAdapter());
        // The list passes its boolean straight to getList. True there means reload from page one,
        // and false means fetch the next page.
        rvBaseList.setRefreshListener(this::getList);
        //设置卡片点击
        rvBaseList.setItemClickListener((adapter, view, position) -> {
            // The position indexes the list's own data. It therefore refers to whatever setData
            // delivered last, including pages appended by load-more.
            CollectGoodsVO item = rvBaseList.getData().get(position);
            UmengUtil.INSTANCE.event("event_My_Collections_Open316", item.getId().intValue());
            WebController.showGoodDetail(item.getDetailUrl(), "feavourite", null);
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }


    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Every return to this screen starts again at page one, including the first display after
        // onCreate. Changes made on other screens show up without a manual refresh.
        getList(true);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void getList(boolean isFresh) {
        // For example, after two load-mores mCurrentPage is 3. A refresh then requests page 1,
        // while another load-more requests page 4.
        mCurrentPage = isFresh ? 1 : mCurrentPage + 1;
        HttpHelper.INSTANCE.getCollecList(mCurrentPage, new BaseObserver<BaseVO<List<CollectGoodsVO>>>(null) {
            @Override
            protected void onMyNext(BaseVO<List<CollectGoodsVO>> baseVO) {
                super.onMyNext(baseVO);
                List<CollectGoodsVO> collectList = baseVO.getResult();
                // A null or empty result is replaced with an empty list, so a successful response
                // never hands null to setData.
                rvBaseList.setData(ListUtils.isEmpty(collectList) ? new ArrayList<>() : collectList, isFresh);
                // An empty load-more steps the counter back. If page 4 comes back empty the
                // counter returns to 3, and the next load-more asks for page 4 again.
                if (ListUtils.isEmpty(collectList) && !isFresh) mCurrentPage--;
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // On failure, setData gets null, unlike the empty list passed on success. isFresh
                // still tells the list whether this was a refresh or a load-more.
                rvBaseList.setData(null, isFresh);
                // Rolling back the counter after a failed load-more means a retry asks for the
                // same page again instead of skipping it.
                if (!isFresh) --mCurrentPage;
            }
        });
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
