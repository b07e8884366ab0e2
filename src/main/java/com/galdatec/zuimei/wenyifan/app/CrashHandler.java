/*
 * init records the previously installed default handler and installs this singleton in its place.
 * On a crash, saveCrashInfo builds the report in memory and logs it before writing it to a file.
 * Any failure during that step is logged and swallowed, so the exception always reaches the
 * earlier handler when one was recorded.
 */
package com.galdatec.zuimei.wenyifan.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught exceptions: writes a report (app version, device, stack trace) to files/crash/ and
 * then hands the exception on to the handler that was installed before, which ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /** Installs this handler as the default for all threads. */
    public void init(Context context) {
        // The application context is kept rather than the caller's, so no activity stays
        // referenced for the life of the process.
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The check keeps a second init call from recording this handler as its own predecessor,
        // which would make uncaughtException call itself endlessly.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Catching here keeps a failed report, such as a package lookup error or a write error,
        // from stopping the hand-off below.
        try {
            saveCrashInfo(thread, ex);
        } catch (Exception e) {
            Log.e(TAG, "could not save the crash report", e);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        StringWriter report = new StringWriter();
        PrintWriter out = new PrintWriter(report);
        PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        out.println("versionName=" + info.versionName);
        out.println("versionCode=" + info.versionCode);
        out.println("device=" + Build.MANUFACTURER + " " + Build.MODEL);
        out.println("sdk=" + Build.VERSION.SDK_INT);
        out.println("thread=" + thread.getName());
        ex.printStackTrace(out);
        out.flush();
        Log.e(TAG, report.toString());

        File dir = new File(mContext.getFilesDir(), "crash");
        // Without a usable directory, the report only reaches logcat, which happened above.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // Locale.US keeps the digits ASCII. Two crashes in the same second share a name, and the
        // later one overwrites the earlier.
        String name = "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date()) + ".log";
        FileOutputStream fos = new FileOutputStream(new File(dir, name));
        try {
            fos.write(report.toString().getBytes("UTF-8"));
        } finally {
            // The stream is closed even when the write throws; the exception then goes up to
            // uncaughtException.
            fos.close();
        }
    }
}
