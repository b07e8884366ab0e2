package com.galdatec.qianghuo.model.eventbus;

/**
 * 首页列表滚动, 通知隐藏/显示标题栏. scrollY is the scroll delta: positive scrolls down (hide),
 * negative scrolls up (show).
 */
public class TabTitleHideVO {
    /**
     * A zero delta fits neither hide nor show in the rule above.
     */
    private int scrollY;

    public TabTitleHideVO(int scrollY) {
        this.scrollY = scrollY;
    }

    public int getScrollY() {
        return scrollY;
    }
}
