/*
 * Holds two data-binding flags for the topic screen: whether the list-type toggle and the share
 * bubble are visible. Each setter stores its value and notifies the matching BR field so bound
 * views refresh.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

public class TopicDetailBean extends BaseBean {

    @Bindable
    public boolean showListType = false;
    @Bindable
    public boolean showSharePop = false;

    public void setShowSharePop(boolean showSharePop) {
        this.showSharePop = showSharePop;
        notifyPropertyChanged(BR.showSharePop);
    }

    public void setShowListType(boolean showListType) {
        this.showListType = showListType;
        notifyPropertyChanged(BR.showListType);
    }

}
