/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's image loader (the SDK hands this to the host
 * app's loader). Here it decodes local images itself on a background thread: file paths and
 * file:// URIs directly, content:// URIs through the application's ContentResolver, scaled down
 * to about width x height. The listener is answered on the main thread; anything that cannot be
 * decoded (for example a web URL) is reported to onLoadFailed.
 */
package com.qiyukf.uikit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.qiyukf.unicorn.UnicornSdk;
import com.qiyukf.unicorn.api.ImageLoaderListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class UIKitImageLoader {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        new Thread(() -> {
            Bitmap bitmap = null;
            Throwable error = null;
            try {
                bitmap = decode(uri, width, height);
                if (bitmap == null) {
                    error = new IOException("cannot decode " + uri);
                }
            } catch (Exception e) {
                error = e;
            }
            if (listener == null) {
                return;
            }
            Bitmap result = bitmap;
            Throwable failure = error;
            MAIN.post(() -> {
                if (result != null) {
                    listener.onLoadComplete(result);
                } else {
                    listener.onLoadFailed(failure);
                }
            });
        }, "UIKitImageLoader").start();
    }

    private static Bitmap decode(String uriString, int width, int height) throws IOException {
        Uri uri = Uri.parse(uriString);
        String scheme = uri.getScheme();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        if (scheme == null || "file".equals(scheme)) {
            String path = scheme == null ? uriString : uri.getPath();
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds, width, height);
            return BitmapFactory.decodeFile(path, options);
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            Context context = UnicornSdk.getApplicationContext();
            if (context == null) {
                throw new FileNotFoundException("no context to open " + uriString);
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds, width, height);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
        throw new IOException("unsupported image uri " + uriString);
    }

    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        return sample;
    }
}
