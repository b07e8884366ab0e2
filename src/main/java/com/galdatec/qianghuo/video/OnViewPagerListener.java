package com.galdatec.qianghuo.video;

/**
 * Page callbacks of {@link ViewPagerLayoutManager}: a list that moves one full page at a time.
 */
public interface OnViewPagerListener {

    /**
     * The first page of data has been laid out; sent once per layout manager.
     */
    void onInitComplete();

    /**
     * The page at position has scrolled out of view. isNext is true when the list was moving on
     * to the following page, false when moving back to the previous one.
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * Scrolling stopped with the page at position filling the list; isBottom is true for the last
     * page.
     */
    void onPageSelected(int position, boolean isBottom);
}
