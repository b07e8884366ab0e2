// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: the hooks a pull-down header gets from TwinklingRefreshLayout.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    /** The view shown above the content. */
    View getView();

    /** The user drags down; fraction is the pulled height over headHeight (1 = refresh on release). */
    void onPullingDown(float fraction, float maxHeadHeight, float headHeight);

    /** The drag was let go short of refreshing; the header goes back. */
    void onPullReleasing(float fraction, float maxHeadHeight, float headHeight);

    /** Refreshing starts. */
    void startAnim(float maxHeadHeight, float headHeight);

    /** Refreshing is over; call endListener.onAnimEnd() when the header may be hidden. */
    void onFinish(OnAnimEndListener endListener);

    /** Back to the idle state. */
    void reset();
}
