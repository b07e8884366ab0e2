/*
 * Loads a topic's goods list page by page and handles taps on goods for the topic detail screen.
 * getList requests one page through HttpHelper, and mLoading keeps only one request running at a
 * time. The observer sends both success and failure to dealGetListResult, which pushes the title,
 * header and rows to the weakly held view. preload turns scrolling into load-more calls, and
 * clickGoods chooses between the goods detail page and the TbWebHelper buy flow. setParams and
 * setAdId affect only requests and clicks made after they are called.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.appfeature.webtaobao.TbWebHelper;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopicDetailP extends BasePresenter<TopicDetailContract.IView> implements TopicDetailContract.IPresenter {


    /**
     * Page last requested: 1 on refresh, and rolled back by one when a load-more page fails or
     * comes back empty, so that the same page is asked for again.
     */
    private int mPageIndex;
    /**
     * True from the start of a request until onMyFinal runs; getList and preload both return early
     * while it is set.
     */
    private boolean mLoading = false;
    /**
     * Extra parameter string sent with every topic request; it may be null.
     */
    private String mParams = null;
    /**
     * Copied onto each tapped goods in clickGoods; null when no ad id was given.
     */
    private Integer mAdId;

    private TbWebHelper mTbWebHelper;

    public TopicDetailP(Activity cxt) {
        // The helper reaches the activity only through a WeakReference.
        mTbWebHelper = new TbWebHelper(new WeakReference<>(cxt));
    }

    @Override
    public void refreshScreenAd() {
        // The activity's onGetScreenAd matches this same "subject_detail" key when the ad event
        // arrives.
        ScreenAdHelper.reFresh("subject_detail", false);
    }

    @Override
    public void getList(boolean isFresh, int topicid, int position, int openGoodsId) {

        if (mLoading) return;
        mLoading = true;
        // Refresh restarts at page 1; otherwise the counter moves up before the call, e.g. from 2
        // to 3, and dealGetListResult undoes that step if page 3 fails or is empty.
        mPageIndex = isFresh ? 1 : ++mPageIndex;


        /**
         * 获取专题详情页面数据
         */
        {
            UmengUtil.INSTANCE.event("event_TopicDetail_Refresh316");

            HttpHelper.INSTANCE.getTopicDetail(topicid, mPageIndex, mParams, new BaseObserver<SubjectDetailVO>(mWeakView) {
                @Override
                protected void onMyNext(SubjectDetailVO vo) {
                    super.onMyNext(vo);
                    // Success and error share one handler, and a null vo marks the failure.
                    dealGetListResult(vo, topicid, position, openGoodsId, isFresh);
                }

                @Override
                protected void onMyError(Throwable e) {
                    super.onMyError(e);
                    dealGetListResult(null, topicid, position, openGoodsId, isFresh);
                }

                @Override
                protected void onMyFinal(boolean complete) {
                    super.onMyFinal(complete);
                    // Cleared only here; if onMyFinal did not run, every later getList and preload
                    // would return early.
                    mLoading = false;
                }
            });
        }
    }

    @Override
    public void clickGoods(GoodsVO bean, int subjectId) {
        // Set before either branch, so both the detail page and the buy flow receive the ad id.
        bean.setAdId(mAdId);
        UmengUtil.INSTANCE.event("event_TopicDetail_Goods_Open316", "subject_goods_" + bean.getGoodsId());

        // A null or false passGoodsDetail opens the goods detail page. Only an explicit TRUE tries
        // the buy flow, which also needs isReadBuy and a non-empty goods URL; otherwise the tap
        // does nothing.
        if (!Boolean.TRUE.equals(bean.getPassGoodsDetail())) {
            WebController.showGoodDetail(bean, "subject-detail", String.valueOf(subjectId));

        } else if (mTbWebHelper.isReadBuy() && !TextUtils.isEmpty(bean.getGoodsInfoUrl())) {
            UmengUtil.INSTANCE.event("goods_buy_click_3311", bean.getTitle());
            bean.setPosition("subject-detail");
            bean.setSubjectId(subjectId);
            // The progress stays visible until the step-1 callback hides it; the callback checks
            // the weak view again because the screen may be gone by then.
            mWeakView.get().showProgress(true);
            mTbWebHelper.startTbWebStep1(bean, () -> {
                if (mWeakView != null && mWeakView.get() != null) {
                    mWeakView.get().showProgress(false);
                }
            });
        }
    }

    @Override
    public void preload(BaseQuickAdapter adapter, RecyclerView recyclerView, int topicId) {
        if (mLoading) return;

        int lastItem = RecycleUtils.getFirstCompleteVisibleItemPosition(recyclerView);
        // Load-more fires once the first fully visible position reaches item count minus 5.
        // With 25 items it triggers at position 20 or any later position.
        if (adapter.getItemCount() - 5 <= lastItem) {
            // Load-more passes position 0 and goods id -1, so later pages are neither reordered
            // nor opened on their own.
            getList(false, topicId, 0, -1);
        }
    }

    /**
     * 处理获取专题详情返回的结果
     *
     * @param vo
     * @param topicid
     * @param position
     * @param openGoodsId
     * @param isFresh
     */
    private void dealGetListResult(SubjectDetailVO vo, int topicid, int position, int openGoodsId, boolean isFresh) {

        // Results that arrive after the view is gone are dropped, and so is the page rollback.
        if (mWeakView != null && mWeakView.get() != null) {
            if (vo == null) {
                if (!isFresh) mPageIndex--;
                // A failed request passes null to addList, while an empty page passes an empty
                // list.
                mWeakView.get().addList(null, isFresh);
            } else {
                mWeakView.get().setTitle(vo.getTitle());

                //先清除之前的head 防止被add两次
                mWeakView.get().cleanHeadView();
                mWeakView.get().addHeadView(vo);

                List<GoodsVO> list = vo.getGoodsList();
                if (ListUtils.isEmpty(list)) {
                    if (!isFresh) mPageIndex--;
                    mWeakView.get().addList(new ArrayList<>(), isFresh);
                } else {
                    // When a goods id of 0 or more was asked for, the first goods in this page
                    // with that id opens at once through clickGoods, before the rows are shown; a
                    // goods with a null id never matches.
                    if (openGoodsId >= 0) {
                        for (GoodsVO goodsVO : list) {
                            if (goodsVO.getGoodsId() != null && openGoodsId == goodsVO.getGoodsId()) {
                                this.clickGoods(goodsVO, topicid);
                                break;
                            }
                        }
                    }
                    // Position 0, or an index outside the page, keeps the order; otherwise that
                    // row moves to the front, e.g. position 3 in [a,b,c,d,e] gives [d,a,b,c,e].
                    if (position > 0 && position < list.size()) {
                        GoodsVO bean = list.get(position);
                        list.remove(position);
                        list.add(0, bean);
                    }
                    mWeakView.get().addList(list, isFresh);
                }
            }
        }
    }

    public void setParams(String mParams) {
        this.mParams = mParams;
    }

    public void setAdId(Integer mAdId) {
        this.mAdId = mAdId;
    }
}
