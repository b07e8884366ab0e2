// Stand-in for andbase (com.ab), which no registry serves: an image carousel. Pages given to
// addViews are swiped in a ViewPager, marked by a row of dot images, turned automatically
// between startPlay and stopPlay, and report taps by page index.
package com.ab.view.sliding;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class AbSlidingPlayView extends FrameLayout {

    public interface AbOnItemClickListener {
        void onClick(int position);
    }

    private static final long PLAY_INTERVAL_MS = 5000;

    private final ViewPager mViewPager;
    private final LinearLayout mNavLayout;
    private final List<View> mPages = new ArrayList<>();
    private final PagerAdapter mPagerAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPlayNext = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size(), true);
            }
            mHandler.postDelayed(this, PLAY_INTERVAL_MS);
        }
    };

    private AbOnItemClickListener mOnItemClickListener;
    private ListView mParentListView;
    private Bitmap mDisplayImage;
    private Bitmap mHideImage;
    private float mDownX;
    private float mDownY;

    public AbSlidingPlayView(Context context) {
        super(context);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateNav();
            }
        });
        super.addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mNavLayout = new LinearLayout(context);
        mNavLayout.setOrientation(LinearLayout.HORIZONTAL);
        mNavLayout.setGravity(Gravity.CENTER);
        int padding = (int) (5 * getResources().getDisplayMetrics().density);
        mNavLayout.setPadding(padding, padding, padding, padding);
        super.addView(mNavLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /** Horizontal gravity of the dot row, e.g. Gravity.CENTER or Gravity.RIGHT. */
    public void setNavHorizontalGravity(int gravity) {
        mNavLayout.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /** Dot images for the page shown and for the other pages. */
    public void setPageLineImage(Bitmap displayImage, Bitmap hideImage) {
        mDisplayImage = displayImage;
        mHideImage = hideImage;
        updateNav();
    }

    /** The list this carousel sits in; it is kept from taking horizontal swipes. */
    public void setParentListView(ListView listView) {
        mParentListView = listView;
    }

    public void setOnItemClickListener(AbOnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** Adds pages; a tap on page i reports i. */
    public void addViews(List<View> views) {
        for (View view : views) {
            final int index = mPages.size();
            mPages.add(view);
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(index);
                }
            });
            ImageView dot = new ImageView(getContext());
            int margin = (int) (3 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            mNavLayout.addView(dot, params);
        }
        mPagerAdapter.notifyDataSetChanged();
        updateNav();
    }

    /** Removes all pages (the carousel itself stays). */
    @Override
    public void removeAllViews() {
        stopPlay();
        mPages.clear();
        mNavLayout.removeAllViews();
        mPagerAdapter.notifyDataSetChanged();
    }

    public void startPlay() {
        mHandler.removeCallbacks(mPlayNext);
        mHandler.postDelayed(mPlayNext, PLAY_INTERVAL_MS);
    }

    public void stopPlay() {
        mHandler.removeCallbacks(mPlayNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    private void updateNav() {
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mNavLayout.getChildCount(); i++) {
            ((ImageView) mNavLayout.getChildAt(i)).setImageBitmap(i == current ? mDisplayImage : mHideImage);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mParentListView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                        mParentListView.requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    mParentListView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
