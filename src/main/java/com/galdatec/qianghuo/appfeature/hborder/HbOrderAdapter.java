/*
 * Binds order records into a list that has two row layouts. A reduced layout is used for orders
 * that are neither jd nor pdd and have no goods picture, and a full layout for the rest. The
 * delegate set up in the constructor picks the type per item, and convert() dispatches on it. The
 * full row fills in a platform badge, status, code, title, quantity, picture, stacked voucher
 * titles and amounts, a refund-service tag, and a time margin that shifts with whether vouchers
 * exist.
 */
package com.galdatec.qianghuo.appfeature.hborder;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.model.OrderServiceVO;
import com.galdatec.qianghuo.model.UserHongbaoVO;
import com.galdatec.qianghuo.util.GoodsUtils;

import java.util.ArrayList;

public class HbOrderAdapter extends BaseQuickAdapter<OrderDetailVO, BaseViewHolder> {

    /**
     * View type ids, registered below against their layouts; convert()'s switch has no default, so
     * only these two types get filled.
     */
    private final int ITEM_HBORDER_LOSE = 11;
    private final int ITEM_HBORDER = 12;

    /**
     * Maximum voucher-title length; a longer title is cut to textNum - 3 characters plus an
     * ellipsis, so the result is textNum characters long.
     */
    private int textNum;

