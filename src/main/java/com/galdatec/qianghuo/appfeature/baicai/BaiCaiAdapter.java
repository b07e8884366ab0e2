/*
 * Binds each GoodsVO to one baicai_item row: title, image, off-shelf and price-up badges, coupon
 * label, struck-through selling price, final price, sales count, and a shop or source line.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.util.GoodsUtils;

public class BaiCaiAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    public BaiCaiAdapter() {
        super(R.layout.baicai_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsVO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        PicUtils.loadGoods(helper.getView(R.id.iv_pic), item.getPic());
        helper.setGone(R.id.iv_goods_off, GoodsUtils.isOff(item));
        // The price-up badge shows only for goods that are not off the shelf and whose priceUp is
        // exactly TRUE; a null flag hides it.
        helper.setGone(R.id.iv_price_up, !GoodsUtils.isOff(item) && Boolean.TRUE.equals(item.getPriceUp()));

        // The coupon label needs a non-empty price other than "0", haveCoupon exactly TRUE and
        // couponOver exactly FALSE, so a null flag hides it. Its text is still set below even when
        // it is hidden.
        boolean isCouponExsist = StrUtils.notEmpty(item.getCouponPrice()) && !"0".equals(item.getCouponPrice()) && Boolean.TRUE.equals(item.isHaveCoupon()) && Boolean.FALSE.equals(item.isCouponOver());
        helper.setGone(R.id.tv_coupon_price, isCouponExsist);
        helper.setText(R.id.tv_coupon_price, "(" + item.getCouponPrice() + "元券)");
        TextView tvSourcePrice = helper.getView(R.id.tv_source_price);
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSourcePrice.setText("￥" + item.getSellingPrice());
        SpannableStringBuilder builder = new SpannableStringBuilder("￥" + item.getFinalPrice());
        // Bold covers the digits after the "￥" at index 0, while the 15sp absolute size applies
        // only to the symbol in the range 0 to 1.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 1, builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  //加粗
        builder.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE); //设置字体大小
        helper.setText(R.id.tv_final_price, builder);
        helper.setText(R.id.tv_sale_num, "已售" + GoodsUtils.handleSellNum(item.getTbSellNumForCal()));
        boolean isShopNameExist = StrUtils.notEmpty(item.getShopNick());
        // With a shop name, the source is shown bare beside it and divider v_line2 is visible.
        // Without one, the shop text is cleared, the source reads "来自" plus its name, and the
        // divider is gone.
        helper.setText(R.id.tv_shop_name, isShopNameExist ? item.getShopNick() : null);
        String sourceName = GoodsUtils.convertSource(item.getSource());
        helper.setText(R.id.tv_source, isShopNameExist ? sourceName : ("来自" + sourceName));
        helper.setGone(R.id.v_line2, isShopNameExist);
    }

}
