/*
 * Holds the state of one search results screen as a data-binding observable. The activity sets the
 * query, search type and source, and the class also carries sort, filter, paging and progress
 * fields. Some @Bindable fields have setters that call notifyPropertyChanged so bound views
 * refresh, while plain fields carry no notification. Its constants are the shared values for word
 * sources, sort orders and the numeric search types used by the activity and both adapters.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.SearchTagVO;

import java.util.List;

public class SearchResultBean extends BaseBean {

    /**
     * Static, so one list is shared by every instance until it is reassigned.
     */
    public static List<SearchTagVO> ourSearchList;// 我们的搜索口令列表

    /**
     * Values for wordSource; the activity falls back to WORD_INPUT when the intent carries no
     * source.
     */
    public static final String WORD_INPUT = "wordInput";// 来源，键盘输入
    public static final String WORD_MATCH = "wordMatch";
    public static final String WORD_EMPTY_MATCH = "wordEmptyMatch";// 监测到空，智能填充
    public static final String WORD_HISTORY = "wordHistory";// 历史记录
    public static final String WORD_HEAD_MATCH = "wordHeadMatch";
    public static final String WORD_OUR_SEARCH = "wordOurSearch";// 我们的搜索口令

    /**
     * Values for order; ORDER_DEFAULT is the initial value.
     */
    public static final String ORDER_SALE_DESC = "sale_desc";
    public static final String ORDER_PRICE_DESC = "price_desc";
    public static final String ORDER_PRICE_ASC = "price_asc";
    public static final String ORDER_DEFAULT = "default";

    /**
     * Stored in searchType and passed to the adapters. The activity maps each type to one fragment
     * class, so adding a type also means updating setCurrentPage and getCurrentSearchType there.
     */
    public static final int TYPE_QH = 2;
    public static final int TYPE_TB = 3;
    public static final int TYPE_JD = 4;
    public static final int TYPE_PDD = 5;


    /**
     * Plain fields with no setter notification, so changing them does not refresh any bound view.
     */
    public int searchNum = 0;
    public boolean loading = false;
    public int pageIndex = 1;
    public boolean search4Change = true;

    public boolean needSearchAgain = true;
    public boolean needSwitch2Tb = true;// 是否需要切换到淘宝检索
    public String wordSource = WORD_INPUT;// 输入来源
    public int searchType = TYPE_QH;
    /**
     * The activity assigns this field directly only before the bean is bound; later changes must
     * go through setSearchContent to reach the views.
     */
    @Bindable
    public String searchContent;
    @Bindable
    public List<String> suggestList;
    @Bindable
    public boolean haveCoupon = true;
    @Bindable
    public boolean isMall = true;
    @Bindable
    public String order = ORDER_DEFAULT;// 排序条件
    @Bindable
    public int priceRes = R.drawable.search_result_ic_order_default;// 价格排序箭头

    /**
     * Starts as an empty string rather than null, so bound text has a value before setQhSearchNum
     * is called.
     */
    @Bindable
    public String qhSearchNum = "";

    public void setSuggestList(List<String> suggestList) {
        this.suggestList = suggestList;
        // Fields marked @Bindable only refresh the UI when changed through their setter; assigning
        // the public field directly leaves the bound views stale.
        notifyPropertyChanged(BR.suggestList);
    }

    @Bindable
    public boolean showGoTop = false;
    public void setShowGoTop(boolean showGoTop) {
        this.showGoTop = showGoTop;
        notifyPropertyChanged(BR.showGoTop);
    }

    @Bindable
    public boolean showLoading = true;
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        notifyPropertyChanged(BR.showLoading);
    }

    @Bindable
    public String progressStr = "搜索中";
    public void setProgressStr(String progressStr) {
        this.progressStr = progressStr;
        notifyPropertyChanged(BR.progressStr);
    }

    public void setQhSearchNum(String qhSearchNum) {
        this.qhSearchNum = qhSearchNum;
        notifyPropertyChanged(BR.qhSearchNum);
    }

    public void setPriceRes(int priceRes) {
        this.priceRes = priceRes;
        notifyPropertyChanged(BR.priceRes);
    }

    public void setOrder(String order) {
        this.order = order;
        notifyPropertyChanged(BR.order);
    }

    public void setHaveCoupon(boolean haveCoupon) {
        this.haveCoupon = haveCoupon;
        notifyPropertyChanged(BR.haveCoupon);
    }

    public void setMall(boolean mall) {
        isMall = mall;
        notifyPropertyChanged(BR.isMall);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }
}
