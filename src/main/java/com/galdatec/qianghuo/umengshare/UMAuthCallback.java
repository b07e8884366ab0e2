/*
 * Listener that UMLoginHelper.sdkLogin notifies on start, on success with a field map, or on
 * failure.
 */
package com.galdatec.qianghuo.umengshare;

import java.util.Map;

public interface UMAuthCallback {
    void onAuthStart();

    void onComplete(Map<String, String> data);

    void onFail(Throwable t);
}
