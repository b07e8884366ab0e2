/*
 * Observable state for the message-center layout: setShowClean stores the value and notifies the
 * binding, which shows or hides the clean button.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class MsgCenterBean extends BaseBean {

    @Bindable
    public boolean showClean = false;

    public void setShowClean(boolean showClean) {
        this.showClean = showClean;
        notifyPropertyChanged(BR.showClean);
    }
}
