/*
 * Renders the order-retrieval history as a list with two layouts: one for successful items, one
 * for failed or in-progress items. The view type comes from the item status. Success rows list
 * each hongbao name with its amount on matching lines, and names are cut to a length derived from
 * the screen width.
 */
package com.galdatec.qianghuo.appfeature.orderhistory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.OrderBackHistoryVO;
import com.galdatec.qianghuo.model.UserHongbaoSimpleVO;

import java.util.ArrayList;

public class OrderHistoryAdapter extends BaseQuickAdapter<OrderBackHistoryVO, BaseViewHolder> {

    /**
     * View type ids; each is registered with its own layout in the constructor.
     */
    private final int ITEM_SUC = 1;
    private final int ITEM_FAIL = 2;
    /**
     * 名字或则红包内容 截取的字数
     */
    private int mTextNum;

    OrderHistoryAdapter() {
        super(new ArrayList<>());

        int textSizePx = SizeUtils.sp2px(9);
        // Derived as (screen width − 45dp) / 9sp text size in px, minus 6. For example, 1080px
        // wide at density 3 and font scale 1: (1080 − 135) / 27 = 35, so 29 characters.
        mTextNum = (ScreenUtils.getWidthPx() - SizeUtils.dp2px(45)) / textSizePx - 6;

        setMultiTypeDelegate(new MultiTypeDelegate<OrderBackHistoryVO>() {
            @Override
            protected int getItemType(OrderBackHistoryVO vo) {
                // Any status other than STATUS_SUC, null included, uses the fail layout.
                return OrderBackHistoryVO.STATUS_SUC.equals(vo.getStatus()) ? ITEM_SUC : ITEM_FAIL;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(ITEM_SUC, R.layout.order_back_item_suc)
                .registerItemType(ITEM_FAIL, R.layout.order_back_item_fail);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBackHistoryVO vo) {
        switch (holder.getItemViewType()) {
            case ITEM_SUC:
                setSucInfo(holder, vo);
                break;
            case ITEM_FAIL:
                setFailInfo(holder, vo);
                break;
        }
    }

    /**
     * 设置成功样式的信息
     *
     * @param holder 布局
     * @param bean   Bean
     */
    private void setSucInfo(BaseViewHolder holder, OrderBackHistoryVO bean) {
        //成功
        holder.setText(R.id.tv_zhuangtai, "找回成功");

        //订单数量
        holder.setText(R.id.tv_goods_num, "X " + (bean.getGoodsNum() == null ? 1 : bean.getGoodsNum()));
        //订单号
        String orderCode = StrUtils.isEmpty(bean.getOrderCode()) ? null : "订单号：" + bean.getOrderCode();
        // A null text leaves the TextView blank when the order code is empty; the same holds for
        // the time below.
        holder.setText(R.id.tv_order_code, orderCode);
        //设置图片
        PicUtils.loadGoods(holder.getView(R.id.iv_pic), bean.getGoodsPic());
        //设置标题
        holder.setText(R.id.tv_hb_title, bean.getGoodsTitle());
        //设置找回时间
        String backTime = StrUtils.isEmpty(bean.getBackTime()) ? null : "找回时间：" + bean.getBackTime();
        holder.setText(R.id.tv_back_time, backTime);

        //设置红包内容
        String hbBtNames = "";
        String hbBuTiPrice = "";
        //是否添加了折行
        boolean hadPre = false;
        // Entries missing a title or an amount are skipped. hadPre puts a line break only between
        // added entries, so line n of the name column matches line n of the price column.
        if (!ListUtils.isEmpty(bean.getHongbaoList())) {
            for (UserHongbaoSimpleVO vo : bean.getHongbaoList()) {
                if (!StrUtils.isEmpty(vo.getTitle()) && vo.getAmount() != null) {
                    String hbName = vo.getTitle();
                    if (hbName.length() > mTextNum) {
                        // Keeps the total length at mTextNum: with 29, a 40-character title
                        // becomes 26 characters plus "...".
                        hbName = hbName.substring(0, mTextNum - 3) + "...";
                    }
                    hbBtNames += hadPre ? ("\n" + hbName) : hbName;
                    hbBuTiPrice += hadPre ? ("\n￥" + vo.getAmount()) : ("￥" + vo.getAmount());
                    hadPre = true;
                }
            }
        }
        holder.setText(R.id.tv_butie_price, hbBuTiPrice);
        holder.setText(R.id.tv_hb_name, hbBtNames);

        // setGone shows each column only when at least one entry was added.
        holder.setGone(R.id.tv_butie_price, !StrUtils.isEmpty(hbBuTiPrice));
        holder.setGone(R.id.tv_hb_name, !StrUtils.isEmpty(hbBtNames));
    }

    /**
     * 设置失败样式的信息
     *
     * @param holder 布局
     * @param bean   Bean
     */
    private void setFailInfo(BaseViewHolder holder, OrderBackHistoryVO bean) {
        // Any non-fail status reaching this layout is shown as in progress, with the waiting
        // message in place of a reason.
        boolean isFail = OrderBackHistoryVO.STATUS_FAIL.equals(bean.getStatus());
        //找回失败或找回中
        String status = isFail ? "找回失败" : "找回中";
        holder.setText(R.id.tv_zhuangtai, status);
        //订单号
        String orderCode = StrUtils.isEmpty(bean.getOrderCode()) ? null : "订单号：" + bean.getOrderCode();
        holder.setText(R.id.tv_order_code, orderCode);

        String failReason = isFail ? "失败原因:\n" + bean.getFailReason() : "正在为您匹配订单，大约需要两分钟，请稍候查看结果";
        holder.setText(R.id.tv_fail_reason, failReason);
    }
}
