// Stand-in for TwinklingRefreshLayout 1.0x (com.lcodecore.tkrefreshlayout), which no registry
// serves: a Material-style pull-down header, a spinning arc on a white circle.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;

public class ProgressLayout extends FrameLayout implements IHeaderView {

    private final CircleImageView mCircleView;
    private final MaterialProgressDrawable mProgress;

    public ProgressLayout(Context context) {
        super(context);
        mCircleView = new CircleImageView(context, 0xFFFAFAFA, 20f);
        mProgress = new MaterialProgressDrawable(context, this);
        mProgress.setBackgroundColor(0xFFFAFAFA);
        mCircleView.setImageDrawable(mProgress);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        addView(mCircleView, params);
        reset();
    }

    public void setColorSchemeColors(int... colors) {
        mProgress.setColorSchemeColors(colors);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        float scale = Math.min(fraction, 1f);
        mCircleView.setVisibility(VISIBLE);
        mCircleView.setScaleX(scale);
        mCircleView.setScaleY(scale);
        mProgress.setAlpha((int) (76 + 179 * scale));
        mProgress.setStartEndTrim(0f, 0.8f * scale);
        mProgress.setArrowScale(scale);
        mProgress.setProgressRotation(0.5f * fraction);
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        float scale = Math.min(fraction, 1f);
        mCircleView.setScaleX(scale);
        mCircleView.setScaleY(scale);
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        mCircleView.setVisibility(VISIBLE);
        mCircleView.setScaleX(1f);
        mCircleView.setScaleY(1f);
        mProgress.setAlpha(255);
        mProgress.start();
    }

    @Override
    public void onFinish(OnAnimEndListener endListener) {
        mProgress.stop();
        endListener.onAnimEnd();
    }

    @Override
    public void reset() {
        mProgress.stop();
        mCircleView.setVisibility(GONE);
        mCircleView.setScaleX(0f);
        mCircleView.setScaleY(0f);
    }
}
