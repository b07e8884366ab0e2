/*
 * Holds the observable state of the search screen for data binding: keyword, search type, sort
 * order, active sort tab, tab icons, popup flag and the in-app result count text. Each setter
 * writes its field and then calls notifyPropertyChanged with the matching BR id so bound views
 * refresh. Writing a public field directly updates no view until some later notification.
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;

public class SearchCouponBean extends BaseBean {
    @Bindable
    public String searchContent;
    @Bindable
    public boolean showProgress = true;
    @Bindable
    public boolean appEmpty = false;
    @Bindable
    public CharSequence appSearchNum;
    @Bindable
    public int searchType = TYPE_DEFAULT;
    /**
     * Values for searchType; the activity carries the type over unchanged when a new keyword is
     * searched.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_QIANGHUO = 2;
    public static final int TYPE_TAOBAO = 3;
    @Bindable
    public String searchOrder = ORDER_DEFAULT;
    /**
     * Order strings sent as the order argument of the coupon goods request; clickOrderPrice
     * switches between the two price orders.
     */
    public static final String ORDER_DEFAULT = "default";
    public static final String ORDER_COUPON_PRICE_DESC = "coupon_price_desc";
    public static final String ORDER_COUPON_PRICE_ASC = "coupon_price_asc";
    public static final String ORDER_PRICE_DESC = "price_desc";
    public static final String ORDER_PRICE_ASC = "price_asc";
    public static final String ORDER_SALE_DESC = "sale_desc";
    @Bindable
    public boolean showDefaultPop = false;
    @Bindable
    public int searchCouponTabIndex = INDEX_DEFAULT;
    /**
     * Active sort tab; clickPopOut and clickOrderDefault choose red or gray arrows by comparing
     * with INDEX_DEFAULT.
     */
    public static final int INDEX_DEFAULT = 0;
    public static final int INDEX_TB_SALE_NUM = 1;
    public static final int INDEX_PRICE = 2;
    /**
     * Drawable resource ids. The defaults match the default tab being active and a neutral price
     * arrow.
     */
    @Bindable
    public int tabDefaultPic = R.drawable.search_coupon_ic_default_red_down;
    @Bindable
    public int tabPricePic = R.drawable.search_result_ic_order_default;


    public void setTabPricePic(int tabPricePic) {
        this.tabPricePic = tabPricePic;
        notifyPropertyChanged(BR.tabPricePic);
    }

    public void setTabDefaultPic(int tabDefaultPic) {
        this.tabDefaultPic = tabDefaultPic;
        notifyPropertyChanged(BR.tabDefaultPic);
    }

    public void setSearchCouponTabIndex(int searchCouponTabIndex) {
        this.searchCouponTabIndex = searchCouponTabIndex;
        notifyPropertyChanged(BR.searchCouponTabIndex);
    }

    public void setAppEmpty(boolean appEmpty) {
        this.appEmpty = appEmpty;
        notifyPropertyChanged(BR.appEmpty);
    }

    public void setShowDefaultPop(boolean showDefaultPop) {
        this.showDefaultPop = showDefaultPop;
        notifyPropertyChanged(BR.showDefaultPop);
    }


    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    public void setSearchOrder(String searchOrder) {
        this.searchOrder = searchOrder;
        notifyPropertyChanged(BR.searchOrder);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
        notifyPropertyChanged(BR.searchType);
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        notifyPropertyChanged(BR.showProgress);
    }

    public void setAppSearchNum(CharSequence appSearchNum) {
        this.appSearchNum = appSearchNum;
        notifyPropertyChanged(BR.appSearchNum);
    }
}
