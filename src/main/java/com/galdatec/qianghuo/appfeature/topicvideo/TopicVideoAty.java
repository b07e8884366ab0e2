package com.galdatec.qianghuo.appfeature.topicvideo;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appfeature.webtaobao.TbWebHelper;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.TopicVideoAtyBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.VideoGoodsVO;
import com.galdatec.qianghuo.model.VideoTopicPageVO;
import com.galdatec.qianghuo.video.OnViewPagerListener;
import com.galdatec.qianghuo.video.VideoController;
import com.galdatec.qianghuo.video.VideoView;
import com.galdatec.qianghuo.video.VideoViewLayout;
import com.galdatec.qianghuo.video.ViewPagerLayoutManager;
import com.galdatec.qianghuo.video.cache.PreloadManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * @desc 主题视频详情页
 */
public class TopicVideoAty extends BaseAty {

    /**
     * The keys are private; launch this screen only through start().
     */
    private static final String KEY_TOPIC_ID = "topicid"; //主题id
    private static final String KEY_SHOW_GOODS_ID = "show_goods_id"; //打开时显示哪个商品
    private static final String KEY_AD_ID = "key_ad_id"; // 广告id 用于统计
    /**
     * Number of items requested per page, both for the first load and for each fetch.
     */
    private static final int PAGE_SIZE = 5;

    public NBSTraceUnit _nbs_trace;
    private TopicVideoBean mBean = new TopicVideoBean();
    private TopicVideoVM mVM = new TopicVideoVM(mBean);
    private ViewPager mViewPager;
    private BaseRecycle<VideoGoodsVO> rvBaseList;
    private VideoViewLayout mVideoView;
    private VideoController mController;
    /**
     * -1 means no page is playing yet, so the first onPageSelected always starts playback.
     */
    private int mCurPos = -1;
    /**
     * Page to play once layout completes; the server's current-goods index overwrites it.
     */
    private int mIndex = 0;

    public static void start(int topicId, Integer showGoodsId, Integer adId) {
        Intent intent = new Intent(MyApp.CONTEXT, TopicVideoAty.class);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOPIC_ID, topicId);
        if (showGoodsId != null) {
            bundle.putInt(KEY_SHOW_GOODS_ID, showGoodsId);
        }
        if (adId != null) {
            bundle.putInt(KEY_AD_ID, adId);
        }
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // start() always puts extras; without them there is no topic to load, so the screen
        // closes.
        if (bundle == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // The sticky immersive flag is only added on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);

        mBean.topicId = bundle.getInt(KEY_TOPIC_ID, 0);
        // -1 is the "no specific goods" value sent to the first-item request.
        mBean.showGoodsId = bundle.getInt(KEY_SHOW_GOODS_ID, -1);
        int adId = bundle.getInt(KEY_AD_ID, -1);
        // adId stays null unless a positive id was passed; statistics read it as is.
        if (adId > 0) {
            mBean.adId = adId;
        }

        mVM.setTbWebHelper(new TbWebHelper(new WeakReference<>(this)));

        TopicVideoAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.topic_video_aty);
        binding.tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.setAct(this);
        binding.setBean(mBean);
        binding.setVm(mVM);

        mViewPager = binding.viewPage;
        rvBaseList = binding.rvBaseList;
        // The VM listens to the picture pager to track the current image index.
        mViewPager.addOnPageChangeListener(mVM);

        mVideoView = new VideoViewLayout(this);
        mController = new VideoController(this);
        mVideoView.setVideoController(mController);

