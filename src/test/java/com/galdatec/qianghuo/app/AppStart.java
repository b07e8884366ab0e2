package com.galdatec.qianghuo.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.stubserver.StubBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The start example (README): does the host's part only. Starts the stand-in backend, lets
 * Robolectric create MyApp and launch the manifest's launcher activity, and then acts as a
 * first-run user would: agrees to the privacy dialog, allows the phone permission, taps through
 * the guide, and follows each activity the app starts. It runs the main looper a while for the
 * home tab's data, prints what is in front and saves target/screens/start.png (the screen in
 * front), start-2.png to start-4.png (its list a screen further down each) and, when a dialog
 * shows over it, target/screens/dialog.png.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The stand-in backend's data: stubs/server/data.json, or the file named by -Dstub.data=PATH.
        String data = System.getProperty("stub.data", StubBackend.DEFAULT_DATA);
        StubBackend backend = new StubBackend(data).start();
        System.out.println("Stand-in backend on port " + backend.server().getPort() + " with " + data);
        try {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // getLaunchIntentForPackage returns null when no manifest activity has the launcher
            // category.
            if (launch == null) {
                System.out.println("No launcher activity is in the build yet; stopping after MyApp.");
                return;
            }
            Activity front = open(launch);
            // This caps the walk at 10 screens, so screens that keep starting each other still
            // end.
            for (int step = 0; step < 10; step++) {
                // Running the looper before acting lets dialogs appear. Running it after lets the
                // next start be queued.
                run(2);
                actAsFirstRunUser(front);
                run(2);
                Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An intent without a component, such as one for the browser, cannot be built
                // here. open() would fail on it, so it is printed and skipped.
                while (next != null && next.getComponent() == null) {
                    System.out.println("Started outside the app: " + next);
                    next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                if (next == null) {
                    break;
                }
                front = open(next);
            }
            run(10);   // the home tab loads its data
            System.out.println("Foreground: " + front.getClass().getName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may already be dismissed, hence the isShowing check.
            boolean dialogShowing = dialog != null && dialog.isShowing();
            System.out.println("Dialog: " + (dialogShowing ? dialog.getClass().getName() : "none"));
            save(front.getWindow().getDecorView(), "start.png");
            // what the screen's list holds below the fold, a screen further down each time
            View list = scrollable(front.getWindow().getDecorView());
            // This saves at most pages 2 to 4 and stops early once the list reaches its bottom.
            // Each scroll is one list height, so a 1600 px list moves 1600 px.
            for (int page = 2; page <= 4 && list != null && list.canScrollVertically(1); page++) {
                list.scrollBy(0, list.getHeight());
                // This lets the rows that scrolled in get bound before drawing.
                run(1);
                save(front.getWindow().getDecorView(), "start-" + page + ".png");
            }
            if (dialogShowing) {
                save(dialog.getWindow().getDecorView(), "dialog.png");
            }
        } finally {
            backend.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // asSubclass fails right here with ClassCastException if the component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + cls.getName());
        // setup() runs create, start and resume and makes the window visible, so it can be drawn.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper for about the given seconds while the app's io threads work. */
    private static void run(int seconds) throws InterruptedException {
        // Five 200 ms looper steps per second: run(2) moves the looper clock 2 s but waits only
        // 0.4 s of real time for the io threads.
        for (int i = 0; i < seconds * 5; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(40);
        }
    }

    /** The choices a first-run user makes on the screens of the start: yes, allow, enter. */
    private static void actAsFirstRunUser(Activity front) {
        if (front instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) front).getSupportFragmentManager().getFragments()) {
                // The dialog is matched by its simple name, so the test needs no reference to its
                // class.
                if (fragment instanceof DialogFragment && fragment.getClass().getSimpleName().equals("PrivacyDialog")) {
                    System.out.println("Privacy dialog: agree");
                    ((DialogFragment) fragment).getDialog().findViewById(R.id.tv_ok).performClick();
                }
            }
        }
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The latest alert may be left over from an earlier screen, so it is answered only on
        // PermissionAty.
        if (front.getClass().getSimpleName().equals("PermissionAty") && alert != null && alert.isShowing()) {
            System.out.println("Permission: allow");
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // This lets the click's permission request be recorded before it is read.
            ShadowLooper.idleMainLooper();
            ShadowActivity.PermissionsRequest request = Shadows.shadowOf(front).getLastRequestedPermission();
            if (request != null) {
                // Robolectric does not answer permission requests itself. The permissions are
                // granted, then the result is delivered by hand, all as GRANTED.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }
        }
        View enter = front.findViewById(R.id.btn_enter);
        // Other screens may also have a btn_enter, so only GuideAty's is tapped.
        if (front.getClass().getSimpleName().equals("GuideAty") && enter != null) {
            System.out.println("Guide: enter");
            enter.performClick();
        }
    }

    /** The first shown list that can scroll down, if any. */
    private static View scrollable(View view) {
        // isShown skips lists on hidden pages. The search is depth-first, so the first match in
        // child order wins.
        if (view instanceof RecyclerView && view.isShown() && view.canScrollVertically(1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(View view, String name) throws Exception {
        // A view that has not been laid out has width 0, and createBitmap throws on a zero size.
        if (view == null || view.getWidth() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + new File(dir, name).getPath());
    }
}
