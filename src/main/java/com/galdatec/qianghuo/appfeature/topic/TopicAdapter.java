package com.galdatec.qianghuo.appfeature.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.SubjectVO;

import java.util.ArrayList;

/**
 * One row per topic on the topics tab: cover picture, title, description and the date text.
 */
public class TopicAdapter extends BaseQuickAdapter<SubjectVO, BaseViewHolder> {

    TopicAdapter() {
        // Starts empty; TopicFragment's list fills it page by page.
        super(R.layout.topic_fragment_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectVO vo) {
        PicUtils.load(holder.getView(R.id.iv_pic), vo.getPic());
        holder.setText(R.id.tv_title, vo.getTitle());
        holder.setText(R.id.tv_desc, vo.getDesc());
        // the period of a 不包邮 topic goes before its date text
        String time = StrUtils.isEmpty(vo.getBcPeriod()) ? vo.getDateTimeInfo()
                : vo.getBcPeriod() + (StrUtils.isEmpty(vo.getDateTimeInfo()) ? "" : "  " + vo.getDateTimeInfo());
        holder.setText(R.id.tv_time, time);
        // The time row is shown only when the text is non-empty, and is gone otherwise.
        holder.setGone(R.id.tv_time, StrUtils.notEmpty(time));
    }
}
