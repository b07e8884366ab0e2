/*
 * Adapts UMShareListener to one overridable onMyResult(success, message). Success sends (true,
 * null), an error sends (false, the exception message), a cancel sends (false, null), and start is
 * ignored.
 */
package com.galdatec.qianghuo.umengshare;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareCallback implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        onMyResult(true, null);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        onMyResult(false, throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        onMyResult(false, null);
    }

    /**
     * Does nothing by default; subclasses override it to react to the outcome.
     */
    public void onMyResult(boolean isSucc, String msg){}
}
