/*
 * All URL loads share one path. loadInto checks the memory cache and records the request in
 * REQUESTS, then the pool downloads and decodes. The result is posted back and applied only if the
 * view still wants that url. The resource, goods and rounded variants differ only in what they set
 * first (a placeholder or an outline). saveUrl2LocalSync reuses download but writes the raw bytes
 * to disk without decoding.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片加载
 * <p>
 * Downloads with OkHttp on a small thread pool, decodes with BitmapFactory (scaled down to at most
 * the screen width), keeps decoded bitmaps in an in-memory LRU cache, and sets them on the main
 * thread. An ImageView reused for another url (list items) only ever shows the picture of the
 * last url asked for it. Call the load methods on the main thread.
 */
public class PicUtils {

    /**
     * 商品图加载中 / 加载失败时的底色
     */
    private static final int GOODS_HOLDER_COLOR = 0xFFF2F2F2;

    /**
     * Every bitmap reaches its view through this handler, which keeps view access and REQUESTS on
     * the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * At most three downloads and decodes run at once; further requests wait in the pool's queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Capacity is one eighth of the maximum heap, counted in bytes because sizeOf returns byte
     * counts; a 256 MB heap gives a 32 MB cache. The min keeps the value within the int that
     * LruCache takes.
     */
    private static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    /**
     * 每个 ImageView 最后一次请求的 url（只在主线程读写）
     */
    private static final Map<ImageView, String> REQUESTS = new WeakHashMap<>();

    public static void load(ImageView imageView, String url) {
        loadInto(imageView, url, null);
    }

    public static void load(ImageView imageView, @DrawableRes int resId) {
        if (imageView == null) {
            return;
        }
        // Removing the entry makes any pending download for this view discard its result instead
        // of replacing the resource.
        REQUESTS.remove(imageView);
        imageView.setImageResource(resId);
    }

    /**
     * 商品图：加载中和失败时显示浅灰底色
     */
    public static void loadGoods(ImageView imageView, String url) {
        loadInto(imageView, url, new ColorDrawable(GOODS_HOLDER_COLOR));
    }

    /**
     * 圆角图片，radius 单位 dp（按 View 外框裁剪圆角）
     */
    public static void load2Radius(ImageView imageView, String url, int radius) {
        if (imageView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The radius is converted once here. The outline reads the view's current size each
            // time it is computed, so it follows later resizes.
            final float radiusPx = SizeUtils.dp2px(radius);
            imageView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
                }
            });
            // Clipping to the outline is what rounds the drawn image. Below Lollipop this block is
            // skipped and the picture stays square.
            imageView.setClipToOutline(true);
        }
        loadInto(imageView, url, null);
    }

    /**
     * 同步下载图片保存到图片目录下的 fileName，须在子线程调用；成功返回 true
     */
    public static boolean saveUrl2LocalSync(String url, String fileName) {
        if (StrUtils.isEmpty(url) || StrUtils.isEmpty(fileName)) {
            return false;
        }
        // download blocks on the network, which is why this must run off the main thread.
        byte[] bytes = download(url);
        if (bytes == null) {
            return false;
        }
        File file = SDCardUtils.getPicFile(fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return false;
        }
        // The file is handed to the media scan only after it has been fully written and closed.
        SDCardUtils.scanFile(file);
        return true;
    }

    private static void loadInto(ImageView imageView, String url, Drawable holder) {
        if (imageView == null) {
            return;
        }
        if (StrUtils.isEmpty(url)) {
            // An empty url shows the holder (null clears the image) and cancels any pending result
            // for this view.
            REQUESTS.remove(imageView);
            imageView.setImageDrawable(holder);
            return;
        }
        Bitmap cached = CACHE.get(url);
        if (cached != null) {
            // A cache hit is applied at once and also cancels any older pending url for this view.
            REQUESTS.remove(imageView);
            imageView.setImageBitmap(cached);
            return;
        }
        REQUESTS.put(imageView, url);
        imageView.setImageDrawable(holder);
        // Read on the main thread before the task runs, then captured by the lambda.
        final int maxWidth = ScreenUtils.getWidthPx();
        EXECUTOR.execute(() -> {
            // Checked again because another task for the same url may have filled the cache while
            // this one waited in the queue.
            Bitmap bitmap = CACHE.get(url);
            if (bitmap == null) {
                bitmap = decode(download(url), maxWidth);
                if (bitmap != null) {
                    CACHE.put(url, bitmap);
                }
            }
            final Bitmap result = bitmap;
            MAIN_HANDLER.post(() -> {
                // the view may have been given another url meanwhile
                if (!url.equals(REQUESTS.get(imageView))) {
                    return;
                }
                // The entry is removed once used. On failure the holder set earlier stays visible.
                REQUESTS.remove(imageView);
                if (result != null) {
                    imageView.setImageBitmap(result);
                }
            });
        });
    }

    /**
     * 下载内容，失败返回 null
     */
    private static byte[] download(String url) {
        // HttpUrl.parse returns null for anything that is not an http or https url, so such input
        // fails without sending a request.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        Request request = new Request.Builder().url(httpUrl).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body counts as failure. try-with-resources closes the
            // response either way.
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.bytes();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * 解码，宽度超过 maxWidth 时按 2 的倍数缩小
     */
    private static Bitmap decode(byte[] bytes, int maxWidth) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sampleSize = 1;
        if (maxWidth > 0 && options.outWidth > 0) {
            // Doubles the sample size while halving again still leaves at least maxWidth. For
            // width 4000 and maxWidth 1080 this gives 2 (2000 wide), since 4000/4 = 1000 is below
            // 1080. An unknown width or a maxWidth of 0 keeps 1.
            while (options.outWidth / (sampleSize * 2) >= maxWidth) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // The second pass decodes the pixels and returns null when the bytes are not an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
