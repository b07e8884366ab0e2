/*
 * A search-results tab fragment that pages goods from HttpHelper.searchAppV2 into a list, with
 * sort buttons, single or double column layouts, a horizontal suggestion header, an empty-state
 * panel of recommended tags and a go-to-top button. Searches start from the hosting
 * SearchResultAty via search(), from sort clicks, from list refresh and load-more, and from
 * scroll-driven preloading; all of them go through searchQh, whose response lands in
 * searchQhResult. mBean is shared with the layout binding and holds the query, order, page index
 * and loading flags, while mSearchSeq lets only the newest request's answer through. A search
 * issued while the tab is hidden is parked in mBean.search4Change and run by lazyLoad once the
 * view exists and the tab is visible.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.databinding.SearchQhFragmentBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SearchResultVO;
import com.galdatec.qianghuo.model.SearchTagVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 搜索结果 - 抢货 fragment
 */
public class SearchQhFragment extends BaseSearchResultFragment {
    private static final String KEY_SEARCH = "key_search_content";
    private static final String KEY_WORD_SOURCE = "key_word_source";
    /**
     * Public trace unit field for the NBS instrumentation agent; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;
    /**
     * Built on first use by setSuggestHeadView and then reused, both across refreshes and when
     * changeListType swaps the adapter.
     */
    private RecyclerView mHeadViewSuggest;//搜索结果顶部的搜索联想横向列表

