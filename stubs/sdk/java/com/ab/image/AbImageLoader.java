// Stand-in for andbase (com.ab), which no registry serves: loads an image URL into an ImageView.
// It shows the loading image (and the given loading view) at once, downloads and decodes the
// image on a background thread, then sets the bitmap, or the error image, on the main thread.
package com.ab.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AbImageLoader {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 16, 16 << 20)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /** The URL each ImageView was last asked to show, so a late download for a reused view is dropped. */
    private final Map<ImageView, String> mRequested = new WeakHashMap<>();

    private int mDesiredWidth;
    private int mDesiredHeight;
    private int mLoadingImage;
    private int mErrorImage;
    private int mEmptyImage;

    public AbImageLoader(Context context) {
    }

    /** Width to scale the decoded image down to; 0 keeps the original size. */
    public void setDesiredWidth(int desiredWidth) {
        mDesiredWidth = desiredWidth;
    }

    /** Height to scale the decoded image down to; 0 keeps the original size. */
    public void setDesiredHeight(int desiredHeight) {
        mDesiredHeight = desiredHeight;
    }

    public void setLoadingImage(int resId) {
        mLoadingImage = resId;
    }

    public void setErrorImage(int resId) {
        mErrorImage = resId;
    }

    public void setEmptyImage(int resId) {
        mEmptyImage = resId;
    }

    /**
     * Shows url in imageView. loadingView (may be null) is visible while the download runs. An
     * empty url shows the empty image.
     */
    public void display(ImageView imageView, View loadingView, String url) {
        mRequested.put(imageView, url);
        if (url == null || url.trim().isEmpty()) {
            setImage(imageView, mEmptyImage);
            show(loadingView, false);
            return;
        }
        String key = url + "#" + mDesiredWidth + "x" + mDesiredHeight;
        Bitmap cached = CACHE.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            show(loadingView, false);
            return;
        }
        setImage(imageView, mLoadingImage);
        show(loadingView, true);
        int width = mDesiredWidth;
        int height = mDesiredHeight;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = download(url, width, height);
            if (bitmap != null) {
                CACHE.put(key, bitmap);
            }
            MAIN.post(() -> {
                if (!url.equals(mRequested.get(imageView))) {
                    return;
                }
                show(loadingView, false);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                } else {
                    setImage(imageView, mErrorImage);
                }
            });
        });
    }

    private static void setImage(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else {
            imageView.setImageDrawable(null);
        }
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Downloads and decodes the image, scaled down by powers of two to fit width x height. */
    private static Bitmap download(String url, int width, int height) {
        try {
            byte[] data = read(url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (width > 0 || height > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sample = 1;
                while ((width <= 0 || options.outWidth / (sample * 2) >= width)
                        && (height <= 0 || options.outHeight / (sample * 2) >= height)) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
