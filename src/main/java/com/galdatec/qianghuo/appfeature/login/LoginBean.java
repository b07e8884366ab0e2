/*
 * Holds the bindable state of the phone login screen: the consent flag, the countdown flag and
 * label, the typed phone number and code, and the session string set after login. Each setter
 * writes its field and then calls notifyPropertyChanged with the generated BR id, so bound views
 * refresh.
 */
package com.galdatec.qianghuo.appfeature.login;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class LoginBean extends BaseBean {
    @Bindable public String  newSession;
    @Bindable public boolean selectedDeal  = false;                 //是否同意抢货协议
    @Bindable public boolean countDown     = false;                 //是否在倒计时
    /**
     * LoginVM.finishCountDown restores this same label when a countdown ends or is cancelled.
     */
    @Bindable public String  countDownStr  = "发送验证码";          //发送验证码文字
    @Bindable public String  telNum;                                //输入的手机号码
    @Bindable public String  idCode;                                //验证码
    
    /**
     * The fields are public, so assigning one directly skips the change notification; use the
     * setters whenever the UI must update.
     */
    public void setNewSession(String newSession) {
        this.newSession = newSession;
        notifyPropertyChanged(BR.newSession);
    }
    
    public void setSelectedDeal(boolean selectedDeal) {
        this.selectedDeal = selectedDeal;
        notifyPropertyChanged(BR.selectedDeal);
    }
    
    public void setCountDownStr(String countDownStr) {
        this.countDownStr = countDownStr;
        notifyPropertyChanged(BR.countDownStr);
    }
    
    public void setCountDown(boolean countDown) {
        this.countDown = countDown;
        notifyPropertyChanged(BR.countDown);
    }
    
    public void setTelNum(String telNum) {
        this.telNum = telNum;
        notifyPropertyChanged(BR.telNum);
    }
    
    public void setIdCode(String idCode) {
        this.idCode = idCode;
        notifyPropertyChanged(BR.idCode);
    }
}
