/*
 * Default token lookup for platforms without a vendor push service: it reports failure with a null
 * token.
 */
package com.galdatec.qianghuo.push;

import android.app.Activity;

import com.galdatec.qianghuo.base.IBaseCallback;

public abstract class BaseOsPushHelper {
    public void getToken(Activity activity, IBaseCallback callback) {
        // 需要重写
        callback.onResult(false, null);
    }
}
