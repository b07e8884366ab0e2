/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's media picker: one picked media file.
 */
package com.qiyukf.unicorn.mediaselect.internal.entity;

import android.net.Uri;

public class Item {

    public final String mimeType;
    public final Uri uri;

    public Item(String mimeType, Uri uri) {
        this.mimeType = mimeType;
        this.uri = uri;
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
