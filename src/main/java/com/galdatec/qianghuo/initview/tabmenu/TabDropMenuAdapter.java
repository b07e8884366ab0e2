/*
 * Binds each menu title into the choicetab_pop_item layout by setting it as the text of
 * tv_tab_pop; TabMenu fills it with the page titles.
 */
package com.galdatec.qianghuo.initview.tabmenu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;

import java.util.List;

public class TabDropMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    TabDropMenuAdapter(List<String> data) {
        super(R.layout.choicetab_pop_item, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String item) {
        viewHolder.setText(R.id.tv_tab_pop, item);
    }
}