    /**
     * Stores the query and its word source in the arguments bundle; onCreateView reads them back
     * into mBean.
     */
    public static SearchQhFragment newInstant(String content, String wordSource) {
        SearchQhFragment fragment = new SearchQhFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_SEARCH, content);
        bundle.putString(KEY_WORD_SOURCE, wordSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bound to the layout, so its setters refresh the visible sort icon, loading state, result
     * count and go-top button.
     */
    private SearchResultBean mBean = new SearchResultBean();
    private BaseRecycle<GoodsVO> mRvBaseList;
    private boolean mViewCreated = false;
    /**
     * Each searchQh call takes the next value and captures it; a response whose captured value no
     * longer matches is dropped. For example, after requests 3 and 4 are in flight, a late reply
     * to 3 is ignored.
     */
    private int mSearchSeq = 0;//最近一次发起的请求序号，用于丢弃过期的结果

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment", container);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBean.searchContent = bundle.getString(KEY_SEARCH);
            // The word source falls back to "wordInput" only when the key is absent from the
            // bundle.
            mBean.wordSource = bundle.getString(KEY_WORD_SOURCE, "wordInput");
        }
        SearchQhFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.search_qh_fragment, container, false);
        binding.setAct(this);
        binding.setBean(mBean);
        binding.qhSearchNum.setVisibility(View.GONE);
        mRvBaseList = binding.rvBastList;
        // The stored list layout preference defaults to "double"; any other stored value gives the
        // single-column list in changeAdapter.
        String type = (String) PrefUtils.getParam("search_result_list_type", "double");
        initList(type);
        // This must be set before lazyLoad, which refuses to search until the view exists.
        mViewCreated = true;
        lazyLoad();
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment");
        return root;
    }

    /**
     * 延时加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, but lazyLoad only searches when a deferred search is
        // pending.
        lazyLoad();
    }

    /**
     * Runs a deferred search only when the tab is visible, the view is created and search() has
     * parked a query. The flag is cleared first, so the pending search runs only once.
     */
    private void lazyLoad(){
        if (this.getUserVisibleHint() && mViewCreated && mBean.search4Change){
            mBean.search4Change = false;
            searchQh(true, true);
        }
    }

    /**
     * 刷新 rv 的布局及数据
     */
    private void changeAdapter(String type){
        // "double" gives a two-column staggered grid with 5 dp side padding on a grey background;
        // anything else gives a one-column linear list with no padding on white. Each branch makes
        // a fresh adapter, so the item click listener below has to be attached again on every
        // call.
        if ("double".equals(type)) {
            mRvBaseList.getRecyclerView().setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5), 0);
            mRvBaseList.getRecyclerView().setBackgroundColor(0xFFF2F2F2);
            mRvBaseList.setAdapter(new SearchResultDoubleAdapter(SearchResultBean.TYPE_QH));
            mRvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mRvBaseList.getRecyclerView().setPadding(0,0,0,0);
            mRvBaseList.setAdapter(new SearchResultSingleAdapter(SearchResultBean.TYPE_QH));
            mRvBaseList.getRecyclerView().setBackgroundColor(0xffffffff);
            mRvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        }
        // Opens the tapped goods' detail page with the source tag "search".
        mRvBaseList.setItemClickListener((adapter, view, position) -> {
            GoodsVO goodsVO = (GoodsVO) adapter.getData().get(position);
            WebController.showGoodDetail(goodsVO.getCustomGoodsUrl(), "search", null);
        });
    }

    /**
     * Wiring that must happen once per created view: a bottom view, the adapter, the empty layout,
     * and the refresh and scroll listeners.
     */
    private void initList(String type) {
        mRvBaseList.removeProgress();
        // Turns off pull-to-refresh. A new first page comes only from searchQh(true, …) calls.
        mRvBaseList.setEnableFresh(false);
        TextView tvBottom = (TextView) getLayoutInflater().inflate(R.layout.search_result_foot_view_layout_bottom, mRvBaseList, false);
        mRvBaseList.setViewListBottom(tvBottom);
        changeAdapter(type);
        initEmptyLayout();
        // The list reports whether it wants a refresh or the next page, and both go to searchQh
        // with the loading indicator on.
        mRvBaseList.setRefreshListener((boolean isRefresh)-> {
            searchQh(isRefresh, true);
        });
        mRvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll steps of 10 px or less are ignored. A larger step hides the go-top
                // button, and a positive dy (content moving toward later items) also tries a
                // preload.
                if (Math.abs(dy) > 10){
                    mBean.setShowGoTop(false);
                    if(dy > 0){//上滑
                        preLoad();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When scrolling stops, the go-top button shows once the first visible index
                // reaches five rows: index 10 in the two-column grid, or index 5 in the single
                // list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int show;
                    if (layoutManager instanceof StaggeredGridLayoutManager){
                        show = 5 * 2;
                    } else {
                        show = 5;
                    }
                    mBean.setShowGoTop(RecycleUtils.getFirstVisibleIndex(recyclerView) >= show);
                }
            }
        });
    }

    /**
     * The empty-state panel starts hidden and is handed to the list to show when there are no
     * results. Its recommended tags come from the static SearchResultBean.ourSearchList; if that
     * list is empty, the heading, divider and tag container are all hidden.
     */
    private void initEmptyLayout(){
        ConstraintLayout emptyLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.search_result_layout_empty, mRvBaseList, false);
        emptyLayout.setVisibility(View.GONE);
        mRvBaseList.setEmptyLayout(emptyLayout);
        View tag3 = emptyLayout.findViewById(R.id.tag3);//我们推荐搜索
        View tag4 = emptyLayout.findViewById(R.id.tag4);//我们推荐搜索下面的分割线
        TagContainerLayout taglayout = emptyLayout.findViewById(R.id.view_suggest);
        if (ListUtils.isEmpty(SearchResultBean.ourSearchList)){
            tag3.setVisibility(View.GONE);
            tag4.setVisibility(View.GONE);
            taglayout.setVisibility(View.GONE);
        } else {
            List<String> contents = new ArrayList<>();
            List<TagView> tagViews = new ArrayList<>();
            List<SearchTagVO> shownTags = new ArrayList<>();// 与展示的标签一一对应
            for (SearchTagVO searchTagVO : SearchResultBean.ourSearchList){
                // Entries with empty content are skipped; shownTags keeps the shown ones in tag
                // order for the click handler.
                if (StrUtils.isEmpty(searchTagVO.getContent())){
                    continue;
                }
                TagView tagView = new TagView(mBaseAty, searchTagVO.getContent());
                taglayout.initTagView(tagView);
                // Tags flagged hot get red text, a pale red background and a 1 px red border; the
                // others keep the container's default style.
                if (Boolean.TRUE.equals(searchTagVO.getHot())) {
                    tagView.setTagTextColor(0xFFFF324A);
                    tagView.setTagBackgroundColor(0xFFFEEEEE);
                    tagView.setTagBorderColor(0xFFFFB9B9);
                    tagView.setBorderWidth(1f);
                }
                tagViews.add(tagView);
                contents.add(searchTagVO.getContent());
                shownTags.add(searchTagVO);
            }
            taglayout.setTags(tagViews, contents);
            taglayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    // Ignores clicks once the fragment has no host activity.
                    if (mBaseAty == null){
                        return;
                    }
                    if (ListUtils.notEmpty(SearchResultBean.ourSearchList)){
                        if (position < SearchResultBean.ourSearchList.size()) {
                            SearchTagVO searchTagVO = shownTags.get(position);
                            // A tag with a link logs a click event and opens the link through
                            // TBService. A tag without one re-runs the search with its text
                            // through SearchResultAty, marked as source "wordEmptyMatch".
                            if (StrUtils.notEmpty(searchTagVO.getTkUrl())){
                                StatisHelper.INSTANCE.saveCommonEvent("click_ourSearch_url", text, searchTagVO.getTkUrl());
                                TBService.openSDK(mBaseAty, null, true, searchTagVO.getTkUrl(), true, null);
                            } else {
                                mBean.wordSource = "wordEmptyMatch";
                                ((SearchResultAty)mBaseAty).updateSearchContent(text, "wordEmptyMatch");
                            }
                        }
                    }
                }
                @Override
                public void onTagCrossClick(int position) {
                }

                @Override
                public void onTagLongClick(int position, String text) {
                }
            });
        }
    }

    /**
     * SearchResultAty 中搜索栏发起的搜索
     */
    @Override
    public void search(String keyWord, String eventSouce) {
        // A new keyword always resets the sort order to "default". The search runs now if the tab
        // is visible; otherwise it is parked for lazyLoad.
        mBean.setOrder("default");
        mBean.wordSource = eventSouce;
        mBean.setSearchContent(keyWord);
        if (this.getUserVisibleHint()) {
            searchQh(true, true);
        } else {
            mBean.search4Change = true;
        }
    }

    /**
     * 点击综合排序
     */
    public void clickOrderDefault(){
        // Also resets the price icon to neutral, since price ordering is no longer active.
        mBean.setOrder("default");
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchQh(true, true);
    }

    /**
     * 点击价格排序
     */
    public void clickOrderPrice() {
        // Toggles between ascending and descending price. Any order that is not "price_asc",
        // including "default" or "sale_desc", switches to ascending, so the first tap always sorts
        // by price ascending.
        if ("price_asc".equals(mBean.order)) {
            mBean.setOrder("price_desc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_desc);
        } else {
            mBean.setOrder("price_asc");
            mBean.setPriceRes(R.drawable.search_result_ic_order_asc);
        }
        searchQh(true, true);
    }

    /**
     * 点击销量排序
     */
    public void clickOrderSale(){
        mBean.setOrder("sale_desc");
        // Resets the price arrow to neutral, as in clickOrderDefault.
        mBean.setPriceRes(R.drawable.search_result_ic_order_default);
        searchQh(true, true);
    }

    /**
     * 点击“我的足迹”
     */
    public void clickGoMyFootPrint(){
        StatisHelper.INSTANCE.saveCommonEvent("click_search_FootPrint", null, null);
        BrowseAty.start();
    }

    /**
     * 点击回到顶部
     */
    public void clickGoTop(){
        if (mRvBaseList != null){
            int first = RecycleUtils.getFirstVisibleIndex(mRvBaseList.getRecyclerView());
            // When the list is far down, it first jumps to index 5 so the smooth scroll covers at
            // most five items. For example, with first = 50 it jumps to 5 and then animates to 0.
            if (first > 5){
                mRvBaseList.getRecyclerView().scrollToPosition(5);
            }
            mRvBaseList.getRecyclerView().smoothScrollToPosition(0);
            mBean.setShowGoTop(false);
        }
        StatisHelper.INSTANCE.saveCommonEvent("click_search_goTop", null, null);
    }

    /**
     * 预加载更多数据
     */
    private void preLoad(){
        // Does nothing while a request is running, or when the list holds fewer than 20 adapter
        // items.
        if (mBean.loading){
            return;
        }
        if (mRvBaseList != null){
            int count = mRvBaseList.getAdapter().getItemCount();
            if (count < 20){
                return;
            }
            int lastPosition = RecycleUtils.getFirstCompleteVisibleItemPosition(mRvBaseList.getRecyclerView());
            // Loads the next page, with no loading indicator, once the first fully visible
            // position passes the count minus 20. With 40 items that is any position above 20;
            // with 80 items, any above 60.
            if ((count - 20) < lastPosition){
                searchQh(false, false);
            }
        }
    }

    /**
     * 搜索抢货
     */
    private void searchQh(boolean isRefresh, boolean showLoading){
        // The loading flag guards against overlapping load-more requests: preLoad fires on every
        // scroll step over 10 px, so without it one fling would send several requests for the same
        // page. A refresh always goes ahead, and older in-flight results are then ignored.
        if ((mBean.loading && !isRefresh) || StrUtils.isEmpty(mBean.searchContent)){
            return;
        }
        if (mRvBaseList == null){
            return;
        }
        // A refresh jumps back to the top so the new first page starts in view.
        if (isRefresh && mRvBaseList.getRecyclerView() != null){
            mRvBaseList.getRecyclerView().scrollToPosition(0);
        }
        mBean.setShowLoading(showLoading);
        mBean.loading = true;
        // A refresh restarts at page 1; otherwise the page index moves forward by one. Each
        // request asks for 40 goods.
        mBean.pageIndex = isRefresh ? 1 : ++mBean.pageIndex;
        final int seq = ++mSearchSeq;
        HttpHelper.INSTANCE.searchAppV2(mBean.searchContent, mBean.order, mBean.pageIndex,
                40, new BaseObserver<SearchResultVO>(){
                    @Override
                    protected void onMyNext(SearchResultVO searchResultVO) {
                        super.onMyNext(searchResultVO);
                        // A stale success or error is dropped without touching loading or
                        // pageIndex, because the newer request owns that state.
                        if (seq != mSearchSeq){
                            return;
                        }
                        searchQhResult(searchResultVO, isRefresh);
                    }

                    @Override
                    protected void onMyError(Throwable throwable) {
                        super.onMyError(throwable);
                        if (seq != mSearchSeq){
                            return;
                        }
                        // Errors take the same path as an empty response, with a null result.
                        searchQhResult(null, isRefresh);
                    }
                });

    }

    /**
     * Applies one response to the list and to mBean. It must clear the loading flags on every path
     * that reaches the list, or load-more stays blocked.
     */
    private void searchQhResult(SearchResultVO vo, boolean isRefresh){
        if (mRvBaseList == null){
            return;
        }
        // On failure, a load-more moves the page index back, so the next attempt asks for the same
        // page again.
        if (vo == null){
            mRvBaseList.setData(null, isRefresh);
            if (!isRefresh){
                mBean.pageIndex --;
            }
            mBean.loading = false;
            mBean.setShowLoading(false);
            return;
        }
        int searchNum = (vo.getSearchNum() == null) ? 0 : vo.getSearchNum();
        List<GoodsVO> goodsVOS = (vo.getSearchGoodsList() == null) ? new ArrayList<>() : vo.getSearchGoodsList();
        // Only a first page resets the header and footer, records the total count and sends the
        // statistics event.
        if (isRefresh){
            mRvBaseList.clearHeadFootView();
            mBean.searchNum = searchNum;
            addSearchResultStatis();
            // A positive count is shown as a banner that hideResultNum clears about two seconds
            // later.
            if (searchNum > 0){
                mBean.setQhSearchNum(searchNum + "件抢货商品");
                hideResultNum();
            } else if (mBean.needSwitch2Tb && mBaseAty != null){
                mBean.needSwitch2Tb = false;
                SearchTbFragment.fromSearchQh = true;
                ((SearchResultAty)mBaseAty).setCurrentPage(SearchResultBean.TYPE_TB);
            }
            // The suggestion header is added only when the first page has goods, so the empty
            // layout is not pushed down by it.
            if (ListUtils.notEmpty(goodsVOS)) {
                setSuggestHeadView(vo.getSuggestList());
            }
        } else if (ListUtils.isEmpty(goodsVOS)) {
            mBean.pageIndex--;
        }
        mRvBaseList.setData(goodsVOS, isRefresh);
        // This is compared with the 40 requested per page. For example, a 25-item first page
        // passes the check, while a 35-item one does not.
        if (30 > goodsVOS.size() && isRefresh){
            //添加加载更多布局
            mRvBaseList.setData(new ArrayList<>(), false);
        }
        mBean.loading = false;
        mBean.setShowLoading(false);
    }

    /**
     * Does nothing when the suggestion list is empty. Otherwise it fills the reused header with
     * the new suggestions and adds it to the list again, since a refresh clears headers first.
     */
    private void setSuggestHeadView(List<String> suggestList) {
        if (mRvBaseList != null && !ListUtils.isEmpty(suggestList)) {
            if (mHeadViewSuggest == null) {
                mHeadViewSuggest = new RecyclerView(mBaseAty);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
                mHeadViewSuggest.setLayoutParams(params);
                mHeadViewSuggest.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT, RecyclerView.HORIZONTAL, false));
                SuggestHeadAdapter suggestHeadAdapter = new SuggestHeadAdapter();
                mHeadViewSuggest.setAdapter(suggestHeadAdapter);
                // Tapping a suggestion re-runs the search with that word, marked as source
                // "wordHeadMatch".
                suggestHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mBean.wordSource = "wordHeadMatch";
                    ((SearchResultAty)mBaseAty).updateSearchContent((String) adapter.getData().get(position), "wordHeadMatch");
                });
            }

            SuggestHeadAdapter suggestHeadAdapter = (SuggestHeadAdapter) mHeadViewSuggest.getAdapter();
            if (suggestHeadAdapter != null) {
                suggestHeadAdapter.setNewData(suggestList);
            }
            mRvBaseList.addHeadView(mHeadViewSuggest);
        }
    }

    /**
     * 计时结束（约2秒）后隐藏搜索结果数量
     */
    private void hideResultNum(){
        // Emits the values 0, 1 and 2 at 0 s, 1 s and 2 s, then completes. Completion is handled
        // on the main thread, so the count banner clears about two seconds after it appears.
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mBean.setQhSearchNum(null))
                .subscribe();
    }

    /**
     * 改变列表类型 单列-双列
     */
    @Override
    public void changeListType(String type){
        // Before the adapter is replaced, it keeps the current data and notes whether a footer was
        // present, so the new adapter can be rebuilt the same way.
        if (mRvBaseList == null){
            return;
        }
        List<GoodsVO> datas = mRvBaseList.getData();
        BaseQuickAdapter adapter = mRvBaseList.getAdapter();
        int footCount = adapter.getFooterLayoutCount();
        mRvBaseList.clearHeadFootView();
        changeAdapter(type);
        if (mHeadViewSuggest != null){
            mRvBaseList.addHeadView(mHeadViewSuggest);
        }
        mRvBaseList.setData(datas, true);
        // A footer is restored only if the old adapter had one, so a list that had stopped at its
        // end does not gain a new one.
        if (footCount > 0){
            //添加加载更多布局
            mRvBaseList.setData(new ArrayList<>(), false);
        }
    }

    /**
     * Static helper that takes the view and the drawable id as arguments.
     */
    public static void setSrc(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

    /**
     * 搜索抢货埋点
     */
    private void addSearchResultStatis() {
        // Maps the sort order to a statistics token; any unrecognised order counts as
        // "orderDefault".
        String order;
        if ("price_asc".equals(mBean.order)) {
            order = "orderPriceAsc";
        } else if ("price_desc".equals(mBean.order)) {
            order = "orderPriceDesc";
        } else if ("sale_desc".equals(mBean.order)) {
            order = "orderSaleDesc";
        } else {
            order = "orderDefault";
        }
        // Fills the placeholders in the template. For example, word source "wordInput" with order
        // "price_asc" gives "searchResultV2_qh_wordInput_orderPriceAsc_notMall_noCoupon". The mall
        // and coupon parts are fixed for this tab.
        String event = "searchResultV2_qh_关键词来源_排序_是否天猫_是否有券"
                .replace("关键词来源", mBean.wordSource)
                .replace("排序", order)
                .replace("是否天猫", "notMall")
                .replace("是否有券", "noCoupon");
        StatisHelper.INSTANCE.saveCommonEvent(event, mBean.searchContent, String.valueOf(mBean.searchNum));
    }

    /**
     * Tracing-agent hooks surround the superclass lifecycle call. This pattern repeats in the
     * lifecycle overrides below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // Reports the pause and current visibility to the tracing agent before the superclass
        // call.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // The resume begin and end markers bracket super.onResume, so the agent times the call.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment");
    }

    @Override
    public void onStart() {
        // The start markers bracket super.onStart in the same way.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment");
    }
}
