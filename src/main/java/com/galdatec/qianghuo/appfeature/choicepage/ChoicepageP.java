/*
 * Presenter behind one goods-list page, identified by pageId. It loads the list on refresh and
 * load-more and hands each batch to the view's addGoodsList. For group A users on the daily-new
 * page it takes a time-space path: server pages are stored in local TimeSpace and Goods tables
 * keyed by time period, replayed on later loads, and filled in on an io thread. Every other page
 * uses a plain numbered-page request. The mIsFreshIng flag blocks overlapping loads; reFreshList
 * sets it and only setIsFreshIng clears it. The presenter also polls for new goods, builds the
 * list header, tracks browse progress and channel browse counts, and runs the new-user offers,
 * which require login.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.app.Activity;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.database.ChannelBrowseTableHelper;
import com.galdatec.qianghuo.database.GoodsTableHelper;
import com.galdatec.qianghuo.database.TimeSpaceTableHelper;
import com.galdatec.qianghuo.database.table.ChannelBrowse;
import com.galdatec.qianghuo.database.table.Goods;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.Ads;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.FeaturedPageResultVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.NewUserGoodsVO;
import com.galdatec.qianghuo.model.NewUserHbResultVO;
import com.galdatec.qianghuo.model.eventbus.NewUserHbEBVO;
import com.galdatec.qianghuo.model.eventbus.ServerBadVO;
import com.galdatec.qianghuo.newuser.NewUserGetHBDialog;
import com.galdatec.qianghuo.newuser.NewUserLoginDialog;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.util.GoodsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keeps paging cursors for three request kinds: numbered pages, pages within a time space, and
 * pages older than every stored space. Server callbacks and local queries move these cursors, so
 * they must stay in step with what the view shows.
 */
public class ChoicepageP extends BasePresenter<ChoicePageContract.IView> implements ChoicePageContract.IPresenter {
    private Activity mActivity;
    /**
     * Single-flight guard: preload and reFreshList return at once while this is true.
     */
    private boolean mIsFreshIng = false;
    /**
     * Fixed at construction; when true, reFreshList uses the time-space path instead of
     * dealOldFreshAndLordMore.
     */
    private boolean mIsNewDailyList;
    /**
     * Page number for the plain path. It is moved forward before the request and moved back on an
     * empty or failed load-more, so the next attempt asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Compared with PageFragment.ID_DAILYNEW throughout to turn page-specific behaviour on or off.
     */
    private int pageId;
    /**
     * Page counter for listPrevious requests. dealNewFresh resets it to 0, a refresh request sets
     * it to 1, and each load-more adds 1.
     */
    private int mPreviousIndex = 0;
    /**
     * Page inside the time space being read. dealNewLoadMore and the server callbacks change it,
     * and so does queryLoop2Full as it walks stored pages.
     */
    private int mPageIndex = 1;
    /**
     * End time of the time space last read; 0 means none has been read yet, so dealNewLoadMore
     * starts from the newest stored space.
     */
    private long currentTimeSpaceEnd = 0;
    /**
     * Cut-off sent to countNewGoods and getChoicePage. It comes from preferences for other groups,
     * from the ext value "t" after a plain daily-new refresh, and from the time-space end on the
     * new path.
     */
    private long mMaxStartTime = 0;
    /**
     * Set once per presenter, so every channel browse count recorded by this instance goes to the
     * row for the same date.
     */
    private Date mOpenDate = new Date();

    //距离列表末尾还剩多少条时提前加载
    private final int UN_FULL_NUM = 5;
    //记录上次浏览到的位置
    private int mCurrentLastVisibleIndex = 0;

    private final String LAST_FRESH_KEY = "last_fresh_key";//记录上次刷新的时间（刷新才会记录），以便后续判断后台是否有新的数据
    /**
     * Only reads state; no request is made until reFreshList or timeInBackForFresh is called.
     */
    ChoicepageP(Activity activity, int pageId) {
        mActivity = activity;
        this.pageId = pageId;

        // True only when both conditions hold: the daily-new page and the A user group.
        mIsNewDailyList = pageId == PageFragment.ID_DAILYNEW && AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP);

