package com.galdatec.qianghuo.appfeature.search;

import androidx.databinding.Bindable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.base.BaseBean;

/**
 * Observable state of SearchAty: the typed word (written back directly by the two-way binding),
 * whether the clear icon shows, and the chosen search tab (1 default, 2 qianghuo, 3 taobao).
 */
public class SearchBean extends BaseBean {
    /**
     * Tip text above the search tabs; set from the sign-in config (QHUtils.dealSigninConfig).
     */
    public static String SEARCH_NEW_TIP = "";

    @Bindable
    public String searchContent;
    @Bindable
    public boolean showSearchClose = false;
    @Bindable
    public int searchType = 1;

    /**
     * Each setter notifies its own BR id. Assigning the public field directly does not update the
     * view.
     */
    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
        notifyPropertyChanged(BR.searchContent);
    }

    public void setShowSearchClose(boolean showSearchClose) {
        this.showSearchClose = showSearchClose;
        notifyPropertyChanged(BR.showSearchClose);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
        notifyPropertyChanged(BR.searchType);
    }

    /**
     * The clear icon: empties the word and hides itself.
     */
    public void cleanSearchContent() {
        // Empties with "" through the setters, so both the box and the icon update.
        setSearchContent("");
        setShowSearchClose(false);
    }
}
