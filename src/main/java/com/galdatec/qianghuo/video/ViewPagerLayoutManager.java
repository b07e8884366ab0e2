package com.galdatec.qianghuo.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose list behaves like a pager: each item fills the list, a fling or drag
 * settles on exactly one item (PagerSnapHelper), and the listener hears when the first page is
 * shown, when scrolling settles on a page and when a page scrolls away.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener mListener;
    private RecyclerView mRecyclerView;
    private boolean mInitNotified = false;
    /**
     * True while the items are being laid out again (data change, first layout). Views removed
     * then are rebound in place, so they are not pages scrolling away.
     */
    private boolean mInLayout = false;
    /**
     * Sign of the last scroll step: positive when moving towards the following pages.
     */
    private int mLastScroll = 0;

    private final RecyclerView.OnChildAttachStateChangeListener mChildListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Removals during a re-layout are rebinds, not pages leaving, so no release is
            // reported.
            if (mListener == null || mInLayout) {
                return;
            }
            int position = getPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                // A zero mLastScroll (no scroll yet) counts as moving forward.
                mListener.onPageRelease(mLastScroll >= 0, position);
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        // Undone by attachToRecyclerView(null) on detach. That also removes the fling listener the
        // snap helper installs, so a later attach does not fail on an existing one.
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildListener);
        mSnapHelper.attachToRecyclerView(null);
        mRecyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mInLayout = true;
        try {
            super.onLayoutChildren(recycler, state);
        } finally {
            mInLayout = false;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Fires once for the life of this manager, and only once there are both data and laid-out
        // children.
        if (!mInitNotified && mListener != null && mRecyclerView != null && getChildCount() > 0 && getItemCount() > 0) {
            mInitNotified = true;
            // Posted so the listener may add views to the page without re-entering this layout.
            mRecyclerView.post(() -> {
                if (mListener != null) {
                    mListener.onInitComplete();
                }
            });
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dy != 0) {
            // A zero step is ignored so the last real direction survives to the detach callback.
            mLastScroll = dy;
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (dx != 0) {
            mLastScroll = dx;
        }
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        // Null when no child is laid out, e.g. with an empty list.
        View page = mSnapHelper.findSnapView(this);
        if (page == null) {
            return;
        }
        int position = getPosition(page);
        // With 10 items, position 9 is reported as the last page.
        mListener.onPageSelected(position, position == getItemCount() - 1);
    }
}
