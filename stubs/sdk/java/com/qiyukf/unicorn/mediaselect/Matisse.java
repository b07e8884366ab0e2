/*
 * Stand-in for the NetEase Qiyu (Unicorn) SDK's media picker. Instead of the SDK's own picker
 * screen it opens the system document picker (ACTION_GET_CONTENT) for the given types, allowing
 * several picks when maxCount > 1; the result comes back to the activity under requestCode.
 */
package com.qiyukf.unicorn.mediaselect;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;

public class Matisse {

    public static void startSelectMediaFile(Activity activity, Set<MimeType> mimeTypes, int maxCount, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
