/*
 * View model for the second search screen that reads and writes the shared SearchV2Bean. goSearch
 * checks the bean's text and moves it to the front of a history list capped at 15. That list is
 * stored as JSON under the same preference key as SearchVM. goSearch then updates the bean and
 * opens SearchResultAty with the type and a source label. getMatchWord requests suggestion words
 * for the current text and writes them to the bean.
 */
package com.galdatec.qianghuo.appfeature.search2;

import com.google.gson.reflect.TypeToken;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty;
import com.galdatec.qianghuo.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchV2VM {
    private SearchV2Bean mBean;
    private final String PREF_SEARCH_LIST = "pref_search_list";
    /**
     * 搜索记录的数量
     */
    private final int SEARCH_LIST_SIZE = 15;

    public SearchV2VM(SearchV2Bean bean) {
        this.mBean = bean;
    }

    public void clearSearHistory() {
        PrefUtils.remove(PREF_SEARCH_LIST);
        // After the stored key is removed the bean gets null, not an empty list.
        mBean.setHistoryList(null);
    }

    public void goSearch(String source) {
        if (StrUtils.isEmpty(mBean.searchContent)) {
            ToastUtils.show("请输入或选择关键词");
            return;
        }
        //更新搜索列表
        List<String> historyList = getHistoryList();
        // Remove-then-insert keeps a single copy at the front; e.g. [a, b] searching b gives [b,
        // a].
        historyList.remove(mBean.searchContent);
        historyList.add(0, mBean.searchContent);
        if (historyList.size() > SEARCH_LIST_SIZE) {
            // Keeps only the 15 newest entries.
            historyList = historyList.subList(0, SEARCH_LIST_SIZE);
        }
        PrefUtils.setParam(PREF_SEARCH_LIST, JsonHelper.INSTANCE.getGson().toJson(historyList));
        mBean.setHistoryList(historyList);
        SearchResultAty.start(mBean.searchContent, mBean.searchType, source);
    }

    /**
     * 获取匹配词
     */
    public void getMatchWord() {
        if (StrUtils.isEmpty(mBean.searchContent)) {
            mBean.setMatchWordList(null);
            return;
        }
        HttpHelper.INSTANCE.wordPropose(mBean.searchContent, new BaseObserver<List<String>>() {
            @Override
            protected void onMyNext(List<String> strings) {
                super.onMyNext(strings);
                // The text is checked again on arrival because it may have been emptied while the
                // request was pending; results are then discarded.
                if (StrUtils.notEmpty(mBean.searchContent)) {
                    mBean.setMatchWordList(strings);
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // Any failed request clears the suggestions.
                mBean.setMatchWordList(null);
            }
        });
    }

    public SearchV2Bean getBean() {
        return mBean;
    }

    /**
     * 获取搜索记录
     */
    public List<String> getHistoryList() {
        String json = (String) PrefUtils.getParam(PREF_SEARCH_LIST, "");
        // A missing or empty stored value gives a new mutable list that goSearch can add to.
        if (StrUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JsonHelper.INSTANCE.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

}
