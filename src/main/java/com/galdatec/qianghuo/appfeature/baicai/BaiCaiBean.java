package com.galdatec.qianghuo.appfeature.baicai;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.base.BaseBean;

/**
 * Bindable state for the loading and error views; the setters must notify or the layout won't
 * refresh.
 */
public class BaiCaiBean extends BaseBean {
    @Bindable
    public boolean showServerBad = false;

    @Bindable
    public boolean showProgress = true;

    public void setShowServerBad(boolean showServerBad) {
        this.showServerBad = showServerBad;
        // binding id of showServerBad
        notifyPropertyChanged(82);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        // binding id of showProgress
        notifyPropertyChanged(74);
    }
}
