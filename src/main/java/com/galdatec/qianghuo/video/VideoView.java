package com.galdatec.qianghuo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;

/**
 * What a page of the video list shows over the picture: a spinner while the video loads and a
 * play mark while it is paused. It is a control component of {@link VideoController}; it takes
 * no touches, so taps reach the page under it.
 */
public class VideoView extends FrameLayout {

    private final ProgressBar mLoading;
    private final ImageView mPlayMark;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLoading = new ProgressBar(context);
        mLoading.setId(R.id.video_loading);
        // Hidden until the controller passes on the first play state.
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(SizeUtils.dp2px(40), SizeUtils.dp2px(40), Gravity.CENTER));

        mPlayMark = new ImageView(context);
        mPlayMark.setId(R.id.video_play_mark);
        mPlayMark.setImageResource(R.drawable.video_ic_play);
        mPlayMark.setVisibility(GONE);
        addView(mPlayMark, new LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60), Gravity.CENTER));
    }

    /**
     * Shows the state of the player this page is attached to.
     */
    void onPlayStateChanged(int playState) {
        // Both views are set on every call, so any other state (idle, prepared, playing, error)
        // hides the spinner and the play mark alike.
        mLoading.setVisibility(playState == VideoViewLayout.STATE_PREPARING ? VISIBLE : GONE);
        mPlayMark.setVisibility(playState == VideoViewLayout.STATE_PAUSED ? VISIBLE : GONE);
    }
}
