/*
 * Runs a scan loop split between the main thread and a dedicated decode thread. The constructor
 * sets up the ZXing reader, starts the decode thread and the camera preview, and requests one
 * frame, which the camera delivers to decode() on the decode thread. decode() answers this
 * main-thread handler with a Result or a failure. handleMessage then either hands the Result to
 * the activity and stops, or requests the next frame, so only one frame is in flight at a time.
 * mRunning gates late replies, and quitSynchronously stops the preview and the thread and drops
 * queued replies.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode.decoding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.galdatec.qianghuo.appfeature.scanqrcode.ScanQrCodeAty;
import com.galdatec.qianghuo.appfeature.scanqrcode.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫描循环：向相机要一帧预览，在解码线程里按二维码解码，解出则交给 ScanQrCodeAty.handleDecode，
 * 否则再要下一帧。Lives on the main thread; the decoding runs on its own thread so the preview
 * stays smooth.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * MSG_DECODE is delivered to the decode thread's handler; the other two are posted back to
     * this main-thread handler.
     */
    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    private final ScanQrCodeAty mActivity;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    /**
     * After the constructor sets its hints, it is used only from decode() on the decode thread.
     */
    private final MultiFormatReader mReader = new MultiFormatReader();
    /** 扫描进行中；解出结果或退出后为 false，迟到的消息不再处理 */
    private boolean mRunning;

    public CaptureActivityHandler(ScanQrCodeAty activity) {
        // Bound to the main looper whatever thread constructs it, so handleMessage and
        // handleDecode run on the UI thread.
        super(Looper.getMainLooper());
        mActivity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats to QR_CODE keeps MultiFormatReader from trying other symbologies on
        // every frame; CHARACTER_SET sets how byte payloads are read as text.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        mDecodeThread = new HandlerThread("scan-decode");
        mDecodeThread.start();
        // The callback form routes every message on the decode looper to decode(); when decode()
        // returns false, the message falls through to the Handler's own handling.
        mDecodeHandler = new Handler(mDecodeThread.getLooper(), this::decode);

        // Set before the first frame request, so the first reply is not dropped by the guard in
        // handleMessage.
        mRunning = true;
        CameraManager.get().startPreview();
        requestFrame();
    }

    @Override
    public void handleMessage(Message message) {
        if (!mRunning) {
            return;
        }
        switch (message.what) {
            case MSG_DECODE_SUCCEEDED:
                // Cleared before handing off, so any reply still queued is ignored and no further
                // frame is requested after a hit.
                mRunning = false;
                mActivity.handleDecode((Result) message.obj);
                break;
            case MSG_DECODE_FAILED:
                requestFrame();
                break;
        }
    }

    /**
     * 停止扫描：停预览、结束解码线程并丢弃未处理的结果。
     */
    public void quitSynchronously() {
        mRunning = false;
        CameraManager.get().stopPreview();
        mDecodeThread.quit();
        try {
            // Waits at most 500 ms for a decode in progress. A reply posted before the stop is
            // removed just below, and one posted later is ignored because mRunning is false.
            mDecodeThread.join(500L);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing the interruption.
            Thread.currentThread().interrupt();
        }
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }

    private void requestFrame() {
        // The camera posts one preview frame to mDecodeHandler as MSG_DECODE; decode() reads the
        // bytes from obj and the width and height from arg1 and arg2.
        CameraManager.get().requestPreviewFrame(mDecodeHandler, MSG_DECODE);
    }

    /** 解码线程：一帧 NV21 数据，arg1/arg2 为宽高 */
    private boolean decode(Message message) {
        if (message.what != MSG_DECODE) {
            return false;
        }
        Result result = null;
        LuminanceSource source = CameraManager.get().buildLuminanceSource((byte[]) message.obj, message.arg1, message.arg2);
        try {
            // decodeWithState reuses the hints given to setHints instead of taking new ones per
            // call.
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 本帧没有可识别的二维码
        } finally {
            // Runs whether or not decoding threw, so state left by this frame does not carry into
            // the next.
            mReader.reset();
        }
        if (result != null) {
            // obtainMessage on this handler targets the main looper, so the reply crosses back
            // from the decode thread.
            obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_DECODE_FAILED).sendToTarget();
        }
        return true;
    }
}
