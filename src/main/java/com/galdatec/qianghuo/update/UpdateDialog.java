/*
 * Shows an update offer built from the arguments stored by newInstance. On confirm, the apk
 * download is queued with the system DownloadManager before the base dialog runs its own positive
 * action. The force flag both hides the close control and turns off cancelling.
 */
package com.galdatec.qianghuo.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.UpdateDialogBinding;

/**
 * Offers the new version the server announced: title with the version name, the release notes,
 * "立即更新" (onPositive: the apk download is handed to the system's download manager, whose
 * finished notification opens the installer) and a close icon (onNagative). A forced update has
 * no close icon and cannot be cancelled.
 */
public class UpdateDialog extends BaseDialog {

    private static final String KEY_VERSION_NAME = "version_name";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_URL = "url";
    private static final String KEY_FORCE = "force";

    /**
     * Values go into fragment arguments rather than fields so they are still there when the system
     * recreates the dialog.
     */
    public static UpdateDialog newInstance(String versionName, String content, String url, boolean force) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_VERSION_NAME, versionName);
        bundle.putString(KEY_CONTENT, content);
        bundle.putString(KEY_URL, url);
        bundle.putBoolean(KEY_FORCE, force);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UpdateDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.update_dialog, container, false);
        binding.setAct(this);
        Bundle args = getArguments();
        String versionName = args.getString(KEY_VERSION_NAME);
        // Version 2.1 gives 发现新版本 V2.1; an empty or missing name leaves just 发现新版本.
        binding.tvTitle.setText(StrUtils.isEmpty(versionName) ? "发现新版本" : "发现新版本 V" + versionName);
        binding.tvContent.setText(args.getString(KEY_CONTENT));
        boolean force = args.getBoolean(KEY_FORCE, false);
        binding.tvLeft.setVisibility(force ? View.GONE : View.VISIBLE);
        // With force set, back presses and outside touches no longer dismiss the dialog, so
        // updating is the only way on.
        setCancelable(!force);
        return binding.getRoot();
    }

    @Override
    public void onPositive() {
        // The download is queued before the base positive handling runs; an empty url skips the
        // download but the base handling still runs.
        download(getArguments().getString(KEY_URL));
        super.onPositive();
    }

    private void download(String url) {
        if (StrUtils.isEmpty(url)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(MyApp.CONTEXT.getString(R.string.app_name));
        // The apk mime type lets the finished download's notification be opened with the package
        // installer.
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saved in the app's own external Downloads folder, which needs no storage permission,
        // e.g. qianghuo_2.1.apk for version 2.1.
        request.setDestinationInExternalFilesDir(MyApp.CONTEXT, Environment.DIRECTORY_DOWNLOADS,
                "qianghuo_" + getArguments().getString(KEY_VERSION_NAME) + ".apk");
        DownloadManager manager = (DownloadManager) MyApp.CONTEXT.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
        ToastUtils.show("正在下载新版本");
    }
}
