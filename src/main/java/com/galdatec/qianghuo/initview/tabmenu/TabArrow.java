/*
 * Draws a two-stroke chevron centred in the view and animates it between pointing down and
 * pointing up. setArrow starts a 200 ms ValueAnimator that moves mArrowProgress from 0 to 1 when
 * opening or from 1 to 0 when closing, invalidating on each frame. onDraw builds the path from
 * that progress and the size cached in onMeasure.
 */
package com.galdatec.qianghuo.initview.tabmenu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

public class TabArrow extends View {
    private Paint mArrowPaint = new Paint();

    private float mArrowWidth = SizeUtils.dp2px(12);
    private float mArrowHeight = SizeUtils.dp2px(7);
    /**
     * Used only to inset the chevron's geometry; the paint's own stroke is set to 1.5dp in
     * initView.
     */
    private float mArrowStrokeWidth = SizeUtils.dp2px(2);

    /**
     * At 0 the middle point sits lowest and the chevron points down, at 1 it points up, and at 0.5
     * all three points share one height so the arrow is a flat line.
     */
    private float mArrowProgress = 0;   //箭头动画进度 0-1

    private int mArrowColor = 0xFF6E6E6E;

    private int mWidth;
    private int mHeight;

    public TabArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public TabArrow(Context context) {
        this(context, null);
    }

    public TabArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawArrow(canvas);
    }

    private void initView() {
        mArrowPaint.setColor(mArrowColor);
        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void changeArrowAspect(boolean isOpen) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(200);

        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();   //得到0-1的进度
            // When closing, the animated value is reversed, so the progress runs from 1 back to 0.
            mArrowProgress = isOpen ? value : (1 - value);
            invalidate();
        });

        valueAnimator.start();
    }

    private void drawArrow(Canvas canvas) {
        // Vertical distance each point travels over the whole animation.
        float arrowMoveHeight = mArrowHeight - mArrowStrokeWidth;

        //画node左边起点的最高点
        float nodePointY = (mHeight - mArrowHeight + mArrowStrokeWidth) / 2;
        // The right end is placed at nodePointX + mArrowWidth - mArrowStrokeWidth, so the ends
        // span mArrowWidth - mArrowStrokeWidth and are centred on mWidth / 2, which is where the
        // middle point sits.
        float nodePointX = (mWidth - mArrowWidth + mArrowStrokeWidth) / 2;

        float progress = mArrowProgress;

        Path path = new Path();

        //画箭头
        path.moveTo(nodePointX, nodePointY + arrowMoveHeight * progress);
        path.lineTo(mWidth / 2, nodePointY + arrowMoveHeight * (1 - progress));
        path.lineTo(nodePointX + mArrowWidth - mArrowStrokeWidth, nodePointY + arrowMoveHeight * progress);

        canvas.drawPath(path, mArrowPaint);
    }

    public void setArrow(boolean open) {
        changeArrowAspect(open);
    }
}
