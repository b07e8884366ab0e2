/*
 * Binds each ad in the list to a row, shows or hides the edge spacers from the ad's place in the
 * adapter data, loads the picture with rounded corners, and records a browsed event for the ad
 * every time a row is bound.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.List;

public class AdListAdapter extends BaseQuickAdapter<ADVO, BaseViewHolder> {
    AdListAdapter() {
        super(R.layout.choicepage_ad_pic_list_item);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, ADVO adVo) {
        List<ADVO> lists = this.getData();
        // The position comes from indexOf on the adapter data, so it depends on ADVO equality.
        // With BaseViewHolder.setGone, the left spacer shows only for the first item and the right
        // spacer only for the last. A single ad is both first and last, so both spacers show.
        int position = lists.indexOf(adVo);
        baseViewHolder.setGone(R.id.space_left, position == 0);

        baseViewHolder.setGone(R.id.space_right, position == lists.size() - 1);

        ImageView imageView = baseViewHolder.getView(R.id.iv_pic);
        PicUtils.load2Radius(imageView, adVo.getPic(), 3);

        StatisHelper.INSTANCE.saveAd(adVo.getId(), null, "cstore", "featured", "browsed");
    }

}
