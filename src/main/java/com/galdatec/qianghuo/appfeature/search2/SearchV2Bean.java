/*
 * Observable state for the second search screen: each @Bindable field has a setter that assigns it
 * and calls notifyPropertyChanged with its BR id so bound views refresh. The fields are public and
 * can be read directly, but assigning them without the setter sends no change notification.
 */
package com.galdatec.qianghuo.appfeature.search2;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.model.SearchTagVO;

import java.util.List;

public class SearchV2Bean extends BaseBean {
    /**
     * Default hint, replaced only when the search config returns a non-empty one.
     */
    @Bindable
    public String searchHint = "请输入商品关键字/淘宝标题";
    @Bindable
    public List<String> matchWordList;
    @Bindable
    public List<SearchTagVO> ourSearchList; //自家搜索
    @Bindable
    public List<String> historyList;
    @Bindable
    public String searchContent;
    @Bindable
    public int searchType = 2;
    /**
     * Both flags are read from AppConstants when the bean is constructed; the activity checks
     * showSearchJd to switch a JD type to TYPE_QH.
     */
    @Bindable
    public boolean showSearchJd = AppConstants.SHOW_SEARCH_JD;
    @Bindable
    public boolean showSearchPdd = AppConstants.SHOW_SEARCH_PDD;


    public void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
        notifyPropertyChanged(BR.searchHint);
    }

    public void setMatchWordList(List<String> matchWordList) {
        this.matchWordList = matchWordList;
        notifyPropertyChanged(BR.matchWordList);
    }

    public void setOurSearchList(List<SearchTagVO> ourSearchList) {
        this.ourSearchList = ourSearchList;
        notifyPropertyChanged(BR.ourSearchList);
    }


    public void setHistoryList(List<String> historyList) {
        this.historyList = historyList;
        notifyPropertyChanged(BR.historyList);
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
        notifyPropertyChanged(BR.searchType);
    }

}
