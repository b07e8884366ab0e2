/*
 * Mirrors a ViewPager's pages as a row of TextViews inside a horizontal scroller. setViewPager
 * checks and stores the pager, registers a page listener and builds the tabs. A tab click drives
 * the pager, and the pager's page change comes back through updateTabSelection, which recolours
 * the tabs, scrolls, and records mCurrentTab for onDraw to paint the underline.
 * notifyDataSetChanged reads mViewPager, so it must not be called before setViewPager.
 */
package com.galdatec.qianghuo.appcommon.initview.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 可横向滑动的标题栏：每页一个标题（取自 ViewPager 适配器的 getPageTitle），点击标题切页，
 * 选中的标题变红并在下方画指示条，切页时把选中标题滚到可见处。
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECTED = 0xFFE40011;
    private static final int COLOR_NORMAL = 0xFF333333;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTabPadding;
    private final int mIndicatorHeight;

    private ViewPager mViewPager;
    private int mCurrentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab row to at least the visible width. willNotDraw must be
        // false, or onDraw, which paints the indicator, is skipped.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates, e.g. 12dp at density 2.75 is 33 px. This padding also insets the
        // underline from each tab's edges.
        mTabPadding = (int) (12 * density);
        mIndicatorHeight = (int) (2 * density);
        mIndicatorPaint.setColor(COLOR_SELECTED);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 关联 ViewPager，按它的适配器建立标题
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            // The adapter is required up front because the tabs are built from it right away.
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    /**
     * 按适配器重新建立标题
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        // An adapter that is null at rebuild time gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab.
            addTab(i, title == null ? "" : title.toString());
        }
        // Selection is reapplied so the colours and the underline match the pager after a rebuild.
        updateTabSelection(mViewPager.getCurrentItem());
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    private void addTab(int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tab.setPadding(mTabPadding, 0, mTabPadding, 0);
        tab.setOnClickListener(v -> {
            // Clicking the current tab does nothing; any other tab switches the pager, whose
            // listener then updates the selection.
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // getChildAt returns null for an out-of-range position, which skips scrolling. For
        // example, with tab left 400, tab width 100 and scroller width 360, the target is 400 -
        // 130 = 270; HorizontalScrollView clamps targets that are out of range.
        View selected = mTabsContainer.getChildAt(position);
        if (selected != null) {
            // 选中的标题尽量居中
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        // invalidate makes onDraw move the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View selected = mTabsContainer.getChildAt(mCurrentTab);
        // Skipped in the layout editor and when there is no tab at mCurrentTab.
        if (selected == null || isInEditMode()) {
            return;
        }
        // The underline spans only the text area, the tab bounds minus the horizontal padding, as
        // a strip mIndicatorHeight tall at the bottom of the view.
        float left = selected.getLeft() + mTabPadding;
        float right = selected.getRight() - mTabPadding;
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }
}
