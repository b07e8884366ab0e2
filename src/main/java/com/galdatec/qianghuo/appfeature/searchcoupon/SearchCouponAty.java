/*
 * Hosts the keyword search result screen, with a list of in-app matches above a two-column grid of
 * coupon goods, both filled by a SearchCouponP presenter through the IView callbacks. All screen
 * state lives in one SearchCouponBean bound to the layout, so the click handlers here only change
 * bean fields and the layout redraws from them. Sort tab clicks update the order and tab icons in
 * the bean and then request the first coupon page again. Scrolling the grid asks the presenter for
 * further pages, which arrive through addList.
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ResUtils;
import com.galdatec.qianghuo.appfeature.search.SearchAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.SearchCouponAtyBinding;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.TBService;

import java.util.List;
import java.util.Objects;

public class SearchCouponAty extends BaseMVPAty<SearchCouponContract.IView, SearchCouponP> implements SearchCouponContract.IView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Both adapters are created with the activity and attached to their lists in initList.
     */
    private SearchCouponAdapter mCouponAdapter = new SearchCouponAdapter();
    private SearchInAppAdapter mAppAdapter = new SearchInAppAdapter();
    private SearchCouponBean mBean = new SearchCouponBean();
    private RecyclerView rvAppGoods;
    private RecyclerView rvCouponGoods;
    private View mBottomFootView;
    /**
     * Extras keys shared by start() and onCreate(); onCreate needs these extras, so launch the
     * screen through start().
     */
    private static final String KEY_SEARCH = "key_search_content";
    private static final String KEY_SEARCH_TYPE = "key_search_type";

    /**
     * Starts from the application context, so FLAG_ACTIVITY_NEW_TASK is set, as the platform
     * requires when an activity is started from outside an activity. searchType is carried along
     * so a new search from clickKeyword keeps the same type.
     */
    public static void start(String keyword, int searchType) {
        Intent intent = new Intent(MyApp.CONTEXT, SearchCouponAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SEARCH_TYPE, searchType);
        bundle.putString(KEY_SEARCH, keyword);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    private AppBarLayout appbar;
    private Switch mSwitchTMall;

    @Override
    public void showEmptyLayout(boolean show) {

    }

    /**
     * The bean fields are written directly before the bean is bound, since direct writes do not
     * notify the layout. The binding views are cached before initList and the two requests, and
     * mSwitchTMall must be assigned before loadCouponList reads its checked state. The in-app list
     * and the first coupon page are both requested here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        mBean.searchType = getIntent().getExtras().getInt(KEY_SEARCH_TYPE, SearchCouponBean.TYPE_DEFAULT);
        mBean.searchContent = Objects.requireNonNull(getIntent().getExtras()).getString(KEY_SEARCH);
        SearchCouponAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.search_coupon_aty);
        binding.setBean(mBean);
        binding.setAct(this);
        rvAppGoods = binding.rvAppGoods;
        rvCouponGoods = binding.rvCouponGoods;
        appbar = binding.appbar;
        mSwitchTMall = binding.switchTMall;
        getWindow().setBackgroundDrawable(null);
        initList();
        mPresenter.getSearchList(mBean.searchContent, true);
        loadCouponList(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected SearchCouponP createPresenter() {
        return new SearchCouponP();
    }

    /**
     * Opens the keyword screen prefilled with the current text. When a new keyword comes back, a
     * new instance of this screen is started for it with the same search type and this one is
     * finished.
     */
    public void clickKeyword() {
        SearchAty.start(mBean.searchContent, keyword -> {
            SearchCouponAty.start(keyword, mBean.searchType);
            finish();
        });
    }

    /**
     * The switch state is read inside loadCouponList, so toggling it only needs a reload from page
     * one.
     */
    public void clickSwitchTMall() {
        loadCouponList(true);
    }

    /**
     * Applies an order chosen in the default-sort popup. It closes the popup, resets the price
     * arrow, marks the default tab active with the red down arrow, and reloads from page one.
     */
    public void clickPop(String order) {
        mBean.setSearchOrder(order);
        mBean.setShowDefaultPop(false);

        mBean.setTabPricePic(R.drawable.search_result_ic_order_default);
        mBean.setTabDefaultPic(R.drawable.search_coupon_ic_default_red_down);
        mBean.setSearchCouponTabIndex(SearchCouponBean.INDEX_DEFAULT);
        loadCouponList(true);
    }

    /**
     * Closes the popup without a choice; the default tab arrow is red only if the default tab is
     * the active one, gray otherwise.
     */
    public void clickPopOut() {
        mBean.setShowDefaultPop(false);
        mBean.setTabDefaultPic(mBean.searchCouponTabIndex == SearchCouponBean.INDEX_DEFAULT ? R.drawable.search_coupon_ic_default_red_down : R.drawable.search_coupon_ic_default_gray_down);
    }

    /**
     * Toggles the sort popup and collapses the app bar. The arrow is chosen from the state before
     * the toggle: an open popup is closing, so the arrow points down, otherwise up. It is red when
     * the default tab is active and gray otherwise. Nothing reloads here; reloading waits for
     * clickPop.
     */
    public void clickOrderDefault() {
        appbar.setExpanded(false);
        if (mBean.searchCouponTabIndex == SearchCouponBean.INDEX_DEFAULT) {
            mBean.setTabDefaultPic(mBean.showDefaultPop ? R.drawable.search_coupon_ic_default_red_down : R.drawable.search_coupon_ic_default_red_up);
        } else {
            mBean.setTabDefaultPic(mBean.showDefaultPop ? R.drawable.search_coupon_ic_default_gray_down : R.drawable.search_coupon_ic_default_gray_up);
        }
        mBean.setShowDefaultPop(!mBean.showDefaultPop);
    }

    /**
     * Alternates the price order. Only price_asc flips to price_desc; any other current order,
     * such as default or sale_desc, becomes price_asc. The icon is chosen from the same old order
     * before searchOrder is overwritten, which keeps icon and order in step; swapping these two
     * lines would show the wrong arrow.
     */
    public void clickOrderPrice() {
        mBean.setShowDefaultPop(false);
        mBean.setTabDefaultPic(R.drawable.search_coupon_ic_default_gray_down);
        mBean.setTabPricePic(SearchCouponBean.ORDER_PRICE_ASC.equals(mBean.searchOrder) ? R.drawable.search_result_ic_order_desc : R.drawable.search_result_ic_order_asc);
        mBean.setSearchOrder(SearchCouponBean.ORDER_PRICE_ASC.equals(mBean.searchOrder) ? SearchCouponBean.ORDER_PRICE_DESC : SearchCouponBean.ORDER_PRICE_ASC);
        mBean.setTabDefaultPic(R.drawable.search_coupon_ic_default_gray_down);
        mBean.setSearchCouponTabIndex(SearchCouponBean.INDEX_PRICE);
        loadCouponList(true);
    }

    /**
     * Sales order has a single direction, so repeated clicks reload the same order; the price
     * arrow goes back to neutral.
     */
    public void clickOrderSaleNum() {
        mBean.setShowDefaultPop(false);
        mBean.setTabDefaultPic(R.drawable.search_coupon_ic_default_gray_down);
        mBean.setSearchOrder(SearchCouponBean.ORDER_SALE_DESC);
        mBean.setTabPricePic(R.drawable.search_result_ic_order_default);
        mBean.setTabDefaultPic(R.drawable.search_coupon_ic_default_gray_down);
        mBean.setSearchCouponTabIndex(SearchCouponBean.INDEX_TB_SALE_NUM);
        loadCouponList(true);
    }

    /**
     * isFreshOrUp true asks for page one and replaces the grid, false asks for the next page and
     * appends. The presenter drops the call while another coupon request is pending.
     */
    @Override
    public void loadCouponList(boolean isFreshOrUp) {
        mPresenter.getCouponGoodsList(mBean.searchContent, mBean.searchOrder, isFreshOrUp, mSwitchTMall.isChecked());
    }

    @Override
    public void showProgress(boolean toShow) {
        mBean.setShowProgress(toShow);
    }

    @Override
    public void cleanHeadFootView() {
        mCouponAdapter.removeAllHeaderView();
        mCouponAdapter.removeAllFooterView();
    }

    /**
     * Adds the end-of-list footer at most once. It returns if the footer is already attached;
     * otherwise it inflates the view on first use and reuses it after cleanHeadFootView detached
     * it on a refresh.
     */
    @Override
    public void addBottomFootView() {
        if (mBottomFootView != null && mBottomFootView.getParent() != null)
            return;
        if (mBottomFootView == null)
            mBottomFootView = LayoutInflater.from(MyApp.CONTEXT).inflate(R.layout.search_coupon_bottom_footview, null);
        mCouponAdapter.addFooterView(mBottomFootView);
    }

    @Override
    public void showSearchAppEmpty(boolean toShow) {
        mBean.setAppEmpty(toShow);
    }

    /**
     * list must not be null because its size is read. For 25 items the text is the prefix
     * character, "25", then the suffix, and the color span covers indexes 1 to 3, exactly the
     * digits.
     */
    @Override
    public void addAppGoodsList(List<GoodsVO> list) {
        mBean.setAppEmpty(ListUtils.isEmpty(list));
        mAppAdapter.setNewData(list);
        SpannableStringBuilder spannableString = new SpannableStringBuilder("共" + list.size() + "个结果");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.qhRed));
        spannableString.setSpan(colorSpan, 1, ("" + list.size()).length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mBean.setAppSearchNum(spannableString);
    }

    /**
     * A refresh replaces the grid contents and a later page is appended; an empty list on a
     * refresh clears the grid.
     */
    @Override
    public void addList(List<GoodsVO> list, boolean isFreshOrUp) {
        if (isFreshOrUp) {
            mCouponAdapter.setNewData(list);
        } else {
            mCouponAdapter.addData(list);
        }
    }

    /**
     * The in-app list does not take part in nested scrolling with its parent, and its item clicks
     * open the detail through WebController. The coupon grid uses two staggered vertical columns,
     * matching the column width the adapter computes.
     */
    private void initList() {
        rvAppGoods.setNestedScrollingEnabled(false);
        rvAppGoods.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
        rvAppGoods.setFocusable(false);
        rvAppGoods.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsVO goodsVO = mAppAdapter.getData().get(position);
                WebController.showGoodDetail(goodsVO.getCustomGoodsUrl(), "search", null);
            }
        });
        rvAppGoods.setAdapter(mAppAdapter);
        rvCouponGoods.setAdapter(mCouponAdapter);
        rvCouponGoods.setFocusable(false);
        rvCouponGoods.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A click saves an "opened" statistics event first, then hands the item, tagged with its
        // position, to TBService.showPageByNative.
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsVO clickGoods = mCouponAdapter.getData().get(position);
            clickGoods.setPosition("search_coupon");
            GoodsStatisVO clickGoodsStatis = new GoodsStatisVO();
            clickGoodsStatis.setEventType("opened");
            clickGoodsStatis.setPosition("search_coupon");
            clickGoodsStatis.setSourceGoodsId(clickGoods.getSourceGoodsId());
            StatisHelper.INSTANCE.saveGoods(clickGoodsStatis);
            TBService.showPageByNative(mBaseAty, mCouponAdapter.getData().get(position));
        });
        // onScrollStateChanged only calls super. Every onScrolled callback goes to the presenter,
        // which decides whether to load the next page.
        rvCouponGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 将这个功能实现 交给 Presenter
                mPresenter.dealScroll(mCouponAdapter, recyclerView, dx, dy);
            }
        });
    }

    /**
     * Static so Data Binding can call it without an instance; it loads the bound drawable resource
     * id into the image view.
     */
    @BindingAdapter("loadTabDefaultPic")
    public static void loadTabDefaultPic(ImageView imageView, int pic) {
        PicUtils.load(imageView, pic);
    }

    /**
     * This override and the lifecycle overrides below only wrap the super call with tracing hooks;
     * keep the super call between them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
