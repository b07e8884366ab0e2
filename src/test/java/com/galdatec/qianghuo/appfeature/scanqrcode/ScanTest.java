/*
 * Tests the QR scan started from the Me tab, with the test driving the camera, its preview surface
 * and its frames. The first test grants the camera and lets the permission screen pass on to the
 * scan screen. It then fires the surface callbacks so the camera opens and feeds frames until the
 * scan screen closes. Finally it checks the screen that the server's answer leads to. The second
 * test denies the camera and checks that the refusal is remembered. frame draws a QR code into a
 * synthetic NV21 image sized to the camera's preview.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.appfeature.scanqrcode.camera.CameraManager;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ScanTest extends MeTabTestBase {

    /**
     * Me tab → scan: with the camera allowed, a preview frame showing a QR code that holds a
     * pass code ("抢货口令：QH8888") is decoded, the server resolves the code and the app opens
     * what it maps to (topic 101).
     */
    @Test
    public void aScannedPassCodeOpensWhatTheServerMapsItTo() throws Exception {
        // Granted up front, so the permission screen finishes without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the phone is on vibrate, so no beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        View me = openMeTab();
        me.findViewById(R.id.iv_scan_qrcode).performClick();
        Activity permission = nextScreen();
        // The permission screen closes itself; the next nextScreen pops it and brings up the scan
        // screen.
        waitFor("the permission screen to pass on", permission::isFinishing);
        nextScreen();
        Activity scan = turn();   // what the turned screen reads still reaches the Me tab
        assertEquals(ScanQrCodeAty.class, scan.getClass());

        // the system creates the preview surface
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf((SurfaceView) scan.findViewById(R.id.surface_view)).getFakeSurfaceHolder();
        // The callbacks are copied into an array first, so a callback that changes the holder's
        // list while running doesn't disturb the loop.
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
        // The camera is read only after surfaceCreated has run, so this must follow the loop.
        Camera camera = openedCamera();
        // Frames are built at the preview size so the luma plane lines up row by row with what the
        // camera would deliver.
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] blank = frame(size.width, size.height, null);
        byte[] withCode = frame(size.width, size.height, "复制这段话打开抢货 抢货口令：QH8888");

        Shadows.shadowOf(camera).invokePreviewCallback(blank);    // nothing to read yet: the next frame is asked for
        // Each check of the condition hands the camera another frame with the code, until the scan
        // screen finishes with the result.
        waitFor("the code to be read from a later frame", () -> {
            Shadows.shadowOf(camera).invokePreviewCallback(withCode);
            return scan.isFinishing();
        });

        // Closing the scan screen resumes the main screen, which then acts on what was read.
        back(scan);
        Intent[] next = new Intent[1];
        waitFor("what the code maps to", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent opened = next[0];
        assertEquals(TopicDetailAty.class.getName(), opened.getComponent().getClassName());
        // The extra's key isn't fixed here; any extra equal to the Integer 101 passes.
        assertTrue(opened.getExtras().keySet().stream().anyMatch(k -> Integer.valueOf(101).equals(opened.getExtras().get(k))));
        // The pass-code lookup must have been sent, and its request line must carry the decoded
        // code.
        assertTrue(requests("passcode/get").get(0).getRequestLine().contains("code=QH8888"));
    }

    /** Refusing the camera closes the ask without scanning; the refusal is kept, so the next tap doesn't ask again. */
    @Test
    public void aRefusedCameraDoesNotScan() {
        View me = openMeTab();
        me.findViewById(R.id.iv_scan_qrcode).performClick();
        Activity permission = nextScreen();
        // Without the camera granted, the permission screen shows its own explanation dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // button2 is the dialog's negative button, which refuses the camera.
        ask.findViewById(android.R.id.button2).performClick();
        Activity main = back(permission);
        // Nothing was started after the refusal, so no scan screen opened.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        meView(main).findViewById(R.id.iv_scan_qrcode).performClick();
        Activity again = nextScreen();
        // On the second tap the permission screen finishes at once, and the latest dialog is still
        // the first one, so it wasn't asked again.
        assertTrue(again.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == ask);
        back(again);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Reads the camera held by the CameraManager singleton through its private mCamera field.
     */
    private static Camera openedCamera() throws Exception {
        Field field = CameraManager.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(CameraManager.get());
    }

    /** An NV21 preview frame: white, with the QR code (half the short side) in the middle. */
    private static byte[] frame(int width, int height, String text) throws Exception {
        // NV21 holds one luma byte per pixel plus half as many bytes of interleaved chroma;
        // 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] data = new byte[width * height * 3 / 2];
        // Fills the luma plane light, and 0x80 in the chroma part is neutral, which leaves the
        // image grey-scale.
        Arrays.fill(data, 0, width * height, (byte) 0xF0);
        Arrays.fill(data, width * height, data.length, (byte) 0x80);
        if (text != null) {
            // For a 640×480 preview the code is asked for at 240 pixels square.
            int side = Math.min(width, height) / 2;
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side, hints);
            // Centres the matrix using its actual size: a 240-wide code in a 640-wide frame starts
            // at column 200, and at row 120 of 480.
            int left = (width - code.getWidth()) / 2;
            int top = (height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    // Each dark module darkens the luma byte at row top+y, column left+x; the
                    // chroma stays neutral.
                    if (code.get(x, y)) data[(top + y) * width + left + x] = 0x10;
                }
            }
        }
        return data;
    }
}
