/*
 * Holds the observable flags for the page's loading and server-error views; each setter stores its
 * value and notifies data binding through the generated BR id so that bound views refresh.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class BaiCaiBean extends BaseBean {
    @Bindable
    public boolean showServerBad = false;

    /**
     * Starts true so the loading view shows before the first tab result arrives.
     */
    @Bindable
    public boolean showProgress = true;

    public void setShowServerBad(boolean showServerBad) {
        this.showServerBad = showServerBad;
        notifyPropertyChanged(BR.showServerBad);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }
}
