/*
 * Binds each subsidy-list goods item to its row in a RecyclerView adapter. It builds a "release
 * time | brand" label, shows the subsidy icon and indents the title for subsidy goods, and toggles
 * the off-shelf and price-up markers. It also formats the final and saved prices. Every bind also
 * records a "browsed" statistics event at position "butie", so a row that is scrolled back into
 * view is recorded again.
 */
package com.galdatec.qianghuo.appfeature.bwbt;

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

public class BwbtAdapter extends BaseQuickAdapter<GoodsVO, BaseViewHolder> {

    public BwbtAdapter() {
        super(R.layout.bwbt_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVO bean) {
        String brand = "";
        if (!StrUtils.isEmpty(bean.getBrand())) {
            // Keeps only the part before the first "·", so "Alpha·Beta" becomes "Alpha".
            brand = bean.getBrand().split("·")[0];
        }
        // When this check passes the label is "release desc | brand"; if brand is empty it falls
        // back to the release description or ""; otherwise the brand stands alone.
        boolean notEmpty = StrUtils.notEmpty(brand, bean.getReleaseTimeDesc());
        if (notEmpty) {
            brand = bean.getReleaseTimeDesc() + " | " + brand;
        } else if (!StrUtils.notEmpty(brand)) {
            brand = StrUtils.notEmpty(bean.getReleaseTimeDesc()) ? bean.getReleaseTimeDesc() : "";
        }
        helper.setText(R.id.tv_limitedEndTime, brand);
        boolean butie = Boolean.TRUE.equals(bean.getButie());
        // In BaseQuickAdapter, setGone(id, true) makes the view visible and false hides it, so the
        // icon shows only when getButie() is exactly TRUE.
        helper.setGone(R.id.iv_icon_bwbt, butie);
        PicUtils.load((ImageView) helper.getView(R.id.iv_icon_bwbt), BwbtVO.BASE_NORMAL_GOODS_ICON);
        // leading full-width spaces leave room for the overlaid icon
        helper.setText(R.id.tv_title, (butie ? "　　　　" : "") + bean.getTitle());

        // The notify marker shows for off-shelf goods, and the price-up marker shows only for
        // goods that are not off and have getPriceUp() TRUE, so the two never show together.
        helper.setGone(R.id.iv_notifi, GoodsUtils.isOff(bean));
        helper.setGone(R.id.iv_goods_status, !GoodsUtils.isOff(bean) && Boolean.TRUE.equals(bean.getPriceUp()));
        helper.setText(R.id.tv_priceMemo, StrUtils.isEmpty(bean.getPriceMemo()) ? " " : bean.getPriceMemo() + " ");
        PicUtils.loadGoods((ImageView) helper.getView(R.id.tv_pic), bean.getPic());

        String finalPrice = bean.getFinalPrice();
        if (!StrUtils.isEmpty(finalPrice)) {
            // long prices drop their decimal part
            if (finalPrice.length() > 6) {
                int i = finalPrice.indexOf(".");
                if (i > 0) {
                    finalPrice = finalPrice.substring(0, i);
                }
            }
            helper.setText(R.id.tv_Price, "¥" + finalPrice);
        } else {
            helper.setText(R.id.tv_Price, "");
        }
        String savedPrice = bean.getSavedPrice();
        // The saved-money label is hidden when the value is empty or exactly "0"; its text is
        // still set in every case.
        helper.setGone(R.id.tv_cheaper_money, !(StrUtils.isEmpty(savedPrice) || "0".equals(savedPrice)));
        helper.setText(R.id.tv_cheaper_money, "省¥" + savedPrice);

        // One event is built and saved per bind, keyed by both the source goods id and the goods
        // id.
        GoodsStatisVO statisVO = new GoodsStatisVO();
        statisVO.setEventType("browsed");
        statisVO.setPosition("butie");
        statisVO.setSourceGoodsId(bean.getSourceGoodsId());
        statisVO.setGoodsId(bean.getGoodsId());
        StatisHelper.INSTANCE.saveGoods(statisVO);
    }
}
