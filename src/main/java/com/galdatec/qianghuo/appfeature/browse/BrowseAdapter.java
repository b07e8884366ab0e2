/*
 * Binds one browse-history goods item to the collection_item layout, with price, time text and
 * button styled by whether the item can be bought.
 */
package com.galdatec.qianghuo.appfeature.browse;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.CollectGoodsVO;

public class BrowseAdapter extends BaseQuickAdapter<CollectGoodsVO, BaseViewHolder> {

    BrowseAdapter() {
        super(R.layout.collection_item);
    }

    @Override protected void convert(BaseViewHolder helper, CollectGoodsVO bean) {
        PicUtils.loadGoods((ImageView) helper.getView(R.id.iv_pic), bean.getPic());
        helper.setText(R.id.tv_title, bean.getTitle());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // An empty price shows nothing rather than a bare "￥".
        tvPrice.setText(StrUtils.isEmpty(bean.getPrice()) ? "" : "￥" + bean.getPrice());
        //如果有时间就下移动，如果没有时间就上调
        RelativeLayout.LayoutParams marginLayout = (RelativeLayout.LayoutParams) tvPrice.getLayoutParams();
        // The bottom margin is 15dp when there is time text below the price and 3dp when there is
        // none, which pulls the price down when the time row is hidden.
        marginLayout.setMargins(0, 0, 0, SizeUtils.dp2px(StrUtils.isEmpty(bean.getGoodsTimeInfo()) ? 3.0F : 15.0F));
        tvPrice.setLayoutParams(marginLayout);
        // Red when the item can be bought, gray otherwise; the button text uses the same two
        // colours.
        tvPrice.setTextColor(bean.getCanBuy() ? 0xFFE40011 : 0xFF666666);

        helper.setText(R.id.tv_time, bean.getGoodsTimeInfo());
        //内容是空就GONE掉
        helper.setGone(R.id.tv_time, !StrUtils.isEmpty(bean.getGoodsTimeInfo()));

        helper.setBackgroundRes(R.id.tv_btn, bean.getCanBuy() ? R.drawable.btn_circle_red : R.drawable.btn_circle_gray);
        helper.setTextColor(R.id.tv_btn, bean.getCanBuy() ? 0xFFE40011 : 0xFF666666);
        // The label switches between buying and just viewing details.
        helper.setText(R.id.tv_btn, bean.getCanBuy() ? "去购买" : "查看详情");
    }
}
