/*
 * Combines a pull-to-refresh container, a RecyclerView, and empty, error, spinner and footer views
 * into one list widget. Pulling down or up calls a single LayoutPullListener with true or false.
 * The caller answers through setData, which stops both pull indicators and then either reports an
 * error, ends paging or merges the batch. An adapter must be set before most methods, since they
 * read mAdapter directly. Attachment state of the footer views is read from their getParent, so
 * they are never added twice.
 */
package com.galdatec.qianghuo.initview.baserecycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.initview.pullrefresh.PullRefreshLayout;
import com.galdatec.qianghuo.initview.pullrefresh.RefreshListenerAdapter;

import java.util.List;

public class BaseRecycle<T> extends FrameLayout {

    private PullRefreshLayout mPullRefreshLayout;

    private RecyclerView mRecyclerView;

    private ViewGroup mEmptyLayout;
    private View mErrorLayout;
    private ProgressBar mLoadLayout;

    private LayoutPullListener mRefreshListener;
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /**
     * Footer offering a retry after a failed load-more; it is a row of the adapter only while it
     * has a parent.
     */
    private View mLayoutLoadMoreError;

    /**
     * When true, setData removes mViewListBottom on every call and re-adds it once paging runs out
     * of data.
     */
    private boolean mNeedListBottomView = true;
    private View mViewListBottom;

