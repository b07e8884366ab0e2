/*
 * Observable state for the big-picture screen's layout: each setter stores its field, then
 * notifies data binding by its BR id so that bound views redraw.
 */
package com.galdatec.qianghuo.appfeature.piclistdetail;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

/**
 * 评价大图页的状态：当前图片序号、所属评价的用户和内容，以及是否只看图（隐藏头尾栏）
 */
public class PicDetailBean extends BaseBean {

    @Bindable
    public String currentIndex;
    @Bindable
    public String userName;
    @Bindable
    public String content;
    /** true: 只看图，头尾栏隐藏 */
    @Bindable
    public boolean infoShowIng = false;

    /**
     * Writing the public fields directly skips notifyPropertyChanged, and the screen would not
     * update, so changes must go through the setters.
     */
    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
        notifyPropertyChanged(BR.currentIndex);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    /**
     * Starts false, which keeps the header and footer shown until the first tap.
     */
    public void setInfoShowIng(boolean infoShowIng) {
        this.infoShowIng = infoShowIng;
        notifyPropertyChanged(BR.infoShowIng);
    }
}
