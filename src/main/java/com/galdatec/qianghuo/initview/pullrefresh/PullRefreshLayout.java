/*
 * Wraps TwinklingRefreshLayout so list screens get refresh and load-more callbacks typed to this
 * class, and can swap the header. setOnRefreshListener keeps the app listener and installs a
 * library adapter that forwards each event to it. Each header setter builds a fresh header and
 * replaces the current one through setHeaderView.
 */
package com.galdatec.qianghuo.initview.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * 列表的下拉刷新 / 上拉加载容器（BaseRecycle 用），基于 TwinklingRefreshLayout：
 * 内容顶部下拉松手刷新，底部上拉松手加载更多，结束后由 finishRefreshing / finishLoadmore 收起。
 * 头部有三种：默认的圆形进度；首页用的“新头部” TextHeadView（进度加一句随机提示）；
 * 淘白菜页的红底进度头部。
 */
public class PullRefreshLayout extends TwinklingRefreshLayout {

    /** 淘白菜页头部背景 */
    private static final int BAI_CAI_HEAD_BG = 0xFFE40011;

    /**
     * Null until setOnRefreshListener; events that arrive before then are dropped by the null
     * checks below.
     */
    private RefreshListenerAdapter mListener;

    public PullRefreshLayout(Context context) {
        // Chains to the three-argument constructor with no attributes and style 0.
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
        // This is the library's class of the same simple name, hence the full package. It reads
        // mListener when each event fires, so a later call always forwards to the newest listener,
        // passing this layout rather than the library type.
        super.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onRefresh(PullRefreshLayout.this);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onLoadMore(PullRefreshLayout.this);
                }
            }
        });
    }

    /**
     * 是否允许下拉刷新
     */
    public void setEnablefresh(boolean enable) {
        setEnableRefresh(enable);
    }

    /**
     * true：使用带提示文字的新头部
     */
    public void setUseNewHead(boolean newHead) {
        // false restores the default ProgressLayout.
        setHeaderView(newHead ? new TextHeadView(getContext()) : new ProgressLayout(getContext()));
    }

    /**
     * true：使用淘白菜页的红底头部
     */
    public void setNewBaiCai(boolean newBaiCai) {
        // A plain ProgressLayout is built either way, so false gives the default round progress
        // header, not whatever header was set before.
        ProgressLayout header = new ProgressLayout(getContext());
        if (newBaiCai) {
            header.setBackgroundColor(BAI_CAI_HEAD_BG);
        }
        setHeaderView(header);
    }
}
