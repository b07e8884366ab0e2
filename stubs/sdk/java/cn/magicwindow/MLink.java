/*
 * Stand-in for the MagicWindow (mLink) SDK's deep-link API. There is no mLink service: it keeps
 * the default deep-link callback the app registers and hands it each link routed here (router),
 * with the link's query parameters; checkYYB finds no deferred link from the app store and
 * reports onFailed.
 */
package cn.magicwindow;

import android.content.Context;
import android.net.Uri;

import cn.magicwindow.mlink.MLinkCallback;
import cn.magicwindow.mlink.YYBCallback;

import java.util.HashMap;
import java.util.Map;

public class MLink {

    private volatile MLinkCallback defaultCallback;

    MLink() {
    }

    public void registerDefault(MLinkCallback callback) {
        this.defaultCallback = callback;
    }

    public void router(Context context, Uri uri) {
        MLinkCallback callback = defaultCallback;
        if (callback == null || uri == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        callback.execute(params, uri, context);
    }

    public void checkYYB(Context context, YYBCallback callback) {
        if (callback != null) {
            callback.onFailed(context);
        }
    }
}
