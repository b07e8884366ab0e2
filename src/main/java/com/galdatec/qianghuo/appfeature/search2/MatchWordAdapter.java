/*
 * Binds each suggested word to the tv_match_word text of a search_match_word_item row. The owning
 * page sets the click listener and searches with the word at the tapped position.
 */
package com.galdatec.qianghuo.appfeature.search2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;

/**
 * Suggested words for the typed search text, one per row.
 */
public class MatchWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MatchWordAdapter() {
        super(R.layout.search_match_word_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_match_word, item);
    }
}
