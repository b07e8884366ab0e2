/*
 * Runs the app's main screen: a bottom tab bar over a non-swiping pager, plus overlays for the Hb
 * tip, a one-time guide picture and sliding message cards. The activity is the view half of a
 * presenter pair. Lifecycle steps, tab changes and the back key call the presenter, which answers
 * through the IView methods that toggle badges and tips. Event-bus subscriptions feed in link
 * clicks, Tb info, kefu counts and order data; they are registered in onCreate and dropped in
 * onDestroy. A buy event is held in a field until the next order event uses it to build the
 * payload for the order receipt web page.
 */
package com.galdatec.qianghuo.appfeature.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.UrlClickVO;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.me.MeFragment;
import com.galdatec.qianghuo.appfeature.msgcenter.MsgMainAnimaHelper;
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.topic.TopicFragment;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.MainAtyBinding;
import com.galdatec.qianghuo.initview.ArrowTipView;
import com.galdatec.qianghuo.initview.bottomtab.BottomTab;
import com.galdatec.qianghuo.initview.bottomtab.BottomTabHideHelper;
import com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage;
import com.galdatec.qianghuo.initview.bottomtab.TabSelectListener;
import com.galdatec.qianghuo.model.CreateOrderVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.MsgCenterVO;
import com.galdatec.qianghuo.model.eventbus.AlimamaMemberBindVO;
import com.galdatec.qianghuo.model.eventbus.BuyGoodsVO;
import com.galdatec.qianghuo.model.eventbus.ClickBottomTabVO;
import com.galdatec.qianghuo.model.eventbus.DailyNewGuideVO;
import com.galdatec.qianghuo.model.eventbus.GetTbInfoVO;
import com.galdatec.qianghuo.model.eventbus.KefuMsgNumVO;
import com.galdatec.qianghuo.model.eventbus.OrderInfoVO;
import com.galdatec.qianghuo.model.taobao.TbOrderVO;
import com.galdatec.qianghuo.passcode.PassCodeHelper;
import com.galdatec.qianghuo.push.PushHelper;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.qiyu.Qiyu;
import com.galdatec.qianghuo.taobao.PraseTBJson;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAty extends BaseMVPAty<MainContract.IView,MainP> implements  MainContract.IView {

    /**
     * Public and static, so it can be read without the activity instance; it is written only by
     * showFeaturedGuide, so it tracks whether the guide picture was last shown or hidden.
     */
    public static boolean FEATURED_TAB_GUIDE_SHOW = false;

    /**
     * Preference key whose Boolean defaults to true; onCreate writes false the first time the
     * guide is shown, so later launches skip it.
     */
    public static final String KEY_FEATURED_TAB_GUIDE = "key_featured_tab_guide_3.5.4";

    /**
     * Extras key that carries one PAGE_ value from start to onNewIntent.
     */
    private static final String MAIN_KEY = "current_page";
    /** 首页 */
    public static final int PAGE_FEATURE = 0;
    /** 专题 */
    public static final int PAGE_TOPIC = 1;
    /** 我的 */
    public static final int PAGE_ME = 2;

    public NBSTraceUnit _nbs_trace;

    private RelativeLayout layoutHbTip;
    private ArrowTipView viewHbTip ;

    /**
     * Any code can call this with a PAGE_ value to open or re-target the main screen.
     * FLAG_ACTIVITY_NEW_TASK lets the start come from the application-wide context rather than
     * from an activity. The page reaches onNewIntent, either through the onCreate call or on an
     * already running instance, depending on the launch mode.
     */
    public static void start(int showPage){
        Intent intent = new Intent(MyApp.CONTEXT,MainAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt(MAIN_KEY,showPage);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT,intent,new Bundle());
    }






    @Override
    protected MainP createPresenter() {
        return new MainP();
    }

    private NoScrollViewPage viewPager;
    private BottomTab layoutBottomTab;

    private ImageView mIvFeaturedTabGuide;

    /**
     * The message card and the kefu card each have their own helper, so each kind keeps its own
     * shown state; one kind on screen does not block the other.
     */
    private BottomTabHideHelper mTabHideHelper = new BottomTabHideHelper();
    private MsgMainAnimaHelper mMsgAnimaHelper = new MsgMainAnimaHelper();
    private MsgMainAnimaHelper mKefuAnimaHelper = new MsgMainAnimaHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout gets this activity as the act variable, so binding expressions in it can call
        // its public methods.
        MainAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.main_aty);
        binding.setAct(this);
        getWindow().setBackgroundDrawable(null);
        Qiyu.setUserInfo();
        layoutBottomTab = binding.layoutBottomTab;
        viewHbTip = binding.viewHbTip;
        layoutHbTip = binding.layoutHbTip;
        viewPager = binding.viewPager;
        mIvFeaturedTabGuide = binding.ivFeaturedTabGuide;
        // Places the tip's right edge half of one third of the screen width in from the right
        // edge, less 25dp, which lines it up with the third tab slot. For example, 1080px wide at
        // 3x density gives 1080 / 3 / 2 = 180, minus 75 = 105px of right margin, plus a 40dp
        // bottom margin.
        int marginRight = (ScreenUtils.getWidthPx() / 3 / 2) - SizeUtils.dp2px(25);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutHbTip.getLayoutParams();
        lp.setMargins(0, 0, marginRight, SizeUtils.dp2px(40));
        // Both overlays start hidden: the tip appears only when showMeInfo gets non-empty text,
        // and the guide only through the first-run check below.
        layoutHbTip.setVisibility(View.GONE);
        mIvFeaturedTabGuide.setVisibility(View.GONE);
        // This must come before the onNewIntent call, because selectItem needs the pager and the
        // selection listener to be wired.
        initBottomTab();
        // A first start opens the page it was given, as a later start does through onNewIntent.
        onNewIntent(getIntent());
        // The guide shows only when all three hold: the feature switch is on, a picture address is
        // set, and the preference has not yet been cleared. The flag is cleared before the guide
        // is shown, so closing the app straight away still counts as seen.
        if (AppConstants.SHOW_FEATURED_TAB_GUIDE && StrUtils.notEmpty(AppConstants.FEATURED_TAB_GUIDE_PIC) && (Boolean) PrefUtils.getParam(KEY_FEATURED_TAB_GUIDE, true)){
            PrefUtils.setParam(KEY_FEATURED_TAB_GUIDE, false);
            showFeaturedGuide(true);
        }
        mPresenter.updateApp();
        // Registering also delivers any sticky UrlClickVO that was posted before this point, so
        // the views it uses must already be assigned.
        EventBusUtils.getInstance().register(mBaseAty);
        mPresenter.dealFirstInGetTbInfo();
        new PushHelper().init(mBaseAty);
        NBSAppInstrumentation.activityCreateEndIns();
    }




    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        // Leaving the screen always hides the guide, which also posts DailyNewGuideVO.
        showFeaturedGuide(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity gets no more events.
        EventBusUtils.getInstance().unregister(mBaseAty);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras leaves the current tab as it is.
        if (intent == null || intent.getExtras() == null){
            return;
        }
        // A missing key or an unknown number falls back to the featured tab; for example, a page
        // of 5 selects ChoiceTabFragment.
        int page = intent.getExtras().getInt(MAIN_KEY, PAGE_FEATURE);
        switch (page){
            case PAGE_TOPIC:
                layoutBottomTab.selectItem(TopicFragment.class);
                break;
            case PAGE_ME:
                layoutBottomTab.selectItem(MeFragment.class);
                break;
            case PAGE_FEATURE:
            default:
                layoutBottomTab.selectItem(ChoiceTabFragment.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Back never closes the activity directly: it is consumed here, and the presenter decides
        // how to exit. All other keys go to the default handling.
        if ( keyCode ==  KeyEvent.KEYCODE_BACK ) {
            mPresenter.exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The current time is stored under sys_hb_expire whichever button was used. Only goHb true
     * opens MyHbAty, and the tip is hidden in both cases.
     */
    public void clickHbTip(boolean goHb) {
        PrefUtils.setParam("sys_hb_expire", System.currentTimeMillis());
        if (goHb) {
            MyHbAty.start();
        }
        layoutHbTip.setVisibility(View.GONE);
    }

    /**
     * Hiding posts DailyNewGuideVO every time, even when the guide was not showing. onStop and
     * every tab selection call this with false, so the event is posted often.
     */
    public void showFeaturedGuide(boolean show){
        FEATURED_TAB_GUIDE_SHOW = show;
        if (show){
            PicUtils.load(mIvFeaturedTabGuide, AppConstants.FEATURED_TAB_GUIDE_PIC);
        }else {
            EventBusUtils.getInstance().post(new DailyNewGuideVO());
        }
        mIvFeaturedTabGuide.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showChoiceMsgNum(boolean show) {
        layoutBottomTab.showChoiceMsgNum(show);
    }

    public void setChoiceMsgNum(int num){
        layoutBottomTab.setChoiceMsgNum(num);
    }


    /**
     * A new selection refreshes the badge dots and the screen ad for the chosen fragment class,
     * and a Me page also reloads its list ad. Tapping the current tab again posts
     * ClickBottomTabVO, but only for the featured and topic pages. Both paths close the guide.
     */
    private void initBottomTab(){
        layoutBottomTab.initConfig(mBaseAty, viewPager);
        layoutBottomTab.addTabSelectListener(new TabSelectListener() {
            @Override
            public void onSelected(int position, int oldPosition, BaseFragment baseFragment) {
                mPresenter.refreshPoint();
                mPresenter.refreshScreenAd(baseFragment.getClass());
                if (baseFragment instanceof MeFragment){
                    ((MeFragment)baseFragment).refreshListAd();
                }
                showFeaturedGuide(false);
            }

            @Override
            public void onRepeat(int position, BaseFragment baseFragment) {
                if ( (baseFragment instanceof ChoiceTabFragment) || (baseFragment instanceof TopicFragment) ) {
                    EventBusUtils.getInstance().post(new ClickBottomTabVO());
                }
                showFeaturedGuide(false);
            }
        });

    }


    /**
     * Despite the name, the argument picks the direction: true shows the bar and false hides it.
     */
    public void hideBottomBar(boolean isScrollUp) {
        if (isScrollUp){
            //向上滑动，显示底部bar
            mTabHideHelper.show(layoutBottomTab);
        } else {
            mTabHideHelper.hide(layoutBottomTab);
        }
    }

    @Override
    public void showRedPoint(boolean show) {
        layoutBottomTab.showMeMsg(show);
    }

    @Override
    public void showTopicPoint(boolean show) {
        layoutBottomTab.showTopicMsg(show);
    }

    @Override
    public void showMeInfo(String dailyHB) {
        // Empty text hides the tip; any other text shows it and fills the arrow view.
        layoutHbTip.setVisibility(StrUtils.isEmpty(dailyHB) ? View.GONE : View.VISIBLE);
        viewHbTip.setText(dailyHB);
    }

    @Override
    public void showMsgTip(MsgCenterVO msgCenterVO, int residueNum) {
        // Only one message card is shown at a time; a message that arrives while one is up is
        // dropped, not queued.
        if (mMsgAnimaHelper.isShowView()){
            return;
        }
        // The card is added to the window's decor view, so it covers the whole window, bottom bar
        // included. It is inflated without attaching, then added explicitly.
        ViewGroup parent = (ViewGroup) mBaseAty.getWindow().getDecorView();

        View msgRoot = mBaseAty.getLayoutInflater().inflate(R.layout.msg_mainpage_layout,parent,false);
        ImageView ivClose = msgRoot.findViewById(R.id.iv_msg_close);
        ivClose.setOnClickListener((v)->mMsgAnimaHelper.dealOnHideAnima());

        ImageView ivPic = msgRoot.findViewById(R.id.iv_msg_pic);
        PicUtils.load(ivPic, msgCenterVO.getPic());

        if (StrUtils.notEmpty(msgCenterVO.getTitle())){
            TextView tvTitle = msgRoot.findViewById(R.id.tv_msg_title);
            tvTitle.setText(Html.fromHtml(msgCenterVO.getTitle()));
        }
        TextView tvMsgNum  = msgRoot.findViewById(R.id.tv_msg_num);
        // For example, residueNum 3 gives "还有3个新通知 >", and a count of 0 or less hides the line.
        tvMsgNum.setText("还有" + residueNum + "个新通知 >");
        tvMsgNum.setVisibility(residueNum > 0 ? View.VISIBLE : View.GONE);

        if (StrUtils.notEmpty(msgCenterVO.getContent())){
            TextView tvContent = msgRoot.findViewById(R.id.tv_msg_content);
            tvContent.setText(Html.fromHtml(msgCenterVO.getContent()));
        }

        // When more messages remain, negative left and top margins of 7dp and 10dp move the card
        // background up and to the left.
        if (residueNum > 0){
            RelativeLayout layoutBg = msgRoot.findViewById(R.id.layout_bg_msg);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutBg.getLayoutParams();
            lp.setMargins(SizeUtils.dp2px(-7),SizeUtils.dp2px(-10),SizeUtils.dp2px(7),SizeUtils.dp2px(10));
        }

        parent.addView(msgRoot);
        // The helper receives the card's touch events and keeps the card and parent references for
        // its show and hide steps.
        msgRoot.setOnTouchListener(mMsgAnimaHelper);
        mMsgAnimaHelper.setMainView(msgRoot);
        mMsgAnimaHelper.setParentView(parent);
        mMsgAnimaHelper.dealOnShowAnima();
        // The card hides itself after getDisplayMsec milliseconds, with 2000 passed as the
        // fallback value. The close button can hide it earlier.
        parent.postDelayed(()-> mMsgAnimaHelper.dealOnHideAnima(),StrUtils.getInt(msgCenterVO.getDisplayMsec(),2000));

    }

    /**
     * Sticky delivery means a link click posted before this activity registered still arrives once
     * it registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onUrlClick(UrlClickVO vo){
        if ("share".equals(vo.getType())){
            UmengUtil.INSTANCE.event("event_open_app_by_share344");//通过分享用户打开APP
        }
        // The sticky copy is removed at once, so a later registration, such as a recreated
        // activity, does not route the same link a second time.
        EventBusUtils.getInstance().removeStickyEvent(UrlClickVO.class);
        // Routing waits 1200 ms after delivery, and the post is tied to the tab bar view.
        layoutBottomTab.postDelayed(()->{
            AppRouter.jump(vo.getMothed() , vo.getContent());
        },1200);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  onGetTbInfo(GetTbInfoVO vo){
        mPresenter.getTbInfo(vo);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlimamaMemberBind(AlimamaMemberBindVO vo){
        // Always passes true for allowJumpBind, together with the nickname carried by the event.
        mPresenter.checkBindAlimama(true,vo.getTbNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKefuMsgChange(KefuMsgNumVO vo){
        // Uses the same decor-view overlay as showMsgTip, but a kefu event is ignored while a kefu
        // card is up or when the count is zero or less. The card hides itself after a fixed 5
        // seconds.
        if (mKefuAnimaHelper.isShowView()){
            return;
        }
        if (vo.getMsgNum() > 0){
            mKefuAnimaHelper.setType("kefu");
            ViewGroup decorView = (ViewGroup) mBaseAty.getWindow().getDecorView();
            View  root = mBaseAty.getLayoutInflater().inflate(R.layout.msg_mainpage_kefu_layout,decorView,false);
            ImageView icon = root.findViewById(R.id.iv_msg_close);
            icon.setOnClickListener(v->mKefuAnimaHelper.dealOnHideAnima());

            decorView.addView(root);
            root.setOnTouchListener(mKefuAnimaHelper);
            mKefuAnimaHelper.setMainView(root);
            mKefuAnimaHelper.setParentView(decorView);
            mKefuAnimaHelper.dealOnShowAnima();
            decorView.postDelayed(()-> mKefuAnimaHelper.dealOnHideAnima(),5*1000);

        }
    }

    /**
     * Holds the most recent buy event. A new buy replaces it, and the first order event after it
     * clears it, so each buy is linked to at most one order.
     */
    private BuyGoodsVO buyGoods;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyGoods(BuyGoodsVO vo){
        buyGoods = vo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetTBOrder(TbOrderVO vo){
        // The base payload always carries the notification setting, order status, code, price and
        // login state as "1" or "0".
        OrderInfoVO order = PraseTBJson.getOrderInfo(vo);
        CreateOrderVO createOrderVO = new CreateOrderVO();
        createOrderVO.setNotification(NotifiUtils.getNotifiType());
        createOrderVO.setStatus(order.getStatus());
        createOrderVO.setOrderCode(order.getOrderCode());
        createOrderVO.setLoginStatus(LoginUtil.isLogin() ? "1" : "0");
        createOrderVO.setPrice(order.getPrice());

        // An order with no held buy still opens the receipt page, but without goods fields and
        // without a statistics record.
        if (buyGoods != null && buyGoods.getGoods() != null){
            GoodsVO goodsVO = buyGoods.getGoods();
            createOrderVO.setGoodsId(String.valueOf(goodsVO.getGoodsId()));
            createOrderVO.setSubjectId(String.valueOf(goodsVO.getSubjectId()));
            createOrderVO.setShareUrl(goodsVO.getShareUrl());
            createOrderVO.setHongbaoPrice(goodsVO.getHongbaoPrice());
            createOrderVO.setType(goodsVO.getType());


            // Records an order_created statistics entry that links the order code to where the
            // goods came from: ad, activity, position, subject, featured type and store category.
            GoodsStatisVO goodsStatisVO = new GoodsStatisVO();
            goodsStatisVO.setEventType("order_created");
            goodsStatisVO.setOrderCode(order.getOrderCode());
            goodsStatisVO.setGoodsId(goodsVO.getGoodsId());
            goodsStatisVO.setSourceGoodsId(goodsVO.getSourceGoodsId());
            goodsStatisVO.setAdId(goodsVO.getAdId());
            goodsStatisVO.setActivityId(goodsVO.getActivityId());
            goodsStatisVO.setPosition(goodsVO.getPosition());
            goodsStatisVO.setSubjectId(goodsVO.getSubjectId());
            goodsStatisVO.setFeaturedTypeId(goodsVO.getFeaturedTypeId());
            goodsStatisVO.setCstoreCatId(goodsVO.getCstoreCatId());
            StatisHelper.INSTANCE.saveGoods(goodsStatisVO);
            // Clearing the field keeps a later order that had no new buy from reusing these goods.
            buyGoods = null;
        }

        // The common URL parameters go with the request, plus the whole order payload as JSON
        // under the data key.
        Map<String,String> params = QHUtils.getUrlParams();
        params.put("data", JsonHelper.INSTANCE.object2Json(createOrderVO));
        WebController.startMyWeb("http://shop.example/h5/orderReceipt/index",params);

    }

    /**
     * Here, and in onResume and onStart, the instrumentation calls surround the super call, with
     * the begin call before it and the end call after it.
     */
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
        // Coming (back) to the front: a pass code copied to the clipboard opens what it maps to.
        PassCodeHelper.dealPassCode(mBaseAty);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

}
