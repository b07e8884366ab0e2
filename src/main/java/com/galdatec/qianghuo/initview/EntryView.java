/*
 * Draws an entry row: divider lines along the top and bottom, a chevron at the end padding, an
 * optional dot at the start padding, a title at the start or centre, and an optional message left
 * of the chevron. XML attributes are read first and then copied into the paints, so initAttrs must
 * run before initPaint. onMeasure caches the size and paddings that every draw method reads, so
 * drawing depends on a finished measure pass. After construction only the dot flag and the message
 * can change, and both setters just redraw.
 */
package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.galdatec.qianghuo.appcommon.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

public class EntryView extends View {
    /**
     * These are compared with the ev_TitlePosition attribute; any value other than TITLE_CENTER
     * draws the title from the start.
     */
    private final int TITLE_LEFT = 0;
    private final int TITLE_CENTER = 1;

    //宽高
    private int mWidth;
    private int mHeight;
    //padding
    private int mStartPadding;
    private int mEndPadding;



    private Paint mLinePaint = new Paint();
    private int mLineColor = 0xffd8d8d8;
    private int mLineStrokeWidth = SizeUtils.dp2px(1);

    private Paint mArrowPaint = new Paint();
    private int mArrowColor = 0xff8a8a8a;
    private int mArrowWidth = SizeUtils.dp2px(7);
    private int mArrowHeight = SizeUtils.dp2px(12);
    private int mArrowStrokeWidth = SizeUtils.dp2px(1);


    private Paint mTitlePaint = new Paint();
    private int mTitleSize = SizeUtils.sp2px(11);
    private int mTitlePosition = TITLE_LEFT;
    private int mTitleColor = 0xff333333;
    private String mTitle;


    private Paint mMsgPaint = new Paint();
    private int mMsgColor = 0xffe40314;
    private int mMsgSize = SizeUtils.sp2px(11);
    private String mMsg;



    private Paint mPointPaint = new Paint();
    private boolean mIsNeedPoint = false;

    public EntryView(Context context) {
        this(context, null);
    }

