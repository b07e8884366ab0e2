/*
 * Shows one tab of JD search results inside SearchResultAty and delegates fetching to SearchJdVM,
 * which shares the SearchResultBean created in the constructor. onCreateView binds both to the
 * layout. It also builds the list with a one- or two-column adapter chosen from a saved preference
 * and adds suggestion tags for an empty result. A search runs at once while the tab is visible;
 * otherwise search() sets a pending flag that lazyLoad consumes once the view exists and the tab
 * is shown. changeListType swaps the adapter and carries over the rows and the suggestion header,
 * while static helpers fill a given BaseRecycle with a page of data or with header suggestions.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagView;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.databinding.SearchJdFragmentBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseListData;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SearchTagVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.ArrayList;
import java.util.List;

public class SearchJdFragment extends BaseSearchResultFragment {

    private static final String KEY_SEARCH = "key_search_content";
    private static final String KEY_WORD_SOURCE = "key_word_source";
    /**
     * The same instance is passed to mVM, so fields set here are seen by the view model.
     */
    private SearchResultBean mBean;
    private BaseRecycle<GoodsVO> mRvBaseList;
    private SearchJdVM mVM;
    /**
     * Set only at the end of onCreateView; lazyLoad checks it so a visibility hint that arrives
     * before the view exists does not search.
     */
    private boolean mViewCreated;

    /**
     * Arguments survive fragment recreation, unlike constructor fields; onCreateView copies them
     * back into mBean.
     */
    public static SearchJdFragment newInstant(String content, String wordSource) {
        SearchJdFragment fragment = new SearchJdFragment();
        Bundle args = new Bundle();
        args.putString(KEY_SEARCH, content);
        args.putString(KEY_WORD_SOURCE, wordSource);
        fragment.setArguments(args);
        return fragment;
    }

    public SearchJdFragment() {
        mBean = new SearchResultBean();
        mVM = new SearchJdVM(mBean);
        this.mViewCreated = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arg = getArguments();
        if (arg != null) {
            mBean.searchContent = arg.getString(KEY_SEARCH);
            // A missing source falls back to "wordInput", while missing content stays null.
            mBean.wordSource = arg.getString(KEY_WORD_SOURCE, "wordInput");
        }
        SearchJdFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.search_jd_fragment, container, false);
        binding.setAct(this);
        binding.setBean(mBean);
        binding.setVm(mVM);

        binding.qhSearchNum.setVisibility(View.GONE);

        this.mRvBaseList = binding.rvBastList;

        // Saved layout choice, "double" when none is stored; any other value gives the
        // single-column list.
        String type = (String) PrefUtils.getParam("search_result_list_type", "double");
        mRvBaseList.removeProgress();
        mRvBaseList.setEnableFresh(false);

        TextView bottomView = (TextView) getLayoutInflater().inflate(R.layout.search_result_foot_view_layout_bottom, mRvBaseList, false);
        bottomView.setText("结果太少？换个词重新试试吧。");
        mRvBaseList.setViewListBottom(bottomView);

        changeAdapter(type);
        initEmptyLayout();

        // Refresh and paging both go through searchJd, which is told whether this is a fresh first
        // page.
        mRvBaseList.setRefreshListener(fresh -> mVM.searchJd(fresh, true));
        mRvBaseList.addOnScrollListener(mVM.mScrollListener);

        // Marked as created before lazyLoad, so a search deferred while there was no view runs now
        // if the tab is visible.
        this.mViewCreated = true;
        this.lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.lazyLoad();
    }

    /**
     * All three are needed: the tab is visible, the view exists, and a search is pending. Clearing
     * search4Change first makes each deferred search run once, so repeated visibility hints
     * afterwards do nothing.
     */
    private void lazyLoad() {
        if (getUserVisibleHint() && this.mViewCreated && this.mBean.search4Change) {
            this.mBean.search4Change = false;
            mVM.searchJd(true, true);
        }
    }

    @Override
    public void search(String searchContent, String wordSource) {
        // A new search resets the sort order to default and sets needSearchAgain before the
        // content changes.
        mBean.setOrder("default");
        mBean.wordSource = wordSource;
        mBean.needSearchAgain = true;
        mBean.setSearchContent(searchContent);
        // A hidden tab does not fetch; it sets search4Change so lazyLoad runs the search when the
        // tab is shown.
        if (getUserVisibleHint()) {
            mVM.searchJd(true, true);
        } else {
            mBean.search4Change = true;
        }
    }

    private void changeAdapter(String type) {
        // "double" gives a two-column staggered grid with 5 dp side padding on a grey background;
        // anything else gives a single column on white. Both adapters get TYPE_JD.
        if ("double".equals(type)) {
            mRvBaseList.getRecyclerView().setPadding(SizeUtils.dp2px(5F), 0, SizeUtils.dp2px(5F), 0);
            mRvBaseList.getRecyclerView().setBackgroundColor(0xfff2f2f2);
            mRvBaseList.setAdapter(new SearchResultDoubleAdapter(SearchResultBean.TYPE_JD));
            mRvBaseList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            mRvBaseList.getRecyclerView().setPadding(0, 0, 0, 0);
            mRvBaseList.setAdapter(new SearchResultSingleAdapter(SearchResultBean.TYPE_JD));
            mRvBaseList.getRecyclerView().setBackgroundColor(Color.WHITE);
            mRvBaseList.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        }

        // Registered again on every call, because each call installs a new adapter; the clicked
        // row's GoodsVO goes to the view model.
        mRvBaseList.setItemClickListener((adapter, view, position) -> {
            GoodsVO detailVO = (GoodsVO) adapter.getData().get(position);
            mVM.clickGoods(detailVO);
        });
    }

    private void initEmptyLayout() {
        // Starts hidden and is handed to BaseRecycle as the layout for an empty result.
        ConstraintLayout layoutEmpty = (ConstraintLayout) getLayoutInflater().inflate(R.layout.search_result_layout_empty, mRvBaseList, false);
        layoutEmpty.setVisibility(View.GONE);
        mRvBaseList.setEmptyLayout(layoutEmpty);

        View tag3 = layoutEmpty.findViewById(R.id.tag3);
        View tag4 = layoutEmpty.findViewById(R.id.tag4);
        TagContainerLayout viewSuggest = layoutEmpty.findViewById(R.id.view_suggest);
        // With no ourSearchList entries, the suggestion tags and the tag3 and tag4 views are all
        // hidden.
        if (ListUtils.isEmpty(SearchResultBean.ourSearchList)) {
            tag3.setVisibility(View.GONE);
            tag4.setVisibility(View.GONE);
            viewSuggest.setVisibility(View.GONE);
        } else {

            List<String> tagsStr = new ArrayList<>();
            List<TagView> tagViews = new ArrayList<>();
            List<SearchTagVO> shownTags = new ArrayList<>();// 与展示的标签一一对应
            for (SearchTagVO vo : SearchResultBean.ourSearchList) {
                // Blank entries are skipped here; shownTags keeps the shown ones in tag order for
                // the click handler.
                if (StrUtils.isEmpty(vo.getContent())) {
                    continue;
                }

                TagView tagView = new TagView(mBaseAty, vo.getContent());
                viewSuggest.initTagView(tagView);

                // Entries flagged hot get their own text, background and border colours and a
                // border width of 1; others keep the styling from initTagView.
                if (Boolean.TRUE.equals(vo.getHot())) {
                    tagView.setTagTextColor(0xffff324a);
                    tagView.setTagBackgroundColor(0xfffeeeee);
                    tagView.setTagBorderColor(0xffffb9b9);
                    tagView.setBorderWidth(1);
                }
                tagViews.add(tagView);
                tagsStr.add(vo.getContent());
                shownTags.add(vo);
            }
            // tagViews and tagsStr are filled in the same order, so index i in both matches
            // shownTags.get(i).
            viewSuggest.setTags(tagViews, tagsStr);
            viewSuggest.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagClick(int position, String text) {
                    // Returns without acting when the activity is gone, ourSearchList is empty, or
                    // the position is not below its size.
                    if (mBaseAty == null || !ListUtils.notEmpty(SearchResultBean.ourSearchList) || position >= SearchResultBean.ourSearchList.size()) {
                        return;
                    }

                    // position counts shown tags only, so shownTags maps it back to its entry.
                    SearchTagVO vo = shownTags.get(position);
                    // A tag with a tkUrl logs click_ourSearch_url and opens that link through
                    // TBService; otherwise its text becomes a new search in the host, which must
                    // be a SearchResultAty.
                    if (StrUtils.notEmpty(vo.getTkUrl())) {
                        StatisHelper.INSTANCE.saveCommonEvent("click_ourSearch_url", text, vo.getTkUrl());
                        TBService.openSDK(mBaseAty, null, true, vo.getTkUrl(), true, null);
                    } else {
                        mBean.wordSource = "wordEmptyMatch";
                        ((SearchResultAty) mBaseAty).updateSearchContent(text, "wordEmptyMatch");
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
    }

    @Override
    public void changeListType(String type) {
        if (mRvBaseList == null) {
            return;
        }
        // The rows, footer count and suggestion header are captured before clearHeadFootView and
        // the adapter swap discard them.
        final List<GoodsVO> list = mRvBaseList.getData();
        int footCount = mRvBaseList.getAdapter().getFooterLayoutCount();
        View headView = mRvBaseList.getHeadView(R.id.list_head_view_1);
        mRvBaseList.clearHeadFootView();

        changeAdapter(type);
        if (headView != null) {
            // The header is the same RecyclerView moved onto the new adapter, so its suggestions
            // and click handler carry over.
            mRvBaseList.addHeadView(headView);
        }
        // Rows are restored as a fresh set; if the old adapter had a footer, an empty non-fresh
        // page is then added, the same call a page with no rows would make.
        mRvBaseList.setData(list, true);
        if (footCount > 0) {
            mRvBaseList.setData(new ArrayList<>(), false);
        }
    }

    //设置列表数据，刷新时回到顶部
    public static void setListData(BaseRecycle mRvBaseList, BaseListData baseListData) {
        if (baseListData == null) return;
        // Null input does nothing. A fresh page scrolls to the top before replacing the data, and
        // a later page is appended in place.
        if (baseListData.isFresh) {
            mRvBaseList.getRecyclerView().scrollToPosition(0);
        }
        mRvBaseList.setData(baseListData.dataList, baseListData.isFresh);
    }

    //用于 设置  HeadView
    public static void setSuggestHeadView(BaseRecycle mRvBaseList, final Activity act, List<String> suggestions, SearchJdVM vm) {
        if (mRvBaseList == null || act == null || vm == null) {
            return;
        }

        // The header is found by list_head_view_1, the same id changeListType uses to carry it
        // across adapters.
        LinearLayout header = mRvBaseList.getAdapter().getHeaderLayout();
        RecyclerView rvHeadView = null;
        if (header != null) {
            rvHeadView = header.findViewById(R.id.list_head_view_1);
        }
        // An empty suggestion list removes any existing header, so a search without matches leaves
        // none behind.
        if (ListUtils.isEmpty(suggestions)) {
            if (rvHeadView != null) {
                mRvBaseList.removeHeadView(rvHeadView);
            }
            return;
        }

        // Built only on the first call with suggestions, as a 40 dp horizontal strip using
        // SuggestHeadAdapter; later calls reuse it and only replace its data.
        if (rvHeadView == null) {
            rvHeadView = new RecyclerView(MyApp.CONTEXT);
            rvHeadView.setId(R.id.list_head_view_1);
            rvHeadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40F)));
            rvHeadView.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT, LinearLayoutManager.HORIZONTAL, false));

            SuggestHeadAdapter adapter = new SuggestHeadAdapter();
            rvHeadView.setAdapter(adapter);

            // Tapping a suggestion sets the source to wordHeadMatch and asks the host, which must
            // be a SearchResultAty, to search that text.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                vm.mBean.wordSource = "wordHeadMatch";
                ((SearchResultAty) act).updateSearchContent((String) adapter1.getData().get(position), "wordHeadMatch");
            });

            mRvBaseList.addHeadView(rvHeadView);
        }

        SuggestHeadAdapter adapter = (SuggestHeadAdapter) rvHeadView.getAdapter();
        if (adapter != null) {
            adapter.setNewData(suggestions);
        }
    }

    public static void setSrc(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public void clickGoTop() {
        if (mRvBaseList != null) {
            // When far down the list, the list first jumps to index 5 so the smooth scroll
            // animates only a few rows. For example, from index 120 it snaps to 5 and then glides
            // to 0, while from index 3 it only glides.
            if (RecycleUtils.getFirstVisibleIndex(mRvBaseList.getRecyclerView()) > 5) {
                mRvBaseList.getRecyclerView().scrollToPosition(5);
            }
            mRvBaseList.getRecyclerView().smoothScrollToPosition(0);
            mBean.setShowGoTop(false);
        }
        // Logged even when the list has not been built yet.
        StatisHelper.INSTANCE.saveCommonEvent("click_search_goTop",null,null);
    }
}
