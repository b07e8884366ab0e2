// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: the hooks a pull-up footer gets from TwinklingRefreshLayout.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    /** The view shown below the content. */
    View getView();

    /** The user drags up; fraction is the pulled height over bottomHeight (1 = load on release). */
    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    /** The drag was let go short of loading. */
    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    /** Loading starts. */
    void startAnim(float maxBottomHeight, float bottomHeight);

    /** Loading is over. */
    void onFinish();

    /** Back to the idle state. */
    void reset();
}
