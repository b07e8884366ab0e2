/*
 * Takes one frame from a video path or URL with the platform MediaMetadataRetriever and returns it
 * as a Bitmap, or null when the path is empty or frame extraction throws.
 */
package com.galdatec.qianghuo.appcommon.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class VideoUtils {

    public static Bitmap getFirstFrames(@NonNull String videoUrl) {
        if (StrUtils.isEmpty(videoUrl)) {
            return null;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // This is the overload that takes a header map; the map is empty, so no extra headers
            // are sent.
            retriever.setDataSource(videoUrl, new HashMap());
            return retriever.getFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs after the frame is fetched, so the retriever is released on success and on
                // failure.
                retriever.release();
            } catch (Exception e) {
                // release() may declare a checked exception; pass it on unchanged
                VideoUtils.<RuntimeException>sneakyThrow(e);
            }
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }

}
