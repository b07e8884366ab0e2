/*
 * Pairs the featured-tab view with its presenter: the presenter's getTabList reports back through
 * getTabFinish and, on success, through initTabPage with three parallel lists.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import com.galdatec.qianghuo.base.BaseFragment;

import java.util.List;

/**
 * 精选 tab
 */
public interface ChoiceTabContract {

    interface IView {

        void getTabFinish(boolean isSuccess);

        void initTabPage(List<BaseFragment> fragments, List<String> names, List<Integer> cidList);
    }

    interface IPresenter {

        void getTabList();
    }
}
