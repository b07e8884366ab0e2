/*
 * Loads message pages over HTTP and clears the list on the server, reporting results to the view
 * through a weak reference. mIndex holds the current page: refresh restarts it at 1 or advances
 * it, and dealGetListResult steps it back when a load-more returns nothing. Both success and error
 * of a page load go through dealGetListResult, so the view gets an update either way; an error
 * arrives as a null list.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.MsgCenterVO;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterP extends BasePresenter<MsgCenterContract.IView> implements MsgCenterContract.IPresenter {

    //当前的页数
    private int mIndex = 1;


    @Override
    public void refresh(boolean isInitShow) {
        // Example: after pages 1 and 2, refresh(false) requests page 3, while refresh(true) goes
        // back to 1.
        mIndex = isInitShow ? 1 : ++mIndex;
        HttpHelper.INSTANCE.getMsgList(mIndex, new BaseObserver<List<MsgCenterVO>>(mWeakView) {
            @Override
            protected void onMyNext(List<MsgCenterVO> msgCenterVOS) {
                super.onMyNext(msgCenterVOS);
                dealGetListResult(msgCenterVOS, isInitShow);
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                dealGetListResult(null, isInitShow);
            }
        });


    }


    //清空列表
    @Override
    public void cleanList() {
        HttpHelper.INSTANCE.cleanMsg(new BaseObserver<BaseVO>(mWeakView) {
            @Override
            protected void onMyNext(BaseVO baseVO) {
                super.onMyNext(baseVO);
                if (Boolean.TRUE.equals(baseVO.isSuccess())) {
                    // An empty list with isInitShow true replaces the shown items and hides the
                    // clean button in the view.
                    mWeakView.get().addList(new ArrayList<>(), true);
                } else {
                    ToastUtils.show("操作失败，请稍后重试");
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                ToastUtils.show("操作失败，请稍后重试");
            }
        });
    }


    //处理请求数据后的结果
    private void dealGetListResult(List<MsgCenterVO> list, boolean isInitShow) {
        // Header and footer views are removed first, and the notification header is added again
        // below if it is still needed.
        mWeakView.get().cleanHeadFootView();
        mWeakView.get().addList(list, isInitShow);

        //分页加载返回空数据，说明无数据更新，当前页码-1
        if (!isInitShow && ListUtils.isEmpty(list)) {
            --mIndex;
        }
        if ("0".equals(NotifiUtils.getNotifiType())) {//关闭推送权限
            mWeakView.get().addOpenNotifiHeadView();
        }
    }

}