    public EntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The draw methods read these cached fields; the size itself comes from super, so it
        // follows the normal layout params.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        mStartPadding = getPaddingStart();
        mEndPadding = getPaddingEnd();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLineAndArrow(canvas);
        drawPoint(canvas);
        drawTitle(canvas);
        drawMsg(canvas);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes every field keeps its declared default, and the title and message
        // stay null, so neither is drawn.
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EntryView);
        mLineColor = ta.getColor(R.styleable.EntryView_ev_LineColor, mLineColor);
        mLineStrokeWidth = ta.getDimensionPixelSize(R.styleable.EntryView_ev_LineStrokeWidth, mLineStrokeWidth);

        mArrowColor = ta.getColor(R.styleable.EntryView_ev_ArrowColor, mArrowColor);
        mArrowStrokeWidth = ta.getDimensionPixelSize(R.styleable.EntryView_ev_ArrowStrokeWidth, mArrowStrokeWidth);
        mArrowWidth = ta.getDimensionPixelSize(R.styleable.EntryView_ev_ArrowWidth, mArrowWidth);
        mArrowHeight = ta.getDimensionPixelSize(R.styleable.EntryView_ev_ArrowHeight, mArrowHeight);

        mTitleColor = ta.getColor(R.styleable.EntryView_ev_TitleColor, mTitleColor);
        mTitlePosition = ta.getInt(R.styleable.EntryView_ev_TitlePosition, mTitlePosition);
        mTitleSize = ta.getDimensionPixelSize(R.styleable.EntryView_ev_TitleSize, mTitleSize);
        mTitle = ta.getString(R.styleable.EntryView_ev_Title);

        mMsg = ta.getString(R.styleable.EntryView_ev_Msg);

        // The dot flag falls back to a literal false rather than to the field's current value.
        mIsNeedPoint = ta.getBoolean(R.styleable.EntryView_ev_NeedPoint, false);
        mMsgColor = ta.getColor(R.styleable.EntryView_ev_MsgColor, mMsgColor);
        mMsgSize = ta.getDimensionPixelSize(R.styleable.EntryView_ev_MsgSize, mMsgSize);


        ta.recycle();
    }

    private void initPaint() {
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mLineColor);
        mLinePaint.setStrokeWidth(mLineStrokeWidth);

        mArrowPaint.setStyle(Paint.Style.STROKE);
        mArrowPaint.setAntiAlias(true);
        mArrowPaint.setColor(mArrowColor);
        mArrowPaint.setStrokeWidth(mArrowStrokeWidth);
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
        mArrowPaint.setStrokeJoin(Paint.Join.ROUND);

        mTitlePaint.setTextSize(mTitleSize);
        mTitlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTitlePaint.setColor(mTitleColor);
        mTitlePaint.setAntiAlias(true);

        mMsgPaint.setTextSize(mMsgSize);
        mMsgPaint.setColor(mMsgColor);
        mMsgPaint.setAntiAlias(true);


        mPointPaint.setColor(0xffe40314);
        mPointPaint.setAntiAlias(true);
    }

    /**
     * Each divider is drawn half a stroke inside the edge so the whole stroke stays within the
     * view. With a 2px stroke the top line is centred at y=1 and covers 0 to 2.
     */
    private void drawLineAndArrow(Canvas canvas) {
        //1.绘制横线
        //1.1绘制顶部横线
        canvas.drawLine(0, mLineStrokeWidth / 2, mWidth, mLineStrokeWidth / 2, mLinePaint);
        //1.2绘制底部横线
        canvas.drawLine(0, mHeight - mLineStrokeWidth / 2, mWidth, mHeight - mLineStrokeWidth / 2, mLinePaint);

        //2.绘制箭头
        int arrowStartX = mWidth - mEndPadding - mArrowWidth + mArrowStrokeWidth / 2;
        // The chevron runs from its top end to a tip at mid height, then to the mirrored point
        // mHeight - arrowStartY. It is inset by half a stroke so the round caps stay inside. For
        // example, height 100, arrow height 24 and stroke 2 give ends at 39 and 61 with the tip at
        // 50; width 300, end padding 30 and arrow width 14 give x from 257 to 269.
        int arrowStartY = (mHeight - mArrowHeight + mArrowStrokeWidth) / 2;

        int arrowEndX = mWidth - mEndPadding - mArrowStrokeWidth / 2;
        int arrowEndY = mHeight / 2;

        Path arrowPath = new Path();
        arrowPath.moveTo(arrowStartX, arrowStartY);
        arrowPath.lineTo(arrowEndX, arrowEndY);
        arrowPath.lineTo(arrowStartX, mHeight - arrowStartY);

        canvas.drawPath(arrowPath, mArrowPaint);
    }

    private void drawPoint(Canvas canvas) {
        if (!mIsNeedPoint) {
            return;
        }
        // The dp value is halved in int arithmetic before it becomes a float. The circle's left
        // edge touches the start padding and the circle is centred vertically.
        float radius = SizeUtils.dp2px(7) / 2;
        float baseX = mStartPadding + radius;
        int baseY = mHeight / 2;
        canvas.drawCircle(baseX, baseY, radius, mPointPaint);
    }

    private void drawTitle(Canvas canvas) {
        if (StrUtils.isEmpty(mTitle)) {
            return;
        }
        Paint.FontMetrics fontMetrics = mTitlePaint.getFontMetrics();

        // Alignment is set on every draw. For TITLE_CENTER, mWidth / 2 becomes the text's
        // midpoint; otherwise the x value is where the text starts.
        mTitlePaint.setTextAlign(mTitlePosition == TITLE_CENTER ? Paint.Align.CENTER : Paint.Align.LEFT);

        float baseX = mTitlePosition == TITLE_CENTER ? mWidth / 2 : mStartPadding;
        // Same baseline centring as drawMsg: because ascent is negative, the middle of the
        // ascent-descent span lands on mHeight / 2.
        float baseY = (mHeight - fontMetrics.ascent - fontMetrics.descent) / 2;
        canvas.drawText(mTitle, baseX, baseY, mTitlePaint);
    }

    private void drawMsg(Canvas canvas) {
        if (StrUtils.isEmpty(mMsg)) {
            return;
        }
        int marin = SizeUtils.dp2px(10);
        Rect textBound = new Rect();
        mMsgPaint.getTextBounds(mMsg, 0, mMsg.length(), textBound);
        Paint.FontMetrics fontMetrics = mMsgPaint.getFontMetrics();

        // The text's right edge is placed the chevron width plus a 10dp gap before the end
        // padding, using the ink-bounds width from getTextBounds. For example, width 300, end
        // padding 30, arrow 14, gap 20 and bounds 50 start the text at 186.
        float baseX = mWidth - mEndPadding - mArrowWidth - marin - textBound.width();
        float baseY = (mHeight - fontMetrics.ascent - fontMetrics.descent) / 2;
        canvas.drawText(mMsg, baseX, baseY, mMsgPaint);
    }

    public void setNeedPoint(boolean needPoint) {
        mIsNeedPoint = needPoint;
        invalidate();
    }

    /**
     * Null or empty text hides the message at the next draw. No relayout is requested because the
     * measured size does not depend on the message.
     */
    public void setMsgText(String text) {
        mMsg = text;
        invalidate();
    }
}
