/*
 * Binds each row of the topic video feed. Every bind hides the goods panel, then fills it with
 * goods details, either right away or after fetching the goods for that video. About three seconds
 * after the details are set, the panel grows into view and a "browsed" statistics event is saved.
 * The row's video URL is also queued for preloading. The topic and ad ids for statistics come from
 * the shared bean passed to the constructor.
 */
package com.galdatec.qianghuo.appfeature.topicvideo;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.VideoGoodsDetailVO;
import com.galdatec.qianghuo.model.VideoGoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;
import com.galdatec.qianghuo.video.cache.PreloadManager;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TopicVideoAdapter extends BaseQuickAdapter<VideoGoodsVO, BaseViewHolder> {


    private TopicVideoBean mBean;

    TopicVideoAdapter(TopicVideoBean bean) {
        super(R.layout.topic_video_item);
        mBean = bean;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoGoodsVO item) {
        // setGone with false hides the panel, so a recycled holder never shows the previous row's
        // goods. It also re-arms the grow animation, because goodsInfoAnimator only runs on a view
        // that is not yet VISIBLE.
        helper.setGone(R.id.layout_goods_info, false);

        // Rows without goods are filled in asynchronously; the callback writes into the same
        // holder only if it is still bound to this item.
        helper.itemView.setTag(R.id.layout_goods_info, item);
        if (item.getGoods() != null) { //有goods
            setGoodsInfo(helper, item);
        } else { //没有goods 需要请求接口获取
            /* 主题商品详情 */
            HttpHelper.INSTANCE.videoGoodsDetail(item.getSubjectId(), item.getGoodsId(), item.getOpenType(),
                    new BaseObserver<VideoGoodsDetailVO>() {
                        @Override
                        protected void onMyNext(VideoGoodsDetailVO videoGoodsDetailVO) {
                            super.onMyNext(videoGoodsDetailVO);
                            VideoGoodsVO goodsInfo = videoGoodsDetailVO.getGoodsInfo();
                            if (goodsInfo != null && goodsInfo.getGoods() != null) {
                                // Storing the fetched goods on the item means a later rebind of
                                // this row takes the direct branch and makes no second request.
                                item.setGoods(goodsInfo.getGoods());
                                if (helper.itemView.getTag(R.id.layout_goods_info) == item) {
                                    setGoodsInfo(helper, item);
                                }
                            }
                        }
                    });
        }
        // Runs for both branches, so every bound row queues its video whether or not its goods are
        // known yet.
        PreloadManager.getInstance().addPreloadTask(item.getVideoUrl(), helper.getAdapterPosition());
    }

    private void setGoodsInfo(BaseViewHolder helper, VideoGoodsVO item) {
        if (item.getGoods() != null) {
            GoodsVO goods = item.getGoods();
            PicUtils.load((ImageView) helper.getView(R.id.iv_goods_pic), goods.getPic());
            // The red-packet label is visible only when GoodsUtils.haveHb is true, but its text is
            // set either way.
            helper.setGone(R.id.tv_hb_price, GoodsUtils.haveHb(goods));
            // The prefix depends on getTljHongbao, and a null value counts as false. For example,
            // true with a price of "5" gives "淘礼金5元".
            String hb = (Boolean.TRUE.equals(goods.getTljHongbao()) ? "淘礼金" : "收货再返") + goods.getHongbaoPrice() + "元";
            helper.setText(R.id.tv_hb_price, hb);

            // A coupon shows only when all three checks pass. For example, "10" with haveCoupon
            // TRUE shows it, while "0", an empty price or a null haveCoupon hides it.
            boolean showCoupon = StrUtils.notEmpty(goods.getCouponPrice()) && !"0".equals(goods.getCouponPrice())
                    && Boolean.TRUE.equals(goods.isHaveCoupon());
            helper.setText(R.id.tv_coupon_price, goods.getCouponPrice() + "元");
            helper.setText(R.id.tv_price, goods.getFinalPrice());
            String soldNumStr = "已售" + GoodsUtils.handleSellNum(goods.getTbSellNumForCal());
            helper.setText(R.id.tv_sell_num, soldNumStr);
            helper.setGone(R.id.layout_coupon, showCoupon);

            // 延迟约3s，播放动画
            delayTimeForAnimator(helper.getView(R.id.layout_goods_info));

            // Built on each successful setGoodsInfo call, so binding the same row again records
            // another "browsed" event.
            GoodsStatisVO vo = new GoodsStatisVO();
            vo.setGoodsId(goods.getGoodsId());
            vo.setEventType("browsed");
            vo.setAdId(mBean.adId);
            vo.setActivityId(goods.getActivityId());
            vo.setPosition("subject-detail");
            vo.setSubjectId(mBean.topicId);
            vo.setSourceGoodsId(goods.getSourceGoodsId());
            StatisHelper.INSTANCE.saveGoods(vo);
        }
    }

    /**
     * 延迟加载动画
     *
     * @param view 动画view
     */
    private void delayTimeForAnimator(View view) {
        // intervalRange(0, 3000, 0, 1 ms) emits 3000 ticks one millisecond apart, so completion
        // comes after about 3 s. observeOn puts that completion on the main thread. The ticks
        // themselves are ignored; only doOnComplete acts.
        Flowable.intervalRange(0, 3000, 0, 1, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> goodsInfoAnimator(view))
                .subscribe();
    }

    private void goodsInfoAnimator(View mView) {
        // A panel that a previous timer already showed is left alone. Only a panel hidden again by
        // convert animates.
        if (mView == null || mView.getVisibility() == View.VISIBLE) {
            return;
        }
        mView.setVisibility(View.VISIBLE);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(mView, pvhX, pvhY);
        // The pivot is the left edge, 110 dp down, so the panel scales from 0 to 1 out of that
        // point over 250 ms.
        mView.setPivotX(0);
        mView.setPivotY(SizeUtils.dp2px(110.0f));
        anim.setDuration(250);
        anim.start();
    }
}
