/*
 * Camera screen that decodes one QR code and returns its text through a static callback. The
 * camera opens only when the activity is resumed and its preview surface exists: onResume opens it
 * directly if the surface is already there, and otherwise surfaceCreated does. onPause stops the
 * decode handler, the preview and the camera, and surfaceDestroyed marks the surface gone so the
 * next resume waits for it again. A decode result ends the screen after the beep and either the
 * callback or an error toast.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.app.ActivityCompat;

import com.google.zxing.Result;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.BarUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.appfeature.scanqrcode.camera.CameraManager;
import com.galdatec.qianghuo.appfeature.scanqrcode.decoding.CaptureActivityHandler;
import com.galdatec.qianghuo.appfeature.scanqrcode.decoding.InactivityTimer;
import com.galdatec.qianghuo.base.BaseAty;

/**
 * 扫描二维码
 */
public class ScanQrCodeAty extends BaseAty implements SurfaceHolder.Callback {
    public NBSTraceUnit _nbs_trace;
    /**
     * Created by initCamera and dropped in onPause, so it is null while paused and a new one is
     * made each time the camera starts.
     */
    private CaptureActivityHandler handler;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera itself.
     */
    private boolean hasSurface = false;
    private InactivityTimer inactivityTimer;
    private SurfaceHolder surfaceHolder;
    /**
     * Static so start() can hand it to the new activity; onDestroy clears it, unless the screen is
     * recreated for a configuration change.
     */
    private static ScanCallback mScanCallback;

    /**
     * Launched from the application context, which requires FLAG_ACTIVITY_NEW_TASK. The callback
     * is stored before launch, so a second start replaces the first caller's callback.
     */
    public static void start(ScanCallback callback) {
        mScanCallback = callback;
        Intent intent = new Intent(MyApp.CONTEXT, ScanQrCodeAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    /**
     * 相机预览，成功取得Surface，取得预览的View以便显示预览的图像
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_code_aty);

        SurfaceView surfaceView = this.findViewById(R.id.surface_view);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        getWindow().setBackgroundDrawable(null);

        //透明状态栏
        BarUtils.setTransparent(mBaseAty);

        // The camera manager is initialized here, before any resume can reach initCamera.
        CameraManager.init();
        inactivityTimer = new InactivityTimer(this);

        surfaceHolder = surfaceView.getHolder();// getHolder()才能SurfaceHolder.Callback
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();// SurfaceCallback—>surfaceCreated
        if (hasSurface) {
            initCamera(surfaceHolder);// 加载相机
        } else {
            // Once registered, surfaceCreated opens the camera as soon as the surface appears.
            surfaceHolder.addCallback(this);// 必须设置后，上面才生效
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Don't forget to close the Camera which is awared of by the statically that is held!
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            // Clearing the handler lets initCamera build a fresh one on the next resume.
            handler = null;
        }
        CameraManager.get().stopPreview();// 停止预览

        CameraManager.get().closeDriver();// 关闭Camera
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        inactivityTimer.shutdown();
        if (!isChangingConfigurations()) mScanCallback = null;
    }

    /**
     * 功能：扫描结果的处理
     */
    public void handleDecode(Result result) {
        // Every call records activity, beeps and finishes the screen. A null result finishes
        // without feedback, and blank text shows a toast without calling back.
        inactivityTimer.onActivity();

        ScanCodeHelper.playBeepSound(mBaseAty);

        if (result != null) {
            if (StrUtils.isEmpty(result.getText())) {
                ToastUtils.show("未解析出结果");
            } else {
                // The callback runs before finish, while this activity is still alive.
                if (mScanCallback != null) mScanCallback.onResult(result.getText());
            }
        }
        finish();
    }

    /**
     * 初始化Camera
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        CameraManager.get().openDriver(surfaceHolder);// 打开Camera
        CameraManager.get().startPreview();//开启预览

        // An existing handler is kept, so calling initCamera again without a pause does not create
        // a second one.
        if (handler == null) handler = new CaptureActivityHandler(this);// handler循环 //开启预览线程

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops a repeated surfaceCreated from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops here; the camera itself stays open until onPause closes it.
        hasSurface = false;

        CameraManager.get().stopPreview();// 停止预览
    }

    /**
     * Returns null while paused or before the camera has started.
     */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
