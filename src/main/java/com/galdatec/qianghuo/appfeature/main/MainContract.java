/*
 * Defines the two halves of the main screen's presenter pair. The view side lets the presenter set
 * the Hb tip text, badge dots and message cards. The presenter side holds the calls the screen
 * makes from its lifecycle, tab selection, back key and bus events.
 */
package com.galdatec.qianghuo.appfeature.main;

import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.model.MsgCenterVO;
import com.galdatec.qianghuo.model.eventbus.GetTbInfoVO;

public interface MainContract {

    interface IView{

        void showMeInfo(String info);

        void showRedPoint(boolean show);
        void showTopicPoint(boolean show);

        void showMsgTip(MsgCenterVO msgCenterVO, int residueMsgNum);
    }


    interface IPresenter{

        void refreshScreenAd(Class<? extends BaseFragment> clsFragment);

        void refreshPoint();

        void updateApp();

        void checkBindAlimama(boolean allowJumpBind, String tbNick);

        void dealFirstInGetTbInfo();

        void getTbInfo(GetTbInfoVO vo);

        void exitApp();
    }

}
