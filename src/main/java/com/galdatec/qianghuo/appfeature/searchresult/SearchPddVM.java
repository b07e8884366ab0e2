/*
 * Handles the work behind the results list that needs no view: opening a tapped item through a
 * converted link, clearing the result-count banner after a delay, and logging a statistics event
 * for each search. It shares the fragment's SearchResultBean and writes display flags back into
 * it.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ConvertUrlVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SearchPddVM {
    public SearchResultBean mBean;

    public SearchPddVM(SearchResultBean bean) {
        mBean = bean;
    }

    /**
     * Logs an open event and shows a loading overlay while the item's link is converted, then
     * opens the returned URL in MyWebAty, or shows a busy message if the URL is empty.
     */
    public void clickGoods(GoodsVO vo) {
        GoodsStatisVO goodsStatisVO = new GoodsStatisVO();
        goodsStatisVO.setEventType("opened");
        goodsStatisVO.setPosition("search_pdd");
        goodsStatisVO.setSourceGoodsId(vo.getSourceGoodsId());
        StatisHelper.INSTANCE.saveGoods(goodsStatisVO);
        mBean.setProgressStr("加载中");
        mBean.setShowLoading(true);
        HttpHelper.INSTANCE.convertUrl4PddSearch(vo.getSourceGoodsId(), vo.getPddSearchId(), new BaseObserver<ConvertUrlVO>() {
            @Override
            protected void onMyNext(ConvertUrlVO urlVO) {
                super.onMyNext(urlVO);
                if (StrUtils.isEmpty(urlVO.getCouponUrl())) {
                    ToastUtils.show("网络繁忙，请稍后重试");
                } else {
                    MyWebAty.start(urlVO.getCouponUrl());
                }
            }

            @Override
            protected void onMyFinal(boolean success) {
                super.onMyFinal(success);
                mBean.setShowLoading(false);
                mBean.setProgressStr("搜索中");
                if (!success) {
                    ToastUtils.show("网络繁忙，请稍后重试");
                }
            }
        });
    }

    /**
     * Emits 0, 1 and 2 at 0 s, 1 s and 2 s, so the banner text is cleared on the main thread about
     * two seconds after the call.
     */
    public void hideResultNum() {
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mBean.setQhSearchNum(null))
                .subscribe();
    }

    /**
     * 拼多多搜索结果统计
     */
    public void addSearchResultStatis() {
        // Example: source wordInput, order price_asc and coupon on give
        // searchResultV2_pdd_wordInput_orderPriceAsc_notMall_haveCoupon, and the query and result
        // count are passed as the event's two values.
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
        String eventType = "searchResultV2_pdd_关键词来源_排序_是否天猫_是否有券"
                .replace("关键词来源", mBean.wordSource)//关键词来源
                .replace("排序", order)//排序
                .replace("是否天猫", "notMall")//是否天猫
                .replace("是否有券", mBean.haveCoupon ? "haveCoupon" : "noCoupon");
        StatisHelper.INSTANCE.saveCommonEvent(eventType, mBean.searchContent, String.valueOf(mBean.searchNum));
    }
}
