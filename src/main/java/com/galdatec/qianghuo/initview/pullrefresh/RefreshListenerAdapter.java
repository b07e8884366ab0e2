package com.galdatec.qianghuo.initview.pullrefresh;

/**
 * PullRefreshLayout 的刷新 / 加载更多回调，默认什么也不做
 */
public abstract class RefreshListenerAdapter {

    /**
     * 下拉松手超过头部高度，或调用了 startRefresh()
     */
    public void onRefresh(PullRefreshLayout refreshLayout) {
    }

    /**
     * 上拉松手超过底部高度，或调用了 startLoadMore()
     */
    public void onLoadMore(PullRefreshLayout refreshLayout) {
    }
}
