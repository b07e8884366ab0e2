/*
 * Defines the two sides of the details screen. The presenter sends requests for the list, the
 * balance and the refresh-time report. The view exposes toggles for the hint, error, empty and
 * progress states, along with the shared list that the presenter inspects and fills.
 */
package com.galdatec.qianghuo.appfeature.mingxi;

import android.text.SpannableStringBuilder;

import com.galdatec.qianghuo.model.MingxiVO;

import java.util.List;

public interface MingXiContract {

    interface IView {

        void getListFinish();

        void setTotalMoney(String total);

        void setNowMoney(SpannableStringBuilder now);

        void showHint(boolean show);

        void showNetError(boolean show);

        void showListEmpty(boolean show);

        void showProgress(boolean show);

        void cleanList();

        void addList(List<MingxiVO> bean);

        List<MingxiVO> getList();

        boolean isListEmpty();
    }

    interface IPresenter {
        void getMyMoney();

        void reFreshList(boolean isFresh);

        void setFreshTime();
    }
}
