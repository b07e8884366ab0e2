/*
 * Observable view state for a web screen: a countdown text and three visibility flags. Each setter
 * stores its value and then calls notifyPropertyChanged with the generated BR id, which makes
 * bound views refresh. Writing the public fields directly changes the value without that
 * notification.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class TbWebBean extends BaseBean {

    @Bindable
    public CharSequence countDown;
    /**
     * All three flags start false, so views bound to them start in the false state.
     */
    @Bindable
    public boolean showCouponError = false;
    @Bindable
    public boolean showProgress = false;
    @Bindable
    public boolean showQuestion = false;


    public void setCountDown(CharSequence countDown) {
        this.countDown = countDown;
        notifyPropertyChanged(BR.countDown);
    }

    public void setShowQuestion(boolean showQuestion) {
        this.showQuestion = showQuestion;
        notifyPropertyChanged(BR.showQuestion);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    public void setShowCouponError(boolean showCouponError) {
        this.showCouponError = showCouponError;
        notifyPropertyChanged(BR.showCouponError);
    }
}
