/*
 * Shows one tab of the choice page as a pull-to-refresh goods list, with a stack of header blocks
 * above it. The tab id taken from the arguments decides whether the daily-new extras are on: the
 * browse-progress badge, the edge ad, the new-style pull header and the background refresh. Data
 * flows from the presenter back into the view methods here. Each refresh clears the headers,
 * re-adds whichever header blocks the data calls for, then sets the goods. doLazyLoad must run
 * before those calls, because it builds the helpers and the adapter they use. onDestroyView
 * reports the browsed ids and unregisters from the event bus.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.initview.banner.Banner;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.bwbt.BwbtAty;
import com.galdatec.qianghuo.appfeature.channel.ChannelAty;
import com.galdatec.qianghuo.appfeature.channel.ChannelWordAdapter;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPFragment;
import com.galdatec.qianghuo.databinding.ChoicepageFragmentBinding;
import com.galdatec.qianghuo.initview.OverScrollLayout;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.initview.baserecycle.LayoutPullListener;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.ActivityVO;
import com.galdatec.qianghuo.model.Ads;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.ChannelWordVO;
import com.galdatec.qianghuo.model.ChoiceTabVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.model.eventbus.ClickBottomTabVO;
import com.galdatec.qianghuo.model.eventbus.DailyNewGuideVO;
import com.galdatec.qianghuo.model.eventbus.EdgeAdVO;
import com.galdatec.qianghuo.model.eventbus.LoginChangeVO;
import com.galdatec.qianghuo.model.eventbus.ReturnFreshVO;
import com.galdatec.qianghuo.qhad.EdgeAdHelper;
import com.galdatec.qianghuo.qhad.TableAdHelper;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.util.TopicUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is the view side of the choice-page contract and also receives pull and load callbacks from the
 * list. Header views that can be reused are kept in fields and re-added on each call, so a refresh
 * that clears the headers can rebuild them without inflating again.
 */
