/*
 * Observable state for the pass-code loading dialog: each setter stores its flag and notifies that
 * flag's binding id, so bound views refresh.
 */
package com.galdatec.qianghuo.passcode;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class PassCodeBean extends BaseBean {
    /**
     * Starts as true, with showRetry false, which matches the loading state the dialog opens in.
     */
    @Bindable
    public boolean showProgress = true;

    @Bindable
    public boolean showRetry = false;

    public void setShowRetry(boolean showRetry) {
        this.showRetry = showRetry;
        notifyPropertyChanged(BR.showRetry);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }
}
