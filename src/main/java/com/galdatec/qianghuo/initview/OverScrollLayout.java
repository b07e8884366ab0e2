/*
 * Adds a rubber-band effect to a horizontal scroll view. Once setInnerView supplies the child,
 * dragging while the scroll is at either end shifts that child by half the finger movement, and
 * releasing animates it back. downX holds the last touch x; mNeedAnima skips the first move at an
 * edge and marks that a return animation is due. Every event still goes on to the normal scroll
 * handling.
 */
package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public class OverScrollLayout extends HorizontalScrollView {

    private View mInnerView;
    private float downX;
    private boolean mNeedAnima = false;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(2);
    }

    /**
     * 在宿主中设置需要滚动的孩子进来，才能开始拖拽
     *
     * @param view 需要滚动的孩子
     */
    public void setInnerView(View view) {
        mInnerView = view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Without an inner view the class behaves as a plain HorizontalScrollView.
        if (mInnerView == null) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                //拖拽移动
                float moveX = ev.getX();
                // The cast applies to the difference before the integer halving, and resetting
                // downX makes each move use only its own delta. For example, a finger moving from
                // 100 to 130 gives -15, which moves the child 15px right.
                int diffX = (int) (downX - moveX) / 2;//不断乘0.5
                downX = moveX;
                //遇到边界，重新layout
                if (isNeedMove()) {
                    // The first move at an edge only sets the flag; later moves shift the child by
                    // laying it out again.
                    if (!mNeedAnima) {
                        mNeedAnima = true;
                    } else {
                        mInnerView.layout(mInnerView.getLeft() - diffX,
                                mInnerView.getTop(),
                                mInnerView.getRight() - diffX,
                                mInnerView.getBottom());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:

                //滑动结束，开始动画回到初始
                if (mNeedAnima) {
                    animation();
                }

                break;
        }

        return super.onTouchEvent(ev);
    }

    /**
     * 监听是否滚动到边界
     */
    private boolean isNeedMove() {

        // offset is the largest scroll position. If the child is narrower than the view, offset is
        // negative and only scrollX == 0 can match.
        int offset = mInnerView.getMeasuredWidth() - getWidth();
        int scrollX = getScrollX();

        return scrollX == 0 || scrollX == offset;
    }


    private void animation() {
        // The child's offset from its own left padding is undone by animating translationX to its
        // negative over 200ms; for example, left 40 with no padding animates to -40. The end
        // action clears the translation, requests layout so the child returns to its normal place,
        // and resets the flag so the next edge drag again skips its first move.
        final int diffX = mInnerView.getLeft() - mInnerView.getPaddingLeft();
        mInnerView.animate()
                .translationX(-diffX)
                .setDuration(200)
                .withEndAction(() -> {
                    mInnerView.setTranslationX(0);
                    mInnerView.requestLayout();
                    mNeedAnima = false;
                })
                .start();
    }

}
