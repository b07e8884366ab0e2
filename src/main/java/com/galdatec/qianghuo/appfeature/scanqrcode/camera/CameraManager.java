package com.galdatec.qianghuo.appfeature.scanqrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 相机管理：打开/关闭相机、开始/停止预览、扫描框位置，并把预览帧交给解码线程。
 * <p>
 * One instance for the app (init() once, get() afterwards). The camera itself is opened when the
 * scan screen has its surface and released when the screen pauses. The preview runs in the
 * sensor's (landscape) orientation and is shown turned to the screen's; only the part of a frame
 * under the scan window (getFramingRect) is decoded.
 */
public final class CameraManager {

    /** 扫描框边长占屏幕短边的比例 */
    private static final float FRAME_RATIO = 0.75f;

    /**
     * Set once by init; get() returns null before that.
     */
    private static CameraManager sCameraManager;

    private final Context mContext;
    private Camera mCamera;
    private boolean mPreviewing;
    /** 预览帧的宽高（相机方向） */
    private Point mPreviewSize;
    private Rect mFramingRect;

    private CameraManager(Context context) {
        mContext = context;
    }

    public static void init() {
        // Calling init again keeps the first instance.
        if (sCameraManager == null) {
            sCameraManager = new CameraManager(AppCommon.CONTEXT);
        }
    }

    public static CameraManager get() {
        return sCameraManager;
    }

    /**
     * 打开相机并把预览交给 holder。A camera that can't be had (none, in use, refused) leaves the
     * driver closed: no preview, no frames, and the scan window is not drawn.
     */
    public void openDriver(SurfaceHolder holder) {
        // Already open: the holder given now is ignored.
        if (mCamera != null) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none.
            mCamera = Camera.open();
            if (mCamera == null) {
                return;
            }
            mCamera.setPreviewDisplay(holder);
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mPreviewSize = new Point(size.width, size.height);
            // 竖屏时预览画面转90度显示
            Point screen = getScreenResolution();
            // A 1080x1920 screen with a 1920x1080 preview is turned 90 degrees.
            mCamera.setDisplayOrientation(isTurned(screen) ? 90 : 0);
        } catch (IOException | RuntimeException e) {
            // Releases a half-opened camera, so mCamera is either fully set up or null.
            closeDriver();
        }
    }

    public void closeDriver() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
            // Resets the preview flag too, so startPreview works after reopening.
            mPreviewing = false;
        }
    }

    public void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            // Clears a pending one-shot callback so no frame arrives after stopping.
            mCamera.setOneShotPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /**
     * 请求下一帧预览：帧到达时以 message 发给 handler，arg1/arg2 为帧宽高，obj 为 NV21 数据。
     */
    public void requestPreviewFrame(Handler handler, int message) {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        // The size is fixed now, so the message carries this camera's frame size.
        int width = mPreviewSize.x;
        int height = mPreviewSize.y;
        // One frame per request; the receiver must ask again for the next frame.
        mCamera.setOneShotPreviewCallback((data, camera) ->
                handler.obtainMessage(message, width, height, data).sendToTarget());
    }

    /**
     * 屏幕上的扫描框（居中的正方形），相机未打开时为 null。
     */
    public Rect getFramingRect() {
        if (mCamera == null) {
            return null;
        }
        // Worked out once and cached; on 1080x1920 the side is 810, left 135, top 555.
        if (mFramingRect == null) {
            Point screen = getScreenResolution();
            int side = (int) (Math.min(screen.x, screen.y) * FRAME_RATIO);
            int left = (screen.x - side) / 2;
            int top = (screen.y - side) / 2;
            mFramingRect = new Rect(left, top, left + side, top + side);
        }
        return mFramingRect;
    }

    /**
     * 扫描框在预览帧中的位置。With the preview turned 90 degrees for a portrait screen, the
     * screen's y runs along the frame's x and the screen's x runs back along the frame's y.
     */
    public Rect getFramingRectInPreview() {
        Rect frame = getFramingRect();
        if (frame == null || mPreviewSize == null) {
            return null;
        }
        Point screen = getScreenResolution();
        int pw = mPreviewSize.x;
        int ph = mPreviewSize.y;
        Rect rect;
        if (isTurned(screen)) {
            // Multiplied before dividing to keep integer precision. Screen 1080x1920, preview
            // 1280x720, window (135,555,945,1365) gives (370,90,910,630).
            rect = new Rect(frame.top * pw / screen.y, (screen.x - frame.right) * ph / screen.x,
                    frame.bottom * pw / screen.y, (screen.x - frame.left) * ph / screen.x);
        } else {
            rect = new Rect(frame.left * pw / screen.x, frame.top * ph / screen.y,
                    frame.right * pw / screen.x, frame.bottom * ph / screen.y);
        }
        // Clamped to the frame so rounding cannot reach past its edges.
        rect.intersect(0, 0, pw, ph);
        return rect;
    }

    /**
     * 预览帧中扫描框部分的亮度数据（NV21 的前 width*height 字节即亮度）。
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // With no window (camera closed) the whole frame is decoded.
        if (rect == null || rect.isEmpty()) {
            rect = new Rect(0, 0, width, height);
        }
        // false: the image is not mirrored.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    /** 屏幕与预览帧方向不同（竖屏 + 横向传感器） */
    private boolean isTurned(Point screen) {
        // A mismatch of orientations, not portrait alone: a portrait sensor on a portrait screen
        // needs no turn; with no preview size it is never turned.
        return mPreviewSize != null && (screen.x < screen.y) != (mPreviewSize.x < mPreviewSize.y);
    }

    private Point getScreenResolution() {
        // Uses the current orientation's pixels, so width and height swap on rotation.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
