// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: a plain load-more footer, a spinner beside a line of text, built in code.
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends LinearLayout implements IBottomView {

    private final ProgressBar mProgressBar;
    private final TextView mText;

    public LoadingView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextColor(0xff757575);
        mText.setTextSize(14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = size / 2;
        addView(mText, textParams);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight) {
        mText.setText(fraction >= 1f ? "松开加载更多" : "上拉加载更多");
    }

    @Override
    public void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight) {
    }

    @Override
    public void startAnim(float maxBottomHeight, float bottomHeight) {
        mProgressBar.setVisibility(VISIBLE);
        mText.setText("正在加载...");
    }

    @Override
    public void onFinish() {
        mProgressBar.setVisibility(GONE);
    }

    @Override
    public void reset() {
        mProgressBar.setVisibility(GONE);
        mText.setText("");
    }
}
