package com.galdatec.qianghuo.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

/**
 * The video player: Android's MediaPlayer drawing into a TextureView, with a
 * {@link VideoController} on top. One instance is moved from page to page of the video list: the
 * page calls release() on the old page, setUrl() and start() on the new one. Videos loop.
 */
public class VideoViewLayout extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Values follow the order a load goes through; ERROR and IDLE are where a failed or released
     * player ends.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    private final FitTextureView mTextureView;
    private VideoController mController;
    private MediaPlayer mPlayer;
    private Surface mSurface;
    private String mUrl;
    private int mState = STATE_IDLE;
    /**
     * Whether the player should be running once prepared: start() and resume() set it, pause()
     * clears it, so a pause while the video is still loading holds it at the first frame.
     */
    private boolean mWantPlay = false;

    public VideoViewLayout(Context context) {
        super(context);
        mTextureView = new FitTextureView(context);
        mTextureView.setSurfaceTextureListener(this);
        addView(mTextureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoController(VideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setPlayState(mState);
        }
    }

    /**
     * The address (or local path) to play on the next start().
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * Loads the video set by setUrl() and plays it when ready. Does nothing while a video is
     * already loaded; release() first to play another.
     */
    public void start() {
        mWantPlay = true;
        // The wish to play is recorded before the early return. A start() during loading therefore
        // makes the prepared listener play, but on a paused player it does not resume playback.
        if (mPlayer != null || StrUtils.isEmpty(mUrl)) {
            return;
        }
        mPlayer = new MediaPlayer();
        mPlayer.setLooping(true);
        mPlayer.setOnPreparedListener(mp -> {
            // Callbacks from a player that is no longer the current one are dropped.
            if (mp != mPlayer) return;
            // The size is set before playback starts, so the first frames are already laid out in
            // the right ratio.
            mTextureView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight());
            if (mWantPlay) {
                mp.start();
                setState(STATE_PLAYING);
            } else {
                setState(STATE_PREPARED);
            }
        });
        mPlayer.setOnVideoSizeChangedListener((mp, width, height) -> mTextureView.setVideoSize(width, height));
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtils.d("video error " + what + "/" + extra + " " + mUrl);
            setState(STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener.
            return true;
        });
        try {
            mPlayer.setDataSource(mUrl);
            // Without a surface yet, onSurfaceTextureAvailable attaches it when the texture
            // appears.
            if (mSurface != null) {
                mPlayer.setSurface(mSurface);
            }
            mPlayer.prepareAsync();
            // Set only after prepareAsync() returns, so a failure in the steps above ends in
            // STATE_ERROR instead.
            setState(STATE_PREPARING);
        } catch (Exception e) {
            // A source the player cannot open (bad address, unknown format).
            LogUtils.d("video source failed: " + mUrl + " " + e);
            setState(STATE_ERROR);
        }
    }

    public void pause() {
        mWantPlay = false;
        // Only a playing player is paused. A pause during loading just clears mWantPlay, and the
        // prepared listener then stops at STATE_PREPARED.
        if (mPlayer != null && mState == STATE_PLAYING) {
            mPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /**
     * Plays on after pause(); does nothing when no video is loaded.
     */
    public void resume() {
        if (mPlayer == null) {
            return;
        }
        mWantPlay = true;
        // While preparing, the flag set above is enough: the prepared listener starts playback
        // itself.
        if (mState == STATE_PAUSED || mState == STATE_PREPARED) {
            mPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    /**
     * Stops and frees the player; the view can then be moved and started on another video.
     */
    public void release() {
        mWantPlay = false;
        if (mPlayer != null) {
            MediaPlayer player = mPlayer;
            // Cleared before anything else, so any callback still delivered fails the mp !=
            // mPlayer check.
            mPlayer = null;
            player.setOnPreparedListener(null);
            player.setOnVideoSizeChangedListener(null);
            player.setOnErrorListener(null);
            player.release();
        }
        // Set even when no player existed, so the controller always drops its spinner or play
        // mark.
        setState(STATE_IDLE);
    }

    /**
     * The player has no screen mode of its own to leave, so back is never taken here.
     */
    public boolean onBackPressed() {
        return false;
    }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A Surface is made for each new texture; a player created before the texture existed gets
        // it here.
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mPlayer != null) {
            mPlayer.setSurface(null);
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        // True lets the TextureView release its SurfaceTexture; the Surface wrapping it is
        // released just above.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Keeps the video's aspect ratio inside the space it is given.
     */
    private static class FitTextureView extends TextureView {
        private int mVideoWidth;
        private int mVideoHeight;

        FitTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With an exact or at-most spec these are the spec sizes; the video size is used only
            // when the parent leaves it unspecified.
            int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
            int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
            if (mVideoWidth > 0 && mVideoHeight > 0) {
                // This compares the two ratios by cross-multiplying, without division. A 1920x1080
                // video in 1080x1920 gives 1920*1920 > 1080*1080, so height = 1080*1080/1920 =
                // 607.
                if (mVideoWidth * height > width * mVideoHeight) {
                    height = width * mVideoHeight / mVideoWidth;
                } else {
                    width = height * mVideoWidth / mVideoHeight;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
