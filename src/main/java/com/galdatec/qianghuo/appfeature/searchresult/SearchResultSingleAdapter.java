/*
 * Binds each GoodsVO to the single-column item layout. The search type passed at construction
 * chooses the coupon rule, the price label and the statistics position. Every bind then saves a
 * browsed statistics event. Boxed flags are compared with Boolean.TRUE.equals, so a null flag
 * counts as false. The steps match SearchResultDoubleAdapter except for the layout, a shorter
 * title prefix and a picture loaded with rounded corners.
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

public class SearchResultSingleAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    /**
     * Holds a SearchResultBean TYPE_ constant that selects the coupon rule, the price tag and the
     * statistics position for every row.
     */
    private int mSearchType;

    public SearchResultSingleAdapter(int searchType) {
        super(R.layout.search_item_single);
        mSearchType = searchType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO vo) {
        boolean isBwbtGoods = Boolean.TRUE.equals(vo.getButie());
        // The badge shows only for flagged goods, but its image is loaded on every bind.
        helper.setGone(R.id.iv_icon_bwbt, isBwbtGoods);
        PicUtils.load((ImageView) helper.getView(R.id.iv_icon_bwbt), BwbtVO.BASE_NORMAL_GOODS_ICON);

        // Flagged goods get a title prefix of four full-width spaces; other goods get none.
        helper.setText(R.id.tv_title, (isBwbtGoods ? "　　　　" : "") + vo.getTitle());
        // Loads the picture with a corner radius of 5, unlike the two-column adapter.
        PicUtils.load2Radius((ImageView) helper.getView(R.id.iv_pic), vo.getPic(), 5);

        String finalPrice = GoodsUtils.delPriceEnd0(vo.getFinalPrice());
        // Prices with a dot have their decimal part drawn at 12sp. For "8.50", indexDot is 1 and
        // the span covers ".50". Empty or whole prices go in as plain text.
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
        // Visible only when the red packet has not ended, is flagged as present, and has a
        // non-empty amount. The text is still set while the badge is hidden.
        helper.setGone(R.id.tv_hb_price, haveHbPrice);
        // Falls back to 下单返 unless the badge shows and the goods carries the 淘礼金 flag.
        String labelGifSend = haveHbPrice && Boolean.TRUE.equals(vo.getTljHongbao()) ? "淘礼金" : "下单返";
        helper.setText(R.id.tv_hb_price, labelGifSend + vo.getHongbaoPrice() + "元");

        // 券
        boolean haveCouPrice;
        // QH and any type other than TB, JD or PDD check the coupon flag, a non-empty amount and
        // that the coupon has not ended. TB, JD and PDD check only for an amount that is non-empty
        // and not "0".
        if (mSearchType != SearchResultBean.TYPE_TB && mSearchType != SearchResultBean.TYPE_JD && mSearchType != SearchResultBean.TYPE_PDD)
            haveCouPrice = Boolean.TRUE.equals(vo.isHaveCoupon()) && !StrUtils.isEmpty(vo.getCouponPrice()) && !Boolean.TRUE.equals(vo.isCouponOver());
        else
            haveCouPrice = StrUtils.notEmpty(vo.getCouponPrice()) && !"0".equals(vo.getCouponPrice());
        helper.setGone(R.id.tv_coupon_price, haveCouPrice);
        helper.setText(R.id.tv_coupon_price, GoodsUtils.delPriceEnd0(vo.getCouponPrice()) + "元券");

        TextView tvSourcePrice = helper.getView(R.id.tv_source_price);
        tvSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The selling price is shown struck through only when a discount badge is visible;
        // otherwise it is emptied. The price tag then follows the type, and TB chooses between
        // coupon, Tmall and Taobao labels.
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
        // Monthly sales use the raw tbSellNum for PDD goods and GoodsUtils.handleSellNum of
        // tbSellNumForCal for all others.
        helper.setText(R.id.tv_sale_num, "pdd".equals(vo.getSource()) ? "月销" + vo.getTbSellNum() : "月销" + GoodsUtils.handleSellNum(vo.getTbSellNumForCal()));

        // 统计
        String eventType = "browsed";
        // QH, PDD and JD have their own positions; every other type is recorded as search_coupon.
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
        // Saved on each bind, so the same goods is recorded again whenever its row is rebound.
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }
}
