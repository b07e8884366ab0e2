package com.galdatec.qianghuo.appcommon.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统分享
 */
public class SystemShareUtils {

    /**
     * 允许分享 file:// 地址的文件：从 Android 7.0 起默认的 VmPolicy 遇到 file:// Uri 离开本应用会抛异常，
     * 这里换成不做该检测的 VmPolicy
     */
    public static void initConfig() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    /**
     * 下载图片到图片目录后调起系统分享（多图），content 作为分享文字；没有图片下载成功时只分享文字。
     * 下载在子线程进行，分享界面在主线程打开。
     */
    public static void sharePicList(List<String> picUrlList, String content) {
        // The list is copied so later changes by the caller do not reach the worker thread; null
        // means no pictures.
        final List<String> urls = picUrlList == null ? new ArrayList<>() : new ArrayList<>(picUrlList);
        new Thread(() -> {
            ArrayList<Uri> uris = new ArrayList<>();
            long time = System.currentTimeMillis();
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (StrUtils.isEmpty(url)) {
                    continue;
                }
                // One timestamp per call plus the list index keeps names apart, e.g. "1000_0.jpg"
                // and "1000_2.jpg" when entry 1 is empty and skipped.
                String fileName = time + "_" + i + ".jpg";
                if (PicUtils.saveUrl2LocalSync(url, fileName)) {
                    // Relies on saveUrl2LocalSync having written the same fileName into the public
                    // pictures directory.
                    File file = SDCardUtils.getPicFile(fileName);
                    uris.add(Uri.fromFile(file));
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> startShare(uris, content));
        }, "system-share").start();
    }

    private static void startShare(ArrayList<Uri> uris, String content) {
        Intent intent;
        // Three URLs with only one saved give a single Uri and take the ACTION_SEND image branch;
        // with none saved, only text is shared.
        if (uris.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/*");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        if (!StrUtils.isEmpty(content)) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        Intent chooser = Intent.createChooser(intent, "分享到");
        // The chooser is started from a non-Activity context, so a new task is required.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AppCommon.CONTEXT.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有可分享的应用");
        }
    }
}
