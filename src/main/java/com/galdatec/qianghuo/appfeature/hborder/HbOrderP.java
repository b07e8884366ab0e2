/*
 * Loads one page of orders of a fixed type per call and hands it to the weakly held view, keeping
 * the page counter in step with what the view has shown.
 */
package com.galdatec.qianghuo.appfeature.hborder;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.OrderDetailVO;

import java.util.ArrayList;
import java.util.List;

public class HbOrderP extends BasePresenter<HbOrderContract.IView> implements HbOrderContract.IPresenter {

    private int currentPage = 1;
    private String pageType;

    HbOrderP(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void reFreshList(boolean isFresh) {
        // A refresh resets to page 1; otherwise the counter moves one ahead, for example from 3 to
        // 4.
        currentPage = isFresh ? 1 : currentPage + 1;
        HttpHelper.INSTANCE.getOrderList(currentPage, pageType, new BaseObserver<BaseVO<List<OrderDetailVO>>>(mWeakView) {
            @Override
            public void onMyNext(BaseVO<List<OrderDetailVO>> listBaseVO) {
                super.onMyNext(listBaseVO);
                List<OrderDetailVO> result = listBaseVO.getResult();
                mWeakView.get().addOrderList(ListUtils.isEmpty(result) ? new ArrayList<>() : result, isFresh);
                //加载更多没有数据时，页码回退
                if (ListUtils.isEmpty(result) && !isFresh) {
                    currentPage--;
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // On failure the view gets null, whereas on success it always gets a list,
                // possibly empty; a failed load-more also undoes its page step.
                mWeakView.get().addOrderList(null, isFresh);
                if (!isFresh) {
                    currentPage--;
                }
            }
        });
    }
}