public class PageFragment extends BaseMVPFragment<ChoicePageContract.IView, ChoicepageP>
        implements LayoutPullListener, ChoicePageContract.IView {
    /**
     * Preference key for the daily-new guide image; it reads true until the guide has been shown
     * once, then dealDailyNewGuide stores false.
     */
    public static final String KEY_DAILY_NEW_GUIDE = "key_daily_new_guide_3.5.4";
    /**
     * Tab id that switches on the daily-new features, and the fallback when the tab has no id.
     */
    public static final int ID_DAILYNEW = 0;
    /**
     * Bundle key under which newInstant stores the tab and onCreateView reads it back.
     */
    private static final String PAGE_TAB_VO = "page_tab_vo";

    public NBSTraceUnit _nbs_trace;

    /**
     * Backs the layout through data binding; its setters drive the refresh tip, recommend count
     * and browse badge without direct view calls.
     */
    private ChoicePageBean mBean = new ChoicePageBean();
    private ChoiceTabVO mChoiceTabVO;
    private BaseRecycle<GoodsVO> rvBaseList;
    private RecyclerView mRvChannelWord;
    private ChannelWordAdapter mWordAdapter;
    /**
     * Starts as ID_DAILYNEW and is replaced in onCreateView by the tab's id when one is present.
     */
    private int mFeatureTypeId = ID_DAILYNEW;

    /**
     * Puts the tab in the arguments rather than a field, so the fragment manager keeps it when it
     * recreates the fragment.
     */
    public static PageFragment newInstant(ChoiceTabVO choiceTabVO) {
        PageFragment frg = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PAGE_TAB_VO, choiceTabVO);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment", container);
        // Reads the tab before inflating. A tab whose id is null, or a missing bundle, leaves
        // mFeatureTypeId at 0, which is ID_DAILYNEW.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mChoiceTabVO = (ChoiceTabVO) bundle.getSerializable(PAGE_TAB_VO);
            if (null != mChoiceTabVO) {
                mFeatureTypeId = mChoiceTabVO.getId() == null ? ID_DAILYNEW : mChoiceTabVO.getId();
            }
        }
        // Inflates through data binding and binds mBean and this fragment, so layout expressions
        // can call clickFreshGoods and clickSlidAd.
        ChoicepageFragmentBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.choicepage_fragment, container, false);
        binding.setBean(mBean);
        binding.setAct(this);
        // The views are copied to fields before super.onCreateView runs, so base-class code
        // running during that call finds them set.
        layoutBrowse = binding.layoutBrowse;
        rvBaseList = binding.rvBaseList;
        ivEdgeAd = binding.ivSlidingAd;
        super.onCreateView(inflater, container, savedInstanceState);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment");
        return root;
    }

    /**
     * Opening or closing the tracing session around the call keeps the tracing calls paired with
     * the lifecycle step.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment");
        super.onResume();
        // Asks the presenter to update the expanded hot-goods block only when this tab is the one
        // the user sees and the view has been created.
        if (getUserVisibleHint() && mCreated) {
            mPresenter.dealExList(expandService);
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment");
    }

    /**
     * Hides the guide image and saves the hot-goods refresh count whenever the fragment leaves the
     * screen.
     */
    @Override
    public void onStop() {
        super.onStop();
        showDailyNewGuide(false);
        if (null != expandService) {
            // expandService is created only in doLazyLoad, so a tab that was never lazily loaded
            // has nothing to save.
            expandService.saveExRefreshNum(mBaseAty);
        }
    }

    /**
     * Before the view goes away, the ids the adapter recorded as browsed go to the presenter along
     * with the tab name, which is null when no tab was passed.
     */
    @Override
    public void onDestroyView() {
        ChoicePageAdapter adapter = (ChoicePageAdapter) rvBaseList.getAdapter();
        if (null != adapter) {
            String channelName = mChoiceTabVO == null ? null : mChoiceTabVO.getName();
            mPresenter.dealBrowseChannelId(adapter.getBrowseIdList(), channelName);
        }
        // Pairs with the registration in doLazyLoad.
        EventBusUtils.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds the presenter with mFeatureTypeId as it is at the time of the call. If this runs
     * before onCreateView has read the arguments, the presenter gets ID_DAILYNEW.
     */
    @Override
    protected ChoicepageP createPresenter() {
        return new ChoicepageP(mBaseAty, mFeatureTypeId);
    }

    /**
     * Hides the refresh tip, then does what a return-refresh event does: starts a refresh and
     * scrolls to the top.
     */
    public void clickFreshGoods() {
        mBean.setShowFreshGoods(false);
        onReturnFresh(null);
    }

    /**
     * Hands the edge-ad image view to the helper, which handles the tap.
     */
    public void clickSlidAd() {
        edgeAdService.clickSlidingAd(ivEdgeAd);
    }

    /**
     * Pull and load-more callback; true means a refresh from the top, false means the next page.
     */
    @Override
    public void onFreshAndLoad(boolean isRefresh) {
        mPresenter.reFreshList(isRefresh, mFeatureTypeId);
    }

    /**
     * Routes a tap on any goods cell, from the main list or the hot-goods header. isCai is true
     * for the main list and picks the source label and the analytics event names. A view id not
     * listed here does nothing.
     */
    public void clickGoods(View view, GoodsVO goodsVO, boolean isCai) {
        String fromPage = isCai ? "featured" : "featured-overflow";
        switch (view.getId()) {
            // Plain ad cells record an ad-open event and jump by the ad's protocol and uri; a cell
            // without an ad does nothing.
            case R.id.cl_pic_desc:
            case R.id.iv_goods_ad: {
                ADVO adInfo = goodsVO.getAdvo();
                if (null != adInfo) {
                    StatisHelper.INSTANCE.saveAd(adInfo.getId(), null, "ad", "featured", "opened");
                    AppRouter.jump(adInfo.getUriProtocol(), adInfo.getUri());
                }}
                break;
            case R.id.layout_choice_subject:
            case R.id.cl_subject_top: {
                ADVO adInfo = goodsVO.getAdvo();
                if (null != adInfo) {
                    // A subject ad stores its subject as JSON in the ad content; if that does not
                    // parse, nothing is recorded or opened.
                    SubjectDetailVO subject = JsonHelper.INSTANCE.json2Model(adInfo.getContent(), SubjectDetailVO.class);
                    if (null != subject) {
                        StatisHelper.INSTANCE.saveSubject("featured", "opened", subject.getId());
                        TopicUtils.startByAd(adInfo, subject);
                    }
                }}
                break;
            // For a goods cell from the main list, with goods id 123, the event is
            // event_Recommende_Open316 and the value featured_123. From the hot-goods list the
            // event is the baokuan one and the value baokuan_123.
            case R.id.layout_goods: {
                String eventName = isCai ? "event_Recommende_Open316" : "event_baokuan_Open316";
                String eventValue = (isCai ? "featured_" : "baokuan_") + goodsVO.getGoodsId();
                UmengUtil.INSTANCE.event(eventName, eventValue);
                // Opens the goods detail page and passes the tab id as a string, so the detail
                // knows which tab it came from.
                WebController.showGoodDetail(goodsVO, fromPage, String.valueOf(mFeatureTypeId));
            }
            break;
            default:
                break;
        }
    }

    /**
     * Runs the first time the tab becomes visible. The helpers are built and the event bus
     * registered before the first refresh, because the refresh results reach view methods and
     * event handlers that use these helpers.
     */
    @Override
    protected void doLazyLoad() {
        super.doLazyLoad();
        // Only the daily-new tab gets a browse helper; showLayoutBrowse checks for it, so other
        // tabs skip the browse animation.
        if (mFeatureTypeId == ID_DAILYNEW) {
            mBrowseHelper = new FeaturedBrowseHelper();
        }
        expandService = new ExpandHelper(mFeatureTypeId);
        edgeAdService = new EdgeAdHelper();
        EventBusUtils.getInstance().register(this);
        initRecycle();
        mPresenter.reFreshList(true, mFeatureTypeId);
        if (mFeatureTypeId == ID_DAILYNEW) {
            // Starts the presenter's timed background refresh for the daily-new tab only.
            mPresenter.timeInBackForFresh();
        }
    }

    /**
     * Sets up the main list for this tab. The daily-new tab gets the new pull header and no bottom
     * footer; every other tab gets the footer.
     */
    private void initRecycle() {
        rvBaseList.setUseNewHead(mFeatureTypeId == ID_DAILYNEW);
        rvBaseList.setAdapter(new ChoicePageAdapter(mFeatureTypeId));
        rvBaseList.setNeedListBottomView(mFeatureTypeId != ID_DAILYNEW);
        // Pull-to-refresh and load-more both end in the presenter's reFreshList with the current
        // tab id.
        rvBaseList.setRefreshListener(isRefreshing -> mPresenter.reFreshList(isRefreshing, mFeatureTypeId));
        // The item-child callback gives a position in the list data and looks up the goods there;
        // isCai is true, so these count as main-list taps.
        rvBaseList.setItemChildClickListener((adapter, view, position) -> {
            GoodsVO goodsVO = rvBaseList.getData().get(position);
            clickGoods(view, goodsVO, true);
        });
        rvBaseList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Small moves of 10 px or more already update browse progress on the daily-new
                // tab; dy < 0 tells the presenter the list moved upward.
                if (Math.abs(dy) >= 10 && mFeatureTypeId == ID_DAILYNEW) {
                    mPresenter.dealBrowseInfo(recyclerView, dy < 0);
                }
                // Moves of 20 px or less stop here. With dy = 15 the browse info updates but the
                // edge ad, bottom bar and preload are left alone. With dy = -30 all later steps
                // run except the preload.
                if (Math.abs(dy) <= 20) {
                    return;
                }
                if (mFeatureTypeId == ID_DAILYNEW) {
                    edgeAdService.showHalf(ivEdgeAd);
                }
                // Only the main activity has a bottom bar; under any other host this step is
                // skipped.
                if (mBaseAty instanceof MainAty) {
                    ((MainAty) mBaseAty).hideBottomBar(dy < 0);
                }
                // Preloads only while scrolling down, that is toward later items.
                if (dy > 0) {
                    mPresenter.preload((ChoicePageAdapter) rvBaseList.getAdapter(), recyclerView);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mBaseAty instanceof MainAty) {
                    // Once scrolling stops, hideBottomBar is called with true.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ((MainAty) mBaseAty).hideBottomBar(true);
                    }
                }
            }
        });
    }

    /**
     * From far down the list, it first jumps to item 5 so the smooth scroll only animates the last
     * few items. With item 40 first visible, it jumps to 5 and then glides to 0; from item 3 it
     * glides straight to 0.
     */
    public void scrollToTop() {
        if (RecycleUtils.getFirstVisibleIndex(rvBaseList.getRecyclerView()) > 5) {
            rvBaseList.getRecyclerView().scrollToPosition(5);
        }
        rvBaseList.getRecyclerView().smoothScrollToPosition(0);
        showLayoutBrowse(false);
    }

    /**
     * Guide image in the hot-goods header; it stays null until dealDailyNewGuide finds it, and
     * until then showDailyNewGuide does nothing.
     */
    private ImageView mIvDailyNewGuide;

    private void showDailyNewGuide(boolean show) {
        if (null == mIvDailyNewGuide) {
            return;
        }
        // The picture loads only when showing. Hiding uses GONE, so the image takes no space in
        // the header.
        if (show) {
            PicUtils.load(mIvDailyNewGuide, AppConstants.DAILY_NEW_GUIDE_PIC);
        }
        mIvDailyNewGuide.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the guide at most once. Every condition must hold: the main tab's own guide is not
     * showing, the hot-goods header exists, the feature flag is on, a guide picture is set, and
     * the preference still reads true.
     */
    private void dealDailyNewGuide() {
        if (!MainAty.FEATURED_TAB_GUIDE_SHOW && mHeadViewExList != null
                && AppConstants.SHOW_DAILYNEW_GUIDE && StrUtils.notEmpty(AppConstants.DAILY_NEW_GUIDE_PIC)
                && (boolean) PrefUtils.getParam(KEY_DAILY_NEW_GUIDE, true)) {
            // The flag is stored as false before showing, so a later event or refresh will not
            // show the guide again.
            PrefUtils.setParam(KEY_DAILY_NEW_GUIDE, false);
            mIvDailyNewGuide = mHeadViewExList.findViewById(R.id.iv_daily_new_guide);
            mIvDailyNewGuide.setOnClickListener(view -> showDailyNewGuide(false));
            showDailyNewGuide(true);
        }
    }

/******************-------------- 品质好货 BEGIN -------------------**********************/

    private View mHeadBaiCai;

    /**
     * Fills the good-goods header from an ad whose content is JSON holding a goodsList of string
     * maps. An empty map or an empty goodsList adds no header.
     */
    @Override
    public void addHeadBaiCai(ADVO headBackUp) {
        Map map = JsonHelper.INSTANCE.json2Model(headBackUp.getContent(), Map.class);
        if (MapUtils.isEmpty(map)) {
            return;
        }
        List<Map<String, String>> goodsList = (List<Map<String, String>>) map.get("goodsList");
        if (ListUtils.isEmpty(goodsList)) {
            return;
        }
        // The header is inflated once. Its click listener is set again on every call, so a tap
        // uses the latest ad.
        if (mHeadBaiCai == null) {
            mHeadBaiCai = getLayoutInflater().inflate(R.layout.choicepage_baicai_head, null);
        }
        mHeadBaiCai.setOnClickListener(view -> {
            StatisHelper.INSTANCE.saveAd(headBackUp.getId(), null, "ad", "featured", "opened");
            AppRouter.jump(headBackUp.getUriProtocol(), headBackUp.getUri());
        });
        TextView tvTitle = mHeadBaiCai.findViewById(R.id.tv_title);
        tvTitle.setText(headBackUp.getTitle());
        TextView tvTime = mHeadBaiCai.findViewById(R.id.tv_time);
        tvTime.setText(headBackUp.getDesc());

        // Slots 1 to 3 show a picture and a price. A slot with no entry, or with an empty value,
        // is made INVISIBLE, not GONE, so the four-slot row keeps its spacing.
        Map<String, String> info1 = goodsList.size() >= 1 ? goodsList.get(0) : null;
        String pic1 = info1 == null ? null : info1.get("pic");
        String price1 = info1 == null ? null : info1.get("finalPrice");
        ImageView imageView1 = mHeadBaiCai.findViewById(R.id.iv_pic1);
        imageView1.setVisibility(StrUtils.isEmpty(pic1) ? View.INVISIBLE : View.VISIBLE);
        PicUtils.load2Radius(imageView1, pic1, 8);
        TextView tvPrice1 = mHeadBaiCai.findViewById(R.id.tv_price1);
        tvPrice1.setVisibility(StrUtils.isEmpty(price1) ? View.INVISIBLE : View.VISIBLE);
        if (StrUtils.notEmpty(price1)) {
            // For a price of 9.9 the text is ￥9.9. The span covers index 0 to 1, so only the
            // currency sign is drawn at 8sp.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("￥" + price1);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(8)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice1.setText(spannableString);
        }

        Map<String, String> info2 = goodsList.size() >= 2 ? goodsList.get(1) : null;
        String pic2 = info2 == null ? null : info2.get("pic");
        String price2 = info2 == null ? null : info2.get("finalPrice");
        ImageView imageView2 = mHeadBaiCai.findViewById(R.id.iv_pic2);
        imageView2.setVisibility(StrUtils.isEmpty(pic2) ? View.INVISIBLE : View.VISIBLE);
        PicUtils.load2Radius(imageView2, pic2, 8);
        TextView tvPrice2 = mHeadBaiCai.findViewById(R.id.tv_price2);
        tvPrice2.setVisibility(StrUtils.isEmpty(price2) ? View.INVISIBLE : View.VISIBLE);
        if (StrUtils.notEmpty(price2)) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder("￥" + price2);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(8)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice2.setText(spannableString);
        }

        Map<String, String> info3 = goodsList.size() >= 3 ? goodsList.get(2) : null;
        String pic3 = info3 == null ? null : info3.get("pic");
        String price3 = info3 == null ? null : info3.get("finalPrice");
        ImageView imageView3 = mHeadBaiCai.findViewById(R.id.iv_pic3);
        imageView3.setVisibility(StrUtils.isEmpty(pic3) ? View.INVISIBLE : View.VISIBLE);
        PicUtils.load2Radius(imageView3, pic3, 8);
        TextView tvPrice3 = mHeadBaiCai.findViewById(R.id.tv_price3);
        tvPrice3.setVisibility(StrUtils.isEmpty(price3) ? View.INVISIBLE : View.VISIBLE);
        if (StrUtils.notEmpty(price3)) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder("￥" + price3);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(8)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            tvPrice3.setText(spannableString);
        }

        // The fourth slot shows only a picture and has no price view.
        Map<String, String> info4 = goodsList.size() >= 4 ? goodsList.get(3) : null;
        String pic4 = info4 == null ? null : info4.get("pic");
        ImageView imageView4 = mHeadBaiCai.findViewById(R.id.iv_pic4);
        imageView4.setVisibility(StrUtils.isEmpty(pic4) ? View.INVISIBLE : View.VISIBLE);
        PicUtils.load2Radius(imageView4, pic4, 8);

        // Each call adds the header to the list's header area.
        rvBaseList.addHeadView(mHeadBaiCai);
    }

