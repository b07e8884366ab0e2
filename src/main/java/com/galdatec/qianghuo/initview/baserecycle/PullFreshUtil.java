/*
 * Equips a TwinklingRefreshLayout with a grey progress header and a loading footer, then routes
 * its pull gestures to a LayoutPullListener. Refresh passes true and load-more false, the same
 * convention BaseRecycle uses, so one listener can serve either container.
 */
package com.galdatec.qianghuo.initview.baserecycle;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class PullFreshUtil {
    public static void addHeadFootView(TwinklingRefreshLayout refresh , LayoutPullListener layoutPullListener){
        ProgressLayout header = new ProgressLayout(refresh.getContext());
        header.setColorSchemeColors(0xff969696);
        refresh.setHeaderView(header);
        LoadingView loadingView = new LoadingView(refresh.getContext());
        refresh.setBottomView(loadingView);
        // Replaces any refresh listener the layout already had; the given listener receives both
        // directions.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                layoutPullListener.onFreshAndLoad(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                layoutPullListener.onFreshAndLoad(false);
            }

        });
    }
}
