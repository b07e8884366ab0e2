/*
 * Binds each goods row of the topic detail list. It sets the white background, title, image,
 * off-shelf and price-up badges, coupon label, struck-through original price, styled final price
 * and shop/source text. It then saves a "browsed" statistic for the row. The subject id and ad id
 * given to the constructor go into every statistic.
 */
package com.galdatec.qianghuo.appfeature.topicdetail2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.background.DrawableHelper;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

public class TopicDetailV2Adapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    private int mSubjectId;
    private Integer mAdId;

    TopicDetailV2Adapter(int subjectId, Integer adId) {
        super(R.layout.topic_detail_v2_item);
        mSubjectId = subjectId;
        mAdId = adId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO bean) {

        View vBg = helper.getView(R.id.v_bg);
        // Only the row at adapter position 1 gets radius 5f on its first two corners; every other
        // row has square corners.
        if (helper.getAdapterPosition() == 1) {
            new DrawableHelper(vBg).setRadius(5f, 5f, 0f, 0f).setColor(Color.WHITE);
        } else {
            new DrawableHelper(vBg).setRadius(0f).setColor(Color.WHITE);
        }

        helper.setText(R.id.tv_title, bean.getTitle());
        PicUtils.loadGoods(helper.getView(R.id.iv_pic), bean.getPic());

        helper.setGone(R.id.iv_goods_off, GoodsUtils.isOff(bean));
        // The price-up badge stays hidden for off-shelf goods even when priceUp is TRUE.
        helper.setGone(R.id.iv_price_up, !GoodsUtils.isOff(bean) && Boolean.TRUE.equals(bean.getPriceUp()));
        // The coupon label shows only when the coupon price is non-empty and not "0", haveCoupon
        // is TRUE and couponOver is FALSE; a null flag counts as failing. The text is set even
        // while the label is hidden.
        helper.setGone(R.id.tv_coupon_price, StrUtils.notEmpty(bean.getCouponPrice()) && !"0".equals(bean.getCouponPrice())
                && Boolean.TRUE.equals(bean.isHaveCoupon()) && Boolean.FALSE.equals(bean.isCouponOver()));
        helper.setText(R.id.tv_coupon_price, "(" + bean.getCouponPrice() + "元券)");

        TextView tvSourcePrice = helper.getView(R.id.tv_source_price);
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tvSourcePrice.setText("￥" + bean.getSellingPrice());

        // E.g. "￥19.9": the currency sign at index 0 is sized 15sp, and every character from index
        // 1 on is bold.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + bean.getFinalPrice());
        builder.setSpan(new StyleSpan(Typeface.BOLD), 1, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_final_price, builder);

        // With a shop nick, the source shows alone and v_line2 is visible; without one, the shop
        // name is cleared and the source reads "来自" plus the source name.
        boolean haveShop = StrUtils.notEmpty(bean.getShopNick());
        helper.setText(R.id.tv_shop_name, haveShop ? bean.getShopNick() : null);
        String sourceStr = GoodsUtils.convertSource(bean.getSource());
        helper.setText(R.id.tv_source, haveShop ? sourceStr : "来自" + sourceStr);
        helper.setGone(R.id.v_line2, haveShop);

        GoodsStatisVO statisVO = new GoodsStatisVO();
        statisVO.setSubjectId(mSubjectId);
        statisVO.setGoodsId(bean.getGoodsId());
        statisVO.setEventType("browsed");
        statisVO.setPosition("subject-detail");
        statisVO.setSourceGoodsId(bean.getSourceGoodsId());
        statisVO.setAdId(mAdId);

        // convert runs on every bind, so a row scrolled back into view saves another browsed
        // record.
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }
}
