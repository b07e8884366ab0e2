/*
 * Holds the web screen's observable view flags for data binding. Each setter stores its value and
 * calls notifyPropertyChanged with the matching BR id, so bound views update. Progress starts
 * shown, while the server error view and the share tip start hidden.
 */
package com.galdatec.qianghuo.appfeature.web;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class MyWebBean extends BaseBean {


    @Bindable
    public boolean showProgress = true;
    @Bindable
    public boolean showServerBad = false;
    @Bindable
    public boolean showSharePop = false;

    public MyWebBean() {
        super();

    }

    public void setShowSharePop(boolean showSharePop) {
        this.showSharePop = showSharePop;
        notifyPropertyChanged(BR.showSharePop);
    }

    public void setShowServerBad(boolean showServerBad) {
        this.showServerBad = showServerBad;
        notifyPropertyChanged(BR.showServerBad);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }
}
