/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the result of an image load through
 * UIKitImageLoader.
 */
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable t);
}
