// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: a FrameLayout around one content view that reveals a header when the content is pulled
// down at its top and a footer when it is pulled up at its bottom, and calls the
// RefreshListenerAdapter when a pull is let go far enough (or on startRefresh/startLoadMore).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final FrameLayout mHeadContainer;
    private final FrameLayout mBottomContainer;
    private IHeaderView mHeaderView;
    private IBottomView mBottomView;
    private RefreshListenerAdapter mRefreshListener;

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private final float mBottomHeight;
    private final float mMaxBottomHeight;
    private final int mTouchSlop;

    private boolean mEnableRefresh = true;
    /**
     * No method here clears this flag, so pull-up loading stays enabled. The library offers
     * setEnableLoadmore to turn it off.
     */
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;

    private int mPullState = IDLE;
    private float mDownY;
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs reach only FrameLayout: the library's tr_ layout attributes are not read here, so
     * the header and footer heights are the fixed values below, and both pulls start enabled
     * whatever the XML says.
     */
    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHeadHeight = 80 * density;
        mMaxHeadHeight = 150 * density;
        mBottomHeight = 60 * density;
        mMaxBottomHeight = 120 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mHeadContainer = new FrameLayout(context);
        addView(mHeadContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.TOP));
        mBottomContainer = new FrameLayout(context);
        addView(mBottomContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, Gravity.BOTTOM));
    }

    public void setHeaderView(IHeaderView headerView) {
        if (headerView == null) {
            return;
        }
        mHeadContainer.removeAllViews();
        mHeadContainer.addView(headerView.getView(), new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHeaderView = headerView;
    }

    public void setBottomView(IBottomView bottomView) {
        if (bottomView == null) {
            return;
        }
        mBottomContainer.removeAllViews();
        mBottomContainer.addView(bottomView.getView(), new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBottomView = bottomView;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    /** Shows the header in its refreshing state and calls onRefresh. */
    public void startRefresh() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mRefreshing = true;
        setOffset(mHeadHeight);
        header().startAnim(mMaxHeadHeight, mHeadHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** Shows the footer in its loading state and calls onLoadMore. */
    public void startLoadMore() {
        if (mRefreshing || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        setOffset(-mBottomHeight);
        bottom().startAnim(mMaxBottomHeight, mBottomHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    /** Ends a refresh: the header plays its finish animation, then hides. */
    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        header().onFinish(() -> {
            mRefreshing = false;
            setOffset(0);
            header().reset();
        });
    }

    /** Ends a load-more: the footer hides. */
    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        bottom().onFinish();
        setOffset(0);
        bottom().reset();
    }

    private IHeaderView header() {
        if (mHeaderView == null) {
            setHeaderView(new ProgressLayout(getContext()));
        }
        return mHeaderView;
    }

    private IBottomView bottom() {
        if (mBottomView == null) {
            setBottomView(new LoadingView(getContext()));
        }
        return mBottomView;
    }

    /** The content: the first child that is not the header or footer container. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeadContainer && child != mBottomContainer) {
                return child;
            }
        }
        return null;
    }

    /** Positive offsets open the header, negative ones the footer; the content moves along. */
    private void setOffset(float offset) {
        mOffset = offset;
        mHeadContainer.getLayoutParams().height = (int) Math.max(offset, 0);
        mHeadContainer.requestLayout();
        mBottomContainer.getLayoutParams().height = (int) Math.max(-offset, 0);
        mBottomContainer.requestLayout();
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private boolean busy() {
        return mRefreshing || mLoadingMore;
    }

    /** Starts a pull when a drag passes the slop at the matching end of the content. */
    private boolean startPullIfDragged(float y) {
        float dy = y - mDownY;
        View content = content();
        if (busy() || content == null) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
            mPullState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadmore && !content.canScrollVertically(1)) {
            mPullState = PULL_UP;
        }
        return mPullState != IDLE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullState = IDLE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mPullState != IDLE || startPullIfDragged(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPullState = IDLE;
                return mEnableRefresh || mEnableLoadmore;
            case MotionEvent.ACTION_MOVE:
                if (mPullState == IDLE && !startPullIfDragged(ev.getY())) {
                    return true;
                }
                // Half the finger's travel, capped at the maximum height.
                float pulled = (ev.getY() - mDownY) / 2;
                if (mPullState == PULL_DOWN) {
                    float offset = Math.min(Math.max(pulled, 0), mMaxHeadHeight);
                    setOffset(offset);
                    header().onPullingDown(offset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                } else {
                    float offset = Math.min(Math.max(-pulled, 0), mMaxBottomHeight);
                    setOffset(-offset);
                    bottom().onPullingUp(offset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int state = mPullState;
        mPullState = IDLE;
        if (state == PULL_DOWN) {
            if (mOffset >= mHeadHeight) {
                startRefresh();
            } else {
                header().onPullReleasing(mOffset / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                setOffset(0);
                header().reset();
            }
        } else if (state == PULL_UP) {
            if (-mOffset >= mBottomHeight) {
                startLoadMore();
            } else {
                bottom().onPullReleasing(-mOffset / mBottomHeight, mMaxBottomHeight, mBottomHeight);
                setOffset(0);
                bottom().reset();
            }
        }
    }
}
