/*
 * Shows one topic: a header with the topic picture and description, followed by its goods. The
 * goods appear either as a single-column list or as a two-column staggered grid, chosen by a
 * stored preference that a toggle flips. The presenter loads data and calls back through the IView
 * methods for the title, header, progress and list. The activity only renders, routes row clicks
 * to the presenter or to sharing, and passes downward scrolls on for preloading. It registers on
 * the event bus in onCreate and unregisters in onDestroy, shows a screen ad that arrives for this
 * page, and wraps lifecycle callbacks with tracing hooks.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.TopicDetailAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.ShareInfoVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.model.eventbus.ScreenAdVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailAty extends BaseMVPAty<TopicDetailContract.IView, TopicDetailP> implements TopicDetailContract.IView {

    /**
     * Preference key for the list layout, holding LIST_DOUBLE or LIST_SINGLE. Single is the
     * default wherever it is read.
     */
    public static final String KEY_LIST_TYPE = "topic_detail_list_type";
    public static final String LIST_DOUBLE = "double";
    public static final String LIST_SINGLE = "single";
    /**
     * Intent extra keys, written by start and read back in onCreate.
     */
    private static final String KEY_TOPIC_ID = "topicid";
    private static final String KEY_PARAMS = "key_params";
    private static final String KEY_OPEN_GOODS_ID = "open_index";
    private static final String KEY_TOPIC_POSITION = "position";
    private static final String KEY_AD_ID = "key_ad_id";

    public NBSTraceUnit _nbs_trace;
    /**
     * The header view is inflated once in addHeadView and reused, so clickChangeListType can
     * re-add the same view to a new adapter.
     */
    private View mTopicHeadView;
    private BaseRecycle<GoodsVO> rvBaseList;
    private int mTopicId;
    /**
     * The list type at open. onDestroy compares it with the stored type to tell whether the user
     * switched.
     */
    private String mInitListType;
    private TopicDetailBean mBean = new TopicDetailBean();
    private ShareInfoVO mShareInfo;
    /**
     * Limits the share bubble to the first share info received by this instance.
     */
    private boolean mNeedPop = true;
    /**
     * Stays null unless a positive ad id was passed in.
     */
    private Integer mAdId;

    /**
     * Opens the topic with every optional extra absent.
     */
    public static void start(int topicId) {
        start(topicId, null, null, null, null);
    }

    /**
     * A null optional argument leaves its extra out, so onCreate falls back to position 0, select
     * index -1 and no ad id. params is always put, even when null.
     */
    public static void start(int topicId, Integer topicPosition, Integer selectIndex, Integer adId, String params) {
        Intent intent = new Intent(MyApp.CONTEXT, TopicDetailAty.class);
        // The activity is started from the application context rather than an Activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOPIC_ID, topicId);
        bundle.putString(KEY_PARAMS, params);
        if (topicPosition != null) {
            bundle.putInt(KEY_TOPIC_POSITION, topicPosition.intValue());
        }
        if (adId != null) {
            bundle.putInt(KEY_AD_ID, adId.intValue());
        }
        if (selectIndex != null) {
            bundle.putInt(KEY_OPEN_GOODS_ID, selectIndex.intValue());
        }


        intent.putExtras(bundle);

        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate. Each exit path, including the early finish, must
        // end the create trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // Without extras there is no topic id to load, so the screen closes at once.
        if (bundle == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        TopicDetailAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.topic_detail_aty);
        mBean.clickBackListener.set(v -> {
            finish();
        });
        // Sharing does nothing until addHeadView has stored share info for the topic.
        mBean.clickShareListener.set(v -> {
            UmengUtil.INSTANCE.event("event_TopicDetail_share_click344");
            if (mShareInfo != null) {
                UMShareUtils.shareOfTab(mBaseAty, mShareInfo.getTitle(), mShareInfo.getDesc(), mShareInfo.getUrl(), mShareInfo.getPic(), null);
            }
        });


        binding.setBean(mBean);
        binding.setAct(this);
        rvBaseList = binding.rvBaseList;

        getWindow().setBackgroundDrawable(null);

        // Needed for onGetScreenAd to receive events; onDestroy undoes it.
        EventBusUtils.getInstance().register(mBaseAty);

        mTopicId = bundle.getInt(KEY_TOPIC_ID, 0);
        int position = bundle.getInt(KEY_TOPIC_POSITION, 0);
        int selectIndex = bundle.getInt(KEY_OPEN_GOODS_ID, -1);
        int adId = bundle.getInt(KEY_AD_ID, -1);
        // Only a positive ad id is kept. 0 or the -1 default leaves mAdId null for the adapters,
        // the presenter and the statistics.
        if (adId > 0){
            this.mAdId = adId;
        }
        String params = bundle.getString(KEY_PARAMS);

        mInitListType = (String) PrefUtils.getParam(KEY_LIST_TYPE, LIST_SINGLE);

        // The recycler gets its listeners and adapter first. Then the presenter receives params
        // and ad id, and the first load runs with refresh true and the launch position and select
        // index.
        initView();
        initRecycle(mInitListType);
        mPresenter.setParams(params);
        mPresenter.setAdId(this.mAdId);
        mPresenter.getList(true, mTopicId, position, selectIndex);
        mPresenter.refreshScreenAd();

        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate.
        EventBusUtils.getInstance().unregister(mBaseAty);

        //统计列表类型的修改
        String listType = (String) PrefUtils.getParam(KEY_LIST_TYPE, LIST_SINGLE);
        // An event is sent only if the type differs at the end of the visit. For example, opening
        // in single and toggling twice leaves single, so no event is sent.
        if (!listType.equals(mInitListType)) {
            String umengEventId = LIST_DOUBLE.equals(listType) ? "event_topic_detail_list_double_3413" : "event_topic_detail_list_single_3413";
            UmengUtil.INSTANCE.event(umengEventId, LoginUtil.getUid());
        }
    }

    @Override
    protected TopicDetailP createPresenter() {
        return new TopicDetailP(mBaseAty);
    }

    /**
     * Flips the stored type, so double becomes single and anything else becomes double, then
     * rebuilds the recycler with the rows already loaded.
     */
    public void clickChangeListType() {
        // The rows are captured before initRecycle swaps the adapter and handed back afterwards,
        // so no reload is needed.
        List<GoodsVO> nowList = rvBaseList.getData();
        String nowListType = (String) PrefUtils.getParam(KEY_LIST_TYPE, LIST_SINGLE);
        String type = LIST_DOUBLE.equals(nowListType) ? LIST_SINGLE : LIST_DOUBLE;
        PrefUtils.setParam(KEY_LIST_TYPE, type);

        // Header and footer are cleared from the old adapter, and the header view is re-added once
        // initRecycle has installed the new one.
        rvBaseList.clearHeadFootView();
        initRecycle(type);
        rvBaseList.addHeadView(mTopicHeadView);
        addList(nowList, true);
    }

    /**
     * layout_goods comes from the grid adapter and the other three ids from the single-column
     * adapter. All four open the goods through the presenter.
     */
    private void clickView(int viewId, GoodsVO goodsVO) {
        switch (viewId) {
            case R.id.layout_goods:
            case R.id.rl_pic:
            case R.id.tv_opengood:
            case R.id.tv_title:
                mPresenter.clickGoods(goodsVO, mTopicId);
                break;
            case R.id.tv_share:
                UmengUtil.INSTANCE.event("event_TopicDetail_Share316", "subject_goods_" + goodsVO.getGoodsId());
                UMShareUtils.shareTabOfGoods(mBaseAty, goodsVO);
                break;
        }
    }

    private void initView() {
        // Refresh and load-more call getList with the callback's boolean as the refresh flag,
        // position 0 and select index -1, so only the first load targets a launch position.
        rvBaseList.setRefreshListener(requestLoadMoreListener -> mPresenter.getList(requestLoadMoreListener, mTopicId, 0, -1));
        rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) ask the presenter to preload.
                if (dy > 0) {
                    mPresenter.preload(rvBaseList.getAdapter(), recyclerView, mTopicId);
                }
            }
        });
    }

    /**
     * The double type gets 8dp side padding, a light grey background and a two-column vertical
     * staggered grid. Any other value gets no padding, a white background and a linear list. Each
     * call creates a new adapter, so the item-child listener is attached again at the end.
     */
    private void initRecycle(String listType) {
        if (LIST_DOUBLE.equals(listType)) {
            rvBaseList.getRecyclerView().setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 0);
            rvBaseList.getRecyclerView().setBackgroundColor(0xfff9f9f9);
            rvBaseList.setAdapter(new TopicDetailDoubleAdapter(mTopicId, mAdId));
            rvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            rvBaseList.getRecyclerView().setPadding(0, 0, 0, 0);
            rvBaseList.setAdapter(new TopicDetailAdapter(mTopicId, mAdId));
            rvBaseList.getRecyclerView().setBackgroundColor(0xffffffff);
            rvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        }
        rvBaseList.setItemChildClickListener((adapter, view, position) -> {
            clickView(view.getId(), rvBaseList.getData().get(position));
        });
    }

    @Override
    public void setTitle(String title) {
        // Writes the title into the bound bean for the layout.
        mBean.setPageTitle(title);
    }

    @Override
    public void cleanHeadView() {
        rvBaseList.clearHeadFootView();
    }

    @Override
    public void addHeadView(SubjectDetailVO vo) {
        //设置分享信息
        if (vo.getShareInfo() != null) {
            // Share info is stored for the share button, which is then made visible.
            mShareInfo = vo.getShareInfo();
            mBean.setShowShare(true);

            //分享气泡
            if (mNeedPop && AppConstants.SHOW_SHARE_POP_TIP) {
                mNeedPop = false;
                mBean.setShowSharePop(true);
                Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> mBean.setShowSharePop(false))
                        .subscribe();
            }

        }

        // Inflated with no parent on the first call only. Later calls refill the same view.
        if (mTopicHeadView == null) {
            mTopicHeadView = mBaseAty.getLayoutInflater().inflate(R.layout.topic_detail_head, null);
        }
        ImageView iv_pic = mTopicHeadView.findViewById(R.id.iv_pic);
        TextView tv_desc = mTopicHeadView.findViewById(R.id.tv_desc);

        PicUtils.load(iv_pic, vo.getPic());
        tv_desc.setText(vo.getDesc());
        rvBaseList.addHeadView(mTopicHeadView);

    }

    @Override
    public void showProgress(boolean show) {
        rvBaseList.showProgress(show);
    }

    @Override
    public void addList(List<GoodsVO> list, boolean scrollTo0) {
        rvBaseList.setData(list, scrollTo0);
        if (list != null && list.size() < AppConstants.PAGE_SIZE * 2) {
            rvBaseList.setData(new ArrayList<>(), false);
        }

        // The list-type toggle appears once any goods arrive and is not hidden again here.
        if (ListUtils.notEmpty(list)) {
            mBean.setShowListType(true);
        }
    }

    /**
     * Delivered on the main thread. Only ads whose position is "subject_detail" are shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetScreenAd(ScreenAdVO screenAdVO) {
        if ("subject_detail".equals(screenAdVO.getPosition())) {
            ScreenAdHelper.show(mBaseAty, screenAdVO.getScreenAd(), "subject-detail");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only add tracing hooks around the super calls.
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
