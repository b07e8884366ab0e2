// Stand-in for andbase (com.ab), which no registry serves: a vertical layout around one content
// view (a list or scroll view) that shows a header when the content is pulled down at its top and
// a footer when it is pulled up at its bottom. Letting go far enough calls
// OnHeaderRefreshListener / OnFooterLoadListener; the caller ends each with
// onHeaderRefreshFinish / onFooterLoadFinish.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AbPullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(AbPullToRefreshView view);
    }

    public interface OnFooterLoadListener {
        void onFooterLoad(AbPullToRefreshView view);
    }

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final AbListViewHeader mHeaderView;
    private final AbListViewFooter mFooterView;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterLoadListener mOnFooterLoadListener;
    private boolean mPullRefreshEnable = true;
    private boolean mLoadMoreEnable = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private int mPullState = IDLE;
    private float mDownY;
    private int mPulled;

    public AbPullToRefreshView(Context context) {
        this(context, null);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = (int) (60 * density);
        mFooterHeight = (int) (50 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderView = new AbListViewHeader(context);
        mHeaderView.showIdle();
        addView(mHeaderView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooterView = new AbListViewFooter(context);
        mFooterView.showIdle();
    }

    /** The footer goes after the content from XML, and the content takes the height left. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        View content = content();
        if (content != null) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
            content.setLayoutParams(params);
        }
    }

    public AbListViewHeader getHeaderView() {
        return mHeaderView;
    }

    public AbListViewFooter getFooterView() {
        return mFooterView;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        mLoadMoreEnable = enable;
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterLoadListener(OnFooterLoadListener listener) {
        mOnFooterLoadListener = listener;
    }

    /** Hides the header after a refresh. */
    public void onHeaderRefreshFinish() {
        mRefreshing = false;
        mHeaderView.showIdle();
        setHeight(mHeaderView, 0);
    }

    /** Hides the footer after a load. */
    public void onFooterLoadFinish() {
        mLoading = false;
        mFooterView.showIdle();
        setHeight(mFooterView, 0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    private boolean startPullIfDragged(float y) {
        float dy = y - mDownY;
        View content = content();
        if (mRefreshing || mLoading || content == null) {
            return false;
        }
        if (dy > mTouchSlop && mPullRefreshEnable && !content.canScrollVertically(-1)) {
            mPullState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mLoadMoreEnable && !content.canScrollVertically(1)) {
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
                return mPullRefreshEnable || mLoadMoreEnable;
            case MotionEvent.ACTION_MOVE:
                if (mPullState == IDLE && !startPullIfDragged(ev.getY())) {
                    return true;
                }
                // Half the finger's travel, up to twice the bar's height.
                float pulled = (ev.getY() - mDownY) / 2;
                if (mPullState == PULL_DOWN) {
                    mPulled = (int) Math.min(Math.max(pulled, 0), 2 * mHeaderHeight);
                    setHeight(mHeaderView, mPulled);
                    mHeaderView.showPulling(mPulled >= mHeaderHeight);
                } else {
                    mPulled = (int) Math.min(Math.max(-pulled, 0), 2 * mFooterHeight);
                    setHeight(mFooterView, mPulled);
                    mFooterView.showPulling(mPulled >= mFooterHeight);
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
            if (mPulled >= mHeaderHeight) {
                mRefreshing = true;
                setHeight(mHeaderView, mHeaderHeight);
                mHeaderView.showRefreshing();
                if (mOnHeaderRefreshListener != null) {
                    mOnHeaderRefreshListener.onHeaderRefresh(this);
                }
            } else {
                onHeaderRefreshFinish();
            }
        } else if (state == PULL_UP) {
            if (mPulled >= mFooterHeight) {
                mLoading = true;
                setHeight(mFooterView, mFooterHeight);
                mFooterView.showLoading();
                if (mOnFooterLoadListener != null) {
                    mOnFooterLoadListener.onFooterLoad(this);
                }
            } else {
                onFooterLoadFinish();
            }
        }
        mPulled = 0;
    }
}
