/*
 * Shows a paged list of shop search results for one keyword, with sort and filter toggles bound
 * from the layout, a row of suggested words above the results and suggestion tags in the empty
 * view. A search waits until the fragment is visible and its view exists (lazyLoad). searchTb then
 * sends a paged request, and searchTbResult applies the response to the list and to the shared
 * SearchResultBean that the layout binds to. Each request gets a sequence number so only the
 * newest response is applied, and the loading flag keeps load-more requests from overlapping. The
 * list can switch between a two-column staggered grid and a single-column list without losing
 * loaded goods.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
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
import com.galdatec.qianghuo.databinding.SearchTbFragmentBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.model.SearchTagVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.ArrayList;
import java.util.List;

public class SearchTbFragment extends BaseSearchResultFragment {

    /**
     * Argument keys written by newInstant and read back in onCreateView.
     */
    private final static String KEY_SEARCH = "key_search_content";
    private final static String KEY_WORD_SOURCE = "key_word_source";

    /**
     * The keyword and its source go into the arguments bundle, which is kept when the fragment is
     * re-created; onCreateView falls back to "wordInput" when the source is missing.
     */
    public static SearchTbFragment newInstant(String searchContent, String wordSource) {
        SearchTbFragment searchTbFragment = new SearchTbFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, searchContent);
        bundle.putString(KEY_WORD_SOURCE, wordSource);
        searchTbFragment.setArguments(bundle);
        return searchTbFragment;
    }

    /**
     * Static, so every instance shares it. When it is set and a fresh search finds nothing without
     * triggering the coupon retry, searchTbResult switches the host to the TYPE_QH page. Any
     * non-null result that reaches the end of searchTbResult resets it to false.
     */
    public static boolean fromSearchQh = false;
    /**
     * One bean is shared by the layout binding, mVM and this fragment, so changes made here show
     * in the UI and in the statistics.
     */
    private SearchResultBean mBean = new SearchResultBean();
    private SearchTbVM mVM = new SearchTbVM(mBean);
    /**
     * Set only after the list exists, so a search requested earlier stays pending until lazyLoad
     * can run it.
     */
    private boolean mViewCreated = false;
    /**
     * Incremented for each request and captured by its callbacks. A response whose number no
     * longer matches is dropped, so a slow earlier search can't overwrite a newer one.
     */
    private int mSearchSeq = 0;
    private BaseRecycle<GoodsVO> mRvBaseList;
    /**
     * A horizontal suggestion row built on first use and then reused as the list header across
     * searches and layout switches.
     */
    private RecyclerView mHeadViewSuggest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment", container);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mBean.searchContent = arguments.getString(KEY_SEARCH);
            mBean.wordSource = arguments.getString(KEY_WORD_SOURCE, "wordInput");
        }
        SearchTbFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_tb_fragment, container, false);
        binding.setAct(this);
        binding.setBean(mBean);
        binding.qhSearchNum.setVisibility(View.GONE);
        mRvBaseList = binding.rvBastList;
        // The saved layout type picks the list style: "double" (also the default) gives the grid,
        // any other value the single column.
        initList((String) PrefUtils.getParam("search_result_list_type", "double"));
        // A keyword that TBService.isTKL accepts starts with both the coupon and mall filters
        // turned off, before the first search runs.
        if (TBService.isTKL(mBean.searchContent)) {
            mBean.setHaveCoupon(false);
            mBean.setMall(false);
        }
        // The view is marked ready before lazyLoad, so a fragment that is already visible runs its
        // pending search right away.
        mViewCreated = true;
        lazyLoad();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment");
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible can run a search that search() deferred while the fragment was hidden.
        lazyLoad();
    }

    /**
     * All three conditions must hold. Clearing search4Change before searching makes a deferred
     * search run only once.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && mViewCreated && mBean.search4Change) {
            mBean.search4Change = false;
            searchTb(true, true);
        }
    }

    @Override
    public void search(String searchContent, String wordSource) {
        // A new keyword resets the sort to default and re-arms the one-time retry without the
        // coupon filter in searchTbResult.
        mBean.setOrder("default");
        mBean.wordSource = wordSource;
        mBean.needSearchAgain = true;
        mBean.setSearchContent(searchContent);
        // A hidden fragment only marks the search as pending; lazyLoad runs it once the fragment
        // becomes visible.
        if (getUserVisibleHint()) {
            searchTb(true, true);
        } else {
            mBean.search4Change = true;
        }
    }

    /**
     * Replaces the adapter and layout manager. "double" gives a padded two-column staggered grid
     * on a grey background, and any other value gives a plain single-column list. The item click
     * listener is attached again after each swap.
     */
    private void changeAdapter(String listType) {
        if ("double".equals(listType)) {
            mRvBaseList.getRecyclerView().setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
            mRvBaseList.getRecyclerView().setBackgroundColor(0xFFF2F2F2);
            mRvBaseList.setAdapter(new SearchResultDoubleAdapter(SearchResultBean.TYPE_TB));
            mRvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mRvBaseList.getRecyclerView().setPadding(0, 0, 0, 0);
            mRvBaseList.setAdapter(new SearchResultSingleAdapter(SearchResultBean.TYPE_TB));
            mRvBaseList.getRecyclerView().setBackgroundColor(Color.WHITE);
            mRvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        }
        // A tap tags the item with position "search_coupon", logs an "opened" event with its
        // source goods id, then opens it through TBService.
        mRvBaseList.setItemClickListener((adapter, view, position) -> {
            GoodsVO item = (GoodsVO) adapter.getData().get(position);
            item.setPosition("search_coupon");
            GoodsStatisVO goodsStatisVO = new GoodsStatisVO();
            goodsStatisVO.setEventType("opened");
            goodsStatisVO.setPosition("search_coupon");
            goodsStatisVO.setSourceGoodsId(item.getSourceGoodsId());
            StatisHelper.INSTANCE.saveGoods(goodsStatisVO);
            TBService.showPageByNative(mBaseAty, item);
        });
    }

    /**
     * Run once per created view: progress removed, refresh turned off through
     * setEnableFresh(false), bottom hint view added, then the adapter and the empty view.
     */
    private void initList(String listType) {
        mRvBaseList.removeProgress();
        mRvBaseList.setEnableFresh(false);
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.search_result_foot_view_layout_bottom, mRvBaseList, false);
        textView.setText("结果太少？换个词重新试试吧。");
        mRvBaseList.setViewListBottom(textView);
        changeAdapter(listType);
        initEmptyLayout();
        // Pull and load-more both go through searchTb, which ignores a load-more while a request
        // is in flight.
        mRvBaseList.setRefreshListener(isFresh -> searchTb(isFresh, true));
        mRvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Movements of 10 px or less are ignored. A larger scroll hides the go-to-top
                // button until scrolling stops, and a downward scroll may trigger preLoad.
                if (Math.abs(dy) > 10) {
                    mBean.setShowGoTop(false);
                    if (dy > 0) {//大于0表示，正在向下滚动
                        preLoad();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The threshold counts items: 10 for the grid and 5 for the single list. For
                    // example, in the grid a first visible index of 12 shows the button and 8
                    // hides it.
                    int visibleItemIndex = recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager ? 10 : 5;
                    int firstVisibleIndex = RecycleUtils.getFirstVisibleIndex(recyclerView);
                    mBean.setShowGoTop(firstVisibleIndex >= visibleItemIndex);
                }
            }
        });
    }

    /**
     * Builds the empty-result view. When ourSearchList has entries they become clickable tags;
     * otherwise the tag container and the tag3 and tag4 views are hidden.
     */
    private void initEmptyLayout() {
        ConstraintLayout emptyLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.search_result_layout_empty, mRvBaseList, false);
        emptyLayout.setVisibility(View.GONE);
        mRvBaseList.setEmptyLayout(emptyLayout);

        View tag3 = emptyLayout.findViewById(R.id.tag3);
        View tag4 = emptyLayout.findViewById(R.id.tag4);
        TagContainerLayout cl = emptyLayout.findViewById(R.id.view_suggest);
        if (ListUtils.isEmpty(SearchResultBean.ourSearchList)) {
            tag3.setVisibility(View.GONE);
            tag4.setVisibility(View.GONE);
            cl.setVisibility(View.GONE);
        } else {
            // Texts and tag views are collected side by side, because setTags takes both lists in
            // the same order.
            List<String> lists = new ArrayList<>();
            List<TagView> tagViews = new ArrayList<>();
            List<SearchTagVO> shownTags = new ArrayList<>();// 与展示的标签一一对应
            for (SearchTagVO itemBean : SearchResultBean.ourSearchList) {
                // Entries with empty content are skipped; shownTags keeps the shown ones in tag
                // order for the click handler.
                if (StrUtils.isEmpty(itemBean.getContent())) {
                    continue;
                }
                TagView tagView = new TagView(mBaseAty, itemBean.getContent());
                cl.initTagView(tagView);
                // Hot entries get their own text, background and border colors and a border width
                // of 1.
                if (Boolean.TRUE.equals(itemBean.getHot())) {
                    tagView.setTagTextColor(0xFFFF324A);
                    tagView.setTagBackgroundColor(0xFFFEEEEE);
                    tagView.setTagBorderColor(0xFFFFB9B9);
                    tagView.setBorderWidth(1);
                }
                tagViews.add(tagView);
                lists.add(itemBean.getContent());
                shownTags.add(itemBean);
            }
            cl.setTags(tagViews, lists);
            cl.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String mutableText) {
                    // Taps are ignored once the host is gone, or when the static list is empty or
                    // shorter than the tapped position.
                    if (mBaseAty == null || !ListUtils.notEmpty(SearchResultBean.ourSearchList) || position >= SearchResultBean.ourSearchList.size()) {
                        return;
                    }

                    // For example, if the second of three entries has empty content, tag position
                    // 1 maps to the third entry.
                    SearchTagVO itemBean = shownTags.get(position);
                    // A tag with a tkUrl logs the click and opens that link through the SDK.
                    // Otherwise its text becomes the new keyword through the host, which is cast
                    // to SearchResultAty.
                    if (StrUtils.notEmpty(itemBean.getTkUrl())) {
                        StatisHelper.INSTANCE.saveCommonEvent("click_ourSearch_url", mutableText, itemBean.getTkUrl());
                        TBService.openSDK(mBaseAty, null, true, itemBean.getTkUrl(), true, null);
                    } else {
                        mBean.wordSource = "wordEmptyMatch";
                        ((SearchResultAty) mBaseAty).updateSearchContent(mutableText, "wordEmptyMatch");
                    }
                }

                @Override
                public void onTagCrossClick(int position) {
                }

                @Override
                public void onTagLongClick(int position, String mutableText) {
                }
            });
        }
    }

    /**
     * The order handlers are bound from the layout. Each one updates the bean and starts a fresh
     * search from page 1.
     */
    public void clickOrderDefault() {
        mBean.setOrder("default");
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchTb(true, true);
    }

    /**
     * Price sorting toggles: ascending becomes descending, and any other order (default, sales or
     * descending) becomes ascending.
     */
    public void clickOrderPrice() {
        if ("price_asc".equals(mBean.order)) {
            mBean.setOrder("price_desc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_desc);
        } else {
            mBean.setOrder("price_asc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_asc);
        }
        searchTb(true, true);
    }

    public void clickOrderSale() {
        mBean.setOrder("sale_desc");
        // Sorting by sales resets the price icon to the neutral one.
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchTb(true, true);
    }

    /**
     * The coupon and mall filters toggle, and each change starts a fresh search.
     */
    public void clickHaveCoupon() {
        mBean.setHaveCoupon(!mBean.haveCoupon);
        searchTb(true, true);
    }

    public void clickIsMall() {
        mBean.setMall(!mBean.isMall);
        searchTb(true, true);
    }

    public void clickGoMyFootPrint() {
        StatisHelper.INSTANCE.saveCommonEvent("click_search_FootPrint", null, null);
        BrowseAty.start();
    }

    public void clickGoTop() {
        if (mRvBaseList != null) {
            // Long jumps first snap to item 5 so the animated scroll to 0 stays short; from item
            // 80 the list jumps to 5 and then animates up.
            if (RecycleUtils.getFirstVisibleIndex(mRvBaseList.getRecyclerView()) > 5) {
                mRvBaseList.getRecyclerView().scrollToPosition(5);
            }
            mRvBaseList.getRecyclerView().smoothScrollToPosition(0);
            mBean.setShowGoTop(false);
        }
        StatisHelper.INSTANCE.saveCommonEvent("click_search_goTop", null, null);
    }

    /**
     * Fetches the next page before the end is reached. It fires once the first fully visible
     * position passes itemCount - 20; with 40 items, position 21 triggers it and 20 does not.
     * Lists with fewer than 20 items never preload.
     */
    private void preLoad() {
        if (!mBean.loading && mRvBaseList != null) {
            int itemCount = mRvBaseList.getAdapter().getItemCount();
            if (itemCount < 20) {
                return;
            }
            int lastVisibleIndex = itemCount - 20;
            int firstCompleteVisibleItemPosition = RecycleUtils.getFirstCompleteVisibleItemPosition(mRvBaseList.getRecyclerView());
            if (lastVisibleIndex < firstCompleteVisibleItemPosition) {
                // A preload is a load-more with showLoading false, so the loading indicator stays
                // hidden.
                searchTb(false, false);
            }
        }
    }

    private void searchTb(boolean isFresh, boolean showLoading) {
        // A load-more is skipped while a request is in flight, and a fresh search supersedes it; an
        // empty keyword or a view that is not ready makes this a no-op.
        if ((mBean.loading && !isFresh) || StrUtils.isEmpty(mBean.searchContent) || mRvBaseList == null) {
            return;
        }

        // A fresh search scrolls to the top before the request goes out.
        if (isFresh && mRvBaseList.getRecyclerView() != null) {
            mRvBaseList.getRecyclerView().scrollToPosition(0);
        }
        mBean.setShowLoading(showLoading);
        mBean.loading = true;
        // pageIndex moves forward before the request; searchTbResult rolls it back when a
        // load-more fails or comes back empty. Each page asks for 40 items.
        mBean.pageIndex = isFresh ? 1 : mBean.pageIndex + 1;
        // The number captured here is compared in both callbacks, so only the newest request's
        // response is applied.
        final int seq = ++mSearchSeq;
        HttpHelper.INSTANCE.searchCouponV2(mBean.searchContent, mBean.order, mBean.isMall, mBean.haveCoupon, mBean.pageIndex, 40, new BaseObserver<SearchResultVO>() {
            @Override
            protected void onMyNext(SearchResultVO searchResultVO) {
                super.onMyNext(searchResultVO);
                if (seq != mSearchSeq) {
                    return;
                }
                searchTbResult(searchResultVO, isFresh);
            }

            @Override
            protected void onMyError(Throwable t) {
                super.onMyError(t);
                if (seq != mSearchSeq) {
                    return;
                }
                // An error is passed on as a null result, so failures take the same rollback path.
                searchTbResult(null, isFresh);
            }

            @Override
            protected void onMyFinal(boolean isOnError) {
                super.onMyFinal(isOnError);
            }
        });
    }

    /**
     * Applies one response. A null response hands null to the list, undoes a load-more page step
     * and ends loading.
     */
    private void searchTbResult(SearchResultVO searchResultVO, boolean isFresh) {
        if (mRvBaseList == null) {
            return;
        }
        if (searchResultVO == null) {
            mRvBaseList.setData(null, isFresh);
            if (!isFresh) {
                mBean.pageIndex = mBean.pageIndex - 1;
            }
            mBean.loading = false;
            mBean.setShowLoading(false);
            return;
        }

        // addPage skips a page number: after a fresh page 1 with addPage true, pageIndex is 2, so
        // the next load-more asks for page 3.
        if (Boolean.TRUE.equals(searchResultVO.getAddPage())) {
            mBean.pageIndex++;
        }
        // A missing goods list counts as empty, and a missing count counts as 0.
        List<GoodsVO> couponGoodsList = searchResultVO.getCouponGoodsList() == null ? new ArrayList<>() : searchResultVO.getCouponGoodsList();
        int searchNum = searchResultVO.getSearchNum() == null ? 0 : searchResultVO.getSearchNum();
        if (isFresh) {
            // Old headers and footers are cleared before the count, the statistics and the
            // suggestion row are updated.
            mRvBaseList.clearHeadFootView();
            mBean.searchNum = searchNum;
            // Statistics are logged for every fresh result, before any retry. A zero-result search
            // with the coupon filter on is therefore logged twice, once with and once without the
            // filter.
            mVM.addSearchResultStatis();
            if (searchNum > 0) {
                mBean.setQhSearchNum("共搜到" + searchNum + "个结果");
                // The count text is shown and then cleared by the VM's timer.
                mVM.hideResultNum();
            } else {
                // Zero results with the coupon filter on are retried once without it.
                // needSearchAgain is cleared so a second empty result does not retry again, and
                // this empty response is not shown.
                if (mBean.needSearchAgain && mBean.haveCoupon) {
                    mBean.setHaveCoupon(false);
                    mBean.needSearchAgain = false;
                    mBean.loading = false;
                    searchTb(true, true);
                    return;
                } else if (fromSearchQh && mBaseAty != null) {
                    ((SearchResultAty) mBaseAty).setCurrentPage(SearchResultBean.TYPE_QH);
                }
            }

            // The suggestion row appears only when this page has goods.
            if (ListUtils.notEmpty(couponGoodsList)) {
                setSuggestHeadView(searchResultVO.getSuggestList());
            }
        } else {
            // An empty load-more page undoes the page step, so the next load-more asks for the
            // same page again.
            if (ListUtils.isEmpty(couponGoodsList)) {
                mBean.pageIndex = mBean.pageIndex - 1;
            }
        }
        mRvBaseList.setData(couponGoodsList, isFresh);
        fromSearchQh = false;
        mBean.loading = false;
        mBean.setShowLoading(false);
    }

    /**
     * The row is built only on first use. Later calls replace its words and add it again as a
     * header, because a fresh result clears the headers first.
     */
    private void setSuggestHeadView(List<String> list) {
        if (mRvBaseList == null || ListUtils.isEmpty(list)) {
            return;
        }

        if (mHeadViewSuggest == null) {
            mHeadViewSuggest = new RecyclerView(mBaseAty);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
            mHeadViewSuggest.setLayoutParams(layoutParams);
            mHeadViewSuggest.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT, RecyclerView.HORIZONTAL, false));
            SuggestHeadAdapter suggestHeadAdapter = new SuggestHeadAdapter();
            mHeadViewSuggest.setAdapter(suggestHeadAdapter);
            // Tapping a suggested word makes it the new keyword, with source "wordHeadMatch".
            suggestHeadAdapter.setOnItemClickListener((adapter, v, position) -> {
                mBean.wordSource = "wordHeadMatch";
                ((SearchResultAty) mBaseAty).updateSearchContent((String) adapter.getData().get(position), "wordHeadMatch");
            });
        }
        SuggestHeadAdapter adapter = (SuggestHeadAdapter) mHeadViewSuggest.getAdapter();
        if (adapter != null) {
            adapter.setNewData(list);
        }
        mRvBaseList.addHeadView(mHeadViewSuggest);
    }

    /**
     * Rebuilds the list in another layout while keeping the loaded goods. Data and footer count
     * are read before the header and footer views are cleared, then the suggestion row is added
     * back and the data is restored as a fresh page.
     */
    @Override
    public void changeListType(String listType) {
        if (mRvBaseList == null) {
            return;
        }
        List<GoodsVO> data = mRvBaseList.getData();
        int footerLayoutCount = mRvBaseList.getAdapter().getFooterLayoutCount();
        mRvBaseList.clearHeadFootView();

        changeAdapter(listType);
        if (mHeadViewSuggest != null) {
            mRvBaseList.addHeadView(mHeadViewSuggest);
        }
        mRvBaseList.setData(data, true);
        // If footers existed, an empty page that is not fresh is appended, which is the same call
        // an empty load-more page makes to setData.
        if (footerLayoutCount > 0) {
            mRvBaseList.setData(new ArrayList<>(), false);
        }
    }

    /**
     * A data-binding adapter that lets the layout set an ImageView's image from an int drawable
     * resource id.
     */
    @BindingAdapter(value = {"bind:src"})
    public static void setSrc(ImageView imageView, int resid) {
        imageView.setImageResource(resid);
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracing agent hooks around the lifecycle calls do not touch the search state.
        NBSTraceEngine.startTracingInFragment(SearchTbFragment.this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment");
        super.onResume();
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment");
    }

    @Override
    public void onStart() {
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment");
        super.onStart();
        com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment");
    }
}
