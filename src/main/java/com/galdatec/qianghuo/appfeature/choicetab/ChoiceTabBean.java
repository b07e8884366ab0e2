/*
 * Observable display flags for the featured tab's layout. Each setter assigns its field and then
 * fires the matching BR id, so bound views refresh only when a setter is used. Writing a public
 * field directly changes the value without notifying the layout.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class ChoiceTabBean extends BaseBean {

    /**
     * Starts true, so the loading state shows from the first bind until the tab request reports
     * back.
     */
    @Bindable
    public boolean showProgress = true;

    @Bindable
    public boolean showMsgCenterPoint = false;

    /**
     * The fragment forces this to false while the network banner is showing, so only one of the
     * two banners appears at a time.
     */
    @Bindable //服务异常
    public boolean showServerBad = false;

    @Bindable //网络异常
    public boolean showNetInfo = false;

    public void setShowNetInfo(boolean showNetInfo) {
        this.showNetInfo = showNetInfo;
        notifyPropertyChanged(BR.showNetInfo);
    }

    public void setShowServerBad(boolean showServerBad) {
        this.showServerBad = showServerBad;
        notifyPropertyChanged(BR.showServerBad);
    }

    public void setShowMsgCenterPoint(boolean showMsgCenterPoint) {
        this.showMsgCenterPoint = showMsgCenterPoint;
        notifyPropertyChanged(BR.showMsgCenterPoint);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }
}