/******************-------------- 百万补贴 BEGIN -------------------**********************/

    private View mHeadBwbt;

    /**
     * The subsidy header's fixed texts, icons and tag images are set once at inflate. Only the
     * three goods pictures are rebound on each call.
     */
    @Override
    public void addHeadBwbt(List<GoodsVO> goodsList) {
        if (mHeadBwbt == null) {
            mHeadBwbt = getLayoutInflater().inflate(R.layout.choicepage_bwbt_headview, null);
            mHeadBwbt.setOnClickListener(view -> {
                StatisHelper.INSTANCE.saveCommonEvent("butieEntrance", "opened", "featured");
                BwbtAty.start();
            });
            TextView tvTitle = mHeadBwbt.findViewById(R.id.tv_title);
            tvTitle.setText(BwbtVO.BASE_TITLE);
            TextView tvSeeAll = mHeadBwbt.findViewById(R.id.tv_see_all);
            tvSeeAll.setText(BwbtVO.BASE_SHOW_ALL);
            ImageView iv_icon = mHeadBwbt.findViewById(R.id.iv_icon);
            PicUtils.load(iv_icon, BwbtVO.BASE_ICON);
            ImageView ivTag1 = mHeadBwbt.findViewById(R.id.iv_pic_tag1);
            PicUtils.load(ivTag1, BwbtVO.BASE_BUTIE_GOODS_ICON);
            ImageView ivTag2 = mHeadBwbt.findViewById(R.id.iv_pic_tag2);
            PicUtils.load(ivTag2, BwbtVO.BASE_BUTIE_GOODS_ICON);
            ImageView ivTag3 = mHeadBwbt.findViewById(R.id.iv_pic_tag3);
            PicUtils.load(ivTag3, BwbtVO.BASE_BUTIE_GOODS_ICON);
        }
        ImageView ivPic1 = mHeadBwbt.findViewById(R.id.iv_pic1);
        ImageView ivPic2 = mHeadBwbt.findViewById(R.id.iv_pic2);
        ImageView ivPic3 = mHeadBwbt.findViewById(R.id.iv_pic3);
        // With fewer than three goods the missing slots get a null url, and PicUtils.load receives
        // null for those views.
        String url1 = goodsList.size() >= 1 ? goodsList.get(0).getPic() : null;
        String url2 = goodsList.size() >= 2 ? goodsList.get(1).getPic() : null;
        String url3 = goodsList.size() >= 3 ? goodsList.get(2).getPic() : null;
        PicUtils.load(ivPic1, url1);
        PicUtils.load(ivPic2, url2);
        PicUtils.load(ivPic3, url3);
        rvBaseList.addHeadView(mHeadBwbt);
    }

