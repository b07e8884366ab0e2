/*
 * Builds a ViewPager and a row of dots in code. setImages copies the URLs, and start() creates a
 * fresh adapter and dots and posts mPlayTask on the view's handler; each run of that task advances
 * one page and posts itself again. Pager page changes recolour the dots. Detaching removes the
 * pending task and attaching posts it again while mAutoPlay is still set. Images given to
 * setImages appear only after start, which is where the adapter is created.
 */
package com.galdatec.qianghuo.appcommon.initview.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.appcommon.util.PicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：setImages 给图片地址，start 后多张图每 3 秒自动翻页，底部圆点指示当前页，点图回调 OnBannerListener。
 */
public class Banner extends FrameLayout {

    private static final long DELAY_TIME = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<String> mImageUrls = new ArrayList<>();
    private OnBannerListener mListener;
    private boolean mAutoPlay;

    /**
     * Runs only with auto-play on and more than one image. It moves forward by one modulo the
     * count, so with 3 images it goes from page 2 back to 0, then posts itself again after
     * DELAY_TIME.
     */
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlay && mImageUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        // The pager fills the banner and is added first, so the indicator added after it is drawn
        // on top.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mIndicator, lp);
        // The listener keeps the dots in step with swipes as well as with auto-play.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
            }
        });
    }

    public Banner setImages(List<String> imageUrls) {
        // The caller's list is copied, so later changes to it are not seen; null clears all
        // images.
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 按当前图片建立页面并开始轮播
     */
    public Banner start() {
        // A new adapter each time picks up the current mImageUrls.
        mViewPager.setAdapter(new ImageAdapter());
        buildIndicator();
        selectIndicator(0);
        // Stopping first removes any task already posted, so calling start twice does not leave
        // two timers running.
        stopAutoPlay();
        mAutoPlay = true;
        postDelayed(mPlayTask, DELAY_TIME);
        return this;
    }

    public void stopAutoPlay() {
        mAutoPlay = false;
        removeCallbacks(mPlayTask);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The pending task is removed while detached, but mAutoPlay stays true so
        // onAttachedToWindow can restart it.
        removeCallbacks(mPlayTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay) {
            // The task is removed before posting so only one copy is ever queued.
            removeCallbacks(mPlayTask);
            postDelayed(mPlayTask, DELAY_TIME);
        }
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // With zero or one image no dots are shown, which matches the play task not advancing a
        // single page.
        if (mImageUrls.size() <= 1) {
            return;
        }
        for (int i = 0; i < mImageUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
    }

    /**
     * Each dot gets a new oval drawable, opaque white for the selected page and half-transparent
     * white for the others; with no dots the loop does nothing.
     */
    private void selectIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(float value) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 6dp at density 2.75 is 16.5 + 0.5 = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            PicUtils.load(imageView, mImageUrls.get(position));
            // position is captured per page, so the listener receives the index into the image
            // list.
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.OnBannerClick(position);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages the pager drops are removed here and recreated later by instantiateItem.
            container.removeView((View) object);
        }
    }
}
