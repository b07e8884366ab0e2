/*
 * Binds goods rows for the expandable overflow list. It builds a line of release time and brand,
 * shows a subsidy icon or a red-packet badge, pads the title so it starts past those icons, and
 * shortens long prices. It also shows the saving, price-up and off-shelf marks, and records a
 * browsed statistic under the featured-overflow position on every bind.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.widget.ImageView;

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

import java.util.ArrayList;

public class ExListAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    public ExListAdapter() {
        super(R.layout.baokuan_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsVO goodsVo) {
        setGoodsInfo(baseViewHolder, goodsVo);
    }

    private void setGoodsInfo(BaseViewHolder helper, GoodsVO goodsVo) {
        //设置品牌 和 发布时间
        String brand = "";
        if (!StrUtils.isEmpty(goodsVo.getBrand())) {
            // Only the part before the first "·" is kept, so "A·B" gives "A".
            brand = goodsVo.getBrand().split("·")[0];
        }
        String time = "";
        // When both parts are present the line reads time, then " | ", then brand. Otherwise it
        // uses whichever one is non-empty, or stays empty.
        if (StrUtils.notEmpty(brand, goodsVo.getReleaseTimeDesc())) {
            time = goodsVo.getReleaseTimeDesc() + " | " + brand;
        } else {
            if (StrUtils.notEmpty(brand)) {
                time = brand;
            } else if (StrUtils.notEmpty(goodsVo.getReleaseTimeDesc())) {
                time = goodsVo.getReleaseTimeDesc();
            }
        }

        helper.setText(R.id.tv_limitedEndTime, time);

        //设置补贴
        boolean isBt = Boolean.TRUE.equals(goodsVo.getButie());
        helper.setGone(R.id.iv_icon_bwbt, isBt);
        ImageView icon = (ImageView) helper.getView(R.id.iv_icon_bwbt);
        // The subsidy icon image is loaded even when the icon is hidden.
        PicUtils.load(icon, BwbtVO.BASE_NORMAL_GOODS_ICON);

        //设置限时红包或淘礼金
        boolean have_hongbao = Boolean.TRUE.equals(goodsVo.isHaveHongbao());
        // The red-packet badge shows only when there is no subsidy, so at most one of the two
        // badges appears.
        helper.setGone(R.id.iv_icon_new_goods, have_hongbao && !isBt);
        if (have_hongbao && !isBt) {
            if (Boolean.TRUE.equals(goodsVo.getTljHongbao())) {// 淘礼金
                helper.setText(R.id.iv_icon_new_goods, " 淘礼金 ");
            } else {
                helper.setText(R.id.iv_icon_new_goods, "限时红包");
            }
        }

        //设置标题
        String padding = "";
        // The title starts with full-width spaces so its text begins past the icons at its start.
        // A longer run is used when a subsidy or red-packet icon is present.
        if (isBt || have_hongbao) {
            padding = "\u3000\u3000\u3000\u3000 \u3000\u3000\u3000 ";
        } else {
            padding = "\u3000\u3000\u3000\u3000";
        }
        helper.setText(R.id.tv_title, padding + goodsVo.getTitle());

        //设置 备注
        helper.setText(R.id.tv_priceMemo, (!StrUtils.isEmpty(goodsVo.getPriceMemo()) ? goodsVo.getPriceMemo() + " " : " "));

        //设置主图
        ImageView mainPic = (ImageView) helper.getView(R.id.tv_pic);
        PicUtils.loadGoods(mainPic, goodsVo.getPic());

        //设置现价
        String price = goodsVo.getFinalPrice();
        if (!StrUtils.isEmpty(price)) {
            // Prices longer than 6 characters lose their decimals. For example, "1234.50" (7
            // chars) becomes "1234", while "99.90" is kept. A leading "." at index 0 is not cut.
            if (price.length() > 6) {
                int pointPosition = price.indexOf(".");
                if (pointPosition > 0) {
                    price = price.substring(0, pointPosition);
                }
            }
            // 设置非空的 商品现价
            helper.setText(R.id.tv_Price, "¥" + price);
        } else {
            helper.setText(R.id.tv_Price, "");
        }

        //设置省钱多少
        String saveMoney = goodsVo.getSavedPrice();
        // The saving is hidden when it is empty or exactly "0". A value such as "0.00" still
        // shows. The text is set even when hidden.
        boolean isShowCheaper = !(StrUtils.isEmpty(saveMoney) || "0".equals(saveMoney));
        helper.setGone(R.id.tv_cheaper_money, isShowCheaper);
        helper.setText(R.id.tv_cheaper_money, "省¥" + saveMoney);

        // The price-up mark never shows for goods that are off shelf. The off-shelf mark shows for
        // exactly those goods.
        boolean isPriceUp = !GoodsUtils.isOff(goodsVo) && Boolean.TRUE.equals(goodsVo.getPriceUp());
        helper.setGone(R.id.iv_goods_status, isPriceUp);

        helper.setGone(R.id.iv_notifi, GoodsUtils.isOff(goodsVo));
        helper.addOnClickListener(R.id.layout_goods);

        GoodsStatisVO statisVO = new GoodsStatisVO();
        statisVO.setEventType("browsed");
        statisVO.setPosition("featured-overflow");
        statisVO.setGoodsId(goodsVo.getGoodsId());
        statisVO.setSourceGoodsId(goodsVo.getSourceGoodsId());
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }

}
