/*
 * Stand-in for the MagicWindow (mLink) SDK: the handler of an opened deep link, given its
 * parameters and URI.
 */
package cn.magicwindow.mlink;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public interface MLinkCallback {

    void execute(Map<String, String> paramMap, Uri uri, Context context);
}
