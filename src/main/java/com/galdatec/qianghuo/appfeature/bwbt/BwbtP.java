/*
 * Loads the subsidy goods list page by page and pushes the results to the view. freshList picks
 * the page number, requests it and routes success and failure into dealGetListResult. That method
 * rolls the page counter back when a load-more brings nothing, so the next load-more asks for the
 * same page again.
 */
package com.galdatec.qianghuo.appfeature.bwbt;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.ArrayList;
import java.util.List;

public class BwbtP extends BasePresenter<BwbtContract.IView> implements BwbtContract.IPresenter {
    /**
     * A 1-based page counter, shared by every request this presenter makes.
     */
    private int mPageIndex;

    @Override
    public void freshList(boolean isFresh) {
        // For example, a refresh sets it to 1; two load-mores then request 2 and 3; if page 3
        // fails it drops back to 2.
        if (isFresh) {
            mPageIndex = 1;
        } else {
            mPageIndex++;
        }
        HttpHelper.INSTANCE.getBwbtList(mPageIndex, new BaseObserver<BwbtVO>(mWeakView) {

            @Override
            protected void onMyNext(BwbtVO bwbtVO) {
                super.onMyNext(bwbtVO);
                // isFresh is captured from the call, so each response is handled with the mode
                // that issued it.
                dealGetListResult(bwbtVO, isFresh);
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // Errors reach the same handler as a null result.
                dealGetListResult(null, isFresh);
            }
        });
    }

    private void dealGetListResult(BwbtVO bwbtVO, boolean isFresh) {
        if (bwbtVO == null) {
            // roll back the page that failed to load
            if (!isFresh) {
                mPageIndex--;
            }
            // A null list tells the view the load failed, unlike the empty list sent below.
            mWeakView.get().addGoodsList(null, isFresh);
            return;
        }
        if (isFresh) {
            // The banner is reset only on a fresh load, so load-more pages leave the head alone.
            mWeakView.get().cleanHeadView();
            mWeakView.get().addHeadView(bwbtVO);
        }
        List<GoodsVO> list = bwbtVO.getButieGoodsList();
        if (ListUtils.isEmpty(list)) {
            // Rolling back here keeps the counter on the last page that had goods, so a later
            // load-more retries the same page.
            if (!isFresh) {
                mPageIndex--;
            }
            // A new empty list is sent rather than null so the view treats this as "no more goods"
            // and not as an error.
            mWeakView.get().addGoodsList(new ArrayList<>(), isFresh);
        } else {
            mWeakView.get().addGoodsList(list, isFresh);
        }
    }
}
