/*
 * Passes the URL of a download started in a web page to IntentUtils as an ACTION_VIEW intent,
 * skipping empty URLs; user agent, content disposition, MIME type and length are ignored.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.galdatec.qianghuo.appcommon.util.IntentUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

/**
 * 网页中的下载链接交给系统（浏览器）处理
 */
public class WebDownloadListener implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (StrUtils.isEmpty(url)) return;
        IntentUtils.startAction(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
