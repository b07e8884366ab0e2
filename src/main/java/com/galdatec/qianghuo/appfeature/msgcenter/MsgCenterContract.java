/*
 * Defines the two sides of the message center: the screen asks the presenter through IPresenter to
 * load or clear messages, and the presenter sends lists, header resets and the notification prompt
 * back through IView.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import com.galdatec.qianghuo.model.MsgCenterVO;

import java.util.List;

public interface MsgCenterContract {

    //View层
    interface IView {

        void addList(List<MsgCenterVO> list, boolean isInitShow);

        //清除无数据加载或者异常无网络
        void cleanHeadFootView();

        void addOpenNotifiHeadView();
    }

    //   Presenter层
    interface IPresenter {

        void refresh(boolean isInitShow);

        //清空消息
        void cleanList();

    }
}
