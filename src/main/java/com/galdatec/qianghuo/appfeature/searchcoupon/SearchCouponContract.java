/*
 * Declares the two sides of the search screen: the view callbacks the activity implements and the
 * requests the presenter serves.
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.model.GoodsVO;

import java.util.List;

public interface SearchCouponContract {
    interface IView {

        void showProgress(boolean toShow);

        void showSearchAppEmpty(boolean toShow);

        void addAppGoodsList(List<GoodsVO> list);

        /**
         * isFreshOrUp true means load page one and replace the list; false means fetch the next
         * page and append it.
         */
        void loadCouponList(boolean isFreshOrUp);

        void showEmptyLayout(boolean toShow);

        void cleanHeadFootView();

        void addBottomFootView();

        void addList(List<GoodsVO> list, boolean isFreshOrUp);
    }

    interface IPresenter {
        void getSearchList(String keywords, boolean isFreshOrUp);

        void getCouponGoodsList(String keywords, String orders , boolean isFreshOrUp, boolean isOnlyTMall);

        void dealScroll(SearchCouponAdapter searchCouponAdapter, RecyclerView recyclerView, int dx, int dy);
    }
}
