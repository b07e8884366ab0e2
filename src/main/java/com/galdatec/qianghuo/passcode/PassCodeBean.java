package com.galdatec.qianghuo.passcode;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.base.BaseBean;

public class PassCodeBean extends BaseBean {
    /**
     * The loading state is the default: the progress shows and retry is hidden until a request
     * finishes.
     */
    @Bindable
    public boolean showProgress = true;

    @Bindable
    public boolean showRetry = false;

    public void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
        // The numbers passed to notifyPropertyChanged are generated binding field ids; they have
        // to match the @Bindable fields or the layout will not refresh.
        notifyPropertyChanged(77);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(74);
    }
}
