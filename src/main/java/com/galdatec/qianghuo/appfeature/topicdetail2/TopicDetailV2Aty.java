/*
 * Shows one topic's goods as a refreshable list with a header describing the topic, and serves as
 * the view for TopicDetailP. start packs the topic id and optional extras into an intent. onCreate
 * reads them back with defaults, wires the data-binding bean, list, scroll and click listeners,
 * and hands params and ad id to the presenter. It then asks for page 1 and for the topic's screen
 * ad. The presenter calls back cleanHeadView, addHeadView and addList with each result, and the
 * screen ad arrives as an EventBus event handled in onGetScreenAd.
 */
package com.galdatec.qianghuo.appfeature.topicdetail2;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailContract;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailP;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.TopicDetailV2AtyBinding;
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

/**
 *  description:  专题页
 */
public class TopicDetailV2Aty extends BaseMVPAty<TopicDetailContract.IView, TopicDetailP> implements TopicDetailContract.IView {

    public static final String TAG = "TopicDetailV2Aty";
    private static final String KEY_TOPIC_ID = "topicid";
    private static final String KEY_TOPIC_POSITION = "position";
    /**
     * Holds the goods id to open on first load; it reads back as -1 when absent.
     */
    private static final String KEY_OPEN_GOODS_ID = "open_index";
    private static final String KEY_PARAMS = "key_params";
    private static final String KEY_AD_ID = "key_ad_id";

    public NBSTraceUnit _nbs_trace;

    /**
     * True until the share tip has been shown once on this screen.
     */
    private boolean mNeedPop = true;
    private BaseRecycle<GoodsVO> rvBaseList;
    /**
     * Data-binding bean holding the page title, the back and share listeners, and the visibility
     * flags the layout reads.
     */
    private TopicDetailBean mBean = new TopicDetailBean();

    private int mTopicId;
    /**
     * Inflated on the first result and reused for every later one.
     */
    private View mTopicHeadView;

    /**
     * Set only when the intent carries an ad id above 0; null otherwise.
     */
    private Integer mAdId;

    /**
     * Share data from the latest result that had any; the share button does nothing while it is
     * null.
     */
    private ShareInfoVO mShareInfo;

    public static void start(int topicid) {
        start(topicid, null, null, null, null);
    }

    /**
     * 打开专题页面
     *
     * @param topicid    专题id
     * @param position   专题列表位置
     * @param open_index 商品id
     * @param adId       广告id
     * @param params     接口需要带的额外参数
     */
    public static void start(int topicid, Integer position, Integer open_index, Integer adId, String params) {
        Intent intent = new Intent(MyApp.CONTEXT, TopicDetailV2Aty.class);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOPIC_ID, topicid);
        bundle.putString(KEY_PARAMS, params);

