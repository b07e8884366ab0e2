/*
 * Presenter for the Taobao web screen. It fills a GoodsVO from a passed object or from an incoming
 * URL's query parameters, posts it on the event bus and routes through TBService to a goods page,
 * an order list or a detail page. After routing it drives the bottom marquee, a loading spinner
 * with a timeout and a coupon prompt. A polling loop reads the WebView's current URL to spot
 * coupon, detail, confirm-order and order-list pages. Page HTML passed to setWebSourceCode decides
 * when loading ends and when the coupon dialog appears.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.base.dialog.DialogBuilder;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.eventbus.BuyGoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TBWebP extends BasePresenter<TBWebContract.IView> implements TBWebContract.IPresenter {
    private WebView mWebView;
    /**
     * Starts empty so the URL-driven path in dealUrl can fill it field by field; dealGoods
     * replaces it with the caller's object.
     */
    private GoodsVO goods = new GoodsVO();
    private CouponService mCouponService = new CouponService();
    /**
     * Page-text markers that mean the page has rendered. dealPageFinishInfo fills them, and only
     * when the goods has a coupon URL; otherwise the list stays empty and dealPageLoad finishes on
     * the first HTML it sees.
     */
    private List<String> mPageFinishList = new ArrayList<>();
    /**
     * Start of the load timeout window in dealPageLoad; reset by dealPageFinishInfo and by each
     * retry in clickNetError.
     */
    private long mStartTime;
    /**
     * Once true, dealPageLoad ignores further HTML until clickNetError clears it.
     */
    private boolean mIsPageFinish = false;
    /**
     * Last URL handled by loopDealUrl, so its page-change checks run once per new URL rather than
     * on every tick.
     */
    private String webUrl;
    /**
     * One-shot guard: the order list fetch starts only the first time the order-list page is seen.
     */
    private boolean mIsNeedGetOrder = true;
    /**
     * Set by initMarqueeLayout and read on each URL change to decide whether the bottom bar may
     * show on a detail page.
     */
    private boolean isNeedMarquee = false;
    /**
     * Cleared when the coupon dialog is shown, which stops further dialogs and also the
     * coupon-page branch in loopDealUrl.
     */
    private boolean isNeedJump = true;

    private boolean mSaveCouponEvent =false;//pv监控优惠券事件
    private boolean mSaveDetailEvent =false;//pv监控详情页事件

    /**
     * Stores the WebView first because goSDK hands it to TBService. Only GET_COUPON builds goods
     * from the URL and starts the guide, marquee, loading state and polling. ORDER_DETAIL copies
     * the decoded detailUrl parameter into the tk url that goSDK then opens. The other order
     * routes leave goods as the empty default.
     */
    @Override
    public void dealUrl(WebView webView, String url, String type) {
        mWebView = webView;
        switch (type) {
            case TBWebAty.PAY_GOODS:
                mWeakView.get().setTitle("我的订单");
                goSDK(TBWebAty.PAY_GOODS);
                break;
            case TBWebAty.GET_COUPON:
                getCouponAndBuy(url);
                initGuideLayout();
                initMarqueeLayout();
                dealPageFinishInfo();
                loopWebUrl();
                break;
            case TBWebAty.ACCEPT_GOOGS:
                mWeakView.get().setTitle("我的订单");
                goSDK(TBWebAty.ACCEPT_GOOGS);
                break;
            case TBWebAty.ORDER_DETAIL:
                mWeakView.get().setTitle("我的订单");
                Map<String, String> certainIdMap = UrlUtils.url2Map(url);
                goods.setTkUrl(UrlUtils.decode(certainIdMap.get("detailUrl")));
                goSDK(TBWebAty.ORDER_DETAIL);
                break;
        }
    }

    /**
     * Keeps the passed goods object itself, then routes and sets up the marquee, loading state and
     * polling as the GET_COUPON path does, but shows no guide dialog.
     */
    @Override
    public void dealGoods(WebView webView, GoodsVO goods) {
        mWebView = webView;
        this.goods = goods;
        if("0".equals(goods.getHongbaoPrice())){//红包为0时视为没有红包
            this.goods.setHongbaoPrice(null);
        }

        mWeakView.get().setTitle(this.goods.getBrand());
        mWeakView.get().isHaveCouponUrl(!StrUtils.isEmpty(this.goods.getCouponUrl()));
        // BUY_BY_ID opens the page by id when there is neither a tk url nor a coupon url; any url
        // present selects BUY_BY_URL.
        String certainId = StrUtils.isEmpty(this.goods.getTkUrl())
                && StrUtils.isEmpty(this.goods.getCouponUrl())
                ? TBWebAty.BUY_BY_ID : TBWebAty.BUY_BY_URL;
        goSDK(certainId);

        initMarqueeLayout();
        dealPageFinishInfo();
        loopWebUrl();
    }

    /**
     * Skips empty HTML and calls after the view is gone. CouponService's availability and price
     * checks run first, then the loading state, then the coupon prompt.
     */
    @Override
    public void setWebSourceCode(String html) {
        if (!StrUtils.isEmpty(html) && mWeakView != null && mWeakView.get() != null) {
            mCouponService.checkOver(html, goods);
            mCouponService.checkPriceUp(html, goods);
            dealPageLoad(html);
            dealCouponDialog(html);
        }
    }

    /**
     * Retry: hides the error, restarts the timeout window and clears mIsPageFinish so dealPageLoad
     * judges the reloaded page afresh.
     */
    @Override
    public void clickNetError() {
        mWeakView.get().showNetError(false);
        mWeakView.get().showProgress(true);
        mStartTime = System.currentTimeMillis();
        mIsPageFinish = false;
        mWebView.reload();
    }

    @Override
    public GoodsVO getGoodsInfo() {
        return goods;
    }

    @Override
    public void clickGetCouponNative() {
        goSDK(TBWebAty.BUY_BY_NATIVE);
    }

    /**
     * Ticks first after 1 s and then every 2 s (1 s, 3 s, 5 s, ...), observed on the main thread
     * so loopDealUrl can touch the WebView and the view. Because the URL is read on each tick,
     * in-page redirects are noticed within about 2 s.
     */
    private void loopWebUrl() {
        Observable.interval(1000, 2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(mWeakView) {
                    @Override
                    protected void onMyNext(Long value) {
                        super.onMyNext(value);
                        loopDealUrl(mWebView.getUrl());
                    }
                });
    }

    private void dealPageFinishInfo() {
        // Without a coupon URL no markers are added and no spinner is started.
        if (StrUtils.isEmpty(goods.getCouponUrl())) {
            return;
        }

        if (!StrUtils.isEmpty(CouponService.COUPON_PAGE_FINISH)) {
            // Each config string is split on ';', so "a;b" adds two markers, and all three sets go
            // into one list; entries from earlier calls are kept.
            String[] temp = CouponService.COUPON_PAGE_FINISH.split(";");
            Collections.addAll(mPageFinishList, temp);
        }
        if (!StrUtils.isEmpty(CouponService.COUPON_KEYWORD_ULAND)) {
            String[] temp = CouponService.COUPON_KEYWORD_ULAND.split(";");
            Collections.addAll(mPageFinishList, temp);
        }
        if (!StrUtils.isEmpty(CouponService.COUPON_KEYWORD)) {
            String[] temp = CouponService.COUPON_KEYWORD.split(";");
            Collections.addAll(mPageFinishList, temp);
        }

        // Opens the timeout window and shows the spinner that dealPageLoad later hides.
        mStartTime = System.currentTimeMillis();
        mWeakView.get().showProgress(true);
    }

    /**
     * Posts the goods on the event bus before every route; BUY_BY_ID and BUY_BY_URL close this
     * screen only when Taobao is installed, while PAY_GOODS, ACCEPT_GOOGS and BUY_BY_NATIVE always
     * close it.
     */
    private void goSDK(String certainId) {
        // Posts the goods as they stand at routing time, including a coupon URL already cleared by
        // the coupon dialog.
        BuyGoodsVO buyGoods = new BuyGoodsVO();
        buyGoods.setGoods(goods);
        EventBusUtils.getInstance().post(buyGoods);

        TBService tbService = new TBService();
        switch (certainId) {
            case TBWebAty.BUY_BY_ID:
                tbService.showPageById((Activity) mWeakView.get(), mWebView, goods);
                if (IntentUtils.isTaobaoInstalled()) {
                    ((Activity) mWeakView.get()).finish();
                }
                break;
            case TBWebAty.BUY_BY_URL:
                tbService.showPageByUrl((Activity) mWeakView.get(), mWebView, goods);
                if (IntentUtils.isTaobaoInstalled()) {
                    ((Activity) mWeakView.get()).finish();
                }
                break;
            case TBWebAty.PAY_GOODS:
                // The second argument picks which native order list opens: 1 here and 3 for
                // ACCEPT_GOOGS.
                TBService.showOrderListNative((Activity) mWeakView.get(), 1);
                ((Activity) mWeakView.get()).finish();
                break;
            case TBWebAty.ACCEPT_GOOGS:
                TBService.showOrderListNative((Activity) mWeakView.get(), 3);
                ((Activity) mWeakView.get()).finish();
                break;
            case TBWebAty.ORDER_DETAIL:
                // This is the only route that never finishes the screen.
                tbService.showDetailPage((Activity) mWeakView.get(), mWebView, goods.getTkUrl());
                break;
            case TBWebAty.BUY_BY_NATIVE:
                TBService.showPageByNative((Activity) mWeakView.get(), goods);
                ((Activity) mWeakView.get()).finish();
                break;
        }
    }

    /**
     * Copies the query parameters into goods. URL-valued ones are decoded, numeric ones go through
     * str2Integer, and mall=1 marks Tmall.
     */
    private void getCouponAndBuy(String url) {
        Map<String, String> couponAndBuyMap = UrlUtils.url2Map(url);
        goods.setType(couponAndBuyMap.get("type"));
        goods.setPosition(couponAndBuyMap.get("position"));
        goods.setCstoreCatId(StrUtils.str2Integer(couponAndBuyMap.get("cstoreCatId")));
        goods.setSubjectId(StrUtils.str2Integer(couponAndBuyMap.get("subjectid")));
        goods.setFeaturedTypeId(StrUtils.str2Integer(couponAndBuyMap.get("featuredTypeId")));
        goods.setCouponPrice(couponAndBuyMap.get("couponprice"));
        goods.setSellingPrice(couponAndBuyMap.get("displayprice"));
        goods.setFinalPrice(couponAndBuyMap.get("finalprice"));
        goods.setHongbaoPrice(couponAndBuyMap.get("hongbaoprice"));
        goods.setSourceGoodsId(couponAndBuyMap.get("taobaogoodsid"));
        goods.setTmall("1".equals(couponAndBuyMap.get("mall")));
        goods.setTkUrl(UrlUtils.decode(couponAndBuyMap.get("buyurl")));
        goods.setGoodsId(StrUtils.str2Integer(couponAndBuyMap.get("goodsid")));
        goods.setShareUrl(UrlUtils.decode(couponAndBuyMap.get("shareurl")));

        // couponurl is optional. Only when present does the screen enter coupon mode, which
        // enables dealPageFinishInfo's markers, loopDealUrl's coupon branch and dealCouponDialog.
        if (!StrUtils.isEmpty(couponAndBuyMap.get("couponurl"))) {
            goods.setCouponUrl(UrlUtils.decode(couponAndBuyMap.get("couponurl")));
            mWeakView.get().isHaveCouponUrl(true);
        }
        // The decoded title also becomes the brand, which initGuideLayout inspects.
        String titleTemp = UrlUtils.decode(couponAndBuyMap.get("title"));
        mWeakView.get().setTitle(titleTemp);
        goods.setBrand(titleTemp);

        // With both buyurl and couponurl absent the route is BUY_BY_ID; if either is present it is
        // BUY_BY_URL.
        String certainId = StrUtils.isEmpty(goods.getTkUrl())
                && StrUtils.isEmpty(goods.getCouponUrl())
                ? TBWebAty.BUY_BY_ID : TBWebAty.BUY_BY_URL;
        if (TBWebAty.BUY_BY_ID.equals(certainId)) {
            goSDK(TBWebAty.BUY_BY_ID);
        } else {
            goSDK(TBWebAty.BUY_BY_URL);
        }
    }

    private void initGuideLayout() {
        // Picks the Tmall guide unless the brand contains the Taobao keyword, so an empty title
        // also gives the Tmall guide.
        boolean isTmall = StrUtils.isEmpty(goods.getBrand()) || !goods.getBrand().contains("淘宝");
        BaseDialog dialog = TaobaoGuideDialog.getDialog(isTmall);
        new DialogBuilder(dialog).show((Activity) mWeakView.get());
    }

    private void initMarqueeLayout() {
        // The bar is needed when a hongbao price exists, or when a coupon price exists along with
        // a selling or final price. Example: hongbao empty, coupon "5", final "19.9" gives true.
        // Hongbao and coupon both empty gives false whatever the prices.
        isNeedMarquee = !((StrUtils.isEmpty(goods.getHongbaoPrice())
                && StrUtils.isEmpty(goods.getSellingPrice())
                && StrUtils.isEmpty(goods.getFinalPrice()))
                || (StrUtils.isEmpty(goods.getHongbaoPrice())
                && StrUtils.isEmpty(goods.getCouponPrice())));

        if (!isNeedMarquee) {
            mWeakView.get().showBottomBar(false);
            return;
        }

        // The reward line is dropped when AppConstants.TLJ_NEWUSER is set, even if a hongbao price
        // exists.
        boolean isNeedHongbao = !StrUtils.isEmpty(goods.getHongbaoPrice()) && !AppConstants.TLJ_NEWUSER;
        if (isNeedHongbao) {
            String strMarquee = "确认收货后奖励 ¥" + goods.getHongbaoPrice();
            SpannableStringBuilder builderMarquee = new SpannableStringBuilder(strMarquee);
            ForegroundColorSpan colorSpanMarquee = new ForegroundColorSpan(0xFFFFFD77);
            // The span starts one char before the price so it covers the ¥ sign. With hongbao "5"
            // the string has 10 chars, so the span runs from 8 to 10 and covers "¥5".
            builderMarquee.setSpan(colorSpanMarquee, strMarquee.length() - goods.getHongbaoPrice().length() - 1, strMarquee.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mWeakView.get().initMarqueeOne(builderMarquee);
        } else {
            mWeakView.get().showQuestion(false);
            mWeakView.get().initMarqueeOne(null);
        }


        boolean isNeedPrice = !StrUtils.isEmpty(goods.getFinalPrice()) && !StrUtils.isEmpty(goods.getSellingPrice());
        if (isNeedPrice) {
            String strFee = "下单实付 ¥" + goods.getFinalPrice() + " 现售价 ¥" + goods.getSellingPrice();
            SpannableStringBuilder builderFee = new SpannableStringBuilder(strFee);
            ForegroundColorSpan colorSpanFee = new ForegroundColorSpan(0xFFFFFD77);
            // The fixed prefix puts ¥ at index 5, so 5 to 6 + length covers ¥ and the final price;
            // final "19.9" gives 5 to 10.
            builderFee.setSpan(colorSpanFee, 5, 6 + goods.getFinalPrice().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mWeakView.get().initMarqueeTwo(builderFee);
        } else {
            mWeakView.get().initMarqueeTwo(null);
        }
    }

    /**
     * Called on every poll tick. The coupon branch repeats on each tick while the view reports the
     * coupon page; the page-change branch runs only when the URL differs from webUrl.
     */
    private void loopDealUrl(String webViewUrl) {
        if (StrUtils.isEmpty(webViewUrl)) {
            return;
        }

        // Needs a coupon URL, no coupon dialog shown yet, and the view's own coupon-page flag.
        if (!StrUtils.isEmpty(goods.getCouponUrl()) && isNeedJump && mWeakView.get().getIsCouponPage()) {
            mWeakView.get().isInCouponPage(true);

            // Each statistics event is saved at most once per presenter, and only when a goods id
            // exists.
            if (!mSaveCouponEvent && goods.getGoodsId()!=null){
                mSaveCouponEvent =true;
                StatisHelper.INSTANCE.saveCommonEvent("appViewTaobaoCouponOpened",String.valueOf(goods.getGoodsId()),goods.getPosition());
            }

            // For a uland-type coupon URL only the spinner is hidden. Otherwise each tick sends
            // the page HTML to the qhlib bridge and loads the configured cover script, if one is
            // set.
            if (TBService.isTmallDetailPage(goods.getCouponUrl(), TBService.URL_COUPON_ULAND)) {
                mWeakView.get().showProgress(false);
            } else {
                mWeakView.get().webLoadUrl("javascript:window.qhlib.getHtmlCode('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                if (!StrUtils.isEmpty(CouponService.COUPON_GOODS_COVER)) {
                    mWeakView.get().webLoadUrl(CouponService.COUPON_GOODS_COVER);
                }
            }
        }

        if (!webViewUrl.equals(webUrl)) {
            webUrl = webViewUrl;
            // A detail page starts the marquee and ends coupon mode. The bottom bar shows only on
            // a detail page with isNeedMarquee set, and is hidden on any other new URL.
            boolean isDetailPage = TBService.isTmallDetailPage(webUrl, TBService.GOODS_DETAIL);
            if (isDetailPage) {
                mWeakView.get().startMarquee();
                mWeakView.get().isInCouponPage(false);

                if (!mSaveDetailEvent && goods.getGoodsId()!=null){
                    mSaveDetailEvent =true;
                    StatisHelper.INSTANCE.saveCommonEvent("appViewTaobaoDetailOpened",String.valueOf(goods.getGoodsId()),goods.getPosition());
                }
            }
            mWeakView.get().showBottomBar(isDetailPage && isNeedMarquee);


            if (TBService.isTmallDetailPage(mWebView.getUrl(), TBService.URL_CONFIRM_ORDER)) {
                mWeakView.get().isInCouponPage(false);
                UmengUtil.INSTANCE.event("tmallpage_buy_click_337");
            }

            // The order fetch starts only on the first order-list visit, after which the view's
            // pay-order flag is set.
            if (TBService.isTmallDetailPage(webUrl, TBService.ORDER_LIST) && mIsNeedGetOrder) {
                mWeakView.get().isInCouponPage(false);
                mIsNeedGetOrder = false;
                GetTBOrderListV4.start(webUrl, true, false);
                mWeakView.get().setIsPayOrder(true);
            }
        }
    }

    /**
     * Ends loading at most once: at once when there are no markers, or when the HTML holds any
     * marker. Failing both, once more than DateUtils.EIGHT_SEC_MILLIS has passed since mStartTime,
     * it stops loading and shows the error view. The timeout is checked only when HTML arrives,
     * not by a timer.
     */
    private void dealPageLoad(String html) {
        if (mIsPageFinish) {
            return;
        }
        if (ListUtils.isEmpty(mPageFinishList)) {
            mIsPageFinish = true;
            mWeakView.get().showProgress(false);
            return;
        }

        for (String s : mPageFinishList) {
            if (html.contains(s)) {
                mIsPageFinish = true;
                mWeakView.get().showProgress(false);
                return;
            }
        }

        if (System.currentTimeMillis() - mStartTime > DateUtils.EIGHT_SEC_MILLIS) {
            mIsPageFinish = true;
            mWebView.stopLoading();
            mWeakView.get().showProgress(false);
            mWeakView.get().showNetError(true);
        }
    }

    private void dealCouponDialog(String html) {
        // This local shadows the field. It is true when a source goods id or a tk url exists to
        // buy with after taking the coupon.
        boolean isNeedJump = !(StrUtils.isEmpty(goods.getSourceGoodsId()) && StrUtils.isEmpty(goods.getTkUrl()));
        boolean isMall = TBService.isTmallDetailPage(goods.getCouponUrl(), TBService.URL_COUPON_ULAND);
        // No prompt without a coupon URL, for a uland-type coupon URL, with nothing to buy, or
        // once the dialog has been shown.
        if (StrUtils.isEmpty(goods.getCouponUrl()) || isMall || !isNeedJump || !this.isNeedJump) {
            return;
        }

        if (StrUtils.isEmpty(CouponService.COUPON_NORMAL_GET)) {
            return;
        }
        List<String> couponGetKeyList = ListUtils.set2List(CouponService.COUPON_NORMAL_GET.split(";"));
        if (ListUtils.isEmpty(couponGetKeyList)) {
            return;
        }

        for (String key : couponGetKeyList) {
            // The first key found shows the dialog. The field is cleared before showing, so later
            // HTML cannot open a second one.
            if (html.contains(key)) {
                this.isNeedJump = false;
                UseCouponDialog dialog = UseCouponDialog.newInstant(goods.getCouponPrice(), goods.getFinalPrice());
                new DialogBuilder(dialog).setPositiveCallback(tempDialog -> {
                    // Accepting drops the coupon URL, so the tk url alone chooses BUY_BY_ID or
                    // BUY_BY_URL.
                    goods.setCouponUrl(null);
                    String certainId = StrUtils.isEmpty(goods.getTkUrl()) ? TBWebAty.BUY_BY_ID : TBWebAty.BUY_BY_URL;
                    goSDK(certainId);
                }).show((Activity) mWeakView.get());
                return;
            }
        }
    }

}