/******************-------------- 行为分析 BEGIN -------------------**********************/

    private RelativeLayout layoutBrowse;
    private FeaturedBrowseHelper mBrowseHelper;

    /**
     * Either count below 1 animates the browse badge away. Otherwise both numbers go to the bound
     * bean as text, e.g. 12 and 50 become "12" and "50".
     */
    @Override
    public void setBrowseInfo(long numerator, long denominator) {
        // mBrowseHelper exists only on the daily-new tab, where doLazyLoad creates it.
        if (numerator < 1 || denominator < 1) {
            mBrowseHelper.dealAnimator(layoutBrowse, false);
        } else {
            mBean.setBrowseNumerator(String.valueOf(numerator));
            mBean.setBrowseDenominator(String.valueOf(denominator));
        }
    }

/******************-------------- 推荐刷新 BEGIN -------------------**********************/

    @Override
    public void setFreshBackTip(String tip) {
        // A null or empty tip clears the text and hides the tip view; addGoodsList passes null
        // this way on each refresh.
        mBean.setFreshGoodsStr(tip);
        mBean.setShowFreshGoods(StrUtils.notEmpty(tip));
    }

    @Override
    public void setFreshGoodsNum(int addRecommendNum) {
        ((ChoicePageAdapter) rvBaseList.getAdapter()).setFreshGoodsNum();
    }

    /**
     * Shows the recommend count, then hides it when the timer ends. intervalRange(0, 2, 0, 1,
     * SECONDS) emits 0 at once and 1 a second later, then completes, so the count stays up for
     * about one second.
     */
    @Override
    public void setRecommendNum(String num) {
        mBean.setRecommendNum(num);
        mBean.setShowRecommend(true);
        Flowable.intervalRange(0, 2, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mBean.setShowRecommend(false)).subscribe();
    }

