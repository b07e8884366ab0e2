/*
 * Activity for the second search screen, wired through data binding to a SearchV2Bean and a
 * SearchV2VM that share one bean instance. Launch extras supply the initial text and search type,
 * and the type falls back to TYPE_QH when JD search is off. Typing updates the bean and asks the
 * VM for match words. The keyboard search action and tag taps call goSearch with a source label.
 * The static updateHistoryList and updateMatchWordList take the view, list and VM as arguments to
 * fill the tag layout and suggestion list. A config request at creation sets the hint, the
 * list-type preference, the app's own search tags and TBService's regex.
 */
package com.galdatec.qianghuo.appfeature.search2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagView;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.SearchAtyV2Binding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.SearchConfigVO;
import com.galdatec.qianghuo.model.SearchTagVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.ArrayList;
import java.util.List;

public class SearchV2Aty extends BaseAty {
    /**
     * 搜索类型
     */
    private static final String KEY_SEARCH_TYPE = "key_search_type";
    private static final String KEY_SEARCH = "key_search";
    private EditText mEtSearch;
    /**
     * Both are created at field initialization so the VM holds this exact bean; onCreate then
     * hands both to the binding.
     */
    private SearchV2Bean mBean = new SearchV2Bean();
    private SearchV2VM mVM = new SearchV2VM(mBean);
    /**
     * Tag layout for the config-supplied tags; it is null until onCreate assigns it, which
     * updateOurSearchList checks before use.
     */
    private TagContainerLayout mOurSearchLayout;

    /**
     * Delegates with a null type, so no type extra is written and onCreate falls back to TYPE_QH.
     */
    public static void start(String search) {
        start(search, null);
    }

