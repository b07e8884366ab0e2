/*
 * Pairs a view that receives order batches with a presenter that loads them, either fresh or as
 * the next page.
 */
package com.galdatec.qianghuo.appfeature.hborder;

import com.galdatec.qianghuo.model.OrderDetailVO;

import java.util.List;

public interface HbOrderContract {
    interface IView {
        void addOrderList(List<OrderDetailVO> list, boolean isFresh);
    }

    interface IPresenter {
        void reFreshList(boolean isFresh);
    }
}