    HbOrderAdapter(int _textNum) {
        // Starts with an empty list; rows arrive later through the adapter's data methods.
        super(new ArrayList<>());
        textNum = _textNum;

        // Example: a pdd order without a picture still gets the full layout, while an order from
        // any other source with an empty picture URL gets the reduced one.
        setMultiTypeDelegate(new MultiTypeDelegate<OrderDetailVO>() {
            @Override
            protected int getItemType(OrderDetailVO orderDetailVO) {
                //非京东、拼多多且没有商品图片的订单使用失效样式
                return "jd".equals(orderDetailVO.getSource()) || "pdd".equals(orderDetailVO.getSource()) || !StrUtils.isEmpty(orderDetailVO.getGoodsPicUrl()) ? ITEM_HBORDER : ITEM_HBORDER_LOSE;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(ITEM_HBORDER_LOSE, R.layout.order_lose_item)
                .registerItemType(ITEM_HBORDER, R.layout.order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailVO item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case ITEM_HBORDER_LOSE:
                setOrderLost(helper, item);
                break;
            case ITEM_HBORDER:
                setHbOrder(helper, item);
                break;
        }
    }

    /**
     * 失效订单的样式
     */
    private void setOrderLost(BaseViewHolder helper, OrderDetailVO item) {
        helper.setText(R.id.tv_taste_order, StrUtils.isEmpty(item.getOrderCode()) ? "" : "订单号：" + item.getOrderCode());
        // The code text and its visibility use the same emptiness test, so an order without a code
        // shows no bare label.
        helper.setGone(R.id.tv_taste_order, !StrUtils.isEmpty(item.getOrderCode()));
        helper.setText(R.id.tv_taste_time, item.getOrderSubmitDate());
    }

    /**
     * 普通订单的样式
     */
    private void setHbOrder(BaseViewHolder helper, OrderDetailVO item) {
        // No badge is shown for sources where isSourceTb is true, because iv_source is hidden for
        // them; a badge image is set only for jd and pdd.
        boolean isTb = GoodsUtils.isSourceTb(item.getSource());
        //平台类型
        if ("jd".equals(item.getSource())) {
            helper.setImageResource(R.id.iv_source, R.drawable.order_ic_source_jd);
        } else if ("pdd".equals(item.getSource())) {
            helper.setImageResource(R.id.iv_source, R.drawable.order_ic_source_pdd);
        }
        helper.setGone(R.id.iv_source, !isTb);

        // The left button is visible only for tb orders whose status code is "1".
        helper.setGone(R.id.btn_left, ("1").equals(item.getOrderStatusCode()) && isTb);
        //订单状态文字描述
        helper.setText(R.id.tv_zhuangtai, item.getOrderStatus());
        //订单号
        helper.setText(R.id.tv_taste_order, StrUtils.isEmpty(item.getOrderCode()) ? "" : "订单号：" + item.getOrderCode());
        helper.setGone(R.id.tv_taste_order, !StrUtils.isEmpty(item.getOrderCode()));
        //商品标题
        helper.setText(R.id.tv_hb_title, item.getGoodsName());
        //商品数量
        helper.setText(R.id.tv_goods_num, "x" + item.getPurchaseQuantity());
        // Child clicks are registered on each bind; the adapter's child-click listener tells the
        // buttons and the row apart by view id.
        helper.addOnClickListener(R.id.btn_left);
        helper.addOnClickListener(R.id.rl_my_taste);
        helper.addOnClickListener(R.id.btn_right);
        // setVisible makes the image invisible rather than gone when there is no URL, so it keeps
        // its space and the row does not reflow.
        helper.setVisible(R.id.iv_hb_pic, StrUtils.notEmpty(item.getGoodsPicUrl()));
        //商品图片
        PicUtils.loadGoods((ImageView) helper.getView(R.id.iv_hb_pic), item.getGoodsPicUrl());
        boolean showHbTag;
        String hbnames = "";
        String hbPrice = "";
        // True once one voucher line has been added, so later lines get a newline prefix.
        boolean hasPrevious = false;
        // showHbTag follows only whether the list is non-empty. If every entry is skipped below
        // for lacking a title or amount, the tag still shows while both text fields are hidden.
        if (ListUtils.isEmpty(item.getUserHongbaoVOList())) {
            showHbTag = false;
        } else {
            showHbTag = true;
            for (UserHongbaoVO userHongbaoBO : item.getUserHongbaoVOList()) {
                if (!StrUtils.isEmpty(userHongbaoBO.getTitle()) && userHongbaoBO.getAmount() != null) {
                    //抵扣金标题
                    String hbname = userHongbaoBO.getTitle();
                    // Example: with textNum 10, a 12-character title becomes its first 7
                    // characters plus "...", 10 in all.
                    if (hbname.length() > textNum) {
                        hbname = hbname.substring(0, textNum - 3) + "...";
                    }
                    // Titles and amounts grow in step, one newline-separated line per accepted
                    // voucher, so line n of each column belongs to the same voucher; amounts 5 and
                    // 3 give "￥5\n￥3".
                    hbnames += hasPrevious ? "\n" + hbname : hbname;
                    //抵扣金额
                    hbPrice += hasPrevious ? "\n￥" + userHongbaoBO.getAmount() : "￥" + userHongbaoBO.getAmount();
                    hasPrevious = true;
                }
            }
        }
        OrderServiceVO orderService = item.getOrderService();
        if (orderService == null) {
            // With no service record, the refund tag is hidden.
            helper.setGone(R.id.tv_tag_refund, false);
        } else {
            // Visibility follows canShow, with null counting as hidden. The text depends on
            // serviceType, and any other type gets an empty string.
            helper.setGone(R.id.tv_tag_refund, Boolean.TRUE.equals(orderService.getCanShow()));
            if ("fxt".equals(orderService.getServiceType())) {
                helper.setText(R.id.tv_tag_refund, "退货运费补差价");
            } else if ("fxm".equals(orderService.getServiceType())) {
                helper.setText(R.id.tv_tag_refund, "15天任性退");
            } else {
                helper.setText(R.id.tv_tag_refund, "");
            }
        }
        //抵扣金额
        helper.setText(R.id.tv_butie_price, hbPrice);
        //抵扣金标题
        helper.setText(R.id.tv_hb_name, hbnames);
        // Each voucher column is hidden when no entry passed the title-and-amount check.
        helper.setGone(R.id.tv_butie_price, !StrUtils.isEmpty(hbPrice));
        helper.setGone(R.id.tv_hb_name, !StrUtils.isEmpty(hbnames));
        //是否显示抵扣金标签
        helper.setGone(R.id.tv_hb_tag, showHbTag);
        //下单时间
        TextView tvTime = helper.getView(R.id.tv_taste_time);
        tvTime.setText(item.getOrderSubmitDate());
        // The cast holds only while the time view's parent is a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvTime.getLayoutParams();
        //没有抵扣金时左边距为15
        params.setMargins(SizeUtils.dp2px(showHbTag ? 6 : 15), SizeUtils.dp2px(10), 0, 0);
        tvTime.setLayoutParams(params);
    }
}
