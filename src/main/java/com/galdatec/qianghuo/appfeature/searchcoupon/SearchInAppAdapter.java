/*
 * Binds each searched goods item to a row of the search_coupon_in_app_item layout. Each row gets a
 * title with room for a subsidy icon, a rounded picture, rebate and coupon labels, the final price
 * and a struck-through original price, and ended or price-rise markers. Each bind also saves a
 * "browsed" statistics record at position "search".
 */
package com.galdatec.qianghuo.appfeature.searchcoupon;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.GoodsStatisVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;
import com.galdatec.qianghuo.util.GoodsUtils;

public class SearchInAppAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    public SearchInAppAdapter() {
        super(R.layout.search_coupon_in_app_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO item) {

        // getButie may return null, and Boolean.TRUE.equals treats null as false; the rebate,
        // coupon and price-up flags below use the same pattern.
        Boolean isBwbt = Boolean.TRUE.equals(item.getButie());//是否是补贴商品
        String titlePre = "";//标题预留间隙，显示补贴图标位置
        if (isBwbt) {
            titlePre = "　　　　";
        }

        ImageView ivIconBwbt = helper.getView(R.id.iv_icon_bwbt);

        // setGone shows the icon only when isBwbt is true and hides it otherwise, matching the
        // padded title.
        helper.setGone(R.id.iv_icon_bwbt, isBwbt).setText(R.id.tv_title, titlePre + item.getTitle());
        PicUtils.load2Radius((ImageView) helper.getView(R.id.iv_pic), item.getPic(), 8);
        PicUtils.load(ivIconBwbt, BwbtVO.BASE_NORMAL_GOODS_ICON);

        //是否显示红包价
        boolean showHongbao = (!Boolean.TRUE.equals(item.isHongbaoOver())) &&       //红包没领完
                Boolean.TRUE.equals(item.isHaveHongbao()) &&                        //接口指明有红包
                !StrUtils.isEmpty(item.getHongbaoPrice());                          //有红包金额
        // The label text is set even when hidden, so a null price gives a "null" string that stays
        // off screen.
        helper.setGone(R.id.tv_hb_price, showHongbao).setText(R.id.tv_hb_price, "下单再返￥" + item.getHongbaoPrice());

        //是否显示优惠券面值
        boolean showCoupon = Boolean.TRUE.equals(item.isHaveCoupon()) &&            //有优惠券
                !StrUtils.isEmpty(item.getCouponPrice()) &&                         //有优惠券面值
                !Boolean.TRUE.equals(item.isCouponOver());                          //优惠券没领完
        helper.setGone(R.id.tv_coupon_price, showCoupon).setText(R.id.tv_coupon_price, "领券立减￥" + item.getCouponPrice())
                .setGone(R.id.iv_coupon, showCoupon);

        //到手价
        helper.setText(R.id.tv_pay_price, item.getFinalPrice());
        TextView tvSrcPrice = helper.getView(R.id.tv_source_price);
        // The strike-through flag goes on the TextView's paint on every bind, so it applies to
        // whatever text is set next.
        tvSrcPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String srcPrice = "";
        // The original price appears only beside a shown discount: with a coupon shown and selling
        // price 39.9 the field reads ￥39.9, and with neither coupon nor rebate shown it is blank.
        if (showCoupon || showHongbao) {
            srcPrice = "￥" + item.getSellingPrice();
        }
        helper.setText(R.id.tv_source_price, srcPrice);

        //失效与否，显示水印图
        helper.setGone(R.id.iv_coupon_over, GoodsUtils.isOff(item));//显示活动已结束
        //显示价格上涨图片
        helper.setGone(R.id.iv_price_up, GoodsUtils.isOff(item) ? false : Boolean.TRUE.equals(item.getPriceUp()));

        // convert runs each time a row is bound, so scrolling the same goods back into view saves
        // another browsed record.
        GoodsStatisVO statisVO = new GoodsStatisVO();
        statisVO.setGoodsId(item.getGoodsId());
        statisVO.setEventType("browsed");
        statisVO.setPosition("search");
        statisVO.setSourceGoodsId(item.getSourceGoodsId());
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }
}
