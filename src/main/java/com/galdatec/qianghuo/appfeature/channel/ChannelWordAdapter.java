/*
 * Renders each channel word chip with its name, coloured by the word's own colour string or grey
 * "#666666" when that is empty.
 */
package com.galdatec.qianghuo.appfeature.channel;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.ChannelWordVO;

public class ChannelWordAdapter extends BaseQuickAdapter<ChannelWordVO, BaseViewHolder> {

    public ChannelWordAdapter() {
        super(R.layout.channel_word_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelWordVO bean) {
        helper.setText(R.id.tv_word, bean.getName());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; the fallback is used
        // only when getColor() is empty.
        helper.setTextColor(R.id.tv_word, Color.parseColor(StrUtils.notEmpty(bean.getColor()) ? bean.getColor() : "#666666"));
    }
}