/******************-------------- 爆款刷新 BEGIN -------------------**********************/

    private ExpandHelper expandService;
    /**
     * Created with the fragment and reused; every hot-goods update replaces its data in place.
     */
    private ExListAdapter expandAdapter = new ExListAdapter();

    /**
     * The hot-goods header; the guide image lives inside it, so dealDailyNewGuide can only find
     * the guide after this view is inflated.
     */
    private View mHeadViewExList;
    private TextView tvExpandSmallTitle;
    private ImageView ivExpandArrow;
    private RecyclerView exRecycleView;

    /**
     * Passes the current hot-goods count and header views to the helper for its timed handling.
     */
    @Override
    public void doExHandlerMsg() {
        if (expandAdapter == null) {
            return;
        }
        expandService.doHandlerMsg(expandAdapter.getData().size(), exRecycleView,
                ivExpandArrow, tvExpandSmallTitle, mIvDailyNewGuide);
    }

    /**
     * Gives the presenter the list's current goods, or a new empty list if the list view is not
     * yet bound.
     */
    @Override
    public List<GoodsVO> getOldList() {
        return rvBaseList == null ? new ArrayList<>() : rvBaseList.getData();
    }

    /**
     * Builds the hot-goods header once, then on each call swaps in the new goods and re-adds the
     * header. goodsList must not be empty, since its first title is read for the small title.
     */
    @Override
    public void addExGoodsList(List<GoodsVO> goodsList) {
        if (mHeadViewExList == null) {
            mHeadViewExList = getLayoutInflater().inflate(R.layout.baokuan_headview, null);
            dealDailyNewGuide();
            tvExpandSmallTitle = mHeadViewExList.findViewById(R.id.tv_goods_title);
            tvExpandSmallTitle.setVisibility(View.GONE);
            ivExpandArrow = mHeadViewExList.findViewById(R.id.iv_expand_arrow);

            // Colors the first six characters of the title text from the layout, so that text must
            // have at least six characters.
            TextView tvTitle = mHeadViewExList.findViewById(R.id.tv_expand_title);
            String str = tvTitle.getText().toString();
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            int exRed = MyApp.CONTEXT.getResources().getColor(R.color.qhExRed);
            ForegroundColorSpan redSpan = new ForegroundColorSpan(exRed);
            builder.setSpan(redSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(builder);

            RelativeLayout rlExHead = mHeadViewExList.findViewById(R.id.rl_expand_head);
            // A tap on the header row lets the helper expand or collapse the list, using the count
            // at tap time.
            rlExHead.setOnClickListener(view -> expandService.clickExHeadView(expandAdapter.getData().size(),
                    exRecycleView, ivExpandArrow, tvExpandSmallTitle, mIvDailyNewGuide));
            exRecycleView = mHeadViewExList.findViewById(R.id.rv_recycle);
            exRecycleView.setFocusable(false);
            exRecycleView.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT));
            // A child tap in the inner list is routed as a hot-goods tap (isCai false), with the
            // goods looked up from the adapter's current data.
            exRecycleView.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    clickGoods(view, expandAdapter.getData().get(position), false);
                }
            });
        }
        exRecycleView.setAdapter(expandAdapter);
        // Called before the data is replaced, so the helper gets both the previous list and the
        // incoming one.
        expandService.setRefreshNum(expandAdapter.getData(), goodsList);
        expandAdapter.getData().clear();
        expandAdapter.getData().addAll(goodsList);
        expandAdapter.notifyDataSetChanged();
        tvExpandSmallTitle.setText(goodsList.get(0).getTitle());

        // Sets the expanded or collapsed state after the new data is in place, since it depends on
        // the new count.
        expandService.initExShowStatus(expandAdapter.getData().size(), exRecycleView, ivExpandArrow,
                tvExpandSmallTitle, mIvDailyNewGuide);

        rvBaseList.addHeadView(mHeadViewExList);
    }

