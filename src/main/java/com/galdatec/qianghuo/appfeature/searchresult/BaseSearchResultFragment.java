/*
 * Base for search result tabs, each of which must run a search for given text and source and
 * switch its list layout.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import com.galdatec.qianghuo.base.BaseFragment;

public abstract class BaseSearchResultFragment extends BaseFragment {

    public abstract  void search(String searchContent,String wordSource);

    public abstract void changeListType(String type);
}
