/*
 * Loads a subject's goods page by page and builds the subject's tab fragments, with both requests
 * sending the same mParams. getList moves mPageIndex before each request and dealGetListResult
 * moves it back when a load-more page fails or comes back empty, so the next load-more asks for
 * the same page again. getTabList always asks for page 1 and never touches mPageIndex. Results
 * reach the view only through mWeakView, and setParams affects only requests made after it is
 * called.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import androidx.fragment.app.Fragment;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BcTabVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;

import java.util.ArrayList;
import java.util.List;

public class BaiCaiP extends BasePresenter<BaiCaiContract.IView> implements BaiCaiContract.IPresenter {
    //页码
    private int mPageIndex = 1;
    //请求参数
    private String mParams = null;

    @Override
    public void getList(int subjectId, boolean isFresh) {
        // Fresh resets to page 1, and load-more asks for the next page: after page 3 has loaded, a
        // load-more requests page 4.
        mPageIndex = isFresh ? 1 : mPageIndex + 1;

        HttpHelper.INSTANCE.getTopicDetail(subjectId, mPageIndex, mParams, new BaseObserver<SubjectDetailVO>(mWeakView) {
            @Override protected void onMyNext(SubjectDetailVO subjectDetailVO) {
                super.onMyNext(subjectDetailVO);
                dealGetListResult(subjectDetailVO, isFresh);
            }

            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                // A failure is routed through the same handler as a null result, so the page
                // rollback and the view update happen the same way.
                dealGetListResult(null, isFresh);
            }
        });
    }

    @Override
    public void setParams(String params) {
        mParams = params;
    }

    /**
     * On a fresh result the header is cleared before the new one is added, so repeated refreshes
     * do not stack headers.
     */
    private void dealGetListResult(SubjectDetailVO data, boolean isFresh) {
        if (data == null) {
            //如果没有请求到数据，页码-1
            if (!isFresh) {
                // If the request for page 4 failed, the index drops back to 3, so the next
                // load-more retries page 4.
                mPageIndex --;
            }
            // The view gets null here on failure, and an empty list on a successful but empty
            // page.
            mWeakView.get().addList(null, isFresh);
        } else {
            //如果是fresh，就打入header
            if (isFresh) {
                mWeakView.get().cleanHeadView();
                mWeakView.get().addHeadView(data);
            }

            //处理list
            List<GoodsVO> goodsList = data.getGoodsList();
            mWeakView.get().addList(goodsList == null ? new ArrayList<>() : goodsList, isFresh);

            //如果商品list返回空，且不是fresh，就把页码-1
            if (ListUtils.isEmpty(goodsList) && !isFresh) {
                // An empty load-more page counts as the end of data and is rolled back like a
                // failure.
                mPageIndex --;
            }
        }
    }

    @Override
    public void getTabList(int selectBaiCaiId) {
        // Always page 1, because the tab list only needs the first response.
        HttpHelper.INSTANCE.getTopicDetail(selectBaiCaiId, 1, mParams, new BaseObserver<SubjectDetailVO>(mWeakView) {
            @Override protected void onMyNext(SubjectDetailVO subjectDetailVO) {
                super.onMyNext(subjectDetailVO);
                dealBcTabResult(subjectDetailVO, selectBaiCaiId);
            }

            @Override protected void onMyError(Throwable e) {
                super.onMyError(e);
                dealBcTabResult(null, selectBaiCaiId);
            }
        });
    }

    private void dealBcTabResult(SubjectDetailVO data, int selectBaiCaiId) {
        //是否拿到了tabList
        List<BcTabVO> tabList = (data == null ? null : data.getBcTabList());
        // A null response and a response with no tabs are both reported as failure.
        boolean isEmpty = ListUtils.isEmpty(tabList);

        if (isEmpty) {
            //如果没有拿到tab的list，就通知失败
            mWeakView.get().getTabFinish(false);
        } else {
            //如果拿到了tab的list，就开始渲染
            List<Fragment> fragmentList = new ArrayList<>();
            // Stays 0 when no tab's subject id matches the selected id.
            int selectIndex = 0;

            //生成fragment的list，并找到当前选中的index
            for (int i = 0; i < tabList.size(); i++) {
                BcTabVO bcTabVO = tabList.get(i);
                fragmentList.add(BaiCaiFragment.newInstant(bcTabVO.getSubjectId(), null));
                // If several tabs share the selected id, the last one wins.
                if (selectBaiCaiId == bcTabVO.getSubjectId()) selectIndex = i;
            }

            // Success is reported before the fragments are handed over with setTabList.
            mWeakView.get().getTabFinish(true);
            mWeakView.get().setTabList(fragmentList, tabList, selectIndex);
        }
    }
}
