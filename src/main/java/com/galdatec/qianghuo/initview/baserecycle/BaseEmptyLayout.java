/*
 * Builds a placeholder shown when a list has nothing to display: a fixed-size image stacked over a
 * centred text line, laid out vertically and centred horizontally. All three constructors funnel
 * into init, so the children exist however the view is created. Only the text can change
 * afterwards, through setEmptyInfo.
 */
package com.galdatec.qianghuo.initview.baserecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;

public class BaseEmptyLayout extends LinearLayout {

    private TextView mTvInfo;

    public BaseEmptyLayout(Context context) {
        this(context, null);
    }

    public BaseEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView image = new ImageView(getContext());
        // The image is fixed at 63 by 35 dp, converted to pixels, so it does not stretch with the
        // parent's width.
        image.setLayoutParams(new LayoutParams(SizeUtils.dp2px(63), SizeUtils.dp2px(35)));
        image.setImageResource(R.drawable.pikaqiu_face);
        addView(image);

        mTvInfo = new TextView(getContext());
        mTvInfo.setTextColor(0xff666666);
        mTvInfo.setTextSize(10);
        mTvInfo.setText("亲，当前分类暂时没有商品哦~\n稍后再来吧！");
        // Adds 6 dp of extra space between lines, with the spacing multiplier left at 1, so the
        // two-line default message reads apart.
        mTvInfo.setLineSpacing(SizeUtils.dp2px(6), 1);
        mTvInfo.setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SizeUtils.dp2px(20), 0, 0);
        mTvInfo.setLayoutParams(params);
        addView(mTvInfo);
    }

    /**
     * Replaces the default message; the image stays unchanged.
     */
    public void setEmptyInfo(String info) {
        mTvInfo.setText(info);
    }
}
