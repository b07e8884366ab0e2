/*
 * Pairs the browse-history view, which takes pages of goods, with the presenter that requests
 * them.
 */
package com.galdatec.qianghuo.appfeature.browse;

import com.galdatec.qianghuo.model.CollectGoodsVO;

import java.util.List;

public interface BrowseContract {
    interface IView {
        void addList(List<CollectGoodsVO> list, boolean isFresh);
    }

    interface IPresenter {
        void getList(boolean isFresh);
    }
}
