/*
 * Renders each NewUserHbVO as a red-packet row with two permission texts and an amount shown as a
 * yen sign followed by enlarged digits.
 */
package com.galdatec.qianghuo.newuser;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.NewUserHbVO;

import java.util.ArrayList;

public class NewUserAdapter extends BaseQuickAdapter<NewUserHbVO, BaseViewHolder> {

    NewUserAdapter() {
        // Starts with an empty mutable list, so callers fill rows by adding to getData() and then
        // notifying.
        super(R.layout.newuser_hb_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NewUserHbVO item) {
        helper.setText(R.id.tv_title, item.getAmountPermission())
        .setText(R.id.tv_content, item.getScopePermission());
        String amount = item.getHongbaoAmount();
        if(!StrUtils.isEmpty(amount)) {
            String txt = "¥" + amount;
            SpannableStringBuilder style = new SpannableStringBuilder(txt);
            // The span runs from index 1 to 1 + length, so only the digits grow; for amount "9.9"
            // the text "¥9.9" gets the span on "9.9" while "¥" keeps the default size.
            style.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(24)) ,
                    1, 1 + amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);//设置字符大小
            helper.setText(R.id.tv_hb_price, style);
        } else {
            // Empty text clears any amount left over on a recycled row.
            helper.setText(R.id.tv_hb_price, "");
        }
    }
}
