/*
 * Binds each GoodsVO to the two-column item layout. The search type fixed at construction selects
 * the coupon rule, the price label and the statistics position. Every bind then records a browsed
 * event for the goods. Boxed flags are read with Boolean.TRUE.equals, so a null flag counts as
 * false. The steps match SearchResultSingleAdapter except for the layout, the title prefix and
 * plain picture loading.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

public class SearchResultDoubleAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * One of the SearchResultBean TYPE_ constants; it decides the coupon rule, the price tag text
     * and the statistics position.
     */
    private int mSearchType;

    public SearchResultDoubleAdapter(int searchType) {
        super(R.layout.search_item_double);
        mSearchType = searchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO vo) {
        boolean isBwbtGoods = Boolean.TRUE.equals(vo.getButie());
        // The badge image is loaded whether or not it is shown.
        helper.setGone(R.id.iv_icon_bwbt, isBwbtGoods);
        PicUtils.load((ImageView) helper.getView(R.id.iv_icon_bwbt), BwbtVO.BASE_NORMAL_GOODS_ICON);

        // When the goods carries the flag, the title gets a prefix of four full-width spaces and
        // two normal spaces; otherwise it has no prefix.
        helper.setText(R.id.tv_title, (isBwbtGoods ? "　　　　  " : "") + vo.getTitle());
        PicUtils.load((ImageView) helper.getView(R.id.iv_pic), vo.getPic());

        String finalPrice = GoodsUtils.delPriceEnd0(vo.getFinalPrice());
        // Only a price containing a dot is styled. For "19.9", indexDot is 2 and the span over
        // ".9" draws the decimal part at 12sp. An empty or whole price is set as plain text.
        if (StrUtils.notEmpty(finalPrice) && finalPrice.contains(".")) {
            SpannableStringBuilder builder = new SpannableStringBuilder(finalPrice);
            AbsoluteSizeSpan fontSizeSpan120 = new AbsoluteSizeSpan(SizeUtils.sp2px(12f));
            int indexDot = finalPrice.indexOf(".");
            builder.setSpan(fontSizeSpan120, indexDot, finalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_final_price, builder);
        } else
            helper.setText(R.id.tv_final_price, finalPrice);

        // 下单返
        boolean haveHbPrice = !Boolean.TRUE.equals(vo.isHongbaoOver()) && Boolean.TRUE.equals(vo.isHaveHongbao()) && !StrUtils.isEmpty(vo.getHongbaoPrice());
        // The badge needs all three conditions: not ended, flagged as having a red packet, and a
        // non-empty amount. Its text is set below even when it is hidden.
        helper.setGone(R.id.tv_hb_price, haveHbPrice);
        // The 淘礼金 label is used only when the badge shows and the goods has that flag; otherwise
        // 下单返.
        String labelGifSend = haveHbPrice && Boolean.TRUE.equals(vo.getTljHongbao()) ? "淘礼金" : "下单返";
        helper.setText(R.id.tv_hb_price, labelGifSend + vo.getHongbaoPrice() + "元");

        // 券
        boolean haveCouPrice;
        // Types other than TB, JD or PDD, including TYPE_QH, need the coupon flag, a non-empty
        // amount and a coupon that has not ended. TB, JD and PDD need only a non-empty amount
        // other than the string "0".
        if (mSearchType != SearchResultBean.TYPE_TB && mSearchType != SearchResultBean.TYPE_JD && mSearchType != SearchResultBean.TYPE_PDD)
            haveCouPrice = Boolean.TRUE.equals(vo.isHaveCoupon()) && !StrUtils.isEmpty(vo.getCouponPrice()) && !Boolean.TRUE.equals(vo.isCouponOver());
        else
            haveCouPrice = StrUtils.notEmpty(vo.getCouponPrice()) && !"0".equals(vo.getCouponPrice());
        helper.setGone(R.id.tv_coupon_price, haveCouPrice);
        helper.setText(R.id.tv_coupon_price, GoodsUtils.delPriceEnd0(vo.getCouponPrice()) + "元券");

        TextView tvSourcePrice = helper.getView(R.id.tv_source_price);
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-through selling price shows only when a coupon or cashback badge is shown;
        // otherwise the text is cleared. The price tag below is fixed for QH, JD and PDD, while TB
        // picks a coupon, Tmall or Taobao label.
        tvSourcePrice.setText(haveCouPrice || haveHbPrice ? ("￥" + vo.getSellingPrice()) : "");

        // 价格标签
        if (mSearchType == SearchResultBean.TYPE_QH)
            helper.setText(R.id.tv_final_price_tag, "到手￥");
        else if (mSearchType == SearchResultBean.TYPE_JD)
            helper.setText(R.id.tv_final_price_tag, "京东￥");
        else if (mSearchType == SearchResultBean.TYPE_PDD)
            helper.setText(R.id.tv_final_price_tag, "拼多多￥");
        else
            helper.setText(R.id.tv_final_price_tag, haveCouPrice ? "券后￥" : (Boolean.TRUE.equals(vo.isTmall()) ? "天猫￥" : "淘宝￥"));

        // 来源
        if ("jd".equals(vo.getSource()))
            helper.setImageResource(R.id.iv_source, R.drawable.search_item_ic_jd);
        else if ("pdd".equals(vo.getSource()))
            helper.setImageResource(R.id.iv_source, R.drawable.search_item_ic_pdd);
        else
            helper.setImageResource(R.id.iv_source, Boolean.TRUE.equals(vo.isTmall()) ? R.drawable.search_item_ic_tm : R.drawable.search_item_ic_tb);
        helper.setText(R.id.tv_shop_name, vo.getShopNick());
        // PDD goods show the raw tbSellNum; all other goods pass tbSellNumForCal through
        // GoodsUtils.handleSellNum.
        helper.setText(R.id.tv_sale_num, "pdd".equals(vo.getSource()) ? "月销" + vo.getTbSellNum() : "月销" + GoodsUtils.handleSellNum(vo.getTbSellNumForCal()));

        // 统计
        String eventType = "browsed";
        // Maps the type to a statistics position; TB and any type not listed fall to
        // search_coupon.
        String statisPosition;
        if (mSearchType == SearchResultBean.TYPE_QH)
            statisPosition = "search";
        else if (mSearchType == SearchResultBean.TYPE_PDD)
            statisPosition = "search_pdd";
        else if (mSearchType == SearchResultBean.TYPE_JD)
            statisPosition = "search_jd";
        else
            statisPosition = "search_coupon";
        GoodsStatisVO statisVO = new GoodsStatisVO();
        statisVO.setGoodsId(vo.getGoodsId());
        statisVO.setEventType(eventType);
        statisVO.setPosition(statisPosition);
        statisVO.setSourceGoodsId(vo.getSourceGoodsId());
        // Runs on every bind, so a row scrolled back into view is recorded again.
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }
}
