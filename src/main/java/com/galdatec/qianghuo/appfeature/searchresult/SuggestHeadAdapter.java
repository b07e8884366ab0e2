/*
 * An adapter for the horizontal row of suggested words, showing each word in a rounded white
 * label.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.background.DrawableHelper;

public class SuggestHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SuggestHeadAdapter() {
        super(R.layout.search_result_head_suggest_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_suggest_word, item);
        new DrawableHelper(helper.getView(R.id.tv_suggest_word))
                .setRadius(11).setColor(Color.WHITE);
        // The space view is gone for the first item and shown for every other one.
        helper.setGone(R.id.space, helper.getAdapterPosition() == 0);
    }
}