        initRecycleView();
        // 第一次进入，获取视频列表
        getListFirstTime();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initRecycleView() {
        // The adapter shares mBean so statistics can read topicId and adId.
        rvBaseList.setAdapter(new TopicVideoAdapter(mBean));

        // 下拉 获取更多
        rvBaseList.setRefreshListener(isFresh -> {
            List<VideoGoodsVO> videoGoodsList = rvBaseList.getData();
            // An empty list has no anchor goods id, so the screen falls back to the initial load.
            if (ListUtils.isEmpty(videoGoodsList)) {
                getListFirstTime();
            } else {
                // Pull-down pages from the first item's id; load-more pages from the last item's
                // id.
                VideoGoodsVO item = isFresh ? videoGoodsList.get(0) : videoGoodsList.get(videoGoodsList.size() - 1);
                getListFetch(isFresh, item.getGoodsId());
            }
        });


        rvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        rvBaseList.setItemClickListener(((baseQuickAdapter, view, position) -> {
            mVM.clickGoods((VideoGoodsVO) baseQuickAdapter.getItem(position), mViewPager);
        }));
        rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //滑动停止
                    TopicVideoAdapter mAdapter = (TopicVideoAdapter) recyclerView.getAdapter();
                    if (mAdapter == null || ListUtils.isEmpty(mAdapter.getData())) {
                        return;
                    }
                    List<VideoGoodsVO> data = mAdapter.getData();
                    int firstItemIndex = RecycleUtils.getFirstVisibleIndex(recyclerView);
                    // Prefetches near either end when scrolling stops. Example: with 10 items, a
                    // first visible index of 0 or 1 fetches the previous page, and 8 or 9 fetches
                    // the next one.
                    if (firstItemIndex < 2) { //加载更多
                        VideoGoodsVO item = data.get(0);
                        getListFetch(true, item.getGoodsId());
                    } else if (firstItemIndex > data.size() - 3) {
                        VideoGoodsVO item = data.get(data.size() - 1);
                        getListFetch(false, item.getGoodsId());
                    }
                }
            }
        });
        ////垂直布局管理器
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        // This replaces the LinearLayoutManager set above; only this pager-style manager sends the
        // page callbacks.
        rvBaseList.setLayoutManager(layoutManager);
        //设置页面切换监听
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(mIndex);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that holds the player releases it; releasing any other page leaves
                // playback running.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores a reselect of the page already playing, so playback does not restart.
                if (mCurPos == position) {
                    return;
                }
                startPlay(position);
            }
        });
    }

    /* 第一次进入，获取对应商品 */
    private void getListFirstTime() {
        // One loading flag guards the first load and all fetches, so only one list request runs at
        // a time.
        if (mBean.loading) {
            return;
        }
        mBean.loading = true;
        HttpHelper.INSTANCE.videoGoodsOne(mBean.topicId, mBean.showGoodsId, new BaseObserver<List<VideoGoodsVO>>() {
            @Override
            protected void onMyNext(List<VideoGoodsVO> videoGoodsOneList) {
                super.onMyNext(videoGoodsOneList);
                if (ListUtils.isEmpty(videoGoodsOneList)) {
                    rvBaseList.setData(null, true);
                    mBean.loading = false;
                    return;
                }
                // Only the first returned item is used as the anchor for the list request; loading
                // stays true until that request finishes.
                videoGoodsListFirst(videoGoodsOneList.get(0));
            }

            @Override
            protected void onMyError(Throwable t) {
                super.onMyError(t);
                rvBaseList.setData(null, true);
                mBean.loading = false;
            }
        });
    }

    /* 第一次进入，获取对应商品视频列表 */
    private void videoGoodsListFirst(VideoGoodsVO oneItem) {
        HttpHelper.INSTANCE.videoGoodsListFirst(oneItem, PAGE_SIZE,
                new BaseObserver<VideoTopicPageVO>() {
                    @Override
                    protected void onMyNext(VideoTopicPageVO videoTopicPageVO) {
                        super.onMyNext(videoTopicPageVO);
                        // Callbacks can arrive after the views are gone, hence the null checks.
                        if (rvBaseList == null) return;
                        rvBaseList.setData(videoTopicPageVO.getGoodsList(), true);
                        Integer index = videoTopicPageVO.getCurrentGoodsIndex();
                        // Index 0 needs no scroll; mIndex is what onInitComplete will play.
                        if (index != null && index > 0) {
                            rvBaseList.getRecyclerView().scrollToPosition(index);
                            mIndex = index;
                        }
                        mVM.showScrollTip();
                    }

                    @Override
                    protected void onMyError(Throwable t) {
                        super.onMyError(t);
                        if (rvBaseList == null) return;
                        rvBaseList.setData(null, true);
                    }

                    @Override
                    protected void onMyFinal(boolean b) {
                        super.onMyFinal(b);
                        mBean.loading = false;
                    }
                });

    }

    /*
     *  获取视频列表
     *  @param isTop ,true 列表往上走（上拉获取上一页）
     *  @param isTop ,false 列表往下走（下拉获取下一页）
     *  @param id    商品id，获取上一页的时候 传入列表第一个；获取下一页传入列表最后一个
     */
    public void getListFetch(boolean isTop, Integer id) {
        // Drops the call while a request is running or when there is no anchor id.
        if (mBean.loading || id == null) {
            return;
        }
        mBean.loading = true;
        HttpHelper.INSTANCE.videoGoodsFetch(mBean.topicId, id, isTop, PAGE_SIZE,
                new BaseObserver<List<VideoGoodsVO>>() {
                    @Override
                    protected void onMyNext(List<VideoGoodsVO> videoGoodsVOS) {
                        super.onMyNext(videoGoodsVOS);
                        if (rvBaseList == null || rvBaseList.getAdapter() == null) return;
                        // Stops both refresh and load-more indicators, whichever one triggered the
                        // fetch.
                        rvBaseList.finishRefreshing();
                        rvBaseList.finishLoadmore();
                        if (ListUtils.notEmpty(videoGoodsVOS)) {
                            TopicVideoAdapter adapter = (TopicVideoAdapter) rvBaseList.getAdapter();
                            if (isTop) {
                                // Inserting each item at index 0 reverses the batch: [a, b] ends
                                // up as [b, a, ...old items].
                                for (VideoGoodsVO videoGoods : videoGoodsVOS) {
                                    adapter.getData().add(0, videoGoods);
                                }
                            } else {
                                adapter.getData().addAll(videoGoodsVOS);
                            }
                            adapter.notifyDataSetChanged();
                            if (isTop) {
                                RecyclerView recyclerView = rvBaseList.getRecyclerView();
                                // Keeps the same video on screen after prepending. Example: first
                                // visible index 1 plus 5 new items scrolls to 6.
                                int scrollPos = RecycleUtils.getFirstVisibleIndex(recyclerView) + videoGoodsVOS.size();
                                recyclerView.scrollToPosition(scrollPos);
                            }
                        }
                    }

                    @Override
                    protected void onMyError(Throwable t) {
                        super.onMyError(t);
                        if (rvBaseList == null) return;
                        // Failure is passed to the list with the direction, so only the matching
                        // indicator or state is affected.
                        rvBaseList.setData(null, isTop);
                    }

                    @Override
                    protected void onMyFinal(boolean b) {
                        super.onMyFinal(b);
                        // onMyFinal clears the flag after both success and error, so later fetches
                        // are not blocked.
                        mBean.loading = false;
                    }
                });
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        // Preload tasks and cache are shared singletons; they are cleared when this screen goes
        // away.
        PreloadManager.getInstance().removeAllPreloadTask();
        PreloadManager.getInstance().cleanAllCache();
    }

    @Override
    public void onBackPressed() {
        // The player may consume back first, for example to leave its own mode.
        if (mVideoView != null && mVideoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 开始播放
     *
     * @param position 索引位置
     */
    private void startPlay(int position) {
        // Nothing to play before data arrives; the layout callback can fire before that.
        if (rvBaseList == null || rvBaseList.getRecyclerView() == null || ListUtils.isEmpty(rvBaseList.getData())) {
            return;
        }
        // The first attached child is taken as the page view that hosts the player.
        View itemView = rvBaseList.getRecyclerView().getChildAt(0);
        // One player instance is moved between pages; it must be released and detached from its
        // old container before being added to another parent.
        mVideoView.release();
        ViewParent parent = mVideoView.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mVideoView);
        }
        VideoGoodsVO bean =  rvBaseList.getData().get(position);
        // The preload manager maps the source URL to the URL to play, which can point at the
        // cache.
        String playUrl = PreloadManager.getInstance().getPlayUrl(bean.getVideoUrl());
        mVideoView.setUrl(playUrl);
        VideoView videoView = itemView.findViewById(R.id.vv_video);
        mController.addControlComponent(videoView, true);
        FrameLayout frameLayout = itemView.findViewById(R.id.container);
        // Index 0 puts the player below the page's other children so the overlays stay on top.
        frameLayout.addView(mVideoView, 0);
        //播放
        mVideoView.start();
        // Recorded only after playback starts, for the reselect and release checks.
        mCurPos = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode,event);
    }