/******************-------------- 新用户头 BEGIN -------------------**********************/

    private View mHeadviewNewUser;

    /**
     * Fills the new-user header from a flat map keyed pic0 to pic2, finalPrice0 to finalPrice2 and
     * couponPrice0 to couponPrice2. The views and click handlers are built once and reused.
     */
    @Override
    public void showNewUserHeadview(Map<String, String> goodsMap) {
        if (mHeadviewNewUser == null) {
            mHeadviewNewUser = getLayoutInflater().inflate(R.layout.newuser_headview, null);
            mHeadviewNewUser.findViewById(R.id.layout_newuser_goods).setOnClickListener(view -> {
                mPresenter.clickNewUserGoods();
            });
            mHeadviewNewUser.findViewById(R.id.tv_new_teach).setOnClickListener(view -> {
                WebController.startMyWeb(AppConstants.NEW_USER_TEACH);
            });
            mHeadviewNewUser.findViewById(R.id.tv_get_hb).setOnClickListener(view -> {
                mPresenter.clickNewUserHb();
            });
        }
        ImageView oneImg = mHeadviewNewUser.findViewById(R.id.iv_one_pic);
        PicUtils.loadGoods(oneImg, goodsMap.get("pic0"));
        ImageView twoImg = mHeadviewNewUser.findViewById(R.id.iv_two_pic);
        PicUtils.loadGoods(twoImg, goodsMap.get("pic1"));
        ImageView threeImg = mHeadviewNewUser.findViewById(R.id.iv_three_pic);
        PicUtils.loadGoods(threeImg, goodsMap.get("pic2"));

        // An empty final price clears the text. Otherwise it colors from index 2 up to the last
        // character, which is left uncolored: for a 7-character string, indices 2 to 5 are
        // colored.
        TextView oneFinaPrice = mHeadviewNewUser.findViewById(R.id.tv_one_finalprice);
        String content = goodsMap.get("finalPrice0");
        if (StrUtils.isEmpty(content)) {
            oneFinaPrice.setText("");
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ForegroundColorSpan finPriceSpan = new ForegroundColorSpan(Color.rgb(0xe8, 0x4c, 0x3d));
            builder.setSpan(finPriceSpan, 2, content.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            oneFinaPrice.setText(builder);
        }
        TextView twoFinaPrice = mHeadviewNewUser.findViewById(R.id.tv_two_finalprice);
        String content2 = goodsMap.get("finalPrice1");
        if (StrUtils.isEmpty(content2)) {
            twoFinaPrice.setText("");
        } else {
            SpannableStringBuilder builder2 = new SpannableStringBuilder(content2);
            ForegroundColorSpan finPriceSpan = new ForegroundColorSpan(Color.rgb(0xe8, 0x4c, 0x3d));
            builder2.setSpan(finPriceSpan, 2, content2.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            twoFinaPrice.setText(builder2);
        }
        TextView threeFinaPrice = mHeadviewNewUser.findViewById(R.id.tv_three_finalprice);
        String content3 = goodsMap.get("finalPrice2");
        if (StrUtils.isEmpty(content3)) {
            threeFinaPrice.setText("");
        } else {
            SpannableStringBuilder builder3 = new SpannableStringBuilder(content3);
            ForegroundColorSpan finPriceSpan = new ForegroundColorSpan(Color.rgb(0xe8, 0x4c, 0x3d));
            builder3.setSpan(finPriceSpan, 2, content3.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            threeFinaPrice.setText(builder3);
        }

        // A coupon line with no value is GONE, so that goods card collapses the space for it.
        TextView oneCouPrice = mHeadviewNewUser.findViewById(R.id.tv_one_couponprice);
        oneCouPrice.setText(goodsMap.get("couponPrice0"));
        oneCouPrice.setVisibility(StrUtils.isEmpty(goodsMap.get("couponPrice0")) ? View.GONE : View.VISIBLE);
        TextView twoCouPrice = mHeadviewNewUser.findViewById(R.id.tv_two_couponprice);
        twoCouPrice.setText(goodsMap.get("couponPrice1"));
        twoCouPrice.setVisibility(StrUtils.isEmpty(goodsMap.get("couponPrice1")) ? View.GONE : View.VISIBLE);
        TextView threeCouPrice = mHeadviewNewUser.findViewById(R.id.tv_three_couponprice);
        threeCouPrice.setText(goodsMap.get("couponPrice2"));
        threeCouPrice.setVisibility(StrUtils.isEmpty(goodsMap.get("couponPrice2")) ? View.GONE : View.VISIBLE);

        rvBaseList.addHeadView(mHeadviewNewUser);
    }

/******************-------------- 新用户推荐 BEGIN -------------------**********************/

    private void addNewUserSingleList(List<GoodsVO> goodsList) {
        // Builds a new header on every call, with no cache, showing one goods card per row.
        View headView = getLayoutInflater().inflate(R.layout.choicepage_newuser_headview, null);
        RecyclerView rvNewUser = headView.findViewById(R.id.rv_new_user);
        rvNewUser.setFocusable(false);
        NewUserSignleAdapter listAdapter = new NewUserSignleAdapter();
        rvNewUser.setAdapter(listAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApp.CONTEXT);
        rvNewUser.setLayoutManager(layoutManager);
        // The tap handler reads goodsList by position, so the adapter rows must stay in the same
        // order as this list. Plain ads jump by route, subject ads open the topic page, and
        // anything else opens the goods' own web url.
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsVO vo = goodsList.get(position);
            if ("ad".equals(vo.getType())) {
                ADVO advo = vo.getAdvo();
                if (null != advo) {
                    StatisHelper.INSTANCE.saveAd(advo.getId(), null, "ad", "featured-newcomer", "opened");
                    AppRouter.jump(advo.getUriProtocol(), advo.getUri());
                }
            } else if ("subjectAd".equals(vo.getType())) {
                ADVO advo = vo.getAdvo();
                if (null != advo) {
                    SubjectDetailVO subject = JsonHelper.INSTANCE.json2Model(advo.getContent(), SubjectDetailVO.class);
                    if (null != subject) {
                        StatisHelper.INSTANCE.saveSubject("featured-newcomer", "opened", subject.getId());
                        TopicDetailAty.start(subject.getId(), null, null, advo.getId(), advo.getUri());
                    }
                }
            } else {
                WebController.startMyWeb(vo.getCustomGoodsUrl());
            }
        });
        listAdapter.addData(goodsList);
        rvBaseList.addHeadView(headView);
    }

    /**
     * Same as the single list, but on a two-column grid.
     */
    private void addNewUserDoubleList(List<GoodsVO> goodsList) {
        View headView = getLayoutInflater().inflate(R.layout.choicepage_newuser_headview, null);
        RecyclerView rvNewUser = headView.findViewById(R.id.rv_new_user);
        rvNewUser.setFocusable(false);
        NewUserDoubleAdapter listAdapter = new NewUserDoubleAdapter();
        rvNewUser.setAdapter(listAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(MyApp.CONTEXT, 2);
        // Ad and subject-ad items fill both columns, and goods take one. For types ad, goods,
        // goods, subjectAd, the rows are: the ad alone, two goods side by side, then the subject
        // ad alone.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String type = goodsList.get(position).getType();
                return "subjectAd".equals(type) || "ad".equals(type) ? 2 : 1;
            }
        });
        rvNewUser.setLayoutManager(layoutManager);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            GoodsVO vo = goodsList.get(position);
            if ("ad".equals(vo.getType())) {
                ADVO advo = vo.getAdvo();
                if (null != advo) {
                    StatisHelper.INSTANCE.saveAd(advo.getId(), null, "ad", "featured-newcomer", "opened");
                    AppRouter.jump(advo.getUriProtocol(), advo.getUri());
                }
            } else if ("subjectAd".equals(vo.getType())) {
                ADVO advo = vo.getAdvo();
                if (null != advo) {
                    SubjectDetailVO subject = JsonHelper.INSTANCE.json2Model(advo.getContent(), SubjectDetailVO.class);
                    if (null != subject) {
                        StatisHelper.INSTANCE.saveSubject("featured-newcomer", "opened", subject.getId());
                        TopicDetailAty.start(subject.getId(), null, null, advo.getId(), advo.getUri());
                    }
                }
            } else {
                WebController.startMyWeb(vo.getCustomGoodsUrl());
            }
        });
        listAdapter.addData(goodsList);
        rvBaseList.addHeadView(headView);
    }

    @Override
    public void addNewUserGoodsList(List<GoodsVO> goodsList) {
        // A build-time constant picks the grid or the single-column layout.
        if (AppConstants.CHOICE_NEW_USER_DOUBLE_LIST) {
            addNewUserDoubleList(goodsList);
        } else {
            addNewUserSingleList(goodsList);
        }
    }