        // Other groups restore the cut-off saved by the last daily-new refresh. On first launch
        // the default is the current time, so the poll counts only goods that appear after that
        // moment.
        if (!AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP) && pageId == PageFragment.ID_DAILYNEW) {
            //历史接口记录来判断
            mMaxStartTime=(long) PrefUtils.getParam(LAST_FRESH_KEY, System.currentTimeMillis());
        }
    }

    @Override
    public void setIsFreshIng(boolean freshIng) {
        mIsFreshIng = freshIng;
    }
    /**
     * 判断位置，提前加载
     */
    @Override
    public void preload(ChoicePageAdapter adapter, RecyclerView recyclerView) {
        // Skipping while a load is running prevents a second load-more for the same page.
        if (mIsFreshIng) {
            return;
        }
        // The trigger needs exact equality. With 40 items and UN_FULL_NUM 5, load-more starts only
        // when position 35 is the first fully visible row; a fling that jumps past 35 does not
        // trigger it.
        int position = RecycleUtils.getFirstCompleteVisibleItemPosition(recyclerView);
        //获取认为的提前加载的数据项 目
        int positionUn = adapter.getItemCount() - UN_FULL_NUM;
        //看看是否是已经到了需要提前加载的位置
        if (positionUn == position) {
            reFreshList(false, pageId);
        }
    }

    @Override
    public void timeInBackForFresh() {
        // The first tick comes after five minutes and then every five minutes. Each tick asks the
        // server how many goods are newer than mMaxStartTime, and the result is handled on the
        // main thread.
        Observable.interval(5, 5, TimeUnit.MINUTES).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(mWeakView) {
                    @Override
                    protected void onMyNext(Long aLong) {
                        super.onMyNext(aLong);
                        HttpHelper.INSTANCE.countNewGoods(mMaxStartTime, new BaseObserver<Integer>(mWeakView) {
                            @Override
                            protected void onMyNext(Integer integer) {
                                super.onMyNext(integer);
                                // The count is capped for display: 150 becomes 99, giving a badge
                                // of 99 and the tip "有99个新的推荐商品，点击刷新". A count of 0 clears both.
                                Integer num = integer <= 99 ? integer : 99;
                                // The cast needs the hosting activity to be MainAty; the null
                                // check only skips the badge.
                                if (mActivity != null) {
                                    ((MainAty) mActivity).setChoiceMsgNum(num > 0 ? num : 0);
                                }
                                mWeakView.get().setFreshBackTip(num > 0 ? "有" + num + "个新的推荐商品，点击刷新" : null);
                            }

                            @Override
                            protected void onMyError(Throwable throwable) {
                                // On a failed count, the tip and the badge are both cleared, so a
                                // stale number never stays on screen.
                                super.onMyError(throwable);
                                mWeakView.get().setFreshBackTip(null);
                                if (mActivity != null) {
                                    ((MainAty) mActivity).setChoiceMsgNum(0);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void reFreshList(boolean isRefresh, int pageStyle) {
        // Callers that arrive while a load is running are dropped, not queued.
        if (mIsFreshIng) {
            return;
        }
        mIsFreshIng = true;

        // Logs one analytics event, which differs for pull-to-refresh and scroll loading.
        UmengUtil.INSTANCE.event(isRefresh ? "event_Recommended_Refresh316" : "event_Recommended_Browse316");
        if (isRefresh) {
            // Only a real refresh reloads the "featured" screen ad.
            ScreenAdHelper.reFresh("featured", true);
        }

        // On the time-space path, refresh and load-more are separate flows; the plain path handles
        // both in one method.
        if (mIsNewDailyList) {
            if (isRefresh) {
                dealNewFresh();
            } else {
                dealNewLoadMore();
            }
        } else {
            dealOldFreshAndLordMore(isRefresh);
        }
    }

    @Override
    public void dealExList(ExpandHelper helper) {
        if (helper == null) {
            return;//不传递helper说明一屏展全部
        }

        // Reads the refresh count first, then asks the view for doExHandlerMsg 500 ms later on the
        // main thread.
        helper.readExRefreshNum();

        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(mWeakView) {
                    @Override
                    protected void onMyNext(Long aLong) {
                        super.onMyNext(aLong);
                        mWeakView.get().doExHandlerMsg();
                    }
                });
    }

    @Override
    public void clickNewUserGoods() {
        // When logged out, the login dialog's positive callback calls this method again, so after
        // a successful login the same check passes and the page opens.
        if (!LoginUtil.isLogin()) {
            new DialogBuilder(NewUserLoginDialog.getDialog("before_buy")).setPositiveCallback(dialog -> clickNewUserGoods()).show(mActivity);
            return;
        }
        String url = "http://app.shop.example/h5/newuserenjoy";
        WebController.startMyWeb(url);
    }

    @Override
    public void clickNewUserHb() {
        // Same login retry as clickNewUserGoods; the request is only made for a logged-in user.
        if (!LoginUtil.isLogin()) {
            new DialogBuilder(NewUserLoginDialog.getDialog("before_get_hb")).setPositiveCallback(dialog -> clickNewUserHb()).show(mActivity);
            return;
        }
        HttpHelper.INSTANCE.getNewUserHb(new BaseObserver<NewUserHbResultVO>(mWeakView) {
            @Override
            protected void onMyNext(NewUserHbResultVO newUserHbResultVO) {
                super.onMyNext(newUserHbResultVO);
                // The server message is shown whether or not any red packets came back.
                ToastUtils.show(newUserHbResultVO.getMsg());
                if (ListUtils.isEmpty(newUserHbResultVO.getHongbaoList())) {
                    return;
                }
                // The list is posted as a sticky event before the dialog opens, and only when it
                // is non-empty.
                EventBusUtils.getInstance().postSticky(new NewUserHbEBVO(newUserHbResultVO.getHongbaoList()));
                new DialogBuilder(new NewUserGetHBDialog()).show(mActivity);
            }

            @Override
            protected void onMyError(Throwable throwable) {
                super.onMyError(throwable);
                // A failed request only shows a generic busy toast; no dialog opens.
                ToastUtils.show("网络繁忙请稍后再试");
            }
        });
    }
    @Override
    public void dealBrowseInfo(RecyclerView recyclerView, boolean isDelayRefresh) {
        // Works from the last visible adapter index. A repeated index returns early, so scrolling
        // within the same row does not redo the view updates.
        int lastIndex = RecycleUtils.getLastVisibleIndex(recyclerView);
        //更新最后一个位置浏览显示
        //判断是否需要显示人气值
        if (mCurrentLastVisibleIndex == lastIndex) {
            return;
        }
        mCurrentLastVisibleIndex = lastIndex;

        // When the refresh is delayed, only visibility changes: progress is hidden and the layout
        // is shown once index 4 or later is visible.
        if (isDelayRefresh) {
            mWeakView.get().showBrowseProgress(false);
            mWeakView.get().showLayoutBrowse(!(lastIndex < 4));
            return;
        }

        // Near the top (last index 0 to 3), the browse layout stays hidden.
        if (lastIndex < 4) {
            mWeakView.get().showLayoutBrowse(false);
            return;
        }

        List<GoodsVO> list = mWeakView.get().getOldList();
        // When the view's goods list is shorter than the index, nothing changes this time.
        if (list.size() < lastIndex) {
            return;//列表不匹配不处理先
        }
        // Uses the item just before the index: lastIndex 10 reads list.get(9). Progress is shown
        // only when both numerator and denominator are present.
        GoodsVO lastGoods = list.get(lastIndex - 1);
        boolean show = (lastGoods.getNumerator() != null && lastGoods.getDenominator() != null);
        if (show) {
            mWeakView.get().setBrowseInfo(lastGoods.getNumerator(), lastGoods.getDenominator());
        }
        mWeakView.get().showBrowseProgress(show);
        mWeakView.get().showLayoutBrowse(true);
    }

    @Override
    public void dealBrowseChannelId(Set<Integer> idSet, String channelTitle) {
        // Counts are kept only for group A, only on pages other than daily-new, and only once at
        // least 5 distinct ids were seen.
        if (!AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP) || pageId == PageFragment.ID_DAILYNEW || idSet.size() < 5) {
            return;
        }

        // There is one row per channel and open date. A new row starts at the set size, and an
        // existing row adds to it: 12 stored plus a set of 6 gives 18. Every call adds the full
        // set size.
        ChannelBrowse channelBrowse = ChannelBrowseTableHelper.findByChannelIdAndTime(pageId, mOpenDate);

        if (channelBrowse == null) {
            channelBrowse = new ChannelBrowse();
            channelBrowse.setBrowseNum(idSet.size());
            channelBrowse.setChannelId(pageId);
        } else {
            channelBrowse.setBrowseNum(channelBrowse.getBrowseNum() + idSet.size());
        }
        // Name, date string and create time are rewritten on every call, then the row is saved
        // with insertOrReplace.
        channelBrowse.setName(channelTitle);
        channelBrowse.setDateStr(DateUtils.date2Str(mOpenDate));
        channelBrowse.setCreateTime(mOpenDate);

        ChannelBrowseTableHelper.insertOrReplace(channelBrowse);
    }

    /**
     * 下拉刷新或者上拉加载
     *  @param isFresh true刷新 false 加载
     */
    private void dealOldFreshAndLordMore(boolean isFresh) {
        // A refresh restarts at page 1; load-more asks for the next page. From page 3, load-more
        // requests 4, and on a null result it drops back to 3.
        currentPage = isFresh ? 1 : currentPage + 1;
        HttpHelper.INSTANCE.getChoicePage(pageId, currentPage, mMaxStartTime, new BaseObserver<BaseVO<FeaturedPageResultVO>>(mWeakView) {
            @Override
            protected void onMyNext(BaseVO<FeaturedPageResultVO> baseVO) {
                super.onMyNext(baseVO);
                FeaturedPageResultVO featuredPageResultVO = baseVO.getResult();
                // A null result still reaches the view as an empty list, so its loading state
                // ends.
                if (featuredPageResultVO == null) {
                    mWeakView.get().addGoodsList(new ArrayList<>(), isFresh);
                    if (!isFresh) {
                        currentPage--;
                    }
                    return;
                }
                List<GoodsVO> list = featuredPageResultVO.getGoodsList();
                if (isFresh) {
                    // Only the daily-new refresh stores the server's "t" value. It is read as a
                    // Double, truncated to long, kept in memory and persisted under LAST_FRESH_KEY
                    // for later launches.
                    if (pageId == PageFragment.ID_DAILYNEW) {//只有首页记录刷新时间
                        Map<String, Object> maxTimeExt = baseVO.getExt();
                        if (!MapUtils.isEmpty(maxTimeExt)) {
                            double maxStartTime = (double) maxTimeExt.get("t");
                            mMaxStartTime = (long) maxStartTime;
                            PrefUtils.setParam(LAST_FRESH_KEY, mMaxStartTime);
                        }
                        // When fewer than PAGE_SIZE of the returned goods are new compared with
                        // the shown list, that count replaces timeSpaceGoodsNum, which addHeadView
                        // then shows as the recommend number.
                        int num = GoodsUtils.getNewGoodsNum(mWeakView.get().getOldList(), list);
                        if (num < AppConstants.PAGE_SIZE) {
                            featuredPageResultVO.setTimeSpaceGoodsNum(num);
                        }
                    }
                    // The header is rebuilt only on refresh; load-more instead removes goods
                    // already shown.
                    addHeadView(featuredPageResultVO);
                } else {
                    list = GoodsUtils.delRepeat(mWeakView.get().getOldList(), list);
                }
                // A null goods list is passed on as empty, so the view never receives null from a
                // successful response.
                list = ListUtils.isEmpty(list) ? new ArrayList<>() : list;
                mWeakView.get().addGoodsList(list, isFresh);
            }
            @Override
            protected void onMyFinal(boolean success) {
                super.onMyFinal(success);
                if (!success && !isFresh) {
                    currentPage--;
                    mWeakView.get().addGoodsList(null, false);
                }
                if (success && isFresh) {
                    EventBusUtils.getInstance().post(new ServerBadVO(false));
                }
                if (!success && isFresh) {
                    mWeakView.get().addGoodsList(null, true);
                    if (pageId == PageFragment.ID_DAILYNEW) {
                        EventBusUtils.getInstance().post(new ServerBadVO(true));
                    }
                }
            }
        });
    }
    private void showNewUserHeadview(Ads ads) {
        // Runs only on the daily-new page and only when the ad carries JSON content, which is
        // parsed into NewUserGoodsVO.
        if (ads.getJson() == null || pageId != PageFragment.ID_DAILYNEW) {
            return;
        }

        ADVO advo = ads.getJson();
        NewUserGoodsVO newUserGoodsVO = JsonHelper.INSTANCE.json2Model(advo.getContent(), NewUserGoodsVO.class);

        if (newUserGoodsVO == null || ListUtils.isEmpty(newUserGoodsVO.getNewUserGoodsList())) {
            return;
        }

        List<GoodsVO> goodsVOList = newUserGoodsVO.getNewUserGoodsList();

        // Fewer than two goods shows nothing.
        if (goodsVOList.size() < 2) {
            return;//小于两个了，就不展示了吧
        }

        Map<String, String> newUserUI = new ArrayMap<>();

        //最多展示三个
        for (int i = 0; i < goodsVOList.size() && i != 3; i++) {
            GoodsVO goodsVO = goodsVOList.get(i);
            newUserUI.put("pic" + i, StrUtils.isEmpty(goodsVO.getPic()) ? "" : goodsVO.getPic());
            newUserUI.put("finalPrice" + i, StrUtils.isEmpty(goodsVO.getFinalPrice()) ? "" : "实付" + goodsVO.getFinalPrice() + "元");
            newUserUI.put("couponPrice" + i, StrUtils.isEmpty(goodsVO.getCouponPrice()) ? "" : goodsVO.getCouponPrice() + "元");
        }

        mWeakView.get().showNewUserHeadview(newUserUI);
    }

    /**
     * 新版处理刷新请求,去页面最后一个时间段，加载不满一切获取新数据
     */
    private void dealNewFresh() {
        // A refresh restarts both the local page cursor and the previous-listing cursor.
        mPreviousIndex = 0;
        mPageIndex = 1;
        // The newest stored space's end time is sent, so the server returns only goods after it. A
        // null value, meaning nothing is stored yet, marks the first refresh for
        // dealNewFreshResult.
        final TimeSpace lastTimeSpace = TimeSpaceTableHelper.queryLast();
        final Long prePageId = lastTimeSpace == null ? null : lastTimeSpace.getEndTime();
        // With nothing stored, both cut-offs start at the current time.
        mMaxStartTime = lastTimeSpace == null ? System.currentTimeMillis() : lastTimeSpace.getEndTime();
        currentTimeSpaceEnd = mMaxStartTime;
        HttpHelper.INSTANCE.getDailyNew(mPageIndex, prePageId, null, null, new BaseObserver<FeaturedPageResultVO>(mWeakView) {
            @Override
            protected void onMyNext(FeaturedPageResultVO featuredPageResultVO) {
                super.onMyNext(featuredPageResultVO);
                dealNewFreshResult(featuredPageResultVO, lastTimeSpace);
            }

            @Override
            protected void onMyFinal(boolean success) {
                // Failure clears the view's loading state with null. ServerBadVO is posted either
                // way, carrying whether the request failed.
                super.onMyFinal(success);
                if (!success) {
                    mWeakView.get().addGoodsList(null, true);
                }
                EventBusUtils.getInstance().post(new ServerBadVO(!success));
            }
        });
    }

    /**
     * 新版处理加载更多逻辑，返回空则启用旧版,优先加载本地数据，不足刷新
     */
    private void dealNewLoadMore() {
        //查找本地存储
        TimeSpace space = currentTimeSpaceEnd == 0 ? TimeSpaceTableHelper.queryLast() : TimeSpaceTableHelper.queryByEndTime(currentTimeSpaceEnd);
        if (space == null) {
            getListPrevious(false, null);
            return;
        }
        // Pages remain in this space, for example pageNum 4 with mPageIndex 2. Reading starts at
        // page 3, and queryLoop2Full may continue into older spaces and moves mPageIndex and
        // currentTimeSpaceEnd as it goes.
        if (mPageIndex < space.getPageNum()) {
            //本地还有，加载本地
            List<GoodsVO> goodsVOList = queryLoop2Full(new ArrayList<>(), space, ++mPageIndex);
            //删除和上面重复的
            goodsVOList = GoodsUtils.delRepeat(mWeakView.get().getOldList(), goodsVOList);
            refreshGoodsInfo(goodsVOList, false, null);
        } else {
            //判断上一个时间段是否完整的走完
            //如果正常走完，保存的最后一页的页号
            if (Boolean.TRUE.equals(space.getIsFinish())) {
                //查询前一个时间段
                TimeSpace lastTimeSpace = TimeSpaceTableHelper.queryByEndTime(space.getStartTime());
                if (lastTimeSpace == null) {
                    //本地数据已经加载完
                    getListPrevious(false, null);
                } else {
                    List<GoodsVO> goodsVOList = queryLoop2Full(new ArrayList<>(), lastTimeSpace);
                    //删除和上面重复的
                    goodsVOList = GoodsUtils.delRepeat(mWeakView.get().getOldList(), goodsVOList);
                    refreshGoodsInfo(goodsVOList, false, null);
                }
            } else {
                // The space is not fully stored, so the next page is requested for this time
                // range, leaving out ids already stored for the space. mPageIndex moves forward
                // before the call and back on failure.
                final String notContain = getSubjectIdsFromTimeSpace(space.getId());
                final TimeSpace finalSpace = space;
                HttpHelper.INSTANCE.getDailyNew(++mPageIndex, space.getStartTime(), space.getEndTime(), notContain, new BaseObserver<FeaturedPageResultVO>(mWeakView) {
                    @Override
                    protected void onMyNext(FeaturedPageResultVO featuredPageResultVO) {
                        super.onMyNext(featuredPageResultVO);
                        dealNewLoadMoreResult(featuredPageResultVO, finalSpace);
                    }

                    @Override
                    protected void onMyFinal(boolean success) {
                        super.onMyFinal(success);
                        if (!success) {
                            mPageIndex--;
                            mWeakView.get().addGoodsList(null, false);
                        }
                    }
                });
            }
        }
    }

    /**
     * 加载更多，找不到本地先获取上一个时间段，获取不到获取时间更久的
     */
    private void getListPrevious(boolean isRefresh, FeaturedPageResultVO originData) {
        // Asks for goods from before the oldest stored space, or from before now if nothing is
        // stored. It leaves out ids from the shown list that pass getSubjectIdsFromAll's filter.
        TimeSpace timeSpace = TimeSpaceTableHelper.queryFirst();
        long endTime =timeSpace == null ? System.currentTimeMillis() : timeSpace.getStartTime() ;
        mPreviousIndex = isRefresh ? 1 : mPreviousIndex + 1;
        String notContainIds = getSubjectIdsFromAll();
        HttpHelper.INSTANCE.listPrevious(endTime, mPreviousIndex, notContainIds, new BaseObserver<FeaturedPageResultVO>(mWeakView) {
            @Override
            protected void onMyNext(FeaturedPageResultVO featuredPageResultVO) {
                super.onMyNext(featuredPageResultVO);
                List<GoodsVO> list = featuredPageResultVO.getGoodsList();
                // An empty page still reaches the view as an empty list, and a load-more rolls its
                // counter back so the same page is asked for again.
                if (ListUtils.isEmpty(featuredPageResultVO.getGoodsList())) {
                    mWeakView.get().addGoodsList(new ArrayList<>(), isRefresh);
                    if (!isRefresh) {
                        mPreviousIndex--;
                    }
                    return;
                }
                List<GoodsVO> oldList = mWeakView.get().getOldList();
                // A refresh keeps the page as returned; load-more removes goods the view already
                // has.
                list = isRefresh ? list : GoodsUtils.delRepeat(oldList, list);
                // On the first previous page, when goods are already shown, the first item gets a
                // divider tip.
                if (mPreviousIndex == 1 && ListUtils.notEmpty(list) && ListUtils.notEmpty(oldList)) {
                    list.get(0).setBrowseTip("以下是更多推荐商品");
                }
                mWeakView.get().addGoodsList(list, isRefresh);
            }
            @Override
            protected void onMyFinal(boolean success) {
                super.onMyFinal(success);
                // The header is added here whether or not the request succeeded. Load-more passes
                // null, so nothing is added then.
                addHeadView(originData);
                if (!success) {
                    mWeakView.get().addGoodsList(null, isRefresh);
                    if (!isRefresh) {
                        mPreviousIndex--;
                    }
                }
            }
        });
    }

    /**
     * 检查新的刷新结果
     */
    private void dealNewFreshResult(FeaturedPageResultVO featuredPageResultVO, TimeSpace oldTimeSpace) {
        // The view may be gone by the time the response arrives, and then the result is dropped.
        if (mWeakView == null || mWeakView.get() == null) {
            return;
        }
        List<GoodsVO> goodsList = featuredPageResultVO.getGoodsList();
        // No new goods. On the first ever refresh it falls back to the previous listing. Otherwise
        // it replays up to three stored pages from the last space, and if those are empty it also
        // falls back to the previous listing.
        if (ListUtils.isEmpty(goodsList)) {
            mWeakView.get().setFreshGoodsNum(0);
            if (oldTimeSpace == null) {//之前没有刷新过
                getListPrevious(true, featuredPageResultVO);
            } else {
                //跳回上一个界面的时间空间
                List<GoodsVO> list = queryLoop2Full(new ArrayList<>(), oldTimeSpace);
                if (!ListUtils.isEmpty(list)) {//跳上一段时间的空间，没有更新新的数据，但是之前有，直接添加
                    refreshGoodsInfo(list, true, featuredPageResultVO);
                } else {//上一段时间的空间也没有数据了，那么反回到刷新加载
                    getListPrevious(true, featuredPageResultVO);
                }
            }
        } else {
            // The ext values beginTime and endTime bound the new space. A missing endTime keeps
            // the previous end, and mMaxStartTime follows it so the poll counts only goods after
            // this space.
            Map<String, Object> timeSpaceExt = featuredPageResultVO.getExt();
            Double endTimeD = null;
            Double startTimeD = null;
            if (!MapUtils.isEmpty(timeSpaceExt)) {
                startTimeD = (Double) timeSpaceExt.get("beginTime");
                endTimeD = (Double) timeSpaceExt.get("endTime");
            }
            currentTimeSpaceEnd = endTimeD == null ? currentTimeSpaceEnd : endTimeD.longValue();
            //此处需要更新最小的参数值
            mMaxStartTime = currentTimeSpaceEnd;
            // The new space starts with one stored page. Its finished flag comes from
            // currPeriodLoaded, and the returned goods are saved as page 1 under the new row id.
            TimeSpace space = new TimeSpace();
            space.setGoodsNum(featuredPageResultVO.getTimeSpaceGoodsNum());
            space.setStartTime(startTimeD == null ? null : startTimeD.longValue());
            space.setEndTime(endTimeD == null ? null : endTimeD.longValue());
            space.setPageNum(1);
            final boolean isFinish = Boolean.TRUE.equals(featuredPageResultVO.getCurrPeriodLoaded());
            space.setIsFinish(isFinish);

            long timeSpaceId = TimeSpaceTableHelper.add(space);

            //插入数据库
            GoodsTableHelper.insertOrUpdate(goodsList, timeSpaceId, 1, true);

            mWeakView.get().setFreshGoodsNum(featuredPageResultVO.getTimeSpaceGoodsNum() == null ? 0 : featuredPageResultVO.getTimeSpaceGoodsNum());
            // When older spaces exist and the new page is short, goods from the last space are
            // appended until there are PAGE_SIZE*3 or the stored pages run out. Badge info is then
            // refreshed before display.
            if (oldTimeSpace != null && goodsList.size() < AppConstants.PAGE_SIZE) {
                //刷新发现新旧时间间断不满一页,继续补齐,有旧的时间空间就不是第一次获取，暂时不做第一次获取
                goodsList = queryLoop2Full(goodsList, oldTimeSpace);
                refreshGoodsInfo(goodsList, true, featuredPageResultVO);
            } else {
                // Otherwise the header and goods are shown directly. A first refresh with fewer
                // than 5 goods asks for a load-more through reFreshList.
                addHeadView(featuredPageResultVO);
                mWeakView.get().addGoodsList(goodsList, true);
                if (oldTimeSpace == null && goodsList.size() < 5) {
                    reFreshList(false, pageId);
                }
                // The rest of an unfinished space is fetched on an io thread.
                if (!isFinish) {
                    loadGoodsInBack(timeSpaceId);
                }
            }
        }
    }
    private void dealNewLoadMoreResult(FeaturedPageResultVO featuredPageResultVO, TimeSpace space) {
        List<GoodsVO> goodsList = featuredPageResultVO.getGoodsList();
        // The finished flag from the response is set on the passed space object before the branch.
        final boolean isFinish = Boolean.TRUE.equals(featuredPageResultVO.getCurrPeriodLoaded());
        space.setIsFinish(isFinish);
        // An empty page rolls back mPageIndex, saves the finished flag and ends the view's loading
        // state with null.
        if (ListUtils.isEmpty(goodsList)) {
            mPageIndex--;
            TimeSpaceTableHelper.insertOrReplace(space);
            mWeakView.get().addGoodsList(null, false);
        } else {
            // Goods are filtered by delOffTopTime and by duplicates against the shown list.
            goodsList = GoodsUtils.delOffTopTime(goodsList);
            goodsList = GoodsUtils.delRepeat(mWeakView.get().getOldList(), goodsList);
            // The row is read again because the background fill may already have stored this page;
            // the goods are stored only when the stored pageNum is still behind mPageIndex.
            TimeSpace timeSpace = TimeSpaceTableHelper.findById(space.getId());
            if (timeSpace.getPageNum() < mPageIndex) {
                timeSpace.setPageNum(mPageIndex);
                //插入数据库
                GoodsTableHelper.insertOrUpdate(goodsList, TimeSpaceTableHelper.insertOrReplace(timeSpace), mPageIndex, false);
            }
            // The view gets the goods whether or not they were stored.
            mWeakView.get().addGoodsList(goodsList, false);
        }
    }
    /**
     * 拉取角标数据信息
     */
    private void refreshGoodsInfo(List<GoodsVO> goodsList, boolean isFresh, FeaturedPageResultVO featuredPageResultVO) {
        // For an empty list the header and the empty list go to the view, and a refresh asks for a
        // load-more at once.
        if (ListUtils.isEmpty(goodsList)) {
            addHeadView(featuredPageResultVO);
            mWeakView.get().addGoodsList(goodsList, isFresh);
            if (isFresh) {
                reFreshList(false, pageId);
            }
            return;
        }

        // The ids are joined with commas and sent for updated item data. On a refresh, fewer than
        // 5 returned items triggers a load-more.
        String ids = GoodsUtils.ids2Str(goodsList, ",");
        HttpHelper.INSTANCE.freshDailyNew(ids, new BaseObserver<List<GoodsVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<GoodsVO> goodsVOList) {
                super.onMyNext(goodsVOList);
                mWeakView.get().addGoodsList(goodsVOList, isFresh);
                if (isFresh && goodsVOList.size() < 5) {
                    reFreshList(false, pageId);
                }
            }

            @Override
            protected void onMyFinal(boolean success) {
                super.onMyFinal(success);
                // The header is added after the list is handled, whether or not the request
                // succeeded. On failure the local list is shown unchanged.
                addHeadView(featuredPageResultVO);
                if (!success) {//请求角标数据失败，直接展示原列表
                    mWeakView.get().addGoodsList(goodsList, isFresh);
                }
            }
        });
    }
    /**
     * 添加头部
     */
    private void addHeadView(FeaturedPageResultVO featuredPageResultVO) {
        // Load-more paths pass null and leave the current header in place.
        if (featuredPageResultVO == null) {
            return;
        }

        // The old header is cleared first and then each section with data is added again, in the
        // order below.
        mWeakView.get().cleanHeadview();
        Integer recommendNum = featuredPageResultVO.getTimeSpaceGoodsNum();
        // Shown only on daily-new and capped at 99: 120 recommended goods reads as 99.
        if (recommendNum != null && recommendNum > 0 && pageId == PageFragment.ID_DAILYNEW) {
            mWeakView.get().setRecommendNum("已为您推荐了" + (recommendNum <= 99 ? recommendNum : 99) + "个商品");
        }

        if (ListUtils.notEmpty(featuredPageResultVO.getActivityList())) {
            mWeakView.get().addBanner(featuredPageResultVO.getActivityList());
        }

        Ads ads = featuredPageResultVO.getAds();
        if (ads != null) {
            showNewUserHeadview(featuredPageResultVO.getAds());
            mWeakView.get().addListAd(featuredPageResultVO.getAds());
            if (ads.getBcAd() != null) {
                mWeakView.get().addHeadBaiCai(ads.getBcAd());
            }
        }

        if (ListUtils.notEmpty(featuredPageResultVO.getButieGoodsList())) {
            mWeakView.get().addHeadBwbt(featuredPageResultVO.getButieGoodsList());
        }

        if (ListUtils.notEmpty(featuredPageResultVO.getNewUserTLJGoodsList())) {
            mWeakView.get().addNewUserGoodsList(featuredPageResultVO.getNewUserTLJGoodsList());
        }

        if (ads != null && ListUtils.notEmpty(ads.getAdPicList())) {
            mWeakView.get().addAdPicList(ads.getAdPicList());
        }

        if (!ListUtils.isEmpty(featuredPageResultVO.getOverFlowGoodsList())) {
            mWeakView.get().addExGoodsList(featuredPageResultVO.getOverFlowGoodsList());
        }

        // Channel words are added only on pages other than daily-new for group A users.
        if (pageId != PageFragment.ID_DAILYNEW && AppConstants.USER_GROUP_A.equals(AppConstants.USER_GROUP)) {
            mWeakView.get().addChannelWordList();
        }
    }
    /**
     * 每次加载三页，如果当前时间段不够拉取下一个时间段
     */
    private List<GoodsVO> queryLoop2Full(List<GoodsVO> list, TimeSpace timeSpace) {
        return queryLoop2Full(list, timeSpace, 1);
    }
    private List<GoodsVO> queryLoop2Full(List<GoodsVO> list, TimeSpace timeSpace, int start) {
        // A list already at the target is returned untouched, and the cursors do not move.
        if (list.size() >= AppConstants.PAGE_SIZE * 3) {
            return list;
        }
        // Starting one below the start page makes the first pass of the loop read page start
        // itself.
        mPageIndex = start - 1;
        while (list.size() < AppConstants.PAGE_SIZE * 3) {
            mPageIndex++;
            // Past the space's last stored page: an unfinished space stops with mPageIndex on the
            // last page read. A finished space, or one with a null flag, moves to the older space
            // whose end equals its start and restarts at page 1.
            if (mPageIndex > timeSpace.getPageNum()) {
                if (Boolean.FALSE.equals(timeSpace.getIsFinish())) {
                    mPageIndex--;
                    return list;
                }
                //匹配另一个时间段
                timeSpace = TimeSpaceTableHelper.queryByEndTime(timeSpace.getStartTime());
                if (timeSpace == null) {
                    mPageIndex--;
                    return list;//说明本地获取到尽头了
                }
                mPageIndex = 1;
            }
            //更新好整个对比点，
            currentTimeSpaceEnd = timeSpace.getEndTime();
            List<GoodsVO> cacheList = GoodsTableHelper.queryByTid(timeSpace.getId(), mPageIndex);
            // Empty stored pages are skipped and do not stop the loop.
            if (!ListUtils.isEmpty(cacheList)) {
                list.addAll(cacheList);
            }

        }
        return list;
    }

    /**
     * 后台加载商品信息,下拉刷新的时候新的时间空间后台加载完毕
     */
    private void loadGoodsInBack(long timeSpaceId) {
        // The row is read on an io thread. A missing row means there is nothing to fetch, and
        // nothing is emitted to subscribers.
        Observable.create(emitter -> {
            TimeSpace timeSpace = TimeSpaceTableHelper.findById(timeSpaceId);
            if (timeSpace == null) {
                return;
            }
            loadGoodsInBack(timeSpace);
        }).subscribeOn(Schedulers.io()).subscribe();
    }
    /**
     * Runs on an io thread and fetches pages synchronously until the server reports the period as
     * loaded or no page comes back. The row is re-read after every request because foreground
     * load-more may have stored the same page or finished the space in the meantime. If the
     * request returns null or an empty page, the loop stops and the remaining pages are left to
     * foreground load-more.
     */
    private void loadGoodsInBack(TimeSpace timeSpace) {
        String notContainIds;
        long timeSpaceId = timeSpace.getId();
        // The loop runs only while the flag is exactly FALSE; a null flag ends it.
        while (Boolean.FALSE.equals(timeSpace.getIsFinish())) {//没有走完就一直走下去，直到走完为止
            // The next page is one past what is stored, so pages written meanwhile by the
            // foreground move this forward.
            int nextNum = timeSpace.getPageNum() + 1;
            notContainIds = getSubjectIdsFromTimeSpace(timeSpaceId);
            final FeaturedPageResultVO featuredPageResultVO = HttpHelper.INSTANCE.getDailyNewSync(nextNum, timeSpace.getStartTime(), timeSpace.getEndTime(), notContainIds);
            if (featuredPageResultVO == null) {
                break;
            }
            final TimeSpace recordTime = TimeSpaceTableHelper.findById(timeSpaceId);
            // If the row is finished or already holds this page, the loop adopts the re-read row
            // and goes round again with no write.
            if (Boolean.TRUE.equals(recordTime.getIsFinish()) || recordTime.getPageNum() >= nextNum || featuredPageResultVO == null) {
                timeSpace = recordTime;
                continue;
            }
            List<GoodsVO> subjectIdList = featuredPageResultVO.getGoodsList();
            // The finished flag is taken from every response, even one with no goods.
            recordTime.setIsFinish(Boolean.TRUE.equals(featuredPageResultVO.getCurrPeriodLoaded()));
            // Only a non-empty page raises pageNum. Duplicates against the shown list are removed
            // only while the view is still alive.
            if (ListUtils.notEmpty(subjectIdList)) {
                recordTime.setPageNum(nextNum);
                subjectIdList = GoodsUtils.delOffTopTime(subjectIdList);
                if (mWeakView != null && mWeakView.get() != null) {
                    subjectIdList = GoodsUtils.delRepeat(mWeakView.get().getOldList(), subjectIdList);
                }
                GoodsTableHelper.insertOrUpdate(subjectIdList, timeSpaceId, nextNum, false);
            }
            // The id returned by the save is used for the next re-read and the next page.
            timeSpaceId = TimeSpaceTableHelper.insertOrReplace(recordTime);
            timeSpace = TimeSpaceTableHelper.findById(timeSpaceId);
            if (ListUtils.isEmpty(featuredPageResultVO.getGoodsList())) {
                break;
            }
        }
    }

    /**
     * Returns stored goods ids joined by commas, for example "11,12,13" once the trailing comma is
     * cut. It returns null when the space has no stored goods.
     */
    private String getSubjectIdsFromTimeSpace(long timeSpaceId) {
        List<Goods> goodsVOs = GoodsTableHelper.findSubjectListByTid(timeSpaceId);
        if (ListUtils.isEmpty(goodsVOs)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Goods subjectVO : goodsVOs) {
            builder.append(subjectVO.getGoodsId()).append(",");
        }
        String str = builder.toString();
        return str.substring(0, str.length() - 1);
    }

    /**
     * Uses the shown list rather than stored rows, and keeps only ids present and above 5000000.
     * It returns null for an empty list; when no id passes, the builder string has no trailing
     * comma and is returned as is.
     */
    private String getSubjectIdsFromAll() {
        List<GoodsVO> goodsVOs = mWeakView.get().getOldList();
        if (ListUtils.isEmpty(goodsVOs)) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (GoodsVO subjectVO : goodsVOs) {
            if (subjectVO.getGoodsId() != null && subjectVO.getGoodsId() > 5000000)
                builder.append(subjectVO.getGoodsId()).append(",");
        }
        String str = builder.toString();
        return StrUtils.isEmpty(str) ? str : str.substring(0, str.length() - 1);
    }

}