        // Optional values are put only when non-null, so onCreate falls back to its defaults:
        // position 0, goods id -1 and ad id -1.
        if (adId != null) {
            bundle.putInt(KEY_AD_ID, adId);
        }
        if (position != null) {
            bundle.putInt(KEY_TOPIC_POSITION, position);
        }
        if (open_index != null) {
            bundle.putInt(KEY_OPEN_GOODS_ID, open_index);
        }

        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes at once, but the create trace is still ended.
        if (bundle == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        TopicDetailV2AtyBinding binding = DataBindingUtil.setContentView(this, R.layout.topic_detail_v2_aty);
        mBean.setPageTitle("专题商品");

        mBean.clickBackListener.set(v -> finish());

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
        // Paired with the unregister call in onDestroy.
        EventBusUtils.getInstance().register(mBaseAty);
        mTopicId = bundle.getInt(KEY_TOPIC_ID, 0);
        int position = bundle.getInt(KEY_TOPIC_POSITION, 0);
        int openGoodsId = bundle.getInt(KEY_OPEN_GOODS_ID, -1);
        String params = bundle.getString(KEY_PARAMS);
        // An ad id of 0 or below, including the -1 default, leaves mAdId null.
        int adId = bundle.getInt(KEY_AD_ID, -1);
        if (adId > 0)
            mAdId = adId;

        // Refreshes pass position 0 and goods id -1, so only the first load can reorder rows or
        // open a goods.
        rvBaseList.setRefreshListener(isFresh -> {
            mPresenter.getList(isFresh, mTopicId, 0, -1);
        });

        rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) check for load-more.
                if (dy > 0) {
                    mPresenter.preload(rvBaseList.getAdapter(), recyclerView, mTopicId);
                }
            }
        });
        // Created after mAdId is read, so the adapter's statistics carry the ad id.
        rvBaseList.setAdapter(new TopicDetailV2Adapter(mTopicId, mAdId));
        rvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        rvBaseList.setItemClickListener((adapter, view, position1) -> mPresenter.clickGoods(rvBaseList.getData().get(position1), mTopicId));
        // Params and ad id reach the presenter before the first getList, so page 1 already carries
        // them.
        mPresenter.setParams(params);
        mPresenter.setAdId(mAdId);
        // The first load is the only call that uses the intent's position and goods id.
        mPresenter.getList(true, mTopicId, position, openGoodsId);
        mPresenter.refreshScreenAd();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.getInstance().unregister(mBaseAty);
    }

    @Override
    protected TopicDetailP createPresenter() {
        return new TopicDetailP(mBaseAty);
    }

    /**
     * The topic title is shown in the header view; the bar keeps the fixed title set in onCreate.
     */
    @Override
    public void setTitle(String title) {
    }

    @Override
    public void cleanHeadView() {
        rvBaseList.clearHeadFootView();
    }

    @Override
    public void addHeadView(SubjectDetailVO vo) {
        //分享数据
        {
            ShareInfoVO shareInfo = vo.getShareInfo();
            if (shareInfo != null) {
                mShareInfo = vo.getShareInfo();
                mBean.setShowShare(true);

                // The tip shows at most once per screen, and only while SHOW_SHARE_POP_TIP is on.
                if (mNeedPop && AppConstants.SHOW_SHARE_POP_TIP) {
                    mNeedPop = false;

                    mBean.setShowSharePop(true);

                    // intervalRange(0, 5, 0, 1s) emits at 0, 1, 2, 3 and 4 seconds and completes
                    // after the fifth value, so the tip hides about 4 seconds after it appears.
                    Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> {
                                mBean.setShowSharePop(false);
                            })
                            .subscribe();
                }
            }
        }

        // Inflated once, then refilled and added again after cleanHeadView on every result.
        if (mTopicHeadView == null) {
            mTopicHeadView = mBaseAty.getLayoutInflater().inflate(R.layout.topic_detail_v2_head, null);
        }

        PicUtils.load2Radius(mTopicHeadView.findViewById(R.id.iv_pic), vo.getPic(), 10);
        ((TextView) mTopicHeadView.findViewById(R.id.tv_title)).setText(vo.getTitle());
        // desc is a null-safe copy used only for the visibility check, so a null or
        // whitespace-only description hides tv_desc.
        String desc = vo.getDesc() == null ? "" : vo.getDesc();
        TextView tvDesc = mTopicHeadView.findViewById(R.id.tv_desc);
        tvDesc.setText(vo.getDesc());
        tvDesc.setVisibility(StrUtils.notEmpty(desc.trim()) ? View.VISIBLE : View.GONE);

        rvBaseList.addHeadView(mTopicHeadView);
    }

    @Override
    public void showProgress(boolean visible) {
        rvBaseList.showProgress(visible);
    }

    @Override
    public void addList(List<GoodsVO> list, boolean isFresh) {
        rvBaseList.setData(list, isFresh);
        // A page shorter than twice PAGE_SIZE is followed by an empty non-refresh setData, the
        // same call an empty page from the presenter makes; the null list from a failed request
        // skips it.
        if (list != null && list.size() < AppConstants.PAGE_SIZE * 2) {
            rvBaseList.setData(new ArrayList<>(), false);
        }

        // The list-type flag is only ever set true here and never cleared.
        if (ListUtils.notEmpty(list)) {
            mBean.setShowListType(true);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetScreenAd(ScreenAdVO vo) {
        // Only ads for the "subject_detail" slot requested in onCreate are shown, under the
        // "subject-detail" position tag.
        if ("subject_detail".equals(vo.getPosition())) {
            ScreenAdHelper.show(mBaseAty, vo.getScreenAd(), "subject-detail");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Key presses are reported to tracing before normal handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {

        // Each lifecycle override places a tracing begin hook before the super call and an end
        // hook after it.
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
