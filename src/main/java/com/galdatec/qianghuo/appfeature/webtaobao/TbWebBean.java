package com.galdatec.qianghuo.appfeature.webtaobao;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.base.BaseBean;

/**
 * Each setter stores the value and then notifies its data-binding property id, so bound views
 * refresh.
 */
public class TbWebBean extends BaseBean {

    @Bindable
    public CharSequence countDown;
    @Bindable
    public boolean showCouponError = false;
    @Bindable
    public boolean showProgress = false;
    @Bindable
    public boolean showQuestion = false;


    public void setCountDown(CharSequence countDown) {
        this.countDown = countDown;
        // The id passed here must match the generated id for countDown, or the view will not
        // update.
        notifyPropertyChanged(14);
    }

    public void setShowQuestion(boolean showQuestion) {
        this.showQuestion = showQuestion;
        notifyPropertyChanged(75);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(74);
    }

    public void setShowCouponError(boolean showCouponError) {
        this.showCouponError = showCouponError;
        notifyPropertyChanged(58);
    }
}
