package com.galdatec.qianghuo.initview.bottomtab;

import com.galdatec.qianghuo.base.BaseFragment;

/**
 * Told by {@link BottomTab} when the user picks a tab: a new one, or the one already showing.
 */
public interface TabSelectListener {

    void onSelected(int position, int oldPosition, BaseFragment baseFragment);

    void onRepeat(int position, BaseFragment baseFragment);
}
