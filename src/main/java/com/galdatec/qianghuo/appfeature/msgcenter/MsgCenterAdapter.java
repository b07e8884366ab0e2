/*
 * Binds message-center items into list rows: picture, HTML-rendered title and content, receive
 * time, an unread dot and a tip row. The tip goes on the first read item bound directly after an
 * unread one. Two fields carry that state from one convert call to the next. initStatus must run
 * before a fresh list binds so the tip can be placed again.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.model.MsgCenterVO;

public class MsgCenterAdapter extends BaseQuickAdapter<MsgCenterVO, BaseViewHolder> {

    private boolean mNeedShowTip = true;
    private boolean mLastUnread = false;

    public MsgCenterAdapter() {
        super(R.layout.msg_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgCenterVO bean) {
        PicUtils.load((ImageView) helper.getView(R.id.iv_pic), bean.getPic());
        helper.setText(R.id.tv_title, StrUtils.isEmpty(bean.getTitle()) ? "" : Html.fromHtml(bean.getTitle()));
        helper.setText(R.id.tv_content, StrUtils.isEmpty(bean.getContent()) ? "" : Html.fromHtml(bean.getContent()));
        helper.setText(R.id.tv_time, bean.getReceiveTime());
        // A null unread value counts as read.
        boolean unRead = Boolean.TRUE.equals(bean.getUnread());
        helper.setGone(R.id.iv_msg_point, unRead);
        // Example: binding unread, unread, read, read in that order marks only the third row. The
        // flag is stored on the bean, so rebinding that row keeps the tip.
        if (mLastUnread && !unRead && mNeedShowTip) {
            bean.setShowTip(true);
            mNeedShowTip = false;
        }
        mLastUnread = unRead;
        helper.setGone(R.id.layout_tip, Boolean.TRUE.equals(bean.getShowTip()));
    }


    public void initStatus() {
        mNeedShowTip = true;
        mLastUnread = false;
    }
}
