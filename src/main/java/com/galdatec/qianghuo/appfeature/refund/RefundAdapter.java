/*
 * Binds one order row of the refund list: order status, optional order number, goods name, picture
 * and quantity, a two-column block of red-packet titles and amounts, and an optional service tag.
 * The row's left button, body and right button are registered as child-click targets, so the
 * hosting list's item-child listener handles taps on any of them. The width limit passed in at
 * construction caps every red-packet title line and is shared by all rows.
 */
package com.galdatec.qianghuo.appfeature.refund;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.model.OrderServiceVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;

public class RefundAdapter extends BaseQuickAdapter<OrderDetailVO, BaseViewHolder> {
    /**
     * Maximum characters per red-packet title line; a longer title is cut so the result is exactly
     * this long, ending in "...".
     */
    private int textNum;
    public RefundAdapter(int textNum) {
        super(R.layout.order_item);
        this.textNum = textNum;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailVO item) {
        // setGone takes a visibility flag: the left button shows only when the status code is
        // exactly "1" and is otherwise removed from the layout.
        helper.setGone(R.id.btn_left,"1".equals(item.getOrderStatusCode()));
        helper.setText(R.id.tv_zhuangtai, item.getOrderStatus());
        helper.setText(R.id.tv_taste_order, !StrUtils.isEmpty(item.getOrderCode()) ? "订单号：" + item.getOrderCode() : "" );
        helper.setGone(R.id.tv_taste_order,!StrUtils.isEmpty(item.getOrderCode()));
        helper.setText(R.id.tv_hb_title, item.getGoodsName());
        helper.setText(R.id.tv_goods_num, "x" + item.getPurchaseQuantity());

        helper.addOnClickListener(R.id.btn_left);
        helper.addOnClickListener(R.id.rl_my_taste);
        helper.addOnClickListener(R.id.btn_right);

        PicUtils.loadGoods((ImageView) helper.getView(R.id.iv_hb_pic), item.getGoodsPicUrl());

        boolean hbNotEmpty = !ListUtils.isEmpty(item.getUserHongbaoVOList());
        String hbName = "";
        String hbPrice = "";
        if (hbNotEmpty) {
            boolean isFirst = true;
            // Titles and amounts are built as parallel newline-joined columns, so line i of each
            // belongs to the same red packet; an entry missing its title or amount is skipped in
            // both. Packets ("A", 5) and ("B", 3) give "A\nB" and "￥5\n￥3".
            for (UserHongbaoVO hb : item.getUserHongbaoVOList()) {
                if (StrUtils.isEmpty(hb.getTitle()) || hb.getAmount() == null) {
                    continue;
                }
                String title = hb.getTitle();
                // With textNum 10, a 12-character title keeps its first 7 characters plus "...",
                // which is 10 characters in total.
                if (title.length() > textNum) title = title.substring(0, textNum - 3) + "...";
                hbName = hbName + (isFirst ? "" : "\n") + title;
                hbPrice = hbPrice + (isFirst ? "￥" : "\n￥") + hb.getAmount();
                isFirst = false;
            }
        }
        OrderServiceVO orderServiceVO = item.getOrderService();
        if (orderServiceVO == null) helper.setGone(R.id.tv_tag_refund, false);
        else {
            // Only an explicit TRUE shows the tag, so a null flag hides it just as false does.
            // Unrecognized service types get empty text.
            helper.setGone(R.id.tv_tag_refund, Boolean.TRUE.equals(orderServiceVO.getCanShow()));
            if ("fxt".equals(orderServiceVO.getServiceType()))
                helper.setText(R.id.tv_tag_refund, "退货运费补差价");
            else if ("fxm".equals(orderServiceVO.getServiceType()))
                helper.setText(R.id.tv_tag_refund, "15天任性退");
            else helper.setText(R.id.tv_tag_refund, "");
        }
        helper.setText(R.id.tv_butie_price, hbPrice);
        helper.setText(R.id.tv_hb_name, hbName);
        helper.setGone(R.id.tv_butie_price, !StrUtils.isEmpty(hbPrice));
        helper.setGone(R.id.tv_hb_name, !StrUtils.isEmpty(hbName));
        // The tag follows the raw list, not the filtered strings. A list whose entries were all
        // skipped still shows the tag, while the empty name and price columns are hidden.
        helper.setGone(R.id.tv_hb_tag, hbNotEmpty);
        TextView textView = helper.getView(R.id.tv_taste_time);
        textView.setText(item.getOrderSubmitDate());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
        // The time label's start margin is 6dp beside red-packet content and 15dp without it; its
        // top margin is always 10dp.
        lp.setMargins(SizeUtils.dp2px(hbNotEmpty ? 6 : 15), SizeUtils.dp2px(10), 0, 0);
        textView.setLayoutParams(lp);
    }
}
