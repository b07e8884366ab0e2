/*
 * Holds the observable state of the Me page for data binding. Each setter stores its value and
 * then calls notifyPropertyChanged with the matching BR id, which makes bound views read the field
 * again. Assigning a field directly skips that notification. showRefund has neither @Bindable nor
 * a setter, so it is read when bound and later changes are not pushed.
 */
package com.galdatec.qianghuo.appfeature.me;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.ListAdVO;

import java.util.List;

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

    /**
     * Both counters start at zero until an event-bus message or a status list updates them.
     */
    @Bindable
    public int kefuMsgNum = 0;
    @Bindable
    public int acceptNum = 0;

    /**
     * MeFragment sets this from AppConstants before the bean is bound.
     */
    public boolean showRefund;

    public void setListAdVOList(List<ListAdVO> listAdVOList) {
        this.listAdVOList = listAdVOList;
        notifyPropertyChanged(BR.listAdVOList);
    }

    public void setKefuMsgNum(int kefuMsgNum) {
        this.kefuMsgNum = kefuMsgNum;
        notifyPropertyChanged(BR.kefuMsgNum);
    }

    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
        notifyPropertyChanged(BR.acceptNum);
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
        notifyPropertyChanged(BR.userPic);
    }

    public void setShowNotifyPoint(boolean showNotifyPoint) {
        this.showNotifyPoint = showNotifyPoint;
        notifyPropertyChanged(BR.showNotifyPoint);
    }

    public void setShowFindBackPoint(boolean showFindBackPoint) {
        this.showFindBackPoint = showFindBackPoint;
        notifyPropertyChanged(BR.showFindBackPoint);
    }

    public void setShowMsgCenterPoint(boolean showMsgCenterPoint) {
        this.showMsgCenterPoint = showMsgCenterPoint;
        notifyPropertyChanged(BR.showMsgCenterPoint);
    }

    public void setShowTelIcon(boolean showTelIcon) {
        this.showTelIcon = showTelIcon;
        notifyPropertyChanged(BR.showTelIcon);
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
        notifyPropertyChanged(BR.telNum);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    /**
     * The setter is named setLogin but notifies BR.isLogin, the id that data binding generates
     * from the field name isLogin.
     */
    public void setLogin(boolean login) {
        isLogin = login;
        notifyPropertyChanged(BR.isLogin);
    }

    public void setMyHbMsg(String myHbMsg) {
        this.myHbMsg = myHbMsg;
        notifyPropertyChanged(BR.myHbMsg);
    }

    public void setHbExtractMsg(String hbExtractMsg) {
        this.hbExtractMsg = hbExtractMsg;
        notifyPropertyChanged(BR.hbExtractMsg);
    }
}
