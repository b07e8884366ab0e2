/*
 * Loads refund orders one page at a time and reports each page, or a failure, to the view together
 * with the refresh flag that started the load.
 */
package com.galdatec.qianghuo.appfeature.refund;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.OrderDetailVO;

import java.util.ArrayList;
import java.util.List;

public class RefundP extends BasePresenter<RefundContract.IView> implements RefundContract.IPresenter {
    /**
     * Page last requested: 1-based, and reset to 1 on every refresh.
     */
    private int mPageIndex = 1;

    @Override
    public void getList(boolean refresh) {
        // Load-more advances first; if that page comes back empty or fails, the index is stepped
        // back so the next load-more asks for the same page again. From page 3: request 4, empty
        // result, back to 3.
        mPageIndex = refresh ? 1 : mPageIndex + 1;
        HttpHelper.INSTANCE.getRefundList(mPageIndex, new BaseObserver<BaseVO<List<OrderDetailVO>>>(mWeakView) {
            @Override
            protected void onMyNext(BaseVO<List<OrderDetailVO>> t) {
                super.onMyNext(t);
                List<OrderDetailVO> data= t.getResult();
                // A null result is sent on as an empty list, while the error path sends null.
                RefundP.this.mWeakView.get().setData(data == null ? new ArrayList<>() : data, refresh);
                if (ListUtils.isEmpty(data)  && !refresh) mPageIndex--;
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                RefundP.this.mWeakView.get().setData(null,refresh);
                if (!refresh) mPageIndex--;
            }
        });
    }
}
