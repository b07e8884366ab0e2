/*
 * Draws an X from corner to corner at whatever size the view is laid out, with a round-capped
 * stroke in the white color resource; it has no measuring logic of its own.
 */
package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.galdatec.qianghuo.R;

public class CrossView extends View {
    private Paint mCrossPaint = new Paint();

    public CrossView(Context context) {
        this(context, null);
    }

    public CrossView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrossView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCross(canvas);
    }

    private void init() {
        mCrossPaint.setColor(getContext().getResources().getColor(R.color.white));
        mCrossPaint.setAntiAlias(true);

        // Stroke width is in raw pixels, so it does not scale with density.
        mCrossPaint.setStrokeWidth(4);
        mCrossPaint.setStyle(Paint.Style.STROKE);
        mCrossPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void drawCross(Canvas canvas) {
        Path path = new Path();
        // A new Path starts at (0,0). The relative moves trace (0,0) to (w,h), jump to (w,0), then
        // draw to (0,h).
        path.rLineTo(getWidth(), getHeight());
        path.rMoveTo(0, -getHeight());
        path.rLineTo(-getWidth(), getHeight());
        canvas.drawPath(path, mCrossPaint);
    }
}
