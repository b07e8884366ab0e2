/*
 * Draws the scanner overlay above the camera preview: a translucent mask outside the framing
 * rectangle, white L-shaped corners on it, and a line image sweeping down inside it. The rectangle
 * is read from the camera manager on every draw, so the overlay follows it, and nothing is drawn
 * until it exists. Each draw schedules a redraw of only the frame area 30 ms later, which drives
 * the animation.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.scanqrcode.camera.CameraManager;

/**
 * 自定义扫描窗口透明视图、扫描线
 */
public final class ScanCodeView extends View {

    private final Paint mPaint;
    /**
     * Decoded once in the constructor and stretched each frame to the frame width and a height of
     * 50px.
     */
    private Bitmap mScanLight;
    private int mScanVelocity = 10;//扫描线速度
    /**
     * A value of 0 means not yet placed; the first draw moves it to the frame top.
     */
    private int mScanLineTop;//上次线条所处y轴坐标

    public ScanCodeView(Context context) {
        this(context, null);
    }

    public ScanCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mScanLight = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.scan_qrcode_line);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //实时更新框
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) return;

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        //绘制4个灰色边框色块
        mPaint.setColor(0x60000000);//半透明边框色
        // Mask strips run full width above and below the frame, with left and right strips between
        // them. The +1 offsets leave the row at frame.bottom and the column at frame.right
        // uncovered, so the clear window includes both edges.
        canvas.drawRect(0, 0, width, frame.top, mPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, mPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, mPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, mPaint);

        // Corners are drawn before the line because they switch the paint to opaque white. Drawn
        // with the mask paint, the line bitmap would take on its 0x60 alpha and look faded.
        drawFrameBounds(canvas, frame);//绘制4个白色折角
        drawScanLight(canvas, frame);//绘制扫描线

        // 30ms后局部刷新扫描框区域
        postInvalidateDelayed(30, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * 绘制扫描线
     */
    private void drawScanLight(Canvas canvas, Rect rect) {
        if (mScanLineTop == 0) mScanLineTop = rect.top;
        // Moves mScanVelocity pixels per frame and wraps to the top once the 50px line would reach
        // the bottom. For a frame with top 400 and bottom 1000, the first line is drawn at 410,
        // then 420, up to 950, and the next frame returns it to 400.
        mScanLineTop = mScanLineTop >= rect.bottom - 50 ? rect.top : mScanLineTop + mScanVelocity;
        Rect scanRect = new Rect(rect.left, mScanLineTop, rect.right, mScanLineTop + 50);
        canvas.drawBitmap(mScanLight, null, scanRect, mPaint);
    }

    /**
     * 绘制4个白色折角
     */
    private void drawFrameBounds(Canvas canvas, Rect frame) {
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.FILL);

        int lineLength = 65;//折角长度
        int lineWidth = 10;//折角厚度
        // Each corner is two overlapping bars anchored on the corner: a vertical one 10px wide and
        // 65px tall, and a horizontal one 65px wide and 10px tall.
        canvas.drawRect(frame.left, frame.top, frame.left + lineWidth, frame.top + lineLength, mPaint);//top-left
        canvas.drawRect(frame.left, frame.top, frame.left + lineLength, frame.top + lineWidth, mPaint);
        canvas.drawRect(frame.right - lineWidth, frame.top, frame.right, frame.top + lineLength, mPaint);//top-right
        canvas.drawRect(frame.right - lineLength, frame.top, frame.right, frame.top + lineWidth, mPaint);
        canvas.drawRect(frame.left, frame.bottom - lineLength, frame.left + lineWidth, frame.bottom, mPaint);//bottom-left
        canvas.drawRect(frame.left, frame.bottom - lineWidth, frame.left + lineLength, frame.bottom, mPaint);
        canvas.drawRect(frame.right - lineWidth, frame.bottom - lineLength, frame.right, frame.bottom, mPaint);//bottom-right
        canvas.drawRect(frame.right - lineLength, frame.bottom - lineWidth, frame.right, frame.bottom, mPaint);
    }

}
