/*
 * Binds each goods item into a two-column grid cell. The cell shows a rounded picture, the title,
 * the final and selling prices, the shop name, and optional saved-price, red-packet and coupon
 * labels. The whole cell (layout_goods) is its only registered click target. Every bind records
 * the same browsed statistic as the single-column adapter.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

public class TopicDetailDoubleAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    private int mSubjectId;
    private Integer mAdId;

    TopicDetailDoubleAdapter(int subjectId, Integer adId) {
        super(R.layout.topic_detail_item_double);
        this.mSubjectId = subjectId;
        this.mAdId = adId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO item) {
        // All binding happens in loadGoodsInfo.
        loadGoodsInfo(helper, item);
    }


    /**
     * Each optional label shows only when its amount is non-empty and not "0". The red-packet and
     * coupon labels also need their have-flag to be TRUE and their over-flag to be exactly FALSE,
     * so a null over-flag hides them. For example, red-packet amount "5" with flags TRUE and FALSE
     * shows the label with 5. Texts are set even on hidden labels.
     */
    private void loadGoodsInfo(BaseViewHolder helper, GoodsVO vo) {
        //加载商品图片
        PicUtils.load2Radius(helper.getView(R.id.iv_pic), vo.getPic(), 5);

        //加载商品信息
        helper
                .setText(R.id.tv_title, vo.getTitle())
                .setText(R.id.tv_final_price, vo.getFinalPrice())
                .setGone(R.id.iv_notify, GoodsUtils.isOff(vo))
                .setGone(R.id.iv_price_up, !GoodsUtils.isOff(vo) && Boolean.TRUE.equals(vo.getPriceUp()))
                .setGone(R.id.tv_save_price, !(StrUtils.isEmpty(vo.getSavedPrice()) || "0".equals(vo.getSavedPrice())))
                .setText(R.id.tv_save_price, "省" + vo.getSavedPrice() + "元")

                .setGone(R.id.tv_hb_price, StrUtils.notEmpty(vo.getHongbaoPrice()) && !"0".equals(vo.getHongbaoPrice()) && Boolean.TRUE.equals(vo.isHaveHongbao()) && Boolean.FALSE.equals(vo.isHongbaoOver()))
                .setText(R.id.tv_hb_price, "红包" + vo.getHongbaoPrice() + "元")

                .setGone(R.id.tv_coupon_price, StrUtils.notEmpty(vo.getCouponPrice()) && !"0".equals(vo.getCouponPrice()) && Boolean.TRUE.equals(vo.isHaveCoupon()) && Boolean.FALSE.equals(vo.isCouponOver()))
                .setText(R.id.tv_coupon_price, "优惠券" + vo.getCouponPrice() + "元")

                .setText(R.id.tv_source_price, "在售价￥" + vo.getSellingPrice())
                .setText(R.id.tv_shop_name, vo.getBrand())
                .addOnClickListener(R.id.layout_goods);

        // Runs on every bind, so rebinding a scrolled-back cell records another browsed event.
        GoodsStatisVO statis = new GoodsStatisVO();
        statis.setSubjectId(mSubjectId);
        statis.setGoodsId(vo.getGoodsId());
        statis.setEventType("browsed");
        statis.setPosition("subject-detail");
        statis.setSourceGoodsId(vo.getSourceGoodsId());
        statis.setAdId(mAdId);
        StatisHelper.INSTANCE.saveGoods(statis);
    }

}
