/*
 * Stand-in for the Umeng social SDK: an image to share, given by URL or drawable resource.
 * The stand-in shares to no platform, so nothing reads it back.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
