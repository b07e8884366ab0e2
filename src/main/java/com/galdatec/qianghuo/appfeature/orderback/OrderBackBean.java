/*
 * Holds the bindable state of the order-retrieval screen: the history-link text and three
 * visibility flags, which start with only the start button shown.
 */
package com.galdatec.qianghuo.appfeature.orderback;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class OrderBackBean extends BaseBean {

    /**
     * The fields are public, so they can be written directly, but that does not notify the
     * binding; after binding, changes must go through the setters to reach the layout.
     */
    @Bindable
    public String lookHistory;
    @Bindable
    public boolean showGetOrderBack = true;
    @Bindable
    public boolean showOrderBackIng = false;
    @Bindable
    public boolean showOrderBackSuc = false;

    /**
     * Each setter stores its value and then notifies its own BR id, so only the views bound to
     * that property refresh.
     */
    public void setShowGetOrderBack(boolean showGetOrderBack) {
        this.showGetOrderBack = showGetOrderBack;
        notifyPropertyChanged(BR.showGetOrderBack);
    }

    public void setShowOrderBackIng(boolean showOrderBackIng) {
        this.showOrderBackIng = showOrderBackIng;
        notifyPropertyChanged(BR.showOrderBackIng);
    }

    public void setShowOrderBackSuc(boolean showOrderBackSuc) {
        this.showOrderBackSuc = showOrderBackSuc;
        notifyPropertyChanged(BR.showOrderBackSuc);
    }

    public void setLookHistory(String lookHistory) {
        this.lookHistory = lookHistory;
        notifyPropertyChanged(BR.lookHistory);
    }

}
