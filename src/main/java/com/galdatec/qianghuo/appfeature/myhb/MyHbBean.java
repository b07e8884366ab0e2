/*
 * Layout-bound state that adds a showEndView flag. Its setter notifies data binding through
 * BR.showEndView so the bound views update.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class MyHbBean extends BaseBean {

    @Bindable
    public boolean showEndView = false;

    public void setShowEndView(boolean showEndView) {
        this.showEndView = showEndView;
        notifyPropertyChanged(BR.showEndView);
    }
}
