/*
 * Addresses go through addPreloadTask into mTasks, which is guarded by this object's lock, and
 * then onto a single worker thread. Each PreloadTask streams the response into a ".part" file. It
 * renames that file to the digest-named target only after the last byte is read. getPlayUrl and
 * the duplicate check both treat the existence of that target as "fully cached". Each task ends by
 * calling finished(), which frees the address so it can be queued again. removeAllPreloadTask and
 * cleanAllCache act on the queue and on the directory separately.
 */
package com.galdatec.qianghuo.video.cache;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.LogUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the videos of the list ahead of playback into the app's cache directory, one at a
 * time in the order they were asked for, and hands out the cached file once a video is complete.
 */
public class PreloadManager {

    /**
     * A subdirectory of the app cache holding finished videos, each named by the hex MD5 of its
     * address, plus ".part" files while a download runs.
     */
    private static final String CACHE_DIR = "video-cache";
    private static final String PART_SUFFIX = ".part";

    /**
     * Created lazily by getInstance under the class lock.
     */
    private static PreloadManager sInstance;

    /**
     * A single worker thread, so each submitted task waits for the one before it.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Pending or running downloads by video address.
     */
    private final Map<String, PreloadTask> mTasks = new HashMap<>();

    public static synchronized PreloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new PreloadManager();
        }
        return sInstance;
    }

    private PreloadManager() {
    }

    /**
     * Queues the download of the video shown at position in the list, unless it is already cached
     * or queued.
     */
    public synchronized void addPreloadTask(String url, int position) {
        // A ".part" file alone does not count as cached, so a download that failed or was
        // cancelled can be queued again.
        if (StrUtils.isEmpty(url) || mTasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        // Both this method and finished() are synchronized, so the worker cannot remove the entry
        // before the put and the future assignment here return.
        task.future = mExecutor.submit(task);
    }

    /**
     * The cached file's path when the video has been fully preloaded, otherwise the address
     * itself.
     */
    public String getPlayUrl(String url) {
        if (StrUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        // Only the rename in PreloadTask creates this file, so its existence means the whole body
        // was written.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    /**
     * Cancels every queued download and stops the running one.
     */
    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mTasks.values()) {
            if (task.future != null) {
                // cancel(true) interrupts the running worker, which the read loop checks between
                // chunks; queued tasks are never started.
                task.future.cancel(true);
            }
        }
        mTasks.clear();
    }

    /**
     * Deletes every cached video.
     */
    public void cleanAllCache() {
        // listFiles gives null when the directory does not exist or cannot be read.
        File[] files = cacheDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.delete()) {
                LogUtils.d("video cache: cannot delete " + file);
            }
        }
    }

    private synchronized void finished(PreloadTask task) {
        // The identity check matters when a cancelled task finishes late. If its address was
        // cleared and queued again, the newer task's entry stays in the map.
        if (mTasks.get(task.url) == task) {
            mTasks.remove(task.url);
        }
    }

    private static File cacheDir() {
        return new File(MyApp.CONTEXT.getCacheDir(), CACHE_DIR);
    }

    /**
     * The file name is 32 lowercase hex characters: 16 digest bytes, two characters each.
     */
    private static File cacheFile(String url) {
        return new File(cacheDir(), md5(url));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a negative byte such as -1 into 255, so "%02x" yields "ff" and
                // never more than two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // With no MD5 available, the name is the decimal hashCode, which can carry a leading
            // minus sign.
            return String.valueOf(text.hashCode());
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            File part = new File(target.getPath() + PART_SUFFIX);
            try {
                // An earlier task for the same address may have finished between queueing and
                // running.
                if (target.exists()) {
                    return;
                }
                File dir = target.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) {
                    return;
                }
                // The try-with-resources closes the response and its body on every path out.
                try (Response response = mClient.newCall(new Request.Builder().url(url).build()).execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        LogUtils.d("video preload " + position + " failed: " + response.code() + " " + url);
                        return;
                    }
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[16 * 1024];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            // Returning here leaves the ".part" file incomplete, and the finally
                            // block deletes it. A cancelled download therefore never becomes the
                            // target.
                            if (Thread.currentThread().isInterrupted()) {
                                return;
                            }
                            out.write(buffer, 0, n);
                        }
                    }
                    // Only a complete download becomes the cached file.
                    if (!part.renameTo(target)) {
                        // A failed rename leaves the ".part" file, and the finally block removes
                        // it.
                        LogUtils.d("video preload " + position + ": cannot keep " + url);
                    }
                }
            } catch (IOException e) {
                LogUtils.d("video preload " + position + " failed: " + url + " " + e);
            } finally {
                // After a successful rename this file no longer exists. Otherwise it holds partial
                // or unkept data.
                if (part.exists()) {
                    part.delete();
                }
                // This runs on success, failure and cancellation alike.
                finished(this);
            }
        }
    }
}
