/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK: the image-load listener of one PhotoGridAdapter
 * cell. A loaded picture is shown only if the cell still shows the same item (the adapter tags the
 * photo view with the item's uri; a recycled cell carries another tag).
 */
package com.qiyukf.unicorn.ui.adapter;

import android.graphics.Bitmap;

import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

class ImageLoadCallback implements ImageLoaderListener {

    private final PhotoGridAdapter adapter;
    private final PhotoGridAdapter.PhotoViewHolder viewHolder;
    private final Item item;

    ImageLoadCallback(PhotoGridAdapter adapter, PhotoGridAdapter.PhotoViewHolder viewHolder, Item item) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public void onLoadComplete(Bitmap bitmap) {
        if (bitmap != null && item.uri != null && item.uri.toString().equals(viewHolder.photoView.getTag())) {
            viewHolder.photoView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(Throwable t) {
    }
}