/**
     * Called after {@link #onStop} when the current activity is being
     * re-displayed to the user (the user has navigated back to it).  It will
     * be followed by {@link #onStart} and then {@link #onResume}.
     * <p>
     * <p>For activities that are using raw {@link Cursor} objects (instead of
     * creating them through
     * {@link #managedQuery(Uri, String[], String, String[], String)},
     * this is usually the place
     * where the cursor should be requeried (because you had deactivated it in
     * {@link #onStop}.
     * <p>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @see #onStop
     * @see #onStart
     * @see #onResume
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Called when the activity is becoming visible to the user.  Followed by
     * {@link #onResume} if the activity comes to the foreground, or
     * {@link #onStop} if it becomes hidden.
     * <p>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @see #onRestart
     * @see #onResume
     * @see #onStop
     */
    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Called when the activity is no longer visible to the user, because
     * another activity has been resumed and is covering this one.  This
     * may happen, for example, if another activity is launched or if an existing
     * activity is entering the <em>Resumed</em> state.  It is also a good
     * indicator that the activity may be killed by the system if system memory
     * is low.
     * <p>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     * <p>
     * <p>This is usually a hint to the user that the activity is no longer
     * visible, but it is <strong>not</strong> a good hint that the user has
     * left this activity, or that the activity is being destroyed.</p>
     * <p>
     * <p>In {@link android.os.Build.VERSION_CODES#HONEYCOMB} and later, once
     * this method is called, you are no longer guaranteed that
     * {@link #onSaveInstanceState(Bundle)} or {@link #onPause()} will be called
     * before the process is killed. Therefore, it is recommended to use
     * {@link #onStop()} instead of {@link #onPause()} to persist information,
     * especially as your application is running in the background.</p>
     *
     * @see #onResume
     * @see #onSaveInstanceState
     * @see #onDestroy
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
