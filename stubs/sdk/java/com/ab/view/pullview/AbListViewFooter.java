// Stand-in for andbase (com.ab), which no registry serves: the pull-up footer of
// AbPullToRefreshView, a spinner and a line of text, built in code.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AbListViewFooter extends LinearLayout {

    private final ProgressBar mProgressBar;
    private final TextView mTipsText;

    public AbListViewFooter(Context context) {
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

    public void setFooterProgressBarDrawable(Drawable drawable) {
        mProgressBar.setIndeterminateDrawable(drawable);
    }

    /** Text while pulling: whether letting go now would load more. */
    void showPulling(boolean releaseToLoad) {
        mProgressBar.setVisibility(GONE);
        mTipsText.setText(releaseToLoad ? "松开加载更多" : "上拉加载更多");
    }

    void showLoading() {
        mProgressBar.setVisibility(VISIBLE);
        mTipsText.setText("正在加载...");
    }

    void showIdle() {
        mProgressBar.setVisibility(GONE);
        mTipsText.setText("上拉加载更多");
    }
}
