/*
 * Draws a rounded bubble holding one line of text, with a small filled triangle below its bottom
 * edge. Its size comes only from the text and fixed dp/sp constants, and it overrides whatever the
 * parent's measure specs allow. onDraw repeats the width formula from onMeasure so the bubble
 * fills the measured width. setText asks for both a new layout and a redraw.
 */
package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

public class ArrowTipView extends View {
    private Paint mBackPaint = new Paint();
    private Paint mTextPaint = new Paint();

    private int mTextSize = SizeUtils.sp2px(12);
    private int mBgPadding = SizeUtils.dp2px(5);
    private int mCrossSize = SizeUtils.dp2px(6);
    private int mCrossLeftMargin = SizeUtils.dp2px(8);
    private String mText = "balabala";


    private int mArrowWidth = SizeUtils.dp2px(10);
    private int mArrowHeight = SizeUtils.dp2px(6);

    public ArrowTipView(Context context) {
        this(context, null);
    }

    public ArrowTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int textWidth = (int) mTextPaint.measureText(mText);
        // Width leaves room after the text for a cross of mCrossSize plus its margin, which this
        // view never draws itself. For example, text 60px wide, padding 10, cross 12 and margin 16
        // give 60 + 20 + 12 + 16 = 108.
        int totalWidth = textWidth + mBgPadding * 2 + mCrossSize + mCrossLeftMargin;
        // The arrow height is added here but left out of the bubble height in onDraw, which leaves
        // room for the triangle under the rounded rectangle.
        int totalHeight = mTextSize + mBgPadding * 2 + mArrowHeight;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int textWidth = (int) mTextPaint.measureText(mText);

        int totalWidth = textWidth + mBgPadding * 2 + mCrossSize + mCrossLeftMargin;
        int totalHeight = mTextSize + mBgPadding * 2;

        drawBackground(canvas, totalWidth, totalHeight);
        drawText(canvas, totalHeight);
    }

    private void init() {
        mBackPaint.setColor(0xffff6000);
        mBackPaint.setStyle(Paint.Style.FILL);
        mBackPaint.setAntiAlias(true);

        mTextPaint.setColor(getContext().getResources().getColor(R.color.white));
        mTextPaint.setTextSize(mTextSize);
    }

    private void drawBackground(Canvas canvas, int width, int height) {
        float radius = SizeUtils.dp2px(5);
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, mBackPaint);

        // The triangle's right corner sits 20dp in from the right edge and the triangle spans
        // mArrowWidth to the left. Its apex is mArrowHeight below the bubble, and the FILL paint
        // closes the path.
        int offsetX = SizeUtils.dp2px(20);
        Path arrowPath = new Path();
        arrowPath.moveTo(width - offsetX, height);
        arrowPath.rLineTo(-mArrowWidth / 2, mArrowHeight);
        arrowPath.rLineTo(-mArrowWidth / 2, -mArrowHeight);

        canvas.drawPath(arrowPath, mBackPaint);
    }

    private void drawText(Canvas canvas, int totalHeight) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baseX = mBgPadding;
        // ascent is negative, so this puts the middle of the ascent-descent span at half the
        // height. For example, height 44, ascent -22 and descent 6 give baseline 30, with glyphs
        // from 8 to 36.
        float baseY = (totalHeight - fontMetrics.ascent - fontMetrics.descent) / 2;
        canvas.drawText(mText, baseX, baseY, mTextPaint);
    }

    public void setText(String text) {
        // Null or empty text is ignored and the previous text stays.
        if (StrUtils.isEmpty(text)) {
            return;
        }
        requestLayout();
        mText = text;
        invalidate();
    }
}
