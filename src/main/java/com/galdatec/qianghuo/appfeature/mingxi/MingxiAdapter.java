/*
 * Binds each MingxiVO to a mingxi_item row: title, description, creation time and a signed,
 * coloured amount.
 */
package com.galdatec.qianghuo.appfeature.mingxi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.MingxiVO;

import java.util.List;

public class MingxiAdapter extends BaseQuickAdapter<MingxiVO, BaseViewHolder> {

    MingxiAdapter(List<MingxiVO> data) {
        super(R.layout.mingxi_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MingxiVO item) {
        helper.setText(R.id.tv_big_title, item.getTitle());
        helper.setText(R.id.tv_good_title, item.getDesc());
        helper.setText(R.id.tv_time, item.getCreated_time());

        String eMoney = item.getAmount() == null ? "" : "+" + item.getAmount();
        helper.setText(R.id.tv_price, eMoney);

        // This branch sets the final price text. A null amount shows empty. Otherwise, 5 shows as
        // "+5" in red, while -3 and 0 show as "-3" and "0" in dark grey.
        if (item.getAmount() == null) {
            helper.setText(R.id.tv_price, "");
        } else {
            double eRealM = item.getAmount().doubleValue();
            String preS = eRealM > 0 ? "+" : "";
            helper.setText(R.id.tv_price, preS + item.getAmount().toString());

            int priceColor = eRealM > 0 ? 0xFFEA1D22 : 0xFF333333;
            helper.setTextColor(R.id.tv_price, priceColor);
        }
    }
}
