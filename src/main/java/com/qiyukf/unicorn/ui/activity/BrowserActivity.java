/*
 * Shows a web page inside the app and answers the page's file-upload requests. start() puts the
 * url in an Intent extra, onCreate configures the WebView and loads it, and the view client keeps
 * every link navigation in that same WebView. When a page asks for a file, the openFileChooser
 * overloads or onShowFileChooser hand their callback to openFileInput, which stores it and
 * launches a chooser offering gallery images or the camera. onActivityResult then passes the
 * picked or captured Uri to notifyResult, which answers the pending callback and clears it. Back
 * walks the WebView history first, and the lifecycle overrides wrap the superclass calls with NBS
 * instrumentation.
 */
package com.qiyukf.unicorn.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.qiyukf.uikit.common.activity.BaseFragmentActivity;
import com.qiyukf.unicorn.R;

import java.io.File;

/**
 * 程序内置浏览器Activity
 */
public class BrowserActivity extends BaseFragmentActivity {

    private static final String URL = "url";

    private static final int REQUEST_CODE = 0;

    /**
     * Directory for camera captures, built by appending "/Pictures/" to the external storage root;
     * openFileInput and onActivityResult both join it with imageName, so they point at the same
     * file.
     */
    private static final String IMAGE_DIR =
            Environment.getExternalStorageDirectory() + "/Pictures/";

    public NBSTraceUnit _nbs_trace;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, com.qiyukf.unicorn.ui.activity.BrowserActivity.class);
        intent.putExtra(URL, url);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of this activity in the task is
        // brought forward instead of stacking a second browser.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context, such as an application context,
            // needs NEW_TASK because there is no current task to join.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private WebView webView;

    /**
     * Pending upload callback from the openFileChooser overloads; it takes a single Uri.
     */
    private ValueCallback<Uri> mFileUploadCallback;

    /**
     * Pending upload callback from onShowFileChooser; it takes an array of Uris. openFileInput
     * sets exactly one of the two callbacks and nulls the other.
     */
    private ValueCallback<Uri[]> mFileUploadCallbackLollipop;

    /**
     * File name of the latest camera capture, set by openFileInput and read back in
     * onActivityResult when the camera returns no data Uri.
     */
    private String imageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Tracing starts before super.onCreate and ends at activityCreateEndIns below, so the
        // whole setup is timed.
        NBSTraceEngine.startTracing(this.getClass().getName());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ysf_activity_browser);
        webView = (WebView) findViewById(R.id.webview);
        // Placeholder title; onReceivedTitle replaces it once the page reports its own title.
        setTitle("正在加载…");

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAppCachePath(webView.getContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setSavePassword(false);

        webView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
            // instead of blocking all mixed content.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= 11) {
            // Removes these three named JavaScript interfaces from the WebView, so page scripts
            // cannot reach them.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        }

        // The client is installed through the instrumentation helper instead of a direct
        // setWebViewClient call.
        NBSWebLoadInstrument.setWebViewClient(webView, webViewClient);

        webView.setWebChromeClient(webChromeClient);
        String url = getIntent().getStringExtra(URL);
        webView.loadUrl(url);

        NBSAppInstrumentation.activityCreateEndIns();
    }

    private android.webkit.WebViewClient webViewClient = new NBSWebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 跳转时使用内部浏览器打开，避免使用第三方浏览器
            webView.loadUrl(url);
            // Returning true tells the WebView the app has handled the navigation, so it does not
            // load the url a second time.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding with the certificate.
            handler.cancel();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Mirrors the page's title into the activity title.
            setTitle(title);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, acceptType, null);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // All three legacy overloads end here with acceptType and capture ignored, so the
            // chooser always offers images.
            openFileInput(uploadMsg, null);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            openFileInput(null, filePathCallback);
            // Returning true promises the WebView that filePathCallback will be answered, which
            // notifyResult does later.
            return true;
        }
    };

    private void openFileInput(ValueCallback<Uri> msg, ValueCallback<Uri[]> choose) {
        // Answers any callback still pending with null before storing the new one, so an earlier
        // request is not left waiting.
        notifyResult(null);

        mFileUploadCallback = msg;
        mFileUploadCallbackLollipop = choose;

        // The name comes from the current time in milliseconds, so a count of 12345 gives
        // 12345.jpg.
        imageName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(IMAGE_DIR + imageName);
        if (!imageFile.getParentFile().exists()) {
            // Creates the directory when missing so the camera app has somewhere to write the
            // file.
            imageFile.getParentFile().mkdirs();
        }
        Uri imageFileUri = Uri.fromFile(imageFile);

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);

        Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.setType("image/*");

        Intent pickIntent = Intent.createChooser(chooserIntent, "选择操作");
        // The camera intent is added as an extra initial choice, so the chooser lists gallery or
        // file apps alongside the camera.
        pickIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});

        startActivityForResult(pickIntent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE) {
            Uri result = null;
            // A cancelled or failed pick leaves result null, which notifyResult passes on so the
            // page knows no file was chosen.
            if (resultCode == RESULT_OK) {
                // A camera that wrote to EXTRA_OUTPUT returns no data intent, or one without data,
                // so the file made earlier is used instead.
                if (intent == null || intent.getData() == null) {
                    result = Uri.fromFile(new File(IMAGE_DIR + imageName));
                } else {
                    result = intent.getData();
                }
            }
            notifyResult(result);
        }
    }

    private void notifyResult(Uri result) {
        if (mFileUploadCallback != null) {
            mFileUploadCallback.onReceiveValue(result);
            mFileUploadCallback = null;
        } else if (mFileUploadCallbackLollipop != null) {
            // The array form gets a one-element array, or null when nothing was picked.
            mFileUploadCallbackLollipop.onReceiveValue(result == null ? null : new Uri[]{result});
            mFileUploadCallbackLollipop = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's page history and closes the activity only when
        // there is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle override brackets its superclass call with NBS begin and end calls so the
        // step can be timed.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
