/*
 * Runs the search page. The word passed to start() is preset in the bound SearchBean; typing
 * toggles the clear icon and asks SearchVM for suggestions, and SearchVM reports history and
 * suggestions back through the IView methods. A suggestion tap, a history tag tap, the keyboard
 * search key and the search button all end in SearchVM.goSearch. The callback given to start()
 * travels through the static mSearchCallback, is copied into mCallback in onCreate, and is cleared
 * in onDestroy only if no newer start() has replaced it.
 */
package com.galdatec.qianghuo.appfeature.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagView;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.search2.MatchWordAdapter;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.SearchAtyBinding;

import java.util.List;

/**
 * 搜索页（默认搜索）：输入框、搜索记录、联想词。
 * <p>
 * Searching opens SearchCouponAty, or, when the page was started with a callback, hands the word
 * to the callback and closes (see SearchVM.goSearch).
 */
public class SearchAty extends BaseAty implements SearchContract.IView {
    /**
     * Extras key under which start() passes the initial word.
     */
    private static final String KEY_SEARCH = "key_search";

    /**
     * Set by start(); read by SearchVM.goSearch.
     */
    public static SearchCallback mSearchCallback;

    /**
     * SearchVM is built on the same bean that is bound to the layout, so the page and the VM work
     * on one state.
     */
    private SearchBean mBean = new SearchBean();
    private SearchVM mVM = new SearchVM(mBean);
    private SearchAtyBinding mBinding;
    private MatchWordAdapter mWordAdapter;
    /**
     * The callback this page was started with.
     */
    private SearchCallback mCallback;

    public interface SearchCallback {
        void onResult(String search);
    }

    public static void start(String search) {
        start(search, null);
    }

    /**
     * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set. A null
     * callback overwrites any callback left by an earlier start.
     */
    public static void start(String search, SearchCallback callback) {
        mSearchCallback = callback;
        Intent intent = new Intent(MyApp.CONTEXT, SearchAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, search);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied at creation so onDestroy can tell whether a later start() has since replaced the
        // static callback.
        mCallback = mSearchCallback;
        mBinding = DataBindingUtil.setContentView(this, R.layout.search_aty);
        mBinding.setAct(this);
        mBinding.setVm(mVM);
        mBinding.setBean(mBean);
        mVM.attachView(this);
        // SearchVM reads the history on resume and lets go of this view on destroy.
        getLifecycle().addObserver(mVM);
        getWindow().setBackgroundDrawable(null);

        // With no extras bundle, or an empty word, the box stays empty and the clear icon stays
        // hidden.
        String search = getIntent().getExtras() == null ? null : getIntent().getExtras().getString(KEY_SEARCH);
        if (StrUtils.notEmpty(search)) {
            mBean.setSearchContent(search);
            mBean.setShowSearchClose(true);
        }
        // The tip row shows only when the config has supplied tip text.
        mBinding.layoutNewTip.setVisibility(StrUtils.isEmpty(SearchBean.SEARCH_NEW_TIP) ? View.GONE : View.VISIBLE);
        // Binds the given word now, so the watcher below only sees what the user types.
        mBinding.executePendingBindings();
        // Puts the cursor after the preset word; for example, with "shoes" it sits at position 5.
        mBinding.etSearch.setSelection(mBinding.etSearch.getText().length());
        initKeywordList();
        initSearchInput();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Suggestions left from before a search are hidden on coming back.
        setWordsPropose(null);
    }

    private void initSearchInput() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action; any other action is left to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clickSearch();
                return true;
            }
            return false;
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including the clear icon emptying the box, updates the icon and
                // asks SearchVM for suggestions for the new text.
                mBean.setShowSearchClose(StrUtils.notEmpty(s));
                mVM.wordsPropose(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initKeywordList() {
        mBinding.rvKeyword.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        mWordAdapter = new MatchWordAdapter();
        mBinding.rvKeyword.setAdapter(mWordAdapter);
        mWordAdapter.setOnItemClickListener((adapter, view, position) -> searchWord(mWordAdapter.getData().get(position)));
        // Stays hidden until setWordsPropose gets a non-empty list while the box is non-empty.
        mBinding.rvKeyword.setVisibility(View.GONE);
    }

    /**
     * Shared by suggestion taps and history tag taps: it fills the box, shows the clear icon,
     * hides the suggestions, then searches.
     */
    private void searchWord(String word) {
        mBean.setSearchContent(word);
        mBean.setShowSearchClose(true);
        setWordsPropose(null);
        mVM.goSearch();
    }

    /**
     * 点击搜索
     */
    public void clickSearch() {
        mVM.goSearch();
    }

    /**
     * 点击“教程”：how to search for coupons
     */
    public void clickTeachTip() {
        WebController.startMyWeb(AppConstants.NEW_USER_TEACH);
    }

    @Override
    public void setSearchHistory(List<String> historyList) {
        // A report arriving before the layout is bound is ignored.
        if (mBinding == null) return;
        boolean empty = ListUtils.isEmpty(historyList);
        // The tags, the delete icon and the history title are shown or hidden together, so a null
        // or empty list hides the whole history block.
        mBinding.viewTags.setTags(historyList);
        mBinding.viewTags.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.ivDelHistory.setVisibility(empty ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_search_history_title).setVisibility(empty ? View.GONE : View.VISIBLE);
        // Set again on each update; only a plain tap searches, while long presses and cross taps
        // do nothing.
        mBinding.viewTags.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                searchWord(text);
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });
    }

    @Override
    public void setWordsPropose(List<String> wordList) {
        if (mBinding == null || mWordAdapter == null) return;
        // A reply that comes after the box was emptied is not shown.
        if (ListUtils.isEmpty(wordList) || StrUtils.isEmpty(mBinding.etSearch.getText())) {
            // Null also clears the adapter's rows, not just the list's visibility.
            mWordAdapter.setNewData(null);
            mBinding.rvKeyword.setVisibility(View.GONE);
        } else {
            mWordAdapter.setNewData(wordList);
            mBinding.rvKeyword.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback belongs to the page that opened this one; it is not kept for later starts.
        if (isFinishing() && mSearchCallback == mCallback) {
            // Cleared only when this page is really finishing and the static field still holds its
            // own callback; if start() ran again meanwhile, the newer callback is kept.
            mSearchCallback = null;
        }
    }
}
