/*
 * Loads the current user's hongbao list one page at a time over HTTP and hands each page to a view
 * held by weak reference. A single page counter is set before each request: reset to 1 on refresh,
 * advanced by one on load-more. When a load-more returns nothing or fails, the counter is stepped
 * back, so the same page is asked for again next time.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.MyHbPageVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;

import java.util.ArrayList;
import java.util.List;

public class MyHbP extends BasePresenter<MyHbContract.IView> implements MyHbContract.IPresenter {

    /**
     * Page number of the latest request; it starts at 1 and is never moved below its value before
     * a load-more.
     */
    private int mCurrentPage = 1;

    @Override
    public void reFreshList(final boolean isFresh) {
        if (isFresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        HttpHelper.INSTANCE.getMyHbPage(mCurrentPage, new BaseObserver<MyHbPageVO>(mWeakView) {
            @Override
            protected void onMyNext(MyHbPageVO res) {
                super.onMyNext(res);
                // Header and footer views are cleared only on refresh, and before the list ads are
                // added, so ads from an earlier load are not kept.
                if (isFresh) {
                    mWeakView.get().cleanHeadFootView();
                }
                if (isFresh && ListUtils.notEmpty(res.getListAdList())) {
                    mWeakView.get().addListAd(res.getListAdList());
                }

                // A null page list is turned into an empty list, so the view always gets a list on
                // success.
                List<UserHongbaoVO> list = res.getHongbaoList() == null ? new ArrayList<>() : res.getHongbaoList();
                mWeakView.get().addList(list, isFresh);

                // Rolls back an empty load-more: if page 3 comes back empty, the counter returns
                // to 2 and the next load-more asks for page 3 again.
                if (ListUtils.isEmpty(list) && !isFresh) {
                    mCurrentPage--;
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // A null list tells the view that the load failed.
                mWeakView.get().addList(null, isFresh);

                if (!isFresh) {
                    mCurrentPage--;
                }
            }
        });
    }
}
