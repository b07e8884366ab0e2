package com.galdatec.qianghuo.initview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galdatec.qianghuo.appcommon.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;

/**
 * 用于展示消息的自定义view
 */
public class MsgView extends View {
    /**
     * Red pill badge showing a count, hidden when the count is 0.
     */
    private float mWidth;
    private float mHeight;
    private float mRadius;
    private Paint mBgPaint = new Paint();
    private Paint mTextPaint = new Paint();

    private int mBgColor = 0xffe40311;
    private int mTextColor = 0xffffffff;
    private int mMsgNum = 0;
    private float mTextSize = SizeUtils.sp2px(8);

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //让宽度固定
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Height is capped at the width, then the width becomes twice the height; for example, a
        // 40x30 spec gives 60x30.
        height = height > width ? width : height;
        width = height * 2;


        setMeasuredDimension(width, height);
        mWidth = width;
        mHeight = height;
        mRadius = height / 2;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A zero count draws nothing, but the view still takes its measured space.
        if (mMsgNum > 0) {
            drawBackground(canvas);
            drawText(canvas);
        }

    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {//说明要解析
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
            mBgColor = ta.getColor(R.styleable.MsgView_mv_BgColor, mBgColor);
            mTextSize = ta.getDimensionPixelSize(R.styleable.MsgView_mv_TextSize, (int) mTextSize);
            mTextColor = ta.getColor(R.styleable.MsgView_mv_TextColor, mTextColor);
            mMsgNum = ta.getInt(R.styleable.MsgView_mv_MsgNum, 0);

            ta.recycle();
        }


        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setAntiAlias(true);
        mBgPaint.setColor(mBgColor);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setFakeBoldText(true);
        //这个设置十分关键，影响了绘制文字的基准线位
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void drawBackground(Canvas canvas) {
        //绘制圆形背景
        if (mMsgNum < 10) {
            //绘制正圆
            canvas.drawCircle(mWidth / 2, mHeight / 2, mRadius, mBgPaint);
        } else {

            RectF oval;
            if (mMsgNum > 99) {
                oval = new RectF(0, 0, mWidth, mHeight);
            } else {
                float left = mRadius / 2;
                oval = new RectF(left, 0, mWidth - left, mHeight);
            }

            float radius = mRadius;
            canvas.drawRoundRect(oval, radius, radius, mBgPaint);
        }
    }

    private void drawText(Canvas canvas) {

        String msg;
        // Counts of 100 and above display as "99+".
        if (mMsgNum < 100) {
            msg = String.valueOf(mMsgNum);
        } else {
            msg = "99+";
        }
        Rect rect = new Rect();
        //测量bounds
        mTextPaint.getTextBounds(msg, 0, msg.length(), rect);

        float baseX = mWidth / 2;

        //使用倒数的下边界来求
        float baseY = mHeight - (mHeight - rect.height()) / 2;

        canvas.drawText(msg, baseX, baseY, mTextPaint);
    }

    public void setMsgNum(int msgNum) {
        // Negative counts are ignored and the previous count stays.
        if (msgNum < 0) {
            return;
        }
        mMsgNum = msgNum;
        invalidate();
    }

    /**
     * These setters only change fields; the paints were set up in init, so drawing does not pick
     * up the new values.
     */
    public void setBgColor(int colorId){
        mBgColor = colorId;
    }

    public void setTextSize(float sp){
        mTextSize = SizeUtils.sp2px(sp);
    }
}
