/*
 * Callback for pull gestures; the flag tells refresh from load-more.
 */
package com.galdatec.qianghuo.initview.baserecycle;

public interface LayoutPullListener {
    /**
     * @param isFresh true刷新，false加载更多
     */
    void onFreshAndLoad(boolean isFresh);
}
