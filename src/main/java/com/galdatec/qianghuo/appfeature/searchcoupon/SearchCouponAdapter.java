/*
 * Binds each goods item to a cell of the two-column coupon grid. It sizes the picture as a square
 * column and fills the coupon, sales, price and title views. It also saves a "browsed" statistics
 * event for the item each time a cell is bound. The activity owns one instance and feeds it pages
 * from the presenter through setNewData and addData.
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

public class SearchCouponAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    public SearchCouponAdapter() {
        super(R.layout.search_coupon_item);
    }

    /**
     * Runs on every bind, including when a recycled cell is reused, so the exposure event below
     * can be saved more than once for the same item.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsVO item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        // 图片高度设为两列布局下的单列宽度
        int width = ((ScreenUtils.getWidthPx() - SizeUtils.dp2px(30)) / 2);
        // With a 1080 px wide screen and 30 dp equal to 90 px, the column is (1080 - 90) / 2 = 495
        // px, so the picture becomes 495 px tall. The cast requires the picture's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPic.getLayoutParams();
        layoutParams.height = width;
        ivPic.setLayoutParams(layoutParams);
        PicUtils.loadGoods(ivPic, item.getPic());
        // The coupon tag is visible only when the coupon price is non-empty and not the string
        // "0"; its text is still set while it is hidden.
        helper.setGone(R.id.tv_coupon_price, StrUtils.notEmpty(item.getCouponPrice()) && !"0".equals(item.getCouponPrice()));
        helper.setText(R.id.tv_coupon_price, "券 ￥" + item.getCouponPrice());
        helper.setText(R.id.tv_sale_num, item.getTbSellNum());
        // Only the leading currency sign, index 0 to 1, is drawn at 12 sp; the digits keep the
        // text view's own size.
        SpannableStringBuilder spannableString = new SpannableStringBuilder("￥" + item.getFinalPrice());
        AbsoluteSizeSpan span_12 = new AbsoluteSizeSpan(SizeUtils.sp2px(12));
        spannableString.setSpan(span_12, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_final_price, spannableString);
        TextView tvSourcePrice = helper.getView(R.id.tv_source_price);
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvSourcePrice.setText("￥" + item.getSellingPrice());
        // When isTmall() is true the title gets a leading full-width space and iv_icon is made
        // visible on the next line; a null isTmall counts as false for both.
        helper.setText(R.id.tv_title, Boolean.TRUE.equals(item.isTmall()) ? "　" + item.getTitle() : item.getTitle());
        helper.setGone(R.id.iv_icon, Boolean.TRUE.equals(item.isTmall()));

        GoodsStatisVO exposureStatis = new GoodsStatisVO();
        exposureStatis.setEventType("browsed");
        exposureStatis.setPosition("search_coupon");
        exposureStatis.setSourceGoodsId(item.getSourceGoodsId());
        StatisHelper.INSTANCE.saveGoods(exposureStatis);
    }
}
