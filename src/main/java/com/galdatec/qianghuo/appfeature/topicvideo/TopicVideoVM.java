/*
 * Drives the goods panel of a topic video screen, writing display state into the shared
 * TopicVideoBean. clickGoods fetches goods detail when it is missing, then fills the bean with the
 * picture pager, sales text, coupon state, button label and coupon price, and saves an "opened"
 * statistic. clickBuyGoods converts the buy link through one of two server calls and hands the
 * goods to mTbWebHelper, which clears the loading flag when done. The page callbacks keep the
 * picture index text in step with the pager, and setTbWebHelper must run before any buy click.
 */
package com.galdatec.qianghuo.appfeature.topicvideo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.webtaobao.TbWebHelper;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsUrlVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.VideoGoodsDetailVO;
import com.galdatec.qianghuo.model.VideoGoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TopicVideoVM implements ViewPager.OnPageChangeListener {

    private TopicVideoBean mBean;
    private TbWebHelper mTbWebHelper;

    public TopicVideoVM(TopicVideoBean bean) {
        this.mBean = bean;
    }

    public void setTbWebHelper(TbWebHelper tbWebHelper) {
        this.mTbWebHelper = tbWebHelper;
    }

    public void clickGoods(VideoGoodsVO videoGoodsVO, ViewPager viewPager) {
        // Goods detail is loaded on demand: the response is copied into videoGoodsVO and
        // clickGoods runs again, now taking the display path because goods is set. If the response
        // has no goods, nothing is shown and no error is reported.
        if (videoGoodsVO.getGoods() == null) {
            HttpHelper.INSTANCE.videoGoodsDetail(videoGoodsVO.getSubjectId(), videoGoodsVO.getGoodsId(), videoGoodsVO.getOpenType(), new BaseObserver<VideoGoodsDetailVO>() {
                @Override
                protected void onMyNext(VideoGoodsDetailVO videoGoodsDetailVO) {
                    super.onMyNext(videoGoodsDetailVO);
                    final VideoGoodsVO goodsInfo = videoGoodsDetailVO.getGoodsInfo();
                    if (goodsInfo != null && goodsInfo.getGoods() != null) {
                        videoGoodsVO.setGoods(goodsInfo.getGoods());
                        clickGoods(videoGoodsVO, viewPager);
                    }
                }
            });
            return;
        }
        GoodsVO vo = videoGoodsVO.getGoods();
        // With no pictures the pager is only hidden; otherwise picListSize is stored because
        // onPageSelected needs it for the index text, e.g. 3 pictures start at "1/3".
        if (ListUtils.isEmpty(vo.getPics())) {
            viewPager.setVisibility(View.INVISIBLE);
        } else {
            viewPager.setAdapter(new PicListAdapter(vo.getPics()));
            mBean.picListSize = vo.getPics().size();
            mBean.setPicIndex("1/" + mBean.picListSize);
            viewPager.setVisibility(View.VISIBLE);
        }
        String sellNum = vo.getTbSellNum();
        // Only the sales prefix text is swapped; a null or empty count is written back unchanged.
        if (StrUtils.notEmpty(sellNum)) sellNum = sellNum.replace("30天热销", "已售");
        vo.setTbSellNum(sellNum);
        // A coupon counts only when its price is non-empty, not "0", and the flag is exactly TRUE,
        // so a null flag means no coupon.
        boolean haveCoupon = StrUtils.notEmpty(vo.getCouponPrice())
                && !"0".equals(vo.getCouponPrice())
                && Boolean.TRUE.equals(vo.isHaveCoupon());
        boolean couponOver = GoodsUtils.isOff(vo);
        vo.setCouponOver(couponOver);
        vo.setHaveCoupon(haveCoupon);
        // A sold-out state overrides the coupon label, whatever haveCoupon is.
        if (couponOver) {
            mBean.setStrBtnBuy("已抢光");
        } else {
            mBean.setStrBtnBuy(haveCoupon ? "领券购买" : "立即购买");
        }
        mBean.setGoods(vo);

        String couponP;
        // Both prices must parse as floats here, or parseFloat throws. Float concatenation keeps a
        // decimal, e.g. coupon "5" plus red packet "3" gives "￥8.0", while the plain branch keeps
        // the raw string, "￥5".
        boolean isHbGoods = GoodsUtils.haveHb(vo) && Boolean.TRUE.equals(vo.getTljHongbao());
        if (isHbGoods) {
            float priceF = Float.parseFloat(vo.getCouponPrice()) + Float.parseFloat(vo.getHongbaoPrice());
            couponP = "￥" + priceF + "\n优惠券+淘礼金";
        } else {
            couponP = "￥" + vo.getCouponPrice() + "\n优惠券";
        }
        mBean.setCouponPrice(couponP);
        mBean.setShowGoodsDetail(true);

        // The statistic is saved once per displayed goods, after a detail fetch as well, tagged
        // with the bean's adId and topicId.
        GoodsStatisVO goodsStatisVO = new GoodsStatisVO();
        goodsStatisVO.setGoodsId(vo.getGoodsId());
        goodsStatisVO.setEventType("opened");
        goodsStatisVO.setAdId(mBean.adId);
        goodsStatisVO.setActivityId(vo.getActivityId());
        goodsStatisVO.setPosition("subject-detail");
        goodsStatisVO.setSubjectId(mBean.topicId);
        goodsStatisVO.setSourceGoodsId(vo.getSourceGoodsId());
        StatisHelper.INSTANCE.saveGoods(goodsStatisVO);
    }

    /**
     * 显示滑动提示
     */
    public void showScrollTip() {
        // needShowScrollTip makes the tip one-shot per bean.
        if (!mBean.needShowScrollTip) return;
        mBean.needShowScrollTip = false;
        mBean.setShowScrollTip(true);
        // intervalRange emits 0 to 4, one per second starting at once, and completes after the
        // last item, so the tip hides on the main thread about four seconds after it appears.
        Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mBean.setShowScrollTip(false))
                .subscribe();
    }

    public void clickBuyGoods(GoodsVO vo) {
        // mTbWebHelper must already be set, or this call throws.
        if (!mTbWebHelper.isReadBuy()) return;
        // showLoading blocks repeat taps while a conversion runs, and goods that are off cannot be
        // bought.
        if (mBean.showLoading || GoodsUtils.isOff(vo)) return;
        // Goods with the TljHongbao flag take the gift-money conversion; all others use the pid
        // conversion.
        if (Boolean.TRUE.equals(vo.getTljHongbao())) {
            convertTljUrl(vo);
            return;
        }
        convertPidUrl(vo);
    }

    /**
     * 使用自己的 pid 转链
     */
    private void convertPidUrl(final GoodsVO goods) {
        // Every outcome clears the loading flag: the fail branch, onMyError, or the completion
        // callback given to startTbWebStep1.
        mBean.setShowLoading(true);
        HttpHelper.INSTANCE.convertPidUrl(goods.getOpenType(), null, null, goods.getGoodsId(), mBean.topicId, goods.getSourceGoodsId(), new BaseObserver<GoodsUrlVO>() {
            @Override
            protected void onMyNext(GoodsUrlVO convertUrlVO) {
                super.onMyNext(convertUrlVO);
                // The conversion fails when JumpCovert is TRUE or when both couponUrl and tkUrl
                // are empty; one non-empty URL is enough.
                boolean fail = Boolean.TRUE.equals(convertUrlVO.getJumpCovert())
                        || (StrUtils.isEmpty(convertUrlVO.getCouponUrl())
                        && StrUtils.isEmpty(convertUrlVO.getTkUrl()));
                if (fail) {
                    ToastUtils.show("转链失败请稍后重试");
                    mBean.setShowLoading(false);
                } else {
                    goods.setCouponUrl(convertUrlVO.getCouponUrl());
                    goods.setTkUrl(convertUrlVO.getTkUrl());
                    // The converted URLs are written into goods before the hand-off, since
                    // startTbWebStep1 receives the goods object itself.
                    mTbWebHelper.startTbWebStep1(goods, () -> mBean.setShowLoading(false), false);
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                ToastUtils.show("网络异常，稍后重试");
                mBean.setShowLoading(false);
            }
        });
    }

    /**
     * 使用淘礼金转链
     */
    private void convertTljUrl(final GoodsVO goods) {
        mBean.setShowLoading(true);
        HttpHelper.INSTANCE.convertTljUrl(goods.getSourceGoodsId(), new BaseObserver<BaseVO<GoodsUrlVO>>() {
            @Override
            protected void onMyNext(BaseVO<GoodsUrlVO> vo) {
                super.onMyNext(vo);
                GoodsUrlVO goodsUrlVO = vo.getResult();
                // A null result or empty tljUrl shows the server message as the toast.
                if (goodsUrlVO == null || !StrUtils.notEmpty(goodsUrlVO.getTljUrl())) {
                    ToastUtils.show(vo.getMessage());
                    mBean.setShowLoading(false);
                } else {
                    // The tlj URL is stored in the tkUrl field, so the next step opens it like a
                    // normal converted link.
                    goods.setTkUrl(goodsUrlVO.getTljUrl());
                    goods.setCouponUrl(goodsUrlVO.getCouponUrl());
                    mTbWebHelper.startTbWebStep1(goods, () -> mBean.setShowLoading(false), false);
                }
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                ToastUtils.show("网络异常，稍后重试");
                mBean.setShowLoading(false);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are zero-based, so position 0 of 4 shows "1 / 4".
        mBean.setPicIndex(position + 1 + " / " + mBean.picListSize);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
