package com.galdatec.qianghuo.appfeature.me;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.ListAdVO;

import java.util.List;

/**
 * Observable state for the "me" page; each setter raises its own property id so only dependent
 * views rebind.
 */
public class MeBean extends BaseBean {

    @Bindable
    public List<ListAdVO> listAdVOList;
    @Bindable
    public boolean isLogin;
    @Bindable
    public String myHbMsg;
    @Bindable
    public String hbExtractMsg;
    @Bindable
    public boolean showFindBackPoint= false;
    @Bindable
    public boolean showNotifyPoint= false;
    @Bindable
    public boolean showMsgCenterPoint= false;
    @Bindable
    public boolean showTelIcon;
    @Bindable
    public String telNum;
    @Bindable
    public String userName;
    @Bindable
    public String userPic;

    @Bindable
    public int kefuMsgNum = 0;
    @Bindable
    public int acceptNum = 0;

    public boolean showRefund;

    /**
     * Assigning the field directly skips notifyPropertyChanged and leaves the view stale; go
     * through the setters.
     */
    public void setListAdVOList(List<ListAdVO> listAdVOList) {
        this.listAdVOList = listAdVOList;
        // The numeric ids are generated binding ids tied to property names; adding or renaming a
        // @Bindable can shift them, so they must match the generated table.
        notifyPropertyChanged(31);
    }

    public void setKefuMsgNum(int kefuMsgNum) {
        this.kefuMsgNum = kefuMsgNum;
        notifyPropertyChanged(30);
    }

    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
        notifyPropertyChanged(2);
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
        notifyPropertyChanged(92);
    }

    public void setShowNotifyPoint(boolean showNotifyPoint) {
        this.showNotifyPoint = showNotifyPoint;
        notifyPropertyChanged(71);
    }

    public void setShowFindBackPoint(boolean showFindBackPoint) {
        this.showFindBackPoint = showFindBackPoint;
        notifyPropertyChanged(61);
    }

    public void setShowMsgCenterPoint(boolean showMsgCenterPoint) {
        this.showMsgCenterPoint = showMsgCenterPoint;
        notifyPropertyChanged(68);
    }

    public void setShowTelIcon(boolean showTelIcon) {
        this.showTelIcon = showTelIcon;
        notifyPropertyChanged(85);
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
        notifyPropertyChanged(90);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(91);
    }

    public void setLogin(boolean login) {
        isLogin = login;
        notifyPropertyChanged(28);
    }

    public void setMyHbMsg(String myHbMsg) {
        this.myHbMsg = myHbMsg;
        notifyPropertyChanged(36);
    }

    public void setHbExtractMsg(String hbExtractMsg) {
        this.hbExtractMsg = hbExtractMsg;
        notifyPropertyChanged(22);
    }
}