/******************-------------- 频道词 BEGIN -------------------**********************/

    @Override
    public void addChannelWordList() {
        // Tabs with no channel words get no header.
        if (mChoiceTabVO == null || ListUtils.isEmpty(mChoiceTabVO.getWordList())) {
            return;
        }
        // The adapter is filled once from the tab's word list. A tap opens the channel screen with
        // that word's category ids and name.
        if (mWordAdapter == null) {
            mWordAdapter = new ChannelWordAdapter();
            mWordAdapter.setNewData(mChoiceTabVO.getWordList());
            mWordAdapter.setOnItemClickListener((adapter, view, position) -> {
                ChannelWordVO vo = mWordAdapter.getData().get(position);
                ChannelAty.start(mChoiceTabVO, vo.getTbCids(), vo.getName());
            });
        }
        // The word grid is inflated once, four columns wide, and reused on later refreshes.
        if (mRvChannelWord == null) {
            mRvChannelWord = (RecyclerView) getLayoutInflater().inflate(R.layout.channel_word_layout, null);
            mRvChannelWord.setFocusable(false);
            mRvChannelWord.setAdapter(mWordAdapter);
            mRvChannelWord.setLayoutManager(new GridLayoutManager(MyApp.CONTEXT, 4));
        }
        rvBaseList.addHeadView(mRvChannelWord);
    }

