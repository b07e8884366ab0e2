/*
 * Binds each saved goods record to one row of the collection_item layout: picture, title, price,
 * an optional timing hint and an action button. The record's buy flag drives the price colour and
 * the button's background, text colour and label together. A buyable row therefore shows red with
 * "去购买", and any other row shows grey with "查看详情".
 */
package com.galdatec.qianghuo.appfeature.collection;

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

public class CollectAdapter extends BaseQuickAdapter<CollectGoodsVO, BaseViewHolder> {

    CollectAdapter() {
        super(R.layout.collection_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsVO item) {
        //加载图片
        ImageView imgView = helper.getView(R.id.iv_pic);
        PicUtils.loadGoods(imgView, item.getPic());
        //加载标题
        helper.setText(R.id.tv_title, item.getTitle());
        //加载价格
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The price gets the fullwidth yen sign in front of it. An empty or missing price leaves
        // the text blank instead of showing the sign alone.
        String price = StrUtils.isEmpty(item.getPrice()) ? "" : "\uffe5" + item.getPrice();
        tvPrice.setText(price);
        RelativeLayout.LayoutParams tvParams = (RelativeLayout.LayoutParams) tvPrice.getLayoutParams();
        // The bottom margin is 3dp without a timing hint and 15dp with one, which leaves room for
        // the hint below the price. The cast requires the price view's parent in the layout to be
        // a RelativeLayout.
        tvParams.setMargins(0, 0, 0, SizeUtils.dp2px(StrUtils.isEmpty(item.getGoodsTimeInfo()) ? 3.0F : 15.0F));
        tvPrice.setLayoutParams(tvParams);
        tvPrice.setTextColor(item.getCanBuy() ? 0xffe40011 : 0xff666666);
        //加载提示
        helper.setText(R.id.tv_time, item.getGoodsTimeInfo());
        // In this adapter library, setGone shows the view when the flag is true and removes it
        // from layout when false. Here that means the hint row takes up space only when it has
        // text.
        helper.setGone(R.id.tv_time, !StrUtils.isEmpty(item.getGoodsTimeInfo()));
        //加载按钮
        helper.setBackgroundRes(R.id.tv_btn, item.getCanBuy() ? R.drawable.btn_circle_red : R.drawable.btn_circle_gray);
        // The colour values are full ARGB ints with an opaque alpha byte. A value without the
        // leading ff would draw as transparent.
        helper.setTextColor(R.id.tv_btn, item.getCanBuy() ? 0xffe40011 : 0xff666666);
        helper.setText(R.id.tv_btn, item.getCanBuy() ? "去购买" : "查看详情");
    }

}
