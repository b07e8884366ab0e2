/*
 * Binds goods cards in a topic list: image, title, red-coloured price, reward and coupon labels,
 * and an off-shelf mark. The last card also shows a look-all button. Clicks on the info area, the
 * picture and look-all go to the adapter's child-click listener. When a featured id was supplied,
 * every bind also records a browsed statistic with the subject and featured ids.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

import java.util.List;

public class ChoiceTopicAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * Nullable: when null, no browse statistics are recorded for this list.
     */
    private Integer mFeaturedId;
    private int mSubjectId;

    ChoiceTopicAdapter(List<GoodsVO> goodsVOS, Integer featuredId, int subjectId) {
        super(R.layout.choicepage_topicad_item, goodsVOS);
        mFeaturedId = featuredId;
        mSubjectId = subjectId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsVO goodsVO) {
        // The first card shows the leading spacer. With setGone, true means visible.
        int position = baseViewHolder.getAdapterPosition();
        baseViewHolder.setGone(R.id.space, position == 0);
        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        PicUtils.load2Radius(imageView, goodsVO.getPic(), 7);

        // The reward label shows only when isHaveHongbao is TRUE. A null Boolean counts as false.
        // The text is set even when the label is hidden.
        baseViewHolder.setGone(R.id.tv_hb_price, Boolean.TRUE.equals(goodsVO.isHaveHongbao()));
        baseViewHolder.setText(R.id.tv_hb_price, "下单奖" + goodsVO.getHongbaoPrice() + "元");

        baseViewHolder.setGone(R.id.iv_is_over, GoodsUtils.isOff(goodsVO));

        baseViewHolder.setText(R.id.tv_title, goodsVO.getTitle());

        String price = goodsVO.getFinalPrice();
        if (StrUtils.isEmpty(price)) {
            baseViewHolder.setText(R.id.tv_final_price, "");
        } else {
            // The colour span covers the "¥" plus the whole price. For example, "9.9" becomes
            // "¥9.9", and the span runs from 0 to 4, which is price.length() + 1.
            SpannableStringBuilder spannableText = new SpannableStringBuilder("¥" + price);
            spannableText.setSpan(new ForegroundColorSpan(MyApp.CONTEXT.getResources().getColor(R.color.qhRed)), 0, price.length() + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            baseViewHolder.setText(R.id.tv_final_price, spannableText);
        }

        // The coupon label needs both the coupon flag and a non-empty coupon price. The text still
        // gets filled whenever a price exists, even if the flag hides the label.
        boolean isShowCoupon = Boolean.TRUE.equals((goodsVO.isHaveCoupon())) && !StrUtils.isEmpty(goodsVO.getCouponPrice());
        baseViewHolder.setGone(R.id.tv_coupon_price, isShowCoupon);
        String couponPrice = "";
        if (!StrUtils.isEmpty(goodsVO.getCouponPrice())) {
            couponPrice = goodsVO.getCouponPrice() + "元";
        }
        baseViewHolder.setText(R.id.tv_coupon_price, couponPrice);

        // The look-all button shows only on the last card, comparing the holder position with the
        // data size.
        baseViewHolder.setGone(R.id.iv_look_all, baseViewHolder.getAdapterPosition() == getData().size()-1);
        baseViewHolder.addOnClickListener(R.id.layout_info);
        baseViewHolder.addOnClickListener(R.id.iv_look_all);
        baseViewHolder.addOnClickListener(R.id.iv_pic);

        // Statistics are saved on each bind, so a card that scrolls back into view is counted
        // again.
        if (mFeaturedId != null) {
            GoodsStatisVO statisVO = new GoodsStatisVO();
            statisVO.setPosition("featured");
            statisVO.setSubjectId(mSubjectId);
            statisVO.setFeaturedTypeId(mFeaturedId);
            statisVO.setEventType("browsed");
            statisVO.setGoodsId(goodsVO.getGoodsId());
            statisVO.setSourceGoodsId(goodsVO.getSourceGoodsId());
            StatisHelper.INSTANCE.saveGoods(statisVO);
        }
    }
}
