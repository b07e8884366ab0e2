/*
 * Shows one query's goods results as a paged list, fetched over HTTP, where the user can sort,
 * filter by coupon, switch between one and two columns, and jump to suggested words. Query text,
 * order, coupon flag, page index and loading flags live in a SearchResultBean that the layout
 * binds to and that SearchPddVM shares, so display state changes go through that bean. Every
 * request runs through searchPdd and lands in searchPddResult, where a sequence counter drops
 * responses from superseded requests. A word change made while the fragment is hidden is only
 * flagged, and the search runs once the fragment is visible and its view exists.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagView;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.browse.BrowseAty;
import com.galdatec.qianghuo.databinding.SearchPddFragmentBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.model.SearchTagVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.ArrayList;
import java.util.List;

public class SearchPddFragment extends BaseSearchResultFragment {
    /**
     * Argument keys written by newInstant and read back in onCreateView.
     */
    private static final String KEY_SEARCH = "key_search_content";
    private static final String KEY_WORD_SOURCE = "key_word_source";
    public NBSTraceUnit _nbs_trace;

    /**
     * Shared with mVM and bound to the layout, so the fragment and the view model drive the same
     * displayed state.
     */
    private SearchResultBean mBean = new SearchResultBean();
    private SearchPddVM mVM = new SearchPddVM(mBean);
    private BaseRecycle<GoodsVO> mRvBaseList;
    /**
     * Horizontal row of suggested words, built once on first use and added again as a header after
     * a refresh or a list-type switch.
     */
    private RecyclerView mHeadViewSuggest;
    /**
     * Set at the end of onCreateView; lazyLoad searches only after this, because searchPdd needs
     * mRvBaseList.
     */
    private boolean mViewCreated = false;
    /**
     * Incremented by each request; a response whose captured number no longer matches is
     * discarded.
     */
    private int mSearchSeq = 0;

    /**
     * Packs the query and its word source into arguments so they survive re-creation of the
     * fragment.
     */
    public static SearchPddFragment newInstant(String search, String wordSource) {
        SearchPddFragment fragment = new SearchPddFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, search);
        bundle.putString(KEY_WORD_SOURCE, wordSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment", container);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBean.searchContent = bundle.getString(KEY_SEARCH);
            // A missing word source falls back to "wordInput", and that value ends up in the name
            // of the result statistics event.
            mBean.wordSource = bundle.getString(KEY_WORD_SOURCE, "wordInput");
        }
        SearchPddFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_pdd_fragment, container, false);
        binding.setAct(this);
        binding.setBean(mBean);
        binding.qhSearchNum.setVisibility(View.GONE);
        mRvBaseList = binding.rvBastList;
        // The stored list-type preference picks the first adapter, with "double" when nothing is
        // stored.
        initList((String) PrefUtils.getParam("search_result_list_type", "double"));
        // Must be set before lazyLoad, otherwise a search flagged while hidden would wait for the
        // next visibility change.
        mViewCreated = true;
        lazyLoad();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment");
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before or after the view exists; lazyLoad checks both, so the
        // deferred search runs when the later of the two happens.
        lazyLoad();
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && mViewCreated) {//可见并且视图已创建
            if (mBean.search4Change) {//用户改变了词，需要重新请求
                // Cleared before searching so a later visibility change does not repeat the
                // request.
                mBean.search4Change = false;
                searchPdd(true, true);
            }
        }
    }

    /**
     * 用户改变了搜索词
     */
    @Override
    public void search(String word, String wordSource) {
        // A new word always starts from default order, and needSearchAgain re-arms the single
        // retry without the coupon filter in searchPddResult.
        mBean.setOrder("default");
        mBean.wordSource = wordSource;
        mBean.needSearchAgain = true;
        mBean.setSearchContent(word);
        if (getUserVisibleHint()) {//搜索拼多多可见，则正常搜索
            searchPdd(true, true);
        } else {//不可见，搜索拼多多时，只标记为search4Change=true，等到可见时自动触发搜索。
            mBean.search4Change = true;
        }
    }

    /**
     * Swaps adapter and layout manager together: "double" gives a two-column staggered grid with
     * side padding and a grey background, and any other value a plain single-column list.
     */
    private void changeAdapter(String listType) {
        if ("double".equals(listType)) {
            mRvBaseList.getRecyclerView().setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
            mRvBaseList.getRecyclerView().setBackgroundColor(0xfff2f2f2);
            mRvBaseList.setAdapter(new SearchResultDoubleAdapter(SearchResultBean.TYPE_PDD));
            mRvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mRvBaseList.getRecyclerView().setPadding(0, 0, 0, 0);
            mRvBaseList.setAdapter(new SearchResultSingleAdapter(SearchResultBean.TYPE_PDD));
            mRvBaseList.getRecyclerView().setBackgroundColor(0xffffffff);
            mRvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        }
        // A tapped item goes to the view model, which converts its link and opens it.
        mRvBaseList.setItemClickListener((adapter, view, index) -> {
            mVM.clickGoods((GoodsVO) adapter.getData().get(index));
        });
    }

    private void initList(String listType) {
        mRvBaseList.removeProgress();
        mRvBaseList.setEnableFresh(false);
        TextView tvFoot = (TextView) getLayoutInflater().inflate(R.layout.search_result_foot_view_layout_bottom, mRvBaseList, false);
        tvFoot.setText("结果太少？换个词重新试试吧。");
        mRvBaseList.setViewListBottom(tvFoot);
        changeAdapter(listType);
        initEmptyLayout();
        // The list's refresh and load-more callback goes into searchPdd, which ignores a load-more
        // while a request is running.
        mRvBaseList.setRefreshListener(isFresh -> searchPdd(isFresh, true));
        mRvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Jitters of 10px or less are ignored; any larger scroll hides the go-top button,
                // and a downward one also checks whether to prefetch the next page.
                if (Math.abs(dy) > 10) {
                    mBean.setShowGoTop(false);
                    if (dy > 0) {
                        preLoad();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The go-top button appears once the list rests at item 5 or beyond, or item
                    // 10 in the two-column grid, where each row holds two items.
                    int showNum = 5;
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        showNum = 10;
                    }
                    mBean.setShowGoTop(RecycleUtils.getFirstVisibleIndex(recyclerView) >= showNum);
                }
            }
        });
    }

    private void initEmptyLayout() {
        // Empty-state view listing tags from the static ourSearchList; its whole tag section is
        // hidden when that list is empty.
        ConstraintLayout rlEmpty = (ConstraintLayout) getLayoutInflater().inflate(R.layout.search_result_layout_empty, mRvBaseList, false);
        rlEmpty.setVisibility(View.GONE);
        mRvBaseList.setEmptyLayout(rlEmpty);
        View tag3 = rlEmpty.findViewById(R.id.tag3);
        View tag4 = rlEmpty.findViewById(R.id.tag4);
        TagContainerLayout tagContainerLayout = rlEmpty.findViewById(R.id.view_suggest);
        if (ListUtils.isEmpty(SearchResultBean.ourSearchList)) {
            tag3.setVisibility(View.GONE);
            tag4.setVisibility(View.GONE);
            tagContainerLayout.setVisibility(View.GONE);
        } else {
            List<String> tags = new ArrayList<>();
            List<TagView> tagViews = new ArrayList<>();
            List<SearchTagVO> shownTags = new ArrayList<>();// 与展示的标签一一对应
            for (SearchTagVO vo : SearchResultBean.ourSearchList) {
                // Tags with empty content are skipped; shownTags keeps the shown ones in tag order
                // for the click handler.
                if (StrUtils.isEmpty(vo.getContent())) {
                    continue;
                }
                TagView tagView = new TagView(mBaseAty, vo.getContent());
                tagContainerLayout.initTagView(tagView);
                if (Boolean.TRUE.equals(vo.getHot())) {
                    tagView.setTagTextColor(0xffff324a);
                    tagView.setTagBackgroundColor(0xfffeeeee);
                    tagView.setTagBorderColor(0xffffb9b9);
                    tagView.setBorderWidth(1);
                }
                tagViews.add(tagView);
                tags.add(vo.getContent());
                shownTags.add(vo);
            }
            tagContainerLayout.setTags(tagViews, tags);
            // A click indexes shownTags, which holds only the displayed tags. A tag with a link
            // logs the click and opens it through TBService; otherwise its text becomes the new
            // search word in the host activity, so the host must be a SearchResultAty.
            tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String content) {
                    if (mBaseAty != null && ListUtils.notEmpty(SearchResultBean.ourSearchList) && position < SearchResultBean.ourSearchList.size()) {
                        SearchTagVO tagVO = shownTags.get(position);
                        if (StrUtils.notEmpty(tagVO.getTkUrl())) {
                            StatisHelper.INSTANCE.saveCommonEvent("click_ourSearch_url", content, tagVO.getTkUrl());
                            TBService.openSDK(mBaseAty, null, true, tagVO.getTkUrl(), true, null);
                        } else {
                            mBean.wordSource = "wordEmptyMatch";
                            ((SearchResultAty) mBaseAty).updateSearchContent(content, "wordEmptyMatch");
                        }
                    }
                }

                @Override
                public void onTagLongClick(int position, String content) {

                }

                @Override
                public void onTagCrossClick(int position) {

                }
            });
        }
    }

    public void clickOrderDefault() {
        mBean.setOrder("default");
        // Resets the price icon, since price order is no longer active.
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchPdd(true, true);
    }

    public void clickOrderPrice() {
        // Toggles between ascending and descending; from default or sales order the first tap
        // gives ascending.
        if ("price_asc".equals(mBean.order)) {
            mBean.setOrder("price_desc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_desc);
        } else {
            mBean.setOrder("price_asc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_asc);
        }
        searchPdd(true, true);
    }

    public void clickOrderSale() {
        mBean.setOrder("sale_desc");
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchPdd(true, true);
    }

    public void clickHaveCoupon() {
        // Flips the coupon filter and reloads from page 1.
        mBean.setHaveCoupon(!mBean.haveCoupon);
        searchPdd(true, true);
    }


    public void clickGoMyFootPrint() {
        StatisHelper.INSTANCE.saveCommonEvent("click_search_FootPrint", null, null);
        BrowseAty.start();
    }

    public void clickGoTop() {
        if (mRvBaseList != null) {
            // From far down the list, jumping to item 5 first keeps the smooth scroll short
            // instead of animating through every item.
            if (RecycleUtils.getFirstVisibleIndex(mRvBaseList.getRecyclerView()) > 5) {
                mRvBaseList.getRecyclerView().scrollToPosition(5);
            }
            mRvBaseList.getRecyclerView().smoothScrollToPosition(0);
            mBean.setShowGoTop(false);
        }
        StatisHelper.INSTANCE.saveCommonEvent("click_search_goTop", null, null);
    }

    /**
     * 预加载更多
     */
    private void preLoad() {
        // Prefetch starts once the first fully visible item passes the point 20 from the end: with
        // 40 items and position 21, 40 - 20 = 20 < 21, so the next page is requested. Lists under
        // 20 items are left alone, and nothing fires while a request is running.
        if (!mBean.loading && mRvBaseList != null) {
            int size = mRvBaseList.getAdapter().getItemCount();
            if (size < 20) {//数据太少，忽略
                return;
            }
            if (size - 20 < RecycleUtils.getFirstCompleteVisibleItemPosition(mRvBaseList.getRecyclerView())) {//滚动到预加载位置了
                // Load-more without the loading indicator, so prefetching does not interrupt the
                // user.
                searchPdd(false, false);
            }
        }
    }

    /**
     * Starts a page request unless it is a load-more while one is in flight, the query is empty or
     * the list view doesn't exist yet; results of a request that a fresh search superseded are
     * dropped. A refresh resets pageIndex to 1 and scrolls to the top. Load-more advances
     * pageIndex before the call, so the result handler must undo that when nothing comes back.
     */
    private void searchPdd(boolean isFresh, boolean showLoading) {
        // A fresh search passes even while loading, so a new word or order replaces a running
        // request; only load-more waits.
        if ((mBean.loading && !isFresh) || StrUtils.isEmpty(mBean.searchContent) || mRvBaseList == null) {
            return;
        }
        // On a refresh the list scrolls to the top so the new first page is seen from its start.
        if (isFresh && mRvBaseList.getRecyclerView() != null) {
            mRvBaseList.getRecyclerView().scrollToPosition(0);
        }
        mBean.setShowLoading(showLoading);
        mBean.loading = true;
        // Example: on page 3 a load-more asks for page 4, while a refresh always asks for page 1;
        // each page asks for 40 items.
        mBean.pageIndex = isFresh ? 1 : mBean.pageIndex + 1;
        // The captured seq lets the callbacks below tell whether a newer request has started
        // since.
        final int seq = ++mSearchSeq;
        HttpHelper.INSTANCE.searchPdd(mBean.searchContent, mBean.order, mBean.haveCoupon, mBean.pageIndex, 40, new BaseObserver<SearchResultVO>() {
            @Override
            protected void onMyNext(SearchResultVO vo) {
                super.onMyNext(vo);
                // Stale response: a newer request owns the list and the loading flags, so this one
                // changes nothing.
                if (seq != mSearchSeq) {
                    return;
                }
                searchPddResult(vo, isFresh);
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                if (seq != mSearchSeq) {
                    return;
                }
                // An error goes through the same null branch as an empty response.
                searchPddResult(null, isFresh);
            }
        });
    }

    /**
     * Applies one response to the list and the bean, then clears the loading flags on every path
     * except the coupon retry, which hands them to the new request.
     */
    private void searchPddResult(SearchResultVO resultVO, boolean isFresh) {
        if (mRvBaseList == null) {
            return;
        }
        if (resultVO == null) {
            mRvBaseList.setData(null, isFresh);
            // A failed load-more gives back the page index it advanced, so the next attempt asks
            // for the same page.
            if (!isFresh) {
                mBean.pageIndex--;
            }
            mBean.loading = false;
            mBean.setShowLoading(false);
            return;
        }
        // When the response sets addPage, the index moves one further, so the next load-more skips
        // a page number.
        if (Boolean.TRUE.equals(resultVO.getAddPage())) {
            mBean.pageIndex++;
        }
        // A missing list or count is treated as empty or zero.
        List<GoodsVO> goodsList = resultVO.getCouponGoodsList() == null ? new ArrayList<>() : resultVO.getCouponGoodsList();
        int searchNum = resultVO.getSearchNum() == null ? 0 : resultVO.getSearchNum();
        if (isFresh) {//刷新
            // Old header and footer views are dropped on refresh; the suggestion header is added
            // again below only when goods came back.
            mRvBaseList.clearHeadFootView();
            mBean.searchNum = searchNum;
            // Logged on every refresh, including the zero-result one that starts the coupon retry,
            // with this request's order and coupon flag.
            mVM.addSearchResultStatis();
            if (searchNum > 0) {
                mBean.setQhSearchNum("共搜到" + searchNum + "个结果");
                // The view model clears this count banner after a short delay.
                mVM.hideResultNum();
            } else if (mBean.needSearchAgain//需要重复搜索
                    && mBean.haveCoupon//勾了券搜不到再重新搜
            ) {
                mBean.setHaveCoupon(false);//取消券过滤
                mBean.needSearchAgain = false;//防止一直重新搜索
                mBean.loading = false;
                searchPdd(true, true);
                return;
            }
            if (ListUtils.notEmpty(goodsList)) {
                setSuggestHeadView(resultVO.getSuggestList());
            }
        } else {//加载更多
            if (ListUtils.isEmpty(goodsList)) {//加载更多没有数据
                // Undoes searchPdd's advance so a later load-more asks for this page number again.
                mBean.pageIndex--;
            }
        }

        mRvBaseList.setData(goodsList, isFresh);
        mBean.loading = false;
        mBean.setShowLoading(false);
    }

    private void setSuggestHeadView(List<String> suggestList) {
        // No header is added without suggestions; the view and its adapter are built once and
        // reused, and a tapped word goes back to the host as a new search with source
        // "wordHeadMatch".
        if (mRvBaseList != null && !ListUtils.isEmpty(suggestList)) {
            if (mHeadViewSuggest == null) {
                mHeadViewSuggest = new RecyclerView(mBaseAty);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
                mHeadViewSuggest.setLayoutParams(params);
                mHeadViewSuggest.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT, LinearLayoutManager.HORIZONTAL, false));
                SuggestHeadAdapter mAdapter = new SuggestHeadAdapter();
                mHeadViewSuggest.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mBean.wordSource = "wordHeadMatch";
                    ((SearchResultAty) mBaseAty).updateSearchContent((String) adapter.getData().get(position), "wordHeadMatch");
                });
            }
            SuggestHeadAdapter adapter = (SuggestHeadAdapter) mHeadViewSuggest.getAdapter();
            if (adapter != null) {
                adapter.setNewData(suggestList);
            }
            mRvBaseList.addHeadView(mHeadViewSuggest);
        }
    }

    /**
     * 切换单列或双列
     */
    @Override
    public void changeListType(String listType) {
        // Nothing to do before the view exists.
        if (mRvBaseList == null) {
            return;
        }
        // Data and footer count are read before clearing, since the new adapter starts without
        // them.
        List<GoodsVO> goodsList = mRvBaseList.getData();
        int footViewSize = mRvBaseList.getAdapter().getFooterLayoutCount();

        mRvBaseList.clearHeadFootView();
        changeAdapter(listType);
        if (mHeadViewSuggest != null) {
            mRvBaseList.addHeadView(mHeadViewSuggest);
        }
        mRvBaseList.setData(goodsList, true);
        // When a footer was present, the empty non-fresh setData that an exhausted load-more makes
        // is repeated on the new adapter.
        if (footViewSize > 0) {
            mRvBaseList.setData(new ArrayList<>(), false);
        }
    }

    public static void setSrc(ImageView view, int res) {
        view.setImageResource(res);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment");
    }
}
