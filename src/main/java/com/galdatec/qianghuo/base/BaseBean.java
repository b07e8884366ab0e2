/*
 * Holds shared page state for data binding: a list payload, a network-error flag, a title and
 * flags for the share and back controls. Each setter stores its value and then calls
 * notifyPropertyChanged with the matching generated BR id so bound views refresh. Assigning a
 * public field directly skips that notification. The two click listeners are ObservableFields,
 * which notify through their own set calls.
 */
package com.galdatec.qianghuo.base;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.initview.baserecycle.BaseListData;

public class BaseBean extends BaseObservable {

    @Bindable
    public BaseListData listData;
    /**
     * showNetError and showShare start false and showBack starts true, so by default only the back
     * control is shown.
     */
    @Bindable
    public boolean showNetError = false;
    @Bindable
    public String pageTitle;
    @Bindable
    public boolean showShare = false;
    @Bindable
    public boolean showBack = true;

    public final ObservableField<View.OnClickListener> clickBackListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickShareListener = new ObservableField<>();

    public void setListData(BaseListData listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        notifyPropertyChanged(BR.showBack);
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        notifyPropertyChanged(BR.pageTitle);
    }

    public void setShowNetError(boolean showNetError) {
        this.showNetError = showNetError;
        notifyPropertyChanged(BR.showNetError);
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
        notifyPropertyChanged(BR.showShare);
    }
}
