/*
 * Holds the state of the topic video screen. Fields marked @Bindable have setters that notify data
 * binding through their BR ids, so assigning such a field directly does not refresh the layout.
 * The plain fields are read and written directly by the activity and the row adapter. These
 * include the topic and ad ids used for statistics, and a loading flag that keeps list requests
 * from overlapping.
 */
package com.galdatec.qianghuo.appfeature.topicvideo;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.GoodsVO;

public class TopicVideoBean extends BaseBean {
    @Bindable
    public GoodsVO goods;
    @Bindable
    public String picIndex;
    @Bindable
    public String strBtnBuy;
    /**
     * Stays 0 when the launch extras carry no topic id.
     */
    public int topicId = 0;
    public int pageIndex = 1;
    public int picListSize = 0;

    /**
     * -1 matches the activity's default when no goods id is passed.
     */
    public int showGoodsId = -1;//第一个显示的商品id
    public boolean needShowScrollTip = true;
    /**
     * Set true before a list request starts and back to false when it ends. Any list request that
     * arrives while it is true is dropped.
     */
    public boolean loading = false;
    /**
     * Stays null unless the launch passes a positive ad id.
     */
    public Integer adId; //广告图id;

    @Bindable
    public boolean showLoading = false;
    @Bindable
    public boolean showScrollTip = false;
    @Bindable
    public boolean showGoodsDetail = false;
    @Bindable
    public String couponPrice;


    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
        notifyPropertyChanged(BR.couponPrice);
    }

    public void setStrBtnBuy(String strBtnBuy) {
        this.strBtnBuy = strBtnBuy;
        notifyPropertyChanged(BR.strBtnBuy);
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyPropertyChanged(BR.showLoading);
    }

    public void setPicIndex(String picIndex) {
        this.picIndex = picIndex;
        notifyPropertyChanged(BR.picIndex);
    }

    public void setShowGoodsDetail(boolean showGoodsDetail) {
        this.showGoodsDetail = showGoodsDetail;
        notifyPropertyChanged(BR.showGoodsDetail);
    }

    public void setGoods(GoodsVO goods) {
        this.goods = goods;
        notifyPropertyChanged(BR.goods);
    }

    public void setShowScrollTip(boolean showScrollTip) {
        this.showScrollTip = showScrollTip;
        notifyPropertyChanged(BR.showScrollTip);
    }
}
