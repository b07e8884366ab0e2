/*
 * Runs the two searches behind the screen and turns their results into view calls. The in-app
 * search is fetched once as a single large page. The coupon search is paged: mCouponPage holds the
 * last requested page, and mIsLoadIng lets only one coupon request run at a time until its result
 * is handled. Scroll events from the grid trigger the next page, and empty pages roll the counter
 * back.
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.ArrayList;

public class SearchCouponP extends BasePresenter<SearchCouponContract.IView> implements SearchCouponContract.IPresenter {
    /**
     * Page of the last coupon request; reset to 1 by each refresh.
     */
    private int mCouponPage = 1;
    private int mLastListIndex = 0;
    /**
     * Set before a coupon request starts and cleared on every exit of dealSearchCouponResult,
     * including when the view is gone.
     */
    private boolean mIsLoadIng = false;

    /**
     * Requests up to PAGE_SIZE * 5 in-app results on page one; an empty keyword sends nothing. A
     * failed call is handled as a null result so the view still shows its empty state.
     */
    @Override
    public void getSearchList(String keywords, boolean isFreshOrUp) {
        if (StrUtils.isEmpty(keywords))
            return;
        HttpHelper.INSTANCE.getSearchList(keywords, "", 1, AppConstants.PAGE_SIZE * 5, new BaseObserver<SearchResultVO>(mWeakView) {
            @Override
            protected void onMyNext(SearchResultVO searchResultVO) {
                super.onMyNext(searchResultVO);
                dealSearchResult(searchResultVO, keywords);
            }

            @Override
            protected void onMyFinal(boolean isOK) {
                super.onMyFinal(isOK);
                if (!isOK)
                    dealSearchResult(null, keywords);
            }
        });
    }

    @Override
    public void getCouponGoodsList(String keywords, String orders, boolean isFreshOrUp, boolean isOnlyTMall) {
        // Calls made while a request is in flight are dropped, so fast scrolling cannot request
        // the same page twice.
        if (mIsLoadIng || StrUtils.isEmpty(keywords))
            return;
        mIsLoadIng = true;
        // After page 3, a scroll request asks for page 4, while a refresh asks for page 1.
        mCouponPage = isFreshOrUp ? 1 : mCouponPage + 1;
        HttpHelper.INSTANCE.getCouponGoodsList(keywords, orders, mCouponPage, isOnlyTMall, new BaseObserver<SearchResultVO>(mWeakView) {
            @Override
            protected void onMyNext(SearchResultVO searchResultVO) {
                super.onMyNext(searchResultVO);
                dealSearchCouponResult(searchResultVO, keywords, isFreshOrUp);
            }

            @Override
            protected void onMyError(Throwable t) {
                super.onMyError(t);
                dealSearchCouponResult(null, keywords, isFreshOrUp);
            }
        });
    }

    @Override
    public void dealScroll(SearchCouponAdapter searchCouponAdapter, RecyclerView recyclerView, int dx, int dy) {
        // Only a downward move of more than 40 px in one callback asks for more; upward and small
        // moves are ignored, and the in-flight guard drops repeats.
        if (dy <= 40)
            return;
        mWeakView.get().loadCouponList(false);

    }

    private void dealSearchResult(SearchResultVO searchResultVO, String keywords) {
        if (mWeakView == null || mWeakView.get() == null)
            return;
        // The statistics count comes from the result's own searchNum and falls back to 0 for a
        // null result or a null count.
        int originalSize = searchResultVO != null && searchResultVO.getSearchNum() != null ? searchResultVO.getSearchNum() : 0;
        StatisHelper.INSTANCE.saveCommonEvent("search_goods_default", keywords, String.valueOf(originalSize));
        if (searchResultVO == null || ListUtils.isEmpty(searchResultVO.getSearchGoodsList())) {
            mWeakView.get().showSearchAppEmpty(true);
            return;
        }
        mWeakView.get().addAppGoodsList(searchResultVO.getSearchGoodsList());
    }

    /**
     * Handles both success and error; an error arrives as a null result.
     */
    private void dealSearchCouponResult(SearchResultVO searchResultVO, String keywords, boolean isFreshOrUp) {
        if (mWeakView == null || mWeakView.get() == null) {
            mIsLoadIng = false;
            return;
        }
        if (isFreshOrUp) {
            mWeakView.get().cleanHeadFootView();
        }
        // Null and empty both count as empty, and the statistics event records 0 for them.
        boolean isEmpty = searchResultVO == null || ListUtils.isEmpty(searchResultVO.getCouponGoodsList());
        int originalSize = isEmpty ? 0 : searchResultVO.getCouponGoodsList().size();
        StatisHelper.INSTANCE.saveCommonEvent("search_goods_coupon", keywords, String.valueOf(originalSize));
        mWeakView.get().showProgress(false);
        if (isEmpty) {
            // On a refresh the empty list clears old results from the grid; on a later page it
            // appends nothing.
            mWeakView.get().addList(new ArrayList<>(), isFreshOrUp);
            if (isFreshOrUp) {
                mWeakView.get().showEmptyLayout(true);
            } else {
                // The empty page is taken back: after asking for page 4 and getting nothing, the
                // counter returns to 3, so the next scroll asks for 4 again. The end-of-list
                // footer is added only when the server answered with an empty list, not after an
                // error.
                mCouponPage--;
                if (searchResultVO != null && ListUtils.isEmpty(searchResultVO.getCouponGoodsList())) {
                    mWeakView.get().addBottomFootView();
                }
            }
            mIsLoadIng = false;
            return;
        }
        mWeakView.get().addList(searchResultVO.getCouponGoodsList(), isFreshOrUp);
        mIsLoadIng = false;
    }
}
