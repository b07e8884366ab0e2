/*
 * Holds the state of the phone-number screens for data binding. Fields marked Bindable are read by
 * layouts, and each setter stores the value and then calls notifyPropertyChanged with its
 * generated BR id so bound views refresh. Assigning a field directly sends no notification, so
 * after binding, values shown in views must be changed through the setters.
 */
package com.galdatec.qianghuo.appfeature.settel;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.SetTelVO;

public class TelAboutBean extends BaseBean {
    /**
     * Stays null until the status response fills it in; it is then passed as the dialog text.
     */
    public String setTelDialogMsg;
    /**
     * True by default, so a change is allowed until a status response sets it otherwise.
     */
    public boolean ableSetTel = true;

    /**
     * 当前手机号
     */
    @Bindable
    public String currentTel="";

    /**
     * 显示进度
     */
    @Bindable
    public boolean showProgress=false;

    /**
     * Result of saving a number; on a request error the view model stores a substitute with status
     * false and the error message.
     */
    @Bindable
    public SetTelVO setTelVO;
    public boolean changeTelSuc=false;

    @Bindable
    public String idCodeCountDown="发送验证码";

    /**
     * Set on each countdown tick and cleared by finishCountDown; timeCountDown returns early while
     * it is true.
     */
    @Bindable
    public boolean isCounting=false;

    @Bindable
    public String code="";

    @Bindable
    public String setTelRule;
    public void setSetTelVO(SetTelVO setTelVO) {
        this.setTelVO = setTelVO;
        notifyPropertyChanged(BR.setTelVO);
    }

    public void setCurrentTel(String currentTel) {
        this.currentTel = currentTel;
        notifyPropertyChanged(BR.currentTel);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public void setCounting(boolean counting) {
        isCounting = counting;
        notifyPropertyChanged(BR.isCounting);
    }

    public void setIdCodeCountDown(String idCodeCountDown) {
        this.idCodeCountDown = idCodeCountDown;
        notifyPropertyChanged(BR.idCodeCountDown);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    public void setSetTelRule(String setTelRule) {
        this.setTelRule = setTelRule;
        notifyPropertyChanged(BR.setTelRule);
    }
}