/******************-------------- 各类广告 BEGIN -------------------**********************/

    private Banner banner;

    /**
     * The helper builds a header from the ad's table and may return null; in that case nothing is
     * added.
     */
    @Override
    public void addListAd(Ads ads) {
        View headView = TableAdHelper.initListAds(mBaseAty, ads.getTable());
        if (null != headView) {
            rvBaseList.addHeadView(headView);
        }
    }

    /**
     * Removes every header and footer. The cached header views can then be added again.
     */
    @Override
    public void cleanHeadview() {
        rvBaseList.clearHeadFootView();
    }

    /**
     * The banner is created once, full width and 180dp tall; its images and click handler are
     * reset on every call.
     */
    @Override
    public void addBanner(List<ActivityVO> activityVOList) {
        if (banner == null) {
            banner = new Banner(mBaseAty);
            int height1 = SizeUtils.dp2px(180f);
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height1);
            banner.setLayoutParams(params1);
        }
        // Activities with no picture are dropped from both lists together, so a banner position
        // maps to the right activity. From A (with pic), B (no pic) and C (with pic), position 1
        // opens C.
        List<String> imgAdList = new ArrayList<>();
        List<ActivityVO> shownList = new ArrayList<>();
        for (ActivityVO activityVO : activityVOList) {
            if (!StrUtils.isEmpty(activityVO.getPic())) {
                imgAdList.add(activityVO.getPic());
                shownList.add(activityVO);
            }
        }
        banner.setImages(imgAdList);
        banner.setOnBannerListener(position -> {
            ActivityVO vo = shownList.get(position);
            StatisHelper.INSTANCE.saveAd(null, vo.getId(), "activity", "featured", "opened");
            AppRouter.jump(vo.getDisplayMode(), vo.getContent());
        });
        banner.start();
        rvBaseList.addHeadView(banner);
    }

/******************-------------- 顶部中部滑动广告 BEGIN -------------------**********************/

    private AdListAdapter mAdListAdapter;
    private OverScrollLayout mViewAdList;

    /**
     * The horizontal picture-ad strip is created once inside an over-scroll container; each call
     * replaces its data and re-adds it as a header.
     */
    @Override
    public void addAdPicList(List<ADVO> adPicList) {
        if (mAdListAdapter == null) {
            mAdListAdapter = new AdListAdapter();
            mAdListAdapter.setOnItemClickListener((adapter, view, position) -> {
                ADVO advo = mAdListAdapter.getData().get(position);
                StatisHelper.INSTANCE.saveAd(advo.getId(), null, "cstore", "featured", "opened");
                AppRouter.jump(advo.getUriProtocol(), advo.getUri());
            });
        }
        if (null == mViewAdList) {
            mViewAdList = (OverScrollLayout) getLayoutInflater().inflate(R.layout.choicepage_ad_pic_list_headview, null);
            RecyclerView recy_ad_list = mViewAdList.findViewById(R.id.rv_list);
            recy_ad_list.setAdapter(mAdListAdapter);
            recy_ad_list.setLayoutManager(new LinearLayoutManager(MyApp.CONTEXT, LinearLayoutManager.HORIZONTAL, false));
            mViewAdList.setInnerView(recy_ad_list);
        }
        mAdListAdapter.setNewData(adPicList);
        rvBaseList.addHeadView(mViewAdList);
    }

/******************-------------- 商品列表 BEGIN -------------------**********************/

    @Override
    public void addGoodsList(List<GoodsVO> goodsList, boolean isFresh) {
        // A refresh hides the refresh tip. On the daily-new tab it also resets the main activity's
        // message count, which casts the host to MainAty.
        if (isFresh) {
            setFreshBackTip(null);
            if (mFeatureTypeId == ID_DAILYNEW) {
                ((MainAty) mBaseAty).setChoiceMsgNum(0);
            }
        }
        // isFresh tells the list whether to replace its data or append the page.
        rvBaseList.setData(goodsList, isFresh);
        // Clears the presenter's in-progress flag once the data is shown.
        mPresenter.setIsFreshIng(false);
    }

    /*************-------------- 其他 BEGIN -------------------**********************/

    @Override
    public void showBrowseProgress(boolean show) {
        mBean.setShowBrowse(show);
    }

    /**
     * Only the daily-new tab has a browse helper, so other tabs ignore this.
     */
    @Override
    public void showLayoutBrowse(boolean show) {
        if (null != mBrowseHelper) {
            mBrowseHelper.dealAnimator(layoutBrowse, show);
        }
    }

    /*************-------------- 消息总线 BEGIN -------------------**********************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionChanged(LoginChangeVO vo) {
        // A login change starts a refresh, if the list is bound.
        if (null != rvBaseList) {
            rvBaseList.startRefresh();
        }
    }

    /**
     * Starts a refresh and also scrolls to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnFresh(ReturnFreshVO freshVO) {
        if (null != rvBaseList) {
            rvBaseList.startRefresh();
        }
        scrollToTop();
    }

    private ImageView ivEdgeAd;
    private EdgeAdHelper edgeAdService;

    /**
     * expandService and edgeAdService are both created in doLazyLoad, so the non-null check means
     * the edge-ad helper is ready too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEdgeAd(EdgeAdVO event) {
        if (mFeatureTypeId == ID_DAILYNEW && null != expandService) {
            edgeAdService.dealEdgeAd(ivEdgeAd, event.getEdgeAd());
        }
    }

    /**
     * When this tab is visible, a bottom-tab tap scrolls to the top if the list is more than 50 px
     * down; otherwise it refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCLickBottomTab(ClickBottomTabVO event) {
        if (getUserVisibleHint() && rvBaseList.getRecyclerView() != null) {
            int current = rvBaseList.getRecyclerView().computeVerticalScrollOffset();
            if (current > 50) {
                scrollToTop();
            } else {
                if (null != rvBaseList) {
                    rvBaseList.startRefresh();
                }
            }
        }
    }

    /**
     * Re-checks the guide conditions; dealDailyNewGuide still shows it at most once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setDailyNewGuideTip(DailyNewGuideVO event) {
        dealDailyNewGuide();
    }

    /**
     * Tracing starts before super.onCreate and the create step ends after it, so the tracing
     * covers the base-class work.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * Reports the pause with the current visibility before the base class handles it.
     */
    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    /**
     * Brackets super.onStart between the tracing start and end calls.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicepage.PageFragment");
    }

    /**
     * Passes the visibility change to the tracing session before the base class acts on it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
