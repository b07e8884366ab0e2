/*
 * Helpers that act on the fragment's shared SearchResultBean. One clears the result-count text
 * after a short timer; the other logs a search-result event whose name encodes the keyword source,
 * sort and filters.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import com.galdatec.qianghuo.qhstatis.StatisHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SearchTbVM {

    public SearchResultBean mBean;

    public SearchTbVM(SearchResultBean mBean) {
        this.mBean = mBean;
    }

    /**
     * 隐藏搜索结果数量
     */
    public void hideResultNum() {
        // Emits 3 ticks one second apart, starting at once. It completes after the last tick,
        // about 2 seconds later, and the count text is then cleared on the main thread.
        Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mBean.setQhSearchNum(null))
                .subscribe();
    }

    /**
     * 保存统计数据
     */
    public void addSearchResultStatis() {
        // For example, order price_desc, source wordInput, mall off and coupon on give the event
        // searchResultV2_tb_wordInput_orderPriceDesc_notMall_haveCoupon.
        String orderByName = "price_asc".equals(mBean.order) ? "orderPriceAsc" : "price_desc".equals(mBean.order) ? "orderPriceDesc" : "sale_desc".equals(mBean.order) ? "orderSaleDesc" : "orderDefault";
        String eventType = "searchResultV2_tb_关键词来源_排序_是否天猫_是否有券"
                .replace("关键词来源", mBean.wordSource)
                .replace("排序", orderByName)
                .replace("是否天猫", mBean.isMall ? "isMall" : "notMall")
                .replace("是否有券", mBean.haveCoupon ? "haveCoupon" : "noCoupon");
        StatisHelper.INSTANCE.saveCommonEvent(eventType, mBean.searchContent, String.valueOf(mBean.searchNum));
    }

}
