/*
 * Starts the scan flow and plays the scan beep. After the permission request succeeds, the scanner
 * screen opens. Its text is reduced to a pass code when it matches that pattern and then sent to
 * the server. The returned target is opened through the app router, or the server's message is
 * shown. The beep is skipped when no activity is given or the ringer is not in normal mode.
 */
package com.galdatec.qianghuo.appfeature.scanqrcode;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.permission.PermissionAty;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.PassCodeVO;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class ScanCodeHelper {

    public static void startScan(Activity act){
        //可防泄漏和崩溃
        WeakReference weakReference=new WeakReference(act);
        PermissionAty.start(1, isSuccess -> {
            if (isSuccess){
                ScanQrCodeAty.start(result -> {
                    // A pass-code match is reduced to the extracted code and other text is sent
                    // unchanged; empty text ends the flow without a request.
                    if (RegexUtils.isQhPassCode(result)) result=RegexUtils.getQhPassCode(result);
                    if (TextUtils.isEmpty(result)) return;
                    // The observer is given only the weak reference, not the activity itself.
                    HttpHelper.INSTANCE.getPassCodeContent(result, new BaseObserver<BaseVO<PassCodeVO>>(weakReference) {
                        @Override
                        protected void onMyNext(BaseVO<PassCodeVO> codeVO) {
                            super.onMyNext(codeVO);
                            PassCodeVO data = codeVO.getResult();
                            // Without a result, the server's message is shown instead of
                            // navigating.
                            if(data == null){
                                ToastUtils.show(codeVO.getMessage());
                            } else {
                                AppRouter.jump(data.getUriProtocol(),data.getUri());
                            }
                        }
                    });
                });
            }
        });
    }

    /**
     * 发出“哔”的一声
     */
    public static void playBeepSound(Activity activity) {
        if(activity == null) return;
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes suppress the beep.
        if (audioService == null || audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        // The hardware volume keys on this screen then adjust the music stream that the beep plays
        // on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        AssetFileDescriptor file = activity.getResources().openRawResourceFd(R.raw.beep);
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            // The descriptor is closed once the player holds the data source. Playback runs at one
            // fifth volume, and an IOException only prints its stack trace.
            file.close();
            mediaPlayer.setVolume(0.2f, 0.2f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