    public static void start(String search, Integer searchType) {
        Intent intent = new Intent(MyApp.CONTEXT, SearchV2Aty.class);
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, search);
        // Only a non-null type is stored; the reader in onCreate uses TYPE_QH when the key is
        // absent.
        if (searchType != null) {
            bundle.putInt(KEY_SEARCH_TYPE, searchType);
        }
        intent.putExtras(bundle);
        Bundle options = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, options);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and gives it this activity, the VM and the bean for its binding
        // expressions.
        SearchAtyV2Binding binding = DataBindingUtil.setContentView(this, R.layout.search_aty_v2);
        binding.setAct(this);
        binding.setVm(mVM);
        binding.setBean(mBean);
        mOurSearchLayout = binding.viewOurSearch;
        mEtSearch = binding.etSearch;
        //清除窗口背景
        getWindow().setBackgroundDrawable(null);
        // Without extras the bean keeps its own defaults: no search text and searchType 2.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int searchType = bundle.getInt(KEY_SEARCH_TYPE, SearchResultBean.TYPE_QH);
            mBean.setSearchContent(bundle.getString(KEY_SEARCH));
            //京东搜索未开启时，类型4改回默认类型2
            searchType = searchType == SearchResultBean.TYPE_JD && !mBean.showSearchJd ? SearchResultBean.TYPE_QH : searchType;
            mBean.setSearchType(searchType);
        }
        // Input listeners are attached first, then the config request that may replace the hint
        // and fill the tag layout.
        initSearchInput();
        getSearchConfig();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reread from preferences on every resume, so returning from a results screen
        // shows the newest search first.
        mBean.setHistoryList(mVM.getHistoryList());
        // Clears suggestions on return so an old suggestion list is not left showing.
        mBean.setMatchWordList(null);
        if (mEtSearch != null && mEtSearch.getText() != null) {
            // Places the cursor after any existing text.
            mEtSearch.setSelection(mEtSearch.getText().toString().length());
        }
    }

    private void initSearchInput() {
        // Asks for the soft keyboard to be shown whenever the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false and keep
            // their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mVM.goSearch("wordInput");
                return true;
            }
            return false;
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each change copies the full text into the bean and sends one match-word request.
                mBean.setSearchContent(charSequence.toString());
                mVM.getMatchWord();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Takes the layout, list and VM as arguments instead of using instance state; a null or empty
     * list returns early and leaves any tags already set untouched.
     */
    public static void updateHistoryList(final TagContainerLayout tagContainerLayout, List<String> list, SearchV2VM vm) {
        if (ListUtils.isEmpty(list)) return;
        tagContainerLayout.setTags(list);
        tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The tapped text becomes the search content before goSearch records it and opens
                // results with source wordHistory.
                vm.getBean().setSearchContent(text);
                vm.goSearch("wordHistory");
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    private void getSearchConfig() {
        HttpHelper.INSTANCE.searchConfig(new BaseObserver<SearchConfigVO>() {
            @Override
            protected void onMyNext(SearchConfigVO configVO) {
                super.onMyNext(configVO);
                // Written only when no layout choice is stored yet; any server value other than
                // single is saved as double.
                if (!PrefUtils.contains("search_result_list_type") && StrUtils.notEmpty(configVO.getSearchResultListType())) {
                    PrefUtils.setParam("search_result_list_type",
                            "single".equals(configVO.getSearchResultListType()) ? "single" : "double");
                }
                if (StrUtils.notEmpty(configVO.getHintStr())) {
                    mBean.setSearchHint(configVO.getHintStr());
                }
                //判断是否展示我们自家的搜索
                if (Boolean.TRUE.equals(configVO.getShowOurSearch())) {
                    // The bean, the layout and the static SearchResultBean field all receive the
                    // same list; when the flag is not TRUE, only the static field is reset to
                    // null.
                    mBean.setOurSearchList(configVO.getOurSearchList());
                    updateOurSearchList(configVO.getOurSearchList());
                    SearchResultBean.ourSearchList = configVO.getOurSearchList();
                } else {
                    SearchResultBean.ourSearchList = null;
                }
                if (StrUtils.notEmpty(configVO.getTklRegex())) {
                    // The static regex is replaced only by a non-empty server value, so a missing
                    // value keeps the current one.
                    TBService.TKL_REGEX = configVO.getTklRegex();
                }
            }
        });
    }

    public void updateOurSearchList(List<SearchTagVO> ourSearchList) {
        // Returns early when there are no tags or when called before onCreate has assigned the
        // layout.
        if (ListUtils.isEmpty(ourSearchList) || mOurSearchLayout == null) return;
        List<TagView> tagViewList = new ArrayList<>();
        List<String> textList = new ArrayList<>();
        //与展示的标签一一对应
        List<SearchTagVO> shownTagList = new ArrayList<>();
        for (SearchTagVO v : ourSearchList) {
            // Entries with empty content are skipped in all three lists, so tag positions still
            // match shownTagList indices; e.g. [A, "", B] shows A and B, and position 1 maps to B.
            if (StrUtils.isEmpty(v.getContent())) continue;
            TagView tagView = new TagView(this, v.getContent());
            mOurSearchLayout.initTagView(tagView);
            // Hot entries get their own text, background and border colors and a border width of
            // 1; the rest keep the style from initTagView.
            if (Boolean.TRUE.equals(v.getHot())) {
                tagView.setTagTextColor(Color.parseColor("#FF324A"));
                tagView.setTagBackgroundColor(Color.parseColor("#FEEEEE"));
                tagView.setTagBorderColor(Color.parseColor("#FFB9B9"));
                tagView.setBorderWidth(1);
            }
            tagViewList.add(tagView);
            textList.add(v.getContent());
            shownTagList.add(v);
        }
        mOurSearchLayout.setTags(tagViewList, textList);
        mOurSearchLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String content) {
                SearchTagVO searchTagVO = shownTagList.get(position);
                // A tag with a tk URL is logged and opened through TBService instead of searching;
                // any other tag searches its text with source wordOurSearch.
                if (StrUtils.notEmpty(searchTagVO.getTkUrl())) {
                    StatisHelper.INSTANCE.saveCommonEvent("click_ourSearch_url", content, searchTagVO.getTkUrl());
                    TBService.openSDK(mBaseAty, null, true, searchTagVO.getTkUrl(), true, null);
                } else {
                    mBean.setSearchContent(content);
                    mVM.goSearch("wordOurSearch");
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    /**
     * The layout manager, adapter and click listener are created only on first use; later calls
     * reuse the adapter and replace its data. A null or empty list returns without clearing old
     * items.
     */
    public static void updateMatchWordList(RecyclerView recyclerView, List<String> list, SearchV2VM vm) {
        if (ListUtils.isEmpty(list)) return;
        MatchWordAdapter adapter;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
            adapter = new MatchWordAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // The word is read from the adapter's current data at click time, so it matches
                // whatever setNewData last supplied.
                String word = ((MatchWordAdapter) adapter1).getData().get(position);
                vm.getBean().setSearchContent(word);
                // Suggestions are cleared before searching so the list is empty when the user
                // returns.
                vm.getBean().setMatchWordList(null);
                vm.goSearch("wordMatch");
            });
        } else {
            adapter = (MatchWordAdapter) recyclerView.getAdapter();
        }
        adapter.setNewData(list);
    }
}
