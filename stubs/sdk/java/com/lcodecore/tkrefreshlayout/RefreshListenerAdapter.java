// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: the refresh and load-more callbacks, with empty defaults.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Pull-down released past the header height, or startRefresh() called. */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pull-up released past the bottom height, or startLoadMore() called. */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
