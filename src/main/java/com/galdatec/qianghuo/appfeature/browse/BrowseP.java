/*
 * Requests browse-history pages and sends them to the view, tracking the current page and stepping
 * it back when a load-more request fails or returns nothing.
 */
package com.galdatec.qianghuo.appfeature.browse;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.CollectGoodsVO;

import java.util.ArrayList;
import java.util.List;

public class BrowseP extends BasePresenter<BrowseContract.IView> implements BrowseContract.IPresenter {
    //页码
    private int mCurrentPage = 1;

    @Override
    public void getList(boolean isFresh) {
        // Fresh resets to 1, and each load-more adds 1, so page 2 follows page 1.
        mCurrentPage = isFresh ? 1 : mCurrentPage + 1;

        HttpHelper.INSTANCE.getBrowseList(mCurrentPage, new BaseObserver<List<CollectGoodsVO>>(mWeakView) {
            @Override protected void onMyNext(List<CollectGoodsVO> collectGoodsVOS) {
                super.onMyNext(collectGoodsVOS);
                // A null or empty result is passed on as an empty list, keeping null for failures.
                mWeakView.get().addList(ListUtils.isEmpty(collectGoodsVOS) ? new ArrayList<>() : collectGoodsVOS, isFresh);
                //如果商品list返回空，且不是fresh，就把页码-1
                if (ListUtils.isEmpty(collectGoodsVOS) && !isFresh) {
                    // An empty load-more is undone, so the next attempt requests the same page
                    // again.
                    mCurrentPage --;
                }
            }

            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                mWeakView.get().addList(null, isFresh);
                // A failed fresh load leaves the index at 1, and a failed load-more rolls it back
                // by one.
                if (!isFresh) mCurrentPage --;
            }
        });
    }
}
