/*
 * Fills one myhb_item row from a UserHongbaoVO with its title, amount, expandable description,
 * time text and a status label whose text and colour follow the status code. The row's layout_hb
 * is registered as a child click target, so taps reach the list's item-child listener.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.UserHongbaoVO;

public class HbAdapter extends BaseQuickAdapter<UserHongbaoVO, BaseViewHolder> {

    HbAdapter() {
        super(R.layout.myhb_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserHongbaoVO bean) {
        helper.addOnClickListener(R.id.layout_hb);
        helper.setText(R.id.tv_hb_title, bean.getTitle());//红包标题
        // An amount such as "12.50" goes through deleteEnd0 to become "12.5元", and an empty amount
        // leaves the text blank.
        helper.setText(R.id.tv_hb_icon, StrUtils.isEmpty(bean.getAmount()) ? "" : (deleteEnd0(bean.getAmount()) + "元"));//红包金额
        ExpandTextView tvDesc = (ExpandTextView) helper.getView(R.id.tv_hb_describe);
        tvDesc.updateText(bean.getDesc());
        helper.setText(R.id.tv_hb_time, bean.getDateDesc());//时间描述
        //立即使用按钮：有跳转地址且状态为0时显示
        boolean showUse = !StrUtils.isEmpty(bean.getUri()) && !StrUtils.isEmpty(bean.getUriProtocol()) && "0".equals(bean.getStatusCode());
        helper.setGone(R.id.tv_use_now, showUse);
        //使用状态
        if (!StrUtils.isEmpty(bean.getStatusCode())) {
            switch (bean.getStatusCode()) {
                case "0"://可用
                    // When the use button is hidden, status 0 reads 未使用. Otherwise it shows the
                    // end-date text, or nothing if that text is empty.
                    helper.setText(R.id.tv_status, !showUse ? "未使用" : (StrUtils.isEmpty(bean.getEndDateDesc()) ? "" : bean.getEndDateDesc()));//到期时间描述
                    break;
                case "1"://已发放
                    helper.setText(R.id.tv_status, "已发放");
                    break;
                case "99"://已失效
                    helper.setText(R.id.tv_status, "已失效");
                    break;
            }

            // Status 99 greys the label and switches the amount background. Any other non-empty
            // code uses red and the normal background.
            helper.setTextColor(R.id.tv_status, "99".equals(bean.getStatusCode()) ? Color.rgb(0X66, 0X66, 0X66) : Color.rgb(0XE4, 0X00, 0X11));
            helper.setBackgroundRes(R.id.tv_hb_icon, "99".equals(bean.getStatusCode()) ? R.drawable.myhb_bg_nbover : R.drawable.myhb_bg_bhnormal);
        }
        // A non-empty end-date text replaces whatever status text was set above, including 已发放 and
        // 已失效.
        if (!StrUtils.isEmpty(bean.getEndDateDesc())) {
            helper.setText(R.id.tv_status, bean.getEndDateDesc());
        }
    }

    /**
     * Strips trailing zeros only when there is a decimal point, then drops a dangling point. For
     * example "5.00" becomes "5.0", then "5.", then "5". "5.10" becomes "5.1", and "100" is
     * returned unchanged.
     */
    private String deleteEnd0(String old) {
        if (!old.contains(".")) {
            return old;//整数金额不去零
        }
        while (old.endsWith("0")) {
            old = old.substring(0, old.length() - 1);
        }
        return old.endsWith(".") ? old.substring(0, old.length() - 1) : old;
    }
}
