/*
 * MVP contract implemented as IView by both BaiCaiAty and BaiCaiFragment, each of which uses
 * BaiCaiP as its presenter; the activity acts on the tab callbacks and the fragment on the list
 * and header callbacks.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import androidx.fragment.app.Fragment;

import com.galdatec.qianghuo.model.BcTabVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;

import java.util.List;

public interface BaiCaiContract {

    interface IView {

        void addList(List<GoodsVO> list, boolean isFirstPage);

        void addHeadView(SubjectDetailVO subjectDetailVO);

        void cleanHeadView();

        void getTabFinish(boolean success);

        void setTabList(List<Fragment> fragments,List<BcTabVO> tabs, int curIndex);
    }

    interface IPresenter {
        void getList(int baicaiId, boolean isFirstPage);

        void setParams(String params);

        void getTabList(int baicaiId);

    }

}