    public BaseRecycle(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.base_recycle_layout, this);
        init();
    }

    /**
     * Both the two- and three-argument constructors inflate; the one-argument form goes through
     * the two-argument one, so the layout is inflated only once.
     */
    public BaseRecycle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.base_recycle_layout, this);
        init();
    }

    public BaseRecycle(Context context) {
        this(context, null);
    }

    private void init() {
        mPullRefreshLayout = (PullRefreshLayout) findViewById(R.id.layout_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_recycle);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEmptyLayout = (ViewGroup) findViewById(R.id.layout_empty);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout = findViewById(R.id.iv_error);
        mErrorLayout.setVisibility(View.GONE);
        mErrorLayout.setOnClickListener(v -> {
            clickErrorLayout();
        });
        mLoadLayout = (ProgressBar) findViewById(R.id.progressbar);
        // Inflated with the RecyclerView as parent only to obtain layout params; it is not
        // attached here.
        mLayoutLoadMoreError = LayoutInflater.from(getContext()).inflate(R.layout.base_loadmore_error_layout, mRecyclerView, false);
        mLayoutLoadMoreError.setOnClickListener(v -> {
            // Removes the retry footer first so it is gone while the next page loads, then asks
            // the pull layout to load more again.
            removeLoadMoreError();
            mPullRefreshLayout.startLoadMore();
        });

        ImageView iv = new ImageView(getContext());
        iv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(162)));
        // Centres a 131 dp wide slot: if dp2px(131) yields 393 on a 1080-pixel screen, each side
        // gets (1080 - 393) / 2 = 343 pixels.
        int padding = (ScreenUtils.getWidthPx() - SizeUtils.dp2px(131)) / 2;
        iv.setPadding(padding, SizeUtils.dp2px(20), padding, SizeUtils.dp2px(30));
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iv.setImageResource(R.drawable.bottom);
        mViewListBottom = new RelativeLayout(getContext());
        ((RelativeLayout) mViewListBottom).addView(iv);
    }

    private void removeLoadMoreError() {
        ViewGroup viewGroup = (ViewGroup) mLayoutLoadMoreError.getParent();
        if (viewGroup == null) {
            return;
        }
        mAdapter.removeFooterView(mLayoutLoadMoreError);
    }

    /**
     * Shows the retry footer only for a failed load-more on a list that already has rows; a failed
     * refresh or an empty list is left to the full-screen error view.
     */
    private void showLoadMoreError(boolean isFresh) {
        if (mAdapter.getItemCount() <= 0) {
            return;
        }
        if (isFresh) {
            return;
        }
        ViewGroup parent = (ViewGroup) mLayoutLoadMoreError.getParent();
        if (parent != null) {
            return;
        }
        mAdapter.addFooterView(mLayoutLoadMoreError);
    }

    /**
     * Retry from the full-screen error view: the spinner appears only when the list has no rows,
     * then a refresh is requested with true.
     */
    private void clickErrorLayout() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(mAdapter.getItemCount() <= 0 ? VISIBLE : GONE);
        }
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

        if (mRefreshListener != null) {
            mRefreshListener.onFreshAndLoad(true);
        }
    }

    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void showEmptyLayout(boolean isShow) {
        mEmptyLayout.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showNetErrorLayout(boolean isShow) {
        mErrorLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Refresh passes true and load-more passes false, the same flag setData expects back with the
     * results.
     */
    public void setRefreshListener(LayoutPullListener refreshListener) {
        this.mRefreshListener = refreshListener;
        mPullRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(PullRefreshLayout refreshLayout) {
                mRefreshListener.onFreshAndLoad(true);
            }

            @Override
            public void onLoadMore(PullRefreshLayout refreshLayout) {
                mRefreshListener.onFreshAndLoad(false);
            }

        });
    }

    /**
     * Does nothing once a custom empty layout that is not a BaseEmptyLayout has been installed.
     */
    public void setEmptyInfo(String string) {
        if (mEmptyLayout instanceof BaseEmptyLayout) {
            ((BaseEmptyLayout) mEmptyLayout).setEmptyInfo(string);
        }
    }

    public void setViewListBottom(View viewListBottom) {
        this.mViewListBottom = viewListBottom;
    }

    /**
     * The new view joins the pull layout with whatever visibility it arrives with, until setData
     * or showEmptyLayout changes it.
     */
    public void setEmptyLayout(ViewGroup emptyLayout) {
        mPullRefreshLayout.removeView(mEmptyLayout);
        mEmptyLayout = emptyLayout;
        mPullRefreshLayout.addView(mEmptyLayout);
    }

    public ViewGroup getEmptyLayout() {
        return mEmptyLayout;
    }

    /**
     * Must be called before setData, the click setters and the header and footer methods, which
     * all use this adapter.
     */
    public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> mAdapter) {
        this.mAdapter = mAdapter;
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mAdapter.setOnItemClickListener(listener);
    }

    public void setItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        mAdapter.setOnItemChildClickListener(listener);
    }

    /**
     * 清除列表数据，泛型T 的列表
     */
    public void justCleanListData() {
        // Empties the adapter's list in place; headers and footers stay attached.
        mEmptyLayout.setVisibility(GONE);
        mErrorLayout.setVisibility(GONE);

        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /** 列表底部是否需要底部View */
    public void setNeedListBottomView(boolean needListBottomView) {
        mNeedListBottomView = needListBottomView;
    }

    public List<T> getData() {
        return mAdapter.getData();
    }

    public View getHeadView(int id) {
        // Returns null when no header has been added.
        if (mAdapter.getHeaderLayout() == null) {
            return null;
        }
        return mAdapter.getHeaderLayout().findViewById(id);
    }

    public void addHeadView(View headView) {
        mAdapter.addHeaderView(headView);
    }

    public void removeHeadView(View headView) {
        mAdapter.removeHeaderView(headView);
    }

    public void addFootView(View footView) {
        mAdapter.addFooterView(footView);
    }

    public void clearHeadFootView() {
        mAdapter.removeAllFooterView();
        mAdapter.removeAllHeaderView();
    }

    public void clearFootView() {
        mAdapter.removeAllFooterView();
    }

    public void showProgress(boolean isShow) {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    /**
     * Drops the spinner reference, so every later showProgress, setData and error-retry skips the
     * spinner for good.
     */
    public void removeProgress() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(GONE);
        }
        mLoadLayout = null;
    }

    /**
     * 设置列表数据
     */
    public void setData(BaseListData baseListData) {
        if(baseListData == null)
            return ;
        setData(baseListData.dataList, baseListData.isFresh);
    }

    /**
     * Both pull indicators are stopped first, so each branch below ends the pending gesture
     * whether the request was a refresh or a load-more.
     */
    public void setData(List<T> tList, boolean isFresh) {
        mPullRefreshLayout.finishRefreshing();
        mPullRefreshLayout.finishLoadmore();
        mEmptyLayout.setVisibility(GONE);
        mErrorLayout.setVisibility(GONE);
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(GONE);
        }
        // Cleared up front so the end-of-list footer is added back only when this call ends
        // paging.
        if (mNeedListBottomView)
            mAdapter.removeFooterView(mViewListBottom);
        // A null list means the request failed: the full-screen error appears only if the list has
        // no rows, otherwise a load-more failure gets the retry footer.
        if (tList == null) {
            mErrorLayout.setVisibility(mAdapter.getItemCount() <= 0 ? VISIBLE : GONE);
            showLoadMoreError(isFresh);
            return;
        }
        List<T> allListData = mAdapter.getData();

        // An empty batch on refresh empties the list; on load-more it marks the end, adding the
        // bottom view only if rows exist and it is not already attached.
        if (tList.isEmpty()) {// 没有更多数据
            if (isFresh) {
                allListData.clear();
            } else {
                if (ListUtils.notEmpty(allListData) && mNeedListBottomView && mViewListBottom.getParent() == null) {// 列表底部View
                    addFootView(mViewListBottom);
                }
            }
            mAdapter.notifyDataSetChanged();

            mEmptyLayout.setVisibility(mAdapter.getItemCount() <= 0 ? VISIBLE : GONE);// 没有数据,则展示EmptyLayout
            return;
        }

        // A successful batch hides any retry footer left by an earlier failed load-more.
        removeLoadMoreError();

        // A refresh replaces the rows; a load-more appends to them, e.g. 20 rows plus a 10-item
        // batch gives 30.
        if (isFresh) {
            allListData.clear();
        }

        allListData.addAll(tList);
        mAdapter.notifyDataSetChanged();
    }

    public void setUseNewHead(boolean newHead) {
        mPullRefreshLayout.setUseNewHead(newHead);
    }

    public void setNewBaiCai(boolean newBaiCai) {
        mPullRefreshLayout.setNewBaiCai(newBaiCai);
    }

    public void finishRefreshing() {
        mPullRefreshLayout.finishRefreshing();
    }

    public void finishLoadmore() {
        mPullRefreshLayout.finishLoadmore();
    }

    public void startRefresh() {
        mPullRefreshLayout.startRefresh();
    }

    public void setEnableFresh(boolean enable) {
        mPullRefreshLayout.setEnablefresh(enable);
    }

}
