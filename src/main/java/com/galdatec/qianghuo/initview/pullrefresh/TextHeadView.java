/*
 * A pull-to-refresh header for the tkrefreshlayout library that shows a tip line at the top and a
 * Material-style circular spinner near the bottom. The refresh layout drives it through the
 * IHeaderView callbacks. onPullingDown grows the circle, fades it in and extends its arc as the
 * pull fraction rises, and onPullReleasing shrinks the circle with the fraction. startAnim shows
 * the full spinner and spins it, and onFinish animates the circle away and then calls reset, which
 * hides it and swaps the tip text. mIsBeingDragged links the pulling and releasing calls so the
 * starting alpha is applied once per drag.
 */
package com.galdatec.qianghuo.initview.pullrefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.header.progresslayout.CircleImageView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.MaterialProgressDrawable;
import com.galdatec.qianghuo.appcommon.util.NumUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;

/**
 *  Material Design 风格
 */

public class TextHeadView extends RelativeLayout implements IHeaderView {
    /**
     * Spinner alpha at the start of a drag, out of 255; onPullingDown adds up to 179 to it, so the
     * alpha reaches 255 at fraction 1.
     */
    private static final int STARTING_PROGRESS_ALPHA = 76;

    private MaterialProgressDrawable mProgress;

    private CircleImageView mCircleView;
    private TextView mTvTips;  //显示文本提示

    /**
     * Candidate tips; one is shown at construction and a new one is picked on each reset.
     */
    private final String[] TIP_TEXT = {"严选真正值得买的好东西", "好东西不用挑", "我们负责专心购物，亲负责享受生活", "人工严选，吃了用了也能退"};
    /**
     * Set by the first onPullingDown of a drag and cleared by onPullReleasing.
     */
    private boolean mIsBeingDragged = false;

    public TextHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createProgressView();
        createHeadText();
        ViewCompat.setChildrenDrawingOrderEnabled(this, true);
        setBackgroundColor(0xffEEEEEE);
    }

    public TextHeadView(Context context) {
        this(context, null);
    }

    public TextHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void createProgressView() {
        mCircleView = new CircleImageView(getContext(), 0xFFFAFAFA, 20f);
        mProgress = new MaterialProgressDrawable(getContext(), this);
        mProgress.setBackgroundColor(0xFFFAFAFA);
        mCircleView.setImageDrawable(mProgress);
        // Stays hidden until the first pull makes it visible.
        mCircleView.setVisibility(View.GONE);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(10));
        mCircleView.setLayoutParams(layoutParams);
        addView(mCircleView);
    }

    private void createHeadText() {
        mTvTips = new TextView(getContext());
        mTvTips.setId(View.generateViewId());
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_HORIZONTAL);
        textParams.setMargins(0, SizeUtils.dp2px(10), 0, 0);
        mTvTips.setLayoutParams(textParams);
        mTvTips.setTextColor(0xFF757575);
        mTvTips.setTextSize(15);
        mTvTips.setText(TIP_TEXT[NumUtils.randomInt(TIP_TEXT.length - 1)]);
        addView(mTvTips);
    }


    public void setColorSchemeColors(int... colorSchemeColors) {
        mProgress.setColorSchemeColors(colorSchemeColors);
    }

    /**
     * Any value other than 0 or 1 is ignored. The drawable is detached from the circle while its
     * sizes change and is then attached again.
     */
    public void setSize(int size) {
        // only sizes 0 and 1 are supported
        if (size != 0 && size != 1) {
            return;
        }
        mCircleView.setImageDrawable(null);
        mProgress.updateSizes(size);
        mCircleView.setImageDrawable(mProgress);
    }

    @Override
    public void reset() {
        mCircleView.clearAnimation();
        mProgress.stop();
        mCircleView.setVisibility(View.GONE);
        // Return the circle to its start position
        mCircleView.getBackground().setAlpha(255);
        mProgress.setAlpha(255);
        // Scale 0 makes the next pull grow the circle from nothing.
        mCircleView.setScaleX(0);
        mCircleView.setScaleY(0);
        mCircleView.setAlpha(1f);

        // Each completed refresh leaves a freshly chosen tip for the next pull.
        mTvTips.setText(TIP_TEXT[NumUtils.randomInt(TIP_TEXT.length - 1)]);
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        if (!mIsBeingDragged) {
            mIsBeingDragged = true;
            mProgress.setAlpha(STARTING_PROGRESS_ALPHA);
        }
        mCircleView.setVisibility(VISIBLE);
        // Caps the scale at 1 once the pull goes past the full header height.
        mCircleView.setScaleX(Math.min(fraction, 1f));
        mCircleView.setScaleY(Math.min(fraction, 1f));
        if (fraction <= 1f) {//避免translucent overflow
            // Worked example: at fraction 0.5 the alpha is 179 * 0.5 + 76 = 165.5, cast to 165; at
            // fraction 1 it is 255.
            mProgress.setAlpha((int) (179f * fraction + STARTING_PROGRESS_ALPHA));
        }
        double pullPercent = fraction;
        // Stays 0 until fraction 0.4, then reaches 1 at fraction 1.0. For example, fraction 0.7
        // gives 0.3 * 5 / 3 = 0.5.
        float adjustedPercent = (float) Math.max(pullPercent - .4, 0) * 5 / 3;
        float strokeStart = adjustedPercent * .8f;
        float minProgressArc = .8f;
        // The end trim grows with the pull to 0.8 of the circle at fraction 1 and stays capped at
        // 0.8 beyond that.
        mProgress.setStartEndTrim(0f, Math.min(minProgressArc, strokeStart));
        float arrowScale = Math.min(1f, adjustedPercent);
        mProgress.setArrowScale(arrowScale);
        // Rotation runs from -0.125 when adjustedPercent is 0 to (-0.25 + 0.4) * 0.5 = 0.075 when
        // it is 1.
        float rotation = (-0.25f + .4f * adjustedPercent) * .5f;
        mProgress.setProgressRotation(rotation);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        // Clearing the flag makes the next pull start again from STARTING_PROGRESS_ALPHA.
        mIsBeingDragged = false;
        mCircleView.setScaleX(Math.min(fraction, 1f));
        mCircleView.setScaleY(Math.min(fraction, 1f));
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        // Forces full opacity, full scale and a full arrow whatever state the pull left, then
        // starts the spin.
        mCircleView.setVisibility(View.VISIBLE);
        mCircleView.getBackground().setAlpha(255);
        mProgress.setAlpha(255);
        mCircleView.setScaleX(1f);
        mCircleView.setScaleY(1f);

        mProgress.setArrowScale(1f);
        mProgress.start();
    }

    @Override
    public void onFinish(final OnAnimEndListener endListener) {
        //缩回的动画
        mCircleView.animate().scaleX(0).scaleY(0).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                reset();
                endListener.onAnimEnd();
            }
        }).start();
    }

    @Override
    public View getView() {
        return this;
    }
}
