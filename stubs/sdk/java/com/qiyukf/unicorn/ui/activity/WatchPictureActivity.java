/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's picture viewer. Instead of the SDK's own viewer
 * screen, start opens the item at position in the system viewer (ACTION_VIEW with read
 * permission); its result comes back to the activity under requestCode.
 */
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.qiyukf.unicorn.mediaselect.internal.entity.Item;

import java.util.ArrayList;

public class WatchPictureActivity {

    public static void start(Activity activity, ArrayList<Item> items, int position, int requestCode) {
        Item item = items.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(item.uri, item.mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }
}
