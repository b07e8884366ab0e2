/*
 * Hosts an in-app web view for shopping pages and drives it together with the TBWebP presenter
 * through the TBWebContract.IView callbacks. It is opened by one of two static start methods,
 * either with a url and entry type or with a GoodsVO; init reads the extras and hands the web view
 * to the presenter, which then pushes titles, visibility flags and marquee text back through the
 * view methods. Most layout state lives in the data-bound mBean, so the setters on it update the
 * screen. The isActiveFinish flag links the back and close paths to onDestroy, where it decides
 * whether GetTBOrderListV4.start runs.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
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
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.initview.MyPopWindow;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.JavaInterfaceObj;
import com.galdatec.qianghuo.appfeature.web.WebService;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.base.dialog.DialogClickCallback;
import com.galdatec.qianghuo.databinding.TaobaowebAtyBinding;
import com.galdatec.qianghuo.initview.BaseScrollWeb;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.eventbus.GoodsShareVO;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 淘宝/天猫界面
 */
public class TBWebAty extends BaseMVPAty<TBWebContract.IView, TBWebP>
		implements TBWebContract.IView {
    /**
     * Entry-type codes that callers pass as the type extra; init hands the value unchanged to the
     * presenter's dealUrl.
     */
    public static final String BUY_BY_ID      = "1";

    public static final String BUY_BY_URL     = "2";

    public static final String PAY_GOODS      = "3";

    public static final String GET_COUPON     = "4";

    public static final String ACCEPT_GOOGS   = "5";

    public static final String ORDER_DETAIL   = "6";

    public static final String BUY_BY_NATIVE  = "7";

    // 淘宝地址
    private static final String KEY_URL       = "url";
    // 进入的类型
    private static final String KEY_TYPE      = "type";
    // 分享链接
    private static final String KEY_SHARE     = "share";
    // 商品
    private static final String KEY_GOODS     = "goods";

    public NBSTraceUnit _nbs_trace;

    /**
     * Assigned from the binding in onCreate before init runs, and used by every click handler and
     * by onDestroy.
     */
    private BaseScrollWeb mWebView;


    /**
     * Starts true, so the coupon-page analytics branch applies until the presenter reports
     * otherwise through isInCouponPage.
     */
    private boolean     mIsInCouponPage  = true;
    /**
     * True once the user or the presenter has asked to leave; onDestroy only calls
     * GetTBOrderListV4.start on a confirm-order page while this is still false.
     */
    private boolean     isActiveFinish           = false;
    /**
     * Set by the presenter; when true, webGoBack closes the screen once the history holds exactly
     * two entries instead of stepping back.
     */
    private boolean     isHaveCoupon     = false;
    // 分享所需的部分参数
    private GoodsShareVO goodsShareVO;


    private TbWebBean mBean = new TbWebBean();

    private RelativeLayout layoutMarquee;

    /**
     * The intent is started from MyApp.CONTEXT, which Android requires FLAG_ACTIVITY_NEW_TASK for
     * when the context is not an activity.
     */
    public static void start(String url, String type, GoodsShareVO share){
        Intent intent = new Intent(MyApp.CONTEXT, TBWebAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_SHARE, share);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    /**
     * Passes only the goods extra, so init takes the dealGoods path and ignores url and type.
     */
    public static void start(GoodsVO goodsVO){
        Intent intent = new Intent(MyApp.CONTEXT, TBWebAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_GOODS, goodsVO);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The binding must be created and its views cached before init, because init touches
        // layoutMarquee and mWebView.
        TaobaowebAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.taobaoweb_aty);
        binding.setBean(mBean);
        binding.setAct(this);
        mWebView = binding.webViewGoods;
        mTvFinalPrice = binding.tvFinalprice;
        tvTitle = binding.tvTitle;
        layoutCountdownOne = binding.layoutCountdown;
        layoutMarquee = binding.layoutMarquee;
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected TBWebP createPresenter() {
        return new TBWebP();
    }

    @Override
    protected void onDestroy() {
        // The animation is stopped before the web view is torn down so it does not keep running on
        // views of a destroyed activity.
        if(marqueeAnima != null){
            marqueeAnima.stop();
        }
        String url = mWebView.getUrl();
        // Runs only when the screen closed without any back, close or pay path setting
        // isActiveFinish.
        if(!isActiveFinish &&TBService.isTmallDetailPage(url, TBService.URL_CONFIRM_ORDER)){
            GetTBOrderListV4.start(url, true, true);
        }
        WebService.doWebDestory(mWebView);
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        // The back key is always consumed here; webGoBack decides between stepping back in history
        // and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void clickBack(){
        // Page checks are tested in a fixed order, confirm order, then goods detail, then the
        // coupon flag, so each click reports at most one event.
        if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.URL_CONFIRM_ORDER)){
            UmengUtil.INSTANCE.event("orderpage_topbar_Back_click_337");
        }else if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.GOODS_DETAIL)){
            UmengUtil.INSTANCE.event("tmallpage_topbar_Back_click_337");
        }else if(mIsInCouponPage){
            UmengUtil.INSTANCE.event("couponpage_topbar_Back_click_337");
        }
        webGoBack();
    }

    public void clickFinish(){
        // Set before the confirm dialog is shown, so it stays true even if the dialog is dismissed
        // without confirming.
        isActiveFinish = true;
        if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.URL_CONFIRM_ORDER)) {
            UmengUtil.INSTANCE.event("orderpage_topbar_Close_click_337");
            // On the confirm-order page closing needs the dialog's positive button; other pages
            // finish immediately.
            new DialogBuilder(new ExitDialog())
            .setPositiveCallback(new DialogClickCallback() {
                @Override
                public void onClick(BaseDialog dialog) {
                    finish();
                }
            })
            .show(mBaseAty);
        }else{
            if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.GOODS_DETAIL)) {
                UmengUtil.INSTANCE.event("tmallpage_topbar_Close_click_337");
            }else if(mIsInCouponPage) {
                UmengUtil.INSTANCE.event("couponpage_topbar_Close_click_337");
            }
            finish();
        }
    }

    public void clickFresh(){
        if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.URL_CONFIRM_ORDER)){
            UmengUtil.INSTANCE.event("orderpage_topbar_refresh_click_337");
        }else if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.GOODS_DETAIL)){
            UmengUtil.INSTANCE.event("tmallpage_topbar_refresh_click_337");
        }else if(mIsInCouponPage){
            UmengUtil.INSTANCE.event("couponpage_topbar_refresh_click_337");
        }
        mWebView.reload();
    }

    public void clickShare(){
        if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.URL_CONFIRM_ORDER)){
            UmengUtil.INSTANCE.event("orderpage_topbar_share_click_337");
        }else if(TBService.isTmallDetailPage(mWebView.getUrl(), TBService.GOODS_DETAIL)){
            UmengUtil.INSTANCE.event("tmallpage_topbar_share_click_337");
        }else if(mIsInCouponPage){
            UmengUtil.INSTANCE.event("couponpage_topbar_share_click_337");
        }

        // The click event is still reported when there is nothing to share; only the share call is
        // skipped.
        if (goodsShareVO == null){
            return;
        }
        UMShareUtils.goodsDetialShare(mBaseAty, null, goodsShareVO.getSharemap());
    }

    private MarqueeAnima marqueeAnima;
    private TextView mTvFinalPrice;
    private TextView tvTitle;
    private LinearLayout layoutCountdownOne;
    /**
     * Builds the price breakdown popup on the first click and reuses it afterwards, so the figures
     * reflect the presenter's goods info at that first click.
     */
    public void clickMarquee(){
        UmengUtil.INSTANCE.event("tmallpage_bottobar_click_337");
        if(popMarquee == null){
            View popView = LayoutInflater.from(mBaseAty).inflate(R.layout.taobaoweb_info_pop, null);
            // The whole popup view closes it on tap; popMarquee is assigned by the time any tap
            // can arrive.
            popView.setOnClickListener(v -> popMarquee.dissmiss());
            GoodsVO goodsInfo = mPresenter.getGoodsInfo();
            // Unparsable or missing prices fall back to 0, which also hides the matching coupon or
            // red-packet rows below.
            float sourcePrice = StrUtils.str2Float(goodsInfo.getSellingPrice(), 0);
            TextView tvSourcePrice = popView.findViewById(R.id.tv_source_price);
            tvSourcePrice.setText("\uffe5 "+sourcePrice);

            float couponPrice = StrUtils.str2Float(goodsInfo.getCouponPrice(), 0);
            boolean isShowCoupon = couponPrice > 0;
            TextView tvCouponPrice = popView.findViewById(R.id.tv_coupon_price);
            TextView tvTextCouponPrice = popView.findViewById(R.id.tv_text_coupon_price);
            tvCouponPrice.setVisibility(isShowCoupon ? View.VISIBLE : View.GONE);
            tvTextCouponPrice.setVisibility(isShowCoupon ? View.VISIBLE : View.GONE);
            tvCouponPrice.setText("\uffe5 "+couponPrice);

            // For a price of 19.9 and a coupon of 5 the float difference goes through BigDecimal
            // rounded half-up to two places, giving 14.9.
            float payPrice = new BigDecimal(sourcePrice - couponPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            TextView tvPayPrice = popView.findViewById(R.id.tv_pay_price);
            tvPayPrice.setText("\uffe5 "+payPrice);

            float hongbaoPrice = StrUtils.str2Float(goodsInfo.getHongbaoPrice(), 0);
            TextView tvHbPrice = popView.findViewById(R.id.tv_hb_price);
            TextView tvTextHbPrice = popView.findViewById(R.id.tv_text_hb_price);
            tvHbPrice.setText("\uffe5 "+hongbaoPrice);
            boolean isShowHb = hongbaoPrice > 0;
            tvHbPrice.setVisibility(isShowHb ? View.VISIBLE : View.GONE);
            tvTextHbPrice.setVisibility(isShowHb ? View.VISIBLE : View.GONE);

            // Subtracts the red-packet amount as well; with 19.9, 5 and 1 the final figure is
            // 13.9, and nothing keeps it from going negative.
            payPrice = new BigDecimal(sourcePrice - couponPrice - hongbaoPrice).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            TextView tvFinalPrice = popView.findViewById(R.id.tv_final_price);
            tvFinalPrice.setText("\uffe5 "+payPrice);


            popMarquee = new MyPopWindow.PopupWindowBuilder(mBaseAty)
            .setView(popView)
            .setAnimationStyle(R.style.PopWebChoiceTabStyle)
            .size(-1, -1)
            .create();
        }
        popMarquee.showAsDropDown(tvTitle);
    }
    private MyPopWindow popMarquee;

    public void clickGetCoupon(){
        mPresenter.clickGetCouponNative();
    }

    public void onNetErrorClicked(){
        mPresenter.clickNetError();
    }

    // --------------- IVIEW --------------
    @Override
    public void showQuestion(boolean isShow) {
        mBean.setShowQuestion(isShow);
        // Makes the bottom bar unclickable whether isShow is true or false.
        layoutMarquee.setClickable(false);
    }

    @Override
    public void showProgress(boolean isShow) {
        mBean.setShowProgress(isShow);
    }

    @Override
    public void showNetError(boolean isNetError) {
        mBean.setShowNetError(isNetError);
    }


    @Override
    public void setTitle(String title) {
        mBean.setPageTitle(title);
    }

    @Override
    public void webLoadUrl(String url) {
        mWebView.loadUrl(url);
    }


    @Override
    public void showBottomBar(boolean isShow) {
        layoutMarquee.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    @Override
    public void isHaveCouponUrl(boolean isHave) {
        isHaveCoupon = isHave;
    }


    @Override
    public void isInCouponPage(boolean isCouponPage) {
        mIsInCouponPage = isCouponPage;
        // The coupon error view appears only when the AppConstants switch is on and the current
        // page is the coupon page.
        mBean.setShowCouponError(AppConstants.TBWEB_SHOW_GETCOUPON && mIsInCouponPage);
    }

    @Override
    public boolean getIsCouponPage() {
        return mIsInCouponPage;
    }

    @Override
    public void setIsPayOrder(boolean isPayOrder) {
        // The argument is ignored; any call marks the exit as intended and closes the screen, so
        // onDestroy skips the order-list call.
        isActiveFinish = true;
        finish();
    }

    @Override
    public void initMarqueeOne(SpannableStringBuilder spannableString) {
        // A null text hides the countdown layout, which later prevents startMarquee from starting.
        if(spannableString == null){
            layoutCountdownOne.setVisibility(View.GONE);
        }else{
            mBean.setCountDown(spannableString);
        }
    }

    @Override
    public void initMarqueeTwo(SpannableStringBuilder spannableString) {
        if(spannableString == null){
            mTvFinalPrice.setVisibility(View.GONE);
        }else{
            mTvFinalPrice.setText(spannableString);
            mTvFinalPrice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startMarquee() {
        // Starts only when both texts were supplied through initMarqueeOne and initMarqueeTwo, and
        // only once, since marqueeAnima is never cleared.
        if(layoutCountdownOne.getVisibility() == View.VISIBLE && mTvFinalPrice.getVisibility() != View.GONE){
            if(marqueeAnima == null){
                // The price text is made invisible rather than gone so it keeps its space while
                // MarqueeAnima runs over both views.
                mTvFinalPrice.setVisibility(View.INVISIBLE);
                marqueeAnima = new MarqueeAnima();
                marqueeAnima.start(layoutCountdownOne,mTvFinalPrice);
            }
        }
    }

    private void init(){
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The bottom bar stays hidden until the presenter calls showBottomBar.
        layoutMarquee.setVisibility(View.GONE);
        // ----------设置 WEB  相关通道
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages loaded in this view can call the JavaInterfaceObj methods under the script name
        // qhlib; JavaScript must be enabled first for that to work.
        mWebView.addJavascriptInterface(new JavaInterfaceObj<TBWebAty>(TBWebAty.this), "qhlib");


        // ----------根据传递过来的参数进行处理
        Bundle extras = getIntent().getExtras();
        // Without extras nothing can be loaded, so the screen closes before reaching the
        // presenter.
        if (extras == null) {
            finish();
            return;
        }
        String url  = extras.getString(KEY_URL);
        String type = extras.getString(KEY_TYPE);

        goodsShareVO = (GoodsShareVO) getIntent().getParcelableExtra(KEY_SHARE);

        // 如果传递过来的是商品，那么就走商品
        GoodsVO goodsVO = (GoodsVO) getIntent().getSerializableExtra(KEY_GOODS);
        if(goodsVO != null){

           // Share data built from the goods share URL replaces any share extra; url, desc and
           // title are URL-decoded and pic comes from the goods itself.
           if (!StrUtils.isEmpty(goodsVO.getShareUrl())) {
                Map<String, String> shareMap = UrlUtils.string2Map(goodsVO.getShareUrl(), "&", "=");
				shareMap.put("url", UrlUtils.decode(shareMap.get("url")));
				shareMap.put("desc", UrlUtils.decode(shareMap.get("desc")));
				shareMap.put("title", UrlUtils.decode(shareMap.get("title")));
				shareMap.put("pic", goodsVO.getPic());
				goodsShareVO = new GoodsShareVO(shareMap);
			}
			mPresenter.dealGoods(mWebView, goodsVO);
		} else {
			mPresenter.dealUrl(mWebView, url, type);
		}
        // The share button is shown only when share data came from either the extra or the goods
        // share URL.
        mBean.setShowShare(goodsShareVO == null ? false : true);
    }

    /**
     * 网页后退，无法后退时关闭界面
     */
    private void webGoBack() {
        // Assumed to be leaving; reset to false only when the web view really steps back, so every
        // finishing path keeps it true.
        isActiveFinish = true;
        // 获取webview的浏览记录 判断是否返回到优惠券页面
        WebBackForwardList forwardList = mWebView.copyBackForwardList();

        int size = forwardList.getSize();
        // With a coupon URL reported and exactly two history entries, the screen closes rather
        // than going back one page.
        if (isHaveCoupon && size == 2) {
            finish();

        } else if (mWebView.canGoBack()) { // 优先退回至上一h5
            mWebView.goBack();
            isActiveFinish = false;

        } else { // 无法后退则把当前页面销毁
            finish();

        }
    }

    /**
     * Passes page source text straight to the presenter; public so callers that hold this activity
     * can reach it.
     */
    public void setWebSourceCode(String sourceCode) {
        mPresenter.setWebSourceCode(sourceCode);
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
