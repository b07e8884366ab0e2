package com.galdatec.qianghuo.base;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.galdatec.qianghuo.initview.baserecycle.BaseListData;

/**
 * Observable page state shared by screens; fields are public for data binding, but only the
 * setters notify observers, so direct writes leave bound views stale.
 */
public class BaseBean extends BaseObservable {

    @Bindable
    public BaseListData listData;
    @Bindable
    public boolean showNetError = false;
    @Bindable
    public String pageTitle;
    @Bindable
    public boolean showShare = false;
    @Bindable
    public boolean showBack = true;

    /**
     * Listeners are held in ObservableFields, so replacing one updates bound views without a
     * setter.
     */
    public final ObservableField<View.OnClickListener> clickBackListener = new ObservableField<>();
    public final ObservableField<View.OnClickListener> clickShareListener = new ObservableField<>();

    // The numbers are the generated BR ids of the bindable fields
    public void setListData(BaseListData listData) {
        this.listData = listData;
        // Each id must match the generated BR constant for its field; renaming or adding a
        // bindable field can shift them.
        notifyPropertyChanged(32);
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
        notifyPropertyChanged(55);
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        notifyPropertyChanged(40);
    }

    public void setShowNetError(boolean showNetError) {
        this.showNetError = showNetError;
        notifyPropertyChanged(69);
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
        notifyPropertyChanged(83);
    }
}
