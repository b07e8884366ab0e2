// Stand-in for andbase (com.ab), which no registry serves: the pull-down header of
// AbPullToRefreshView, a spinner and a line of text, built in code.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewHeader extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTipsText;

    public AbListViewHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        mProgressBar.setVisibility(GONE);
        addView(mProgressBar, new LayoutParams(size, size));
        mTipsText = new TextView(context);
        mTipsText.setTextColor(0xff666666);
        mTipsText.setTextSize(14);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = size / 2;
        addView(mTipsText, textParams);
    }

    public void setHeaderProgressBarDrawable(Drawable drawable) {
        mProgressBar.setIndeterminateDrawable(drawable);
    }

    /** Text while pulling: whether letting go now would refresh. */
    void showPulling(boolean releaseToRefresh) {
        mProgressBar.setVisibility(GONE);
        mTipsText.setText(releaseToRefresh ? "松开刷新" : "下拉刷新");
    }

    void showRefreshing() {
        mProgressBar.setVisibility(VISIBLE);
        mTipsText.setText("正在刷新...");
    }

    void showIdle() {
        mProgressBar.setVisibility(GONE);
        mTipsText.setText("下拉刷新");
    }
}
