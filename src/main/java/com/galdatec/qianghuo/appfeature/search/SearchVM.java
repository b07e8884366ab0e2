/*
 * Presenter for the first search screen: it keeps a most-recent-first search history as a JSON
 * string list in preferences, shows it in the view on resume and after each search, and fetches
 * suggestion words as the user types. goSearch checks the bean's text and records it in history.
 * It then either opens the coupon search screen or, when SearchAty holds a static callback, hands
 * the word to that callback and finishes the activity. The view is reached through mWeakView from
 * BasePresenter, and searchContent and searchType are read from the shared bean at call time.
 */
package com.galdatec.qianghuo.appfeature.search;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.reflect.TypeToken;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchVM extends BasePresenter<SearchContract.IView> implements SearchContract.IPresenter {
    /**
     * Shared with the caller; goSearch reads searchContent and searchType from it when invoked
     * rather than taking them as arguments.
     */
    private SearchBean mBean;
    /**
     * Same key that SearchV2VM uses, so both search screens read and write one history list.
     */
    private final String PREF_SEARCH_LIST = "pref_search_list";
    /**
     * 搜索记录的数量
     */
    private final int SEARCH_LIST_SIZE = 15;

    public SearchVM(SearchBean bean) {
        this.mBean = bean;
    }

    /**
     * Annotated for lifecycle observation, so the history is reloaded each time the observed owner
     * resumes and picks up searches made on other screens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        getSearchHistory();
    }

    @Override
    public void getSearchHistory() {
        mWeakView.get().setSearchHistory(getHistoryList());
    }

    @Override
    public void clearSearHistory() {
        // With the key removed, getHistoryList returns an empty list next time, matching the empty
        // list shown here.
        PrefUtils.remove(PREF_SEARCH_LIST);
        mWeakView.get().setSearchHistory(new ArrayList<>());
    }

    @Override
    public void goSearch() {
        // The null check comes first; blank input shows a toast and neither touches history nor
        // navigates.
        if (mBean.searchContent == null || StrUtils.isEmpty(mBean.searchContent)) {
            ToastUtils.show("请输入商品名称");
            return;
        }
        // History is written before either branch, so the word is recorded even when a callback
        // consumes it.
        updateSearchHistory(mBean.searchContent);
        if (SearchAty.mSearchCallback == null) {
            SearchCouponAty.start(mBean.searchContent, mBean.searchType);
        } else {
            //有回调时把搜索词交给回调并关闭页面
            SearchAty.mSearchCallback.onResult(mBean.searchContent);
            ((Activity) mWeakView.get()).finish();
        }
    }

    @Override
    public void wordsPropose(CharSequence charSequence) {
        // Empty input clears the suggestions without a network call.
        if (StrUtils.isEmpty(charSequence)) {
            mWeakView.get().setWordsPropose(null);
            return;
        }
        HttpHelper.INSTANCE.wordPropose(charSequence.toString(), new BaseObserver<List<String>>(mWeakView) {
            @Override
            protected void onMyNext(List<String> strings) {
                super.onMyNext(strings);
                SearchVM.this.mWeakView.get().setWordsPropose(strings);
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                SearchVM.this.mWeakView.get().setWordsPropose(null);
            }
        });
    }

    private void updateSearchHistory(String search) {
        List<String> historyList = getHistoryList();
        // Removing and then inserting at 0 moves an existing word to the front instead of
        // duplicating it; e.g. [a, b, c] searching b gives [b, a, c].
        historyList.remove(search);
        historyList.add(0, search);
        // Caps the list at 15 entries, so a 16th distinct search drops the oldest, last element.
        if (historyList.size() > SEARCH_LIST_SIZE) {
            historyList = historyList.subList(0, SEARCH_LIST_SIZE);
        }
        PrefUtils.setParam(PREF_SEARCH_LIST, JsonHelper.INSTANCE.getGson().toJson(historyList));
        mWeakView.get().setSearchHistory(historyList);
    }

    /**
     * 获取搜索记录
     */
    private List<String> getHistoryList() {
        // A missing or empty stored value yields a new mutable list, so updateSearchHistory can
        // add to it.
        String json = (String) PrefUtils.getParam(PREF_SEARCH_LIST, "");
        if (StrUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JsonHelper.INSTANCE.getGson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }
}
