/*
 * Hosts the search results screen: it reads the query, search type and word source from the
 * launching intent into a SearchResultBean, binds that bean to the layout, and builds a ViewPager
 * of result fragments tied to a tab layout. QH and TB pages are always present, and JD and PDD
 * pages only when their AppConstants flags are on. The bean's searchType picks the visible tab.
 * onNewIntent re-reads searchType, switches to that tab, and then pushes the new query to every
 * fragment. The list layout toggle is stored through PrefUtils and sent to all fragments, and the
 * stored layout is reported to StatisHelper in onDestroy. Tapping the query or the close control
 * reopens SearchV2Aty with the type of the tab on screen.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.SearchResultAtyBinding;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SearchResultAty extends BaseAty {

    /**
     * Preference key for the result list layout, whose value is LIST_SINGLE or LIST_DOUBLE; every
     * read in this class treats an unset key as LIST_DOUBLE.
     */
    public static final String KEY_LIST_TYPE = "search_result_list_type";
    public static final String LIST_SINGLE = "single";
    public static final String LIST_DOUBLE = "double";

    /**
     * Intent extra keys written by start and read back in onCreate and onNewIntent; both sides
     * must use the same keys.
     */
    private static final String KEY_SEARCH_TYPE = "key_search_type";
    private static final String KEY_WORD_SOURCE = "key_word_source";
    private static final String KEY_SEARCH = "key_search_content";

    public NBSTraceUnit _nbs_trace;

    /**
     * Bound to the layout in onCreate and shared with the tab logic: searchType selects the page
     * and searchContent holds the current query.
     */
    private SearchResultBean mBean = new SearchResultBean();

    private ViewPager mViewPager;
    /**
     * Filled once in initTabAndViewPage, and its order sets the tab positions: with JD off and PDD
     * on, the PDD page sits at index 2.
     */
    private List<BaseSearchResultFragment> mFragmentList = new ArrayList<>();

    public SearchResultAty() {
    }

    /**
     * 启动
     *
     * @param searchContent 搜索内容
     * @param searchType    搜索类型
     */
    public static void start(String searchContent, int searchType, String searchSource) {
        // The application context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK
        // for this launch.
        Intent intent = new Intent(MyApp.CONTEXT, SearchResultAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SEARCH_TYPE, searchType);
        bundle.putString(KEY_SEARCH, searchContent);
        bundle.putString(KEY_WORD_SOURCE, searchSource);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // When extras are absent the bean keeps its defaults of TYPE_QH and WORD_INPUT and
        // searchContent stays null; missing keys in a present bundle give the same result.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBean.searchType = bundle.getInt(KEY_SEARCH_TYPE, SearchResultBean.TYPE_QH);
            mBean.wordSource = bundle.getString(KEY_WORD_SOURCE, SearchResultBean.WORD_INPUT);
            mBean.searchContent = bundle.getString(KEY_SEARCH);
        }
        // The bean is filled before setBean, so the first binding pass already shows the query
        // without relying on setSearchContent's notification.
        SearchResultAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.search_result_aty);
        binding.setBean(mBean);
        binding.setAct(this);

        mViewPager = binding.viewPage;

        getWindow().setBackgroundDrawable(null);
        // Must run after mViewPager is assigned, because it sets the adapter and the current page
        // on it.
        initTabAndViewPage(binding);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            mBean.searchType = bundle.getInt(KEY_SEARCH_TYPE, SearchResultBean.TYPE_QH);
            // Only searchType is written to the bean; the new source goes straight to the
            // fragments, and mBean.wordSource keeps its onCreate value.
            String searchSource = bundle.getString(KEY_WORD_SOURCE, SearchResultBean.WORD_INPUT);
            String searchContent = bundle.getString(KEY_SEARCH);

            setCurrentPage();
            updateSearchContent(searchContent, searchSource);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same default as clickChangeListType, so a user who never toggled is reported as
        // LIST_DOUBLE.
        String listType = (String) PrefUtils.getParam(KEY_LIST_TYPE, LIST_DOUBLE);
        StatisHelper.INSTANCE.saveCommonEvent("search_list_type", listType, null);
    }

    /**
     * 初始化tab和viewpage
     */
    private void initTabAndViewPage(SearchResultAtyBinding binding) {
        // Each fragment starts with the initial query and source; later queries reach them through
        // updateSearchContent.
        mFragmentList.add(SearchQhFragment.newInstant(mBean.searchContent, mBean.wordSource));
        mFragmentList.add(SearchTbFragment.newInstant(mBean.searchContent, mBean.wordSource));
        if (AppConstants.SHOW_SEARCH_JD) {
            mFragmentList.add(SearchJdFragment.newInstant(mBean.searchContent, mBean.wordSource));
        }
        if (AppConstants.SHOW_SEARCH_PDD) {
            mFragmentList.add(SearchPddFragment.newInstant(mBean.searchContent, mBean.wordSource));
        }

        SearchPageAdapter pageAdapter = new SearchPageAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(pageAdapter);
        // A limit of size minus one keeps every page alive around the current one, for example 3
        // when all four pages exist, so switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);

        // TabLayout builds one tab per adapter page, so tab order follows mFragmentList.
        binding.tabLayout.setupWithViewPager(mViewPager);

        setCurrentPage();
    }

    /**
     * 设置滑动页面
     */
    public void setCurrentPage(int searchType) {
        // Stores the type before the private overload runs, because that overload reads the type
        // from the bean.
        mBean.searchType = searchType;
        setCurrentPage();
    }

    /**
     * 设置滑动页面
     */
    private void setCurrentPage() {
        // Picks the first fragment whose class matches the bean's searchType. If none matches, for
        // example TYPE_JD while the JD page is disabled, index stays 0 and the QH page is shown.
        int index = 0;
        for (int i = 0; i < mFragmentList.size(); i++) {
            BaseSearchResultFragment fragment = mFragmentList.get(i);
            boolean hit =
                    ((SearchResultBean.TYPE_QH == mBean.searchType && fragment instanceof SearchQhFragment)
                            || (SearchResultBean.TYPE_TB == mBean.searchType && fragment instanceof SearchTbFragment)
                            || (SearchResultBean.TYPE_JD == mBean.searchType && fragment instanceof SearchJdFragment)
                            || (SearchResultBean.TYPE_PDD == mBean.searchType && fragment instanceof SearchPddFragment));
            if (hit) {
                index = i;
                break;
            }
        }
        mViewPager.setCurrentItem(index);
    }

    /**
     * 当前搜索类型
     */
    private int getCurrentSearchType() {
        // Reads the type from the visible fragment's class rather than from mBean.searchType, so a
        // tab the user swiped to is reported. Any other class, SearchQhFragment included, maps to
        // TYPE_QH.
        BaseSearchResultFragment fragment = mFragmentList.get(mViewPager.getCurrentItem());
        if (fragment instanceof SearchTbFragment)
            return SearchResultBean.TYPE_TB;
        if (fragment instanceof SearchJdFragment)
            return SearchResultBean.TYPE_JD;
        if (fragment instanceof SearchPddFragment)
            return SearchResultBean.TYPE_PDD;

        return SearchResultBean.TYPE_QH;
    }

    /**
     * 点击搜索
     */
    public void clickSearchContent() {
        SearchV2Aty.start(mBean.searchContent, getCurrentSearchType());
    }

    /**
     * 关闭
     */
    public void clickSearchClose() {
        // Same call as clickSearchContent, but it passes a null query instead of the current one.
        SearchV2Aty.start(null, getCurrentSearchType());
    }

    /**
     * 点击切换列表格式
     */
    public void clickChangeListType() {
        // Toggles the layout: a stored or default LIST_DOUBLE becomes LIST_SINGLE, and any other
        // stored value becomes LIST_DOUBLE. The value is saved before the fragments are told, so a
        // fragment that reads the preference sees the new one.
        String newListType = LIST_DOUBLE.equals(PrefUtils.getParam(KEY_LIST_TYPE, LIST_DOUBLE)) ? LIST_SINGLE : LIST_DOUBLE;
        PrefUtils.setParam(KEY_LIST_TYPE, newListType);
        for (BaseSearchResultFragment fragment : mFragmentList) {
            fragment.changeListType(newListType);
        }
    }

    /**
     * 更新搜索内容，通知各个页面进行检索
     */
    public void updateSearchContent(String searchContent, String searchSource) {
        // Goes through the setter so the bound query text refreshes. Each fragment then searches
        // with the stored query and the given source.
        mBean.setSearchContent(searchContent);
        for (BaseSearchResultFragment fragment : mFragmentList) {
            fragment.search(mBean.searchContent, searchSource);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below report to the instrumentation agent and otherwise
        // defer to the superclass.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
