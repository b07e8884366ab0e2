/*
 * Pairs the refund list view, which receives pages of orders, with the presenter that loads either
 * a fresh page or the next one.
 */
package com.galdatec.qianghuo.appfeature.refund;

import com.galdatec.qianghuo.model.OrderDetailVO;

import java.util.List;

public interface RefundContract {
    public interface IView {
        void setData(List<OrderDetailVO> data, boolean isRefresh);
    }

    public interface IPresenter {
        void getList(boolean isRefresh);
    }
}
