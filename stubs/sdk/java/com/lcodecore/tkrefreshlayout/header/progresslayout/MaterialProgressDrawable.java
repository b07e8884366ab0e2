// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: a circular progress arc drawable. While pulling, the caller sets the arc's trim, its
// rotation and an arrow head's scale; start() spins the arc, cycling the scheme colours.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class MaterialProgressDrawable extends Drawable implements Animatable {

    /** Size for updateSizes: 0 is large (56dp), 1 is the default (40dp). */
    private static final int LARGE = 0;

    private final float mDensity;
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private final Path mArrow = new Path();
    private final ValueAnimator mSpin;

    private int mDiameter;
    private int[] mColors = {0xff000000};
    private int mColorIndex;
    private int mAlpha = 255;
    private float mStartTrim;
    private float mEndTrim;
    private float mRotation;
    private float mArrowScale;

    /** parent is the view the drawable is shown in. */
    public MaterialProgressDrawable(Context context, View parent) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.SQUARE);
        mBackgroundPaint.setColor(0x00000000);
        updateSizes(1);
        mSpin = ValueAnimator.ofFloat(0f, 1f);
        mSpin.setDuration(1332);
        mSpin.setRepeatCount(ValueAnimator.INFINITE);
        mSpin.setInterpolator(new LinearInterpolator());
        mSpin.addUpdateListener(animation -> {
            mRotation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        mSpin.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                mColorIndex = (mColorIndex + 1) % mColors.length;
            }
        });
    }

    public void updateSizes(int size) {
        mDiameter = (int) ((size == LARGE ? 56 : 40) * mDensity);
        mArcPaint.setStrokeWidth((size == LARGE ? 3f : 2.5f) * mDensity);
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidateSelf();
    }

    public void setColorSchemeColors(int... colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        mColors = colors;
        mColorIndex = 0;
        invalidateSelf();
    }

    /** The arc runs from start to end, as fractions of a full circle. */
    public void setStartEndTrim(float startAngle, float endAngle) {
        mStartTrim = startAngle;
        mEndTrim = endAngle;
        invalidateSelf();
    }

    /** Rotation of the arc, as a fraction of a full turn. */
    public void setProgressRotation(float rotation) {
        mRotation = rotation;
        invalidateSelf();
    }

    /** 0 hides the arrow head at the arc's end, 1 shows it at full size. */
    public void setArrowScale(float scale) {
        mArrowScale = scale;
        invalidateSelf();
    }

    /**
     * The arc keeps a fixed three-quarter sweep and only turns, one full turn per 1332 ms,
     * stepping to the next scheme colour on each repeat. The support library's
     * MaterialProgressDrawable also grows and shrinks the arc while it spins and blends between
     * colours.
     */
    @Override
    public void start() {
        mStartTrim = 0f;
        mEndTrim = 0.75f;
        mArrowScale = 0f;
        mSpin.start();
    }

    @Override
    public void stop() {
        mSpin.cancel();
        mRotation = 0f;
        mStartTrim = 0f;
        mEndTrim = 0f;
        mColorIndex = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mSpin.isRunning();
    }

    @Override
    public int getIntrinsicWidth() {
        return mDiameter;
    }

    @Override
    public int getIntrinsicHeight() {
        return mDiameter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        if (Color.alpha(mBackgroundPaint.getColor()) != 0) {
            canvas.drawCircle(cx, cy, radius, mBackgroundPaint);
        }
        float stroke = mArcPaint.getStrokeWidth();
        float arcRadius = radius * 0.6f;
        mArcBounds.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        mArcPaint.setColor(mColors[mColorIndex]);
        mArcPaint.setAlpha(mAlpha);
        float startAngle = (mStartTrim + mRotation) * 360f;
        float sweep = (mEndTrim - mStartTrim) * 360f;
        if (sweep != 0) {
            canvas.drawArc(mArcBounds, startAngle, sweep, false, mArcPaint);
        }
        // This stub has no showArrow switch: the arrow head is drawn whenever its scale is above
        // zero and the arc is not empty. In the support library's drawable, the arrow also has to
        // be turned on with showArrow.
        if (mArrowScale > 0 && sweep != 0) {
            // A small triangle at the end of the arc, pointing along it.
            float size = stroke * 2.5f * mArrowScale;
            double end = Math.toRadians(startAngle + sweep);
            float ex = cx + (float) (arcRadius * Math.cos(end));
            float ey = cy + (float) (arcRadius * Math.sin(end));
            mArrow.reset();
            mArrow.moveTo(-size, 0);
            mArrow.lineTo(size, 0);
            mArrow.lineTo(0, size);
            mArrow.close();
            canvas.save();
            canvas.translate(ex, ey);
            canvas.rotate(startAngle + sweep);
            Paint.Style style = mArcPaint.getStyle();
            mArcPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mArrow, mArcPaint);
            mArcPaint.setStyle(style);
            canvas.restore();
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mArcPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
