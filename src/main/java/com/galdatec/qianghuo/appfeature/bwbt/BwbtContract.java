/*
 * Contract between the subsidy-list screen and its presenter: the presenter asks for pages through
 * freshList, and the view receives head-view resets and goods lists.
 */
package com.galdatec.qianghuo.appfeature.bwbt;

import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.List;

public interface BwbtContract {
    interface IView {
        void cleanHeadView();

        void addHeadView(BwbtVO bwbtVO);

        /**
         * list is null when the request failed and empty when the page held no goods.
         */
        void addGoodsList(List<GoodsVO> list, boolean isFresh);
    }

    interface IPresenter {
        void freshList(boolean isFresh);
    }

}
