package com.galdatec.qianghuo.appfeature.choicetab;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.tablayout.SlidingTabLayout;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.choicepage.PageFragment;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.splash.SplashAty;
import com.galdatec.qianghuo.appfeature.splash.SplashP;
import com.galdatec.qianghuo.database.DbManager;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertNotNull;

/**
 * The user's path into the home tab: the app started by a returning user (consent given, guide
 * seen) from the launcher to the main screen, whose first tab is the home tab; screens the app opens
 * from there are brought up on a back stack as Android would.
 */
public abstract class HomeTestBase extends AppTestBase {

    /**
     * The screen in front is on top; every screen brought up is pushed here so that closeScreens
     * can tear it down.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * takeRequest removes each request from the server's queue, so the requests already drained
     * are kept here and later calls still match them.
     */
    private final List<RecordedRequest> received = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        // A new process: no database opened yet (each test has its own data dir), no screen ad seen.
        Field db = DbManager.class.getDeclaredField("sInstance");
        db.setAccessible(true);
        // Clearing the static holder makes the next use open a new database in this test's data
        // dir, not one left from an earlier test.
        db.set(null, null);
        ScreenAdHelper.adId = -1;
    }

    @After
    public void closeScreens() {
        // Screens are closed from the top down, so each one is destroyed before the screen below
        // it.
        while (!screens.isEmpty()) {
            ActivityController<? extends Activity> c = screens.pop();
            c.pause().stop().destroy();
        }
    }

    /** Launches the app as a returning user and returns the main screen once the home tab is up. */
    protected MainAty startApp() {
        MainAty main = openApp();
        // openApp returns as soon as the main screen is up, but the tab strip fills in later. The
        // first tabStrip call guards the second against null.
        waitFor("the home tabs", () -> tabStrip(main) != null && tabStrip(main).getTabCount() > 0);
        return main;
    }

    /** Launches the app as a returning user and returns the main screen. */
    protected MainAty openApp() {
        // Both preferences are written before the splash screen is built, so it starts as it would
        // for a returning user.
        PrefUtils.setParam("PrivacyDialog", true);
        PrefUtils.setParam(SplashP.KEY_SPLASH, false);
        // The permission is granted before launch, as a returning user would already have it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher's own intent is used, so the app starts the way a tap on its icon starts
        // it.
        screens.push(Robolectric.buildActivity(SplashAty.class, launcher).setup());
        // The splash screen is expected to start the main screen next; the cast fails if it starts
        // anything else.
        return (MainAty) nextScreen();
    }

    /** The server becomes unreachable (the app's traffic still goes to where it was). */
    protected void serverDown() throws Exception {
        // The proxy properties are read before stop and written back after it, so the app's
        // requests still go to the stopped server's address and fail.
        String host = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        backend.stop();
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", port);
    }

    /** A new server, with this data (or the default data when null), takes the app's traffic. */
    protected void serverUp(JsonObject data) throws Exception {
        // The old server is stopped before the new one starts, and the field is replaced so
        // requests() and later stops use the new one.
        backend.stop();
        String path = StubBackend.DEFAULT_DATA;
        if (data != null) {
            File file = File.createTempFile("home", ".json");
            // One file is made per call; it stays until the JVM exits.
            file.deleteOnExit();
            Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
            path = file.getPath();
        }
        backend = new StubBackend(path).start();
    }

    /** The default data, to change before serverUp. */
    protected static JsonObject defaultData() throws Exception {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Waits for the app to start a screen, pauses the one in front and brings the new one up. */
    protected Activity nextScreen() {
        Intent intent = nextIntent();
        try {
            // nextIntent has already asserted an explicit component, so the class name here is
            // never null.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Screens that called finish(), such as the splash after starting the main screen, are
            // destroyed first so they are never paused or resumed again.
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
            }
            if (!screens.isEmpty()) {
                // The front screen is paused before the new one is set up, in the order Android
                // runs it.
                screens.peek().pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            screens.push(controller);
            // Lets posted work and answers from the server run before the new screen is returned.
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the screen in front to finish, closes it and brings back the one below. */
    protected Activity back(Activity finishing) {
        // The caller must pass the screen in front: the top of the stack is popped whatever
        // activity is given.
        waitFor(finishing.getClass().getSimpleName() + " to finish", finishing::isFinishing);
        screens.pop().pause().stop().destroy();
        screens.peek().resume();
        idle();
        return screens.peek().get();
    }

    /** The next screen the app asked for, not brought up. */
    protected static Intent nextIntent() {
        // A one-slot array carries the intent out of the lambda.
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        return next[0];
    }

    /** The screen in front goes to the background and comes back (the user left the app and returned). */
    protected void leaveAndReturn() {
        // Pause and stop, then restart, start and resume: the callbacks Android runs when the user
        // leaves and comes back.
        screens.peek().pause().stop();
        screens.peek().restart().start().resume();
        idle();
    }

    /** The request lines the server got so far that hold the text. */
    protected List<String> requests(String text) {
        try {
            RecordedRequest r;
            // The 1 ms timeout drains only what has already arrived, without waiting for more.
            while ((r = backend.server().takeRequest(1, TimeUnit.MILLISECONDS)) != null) {
                received.add(r);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The body is cloned because reading a buffer consumes it; without the clone a second call
        // would match against an empty body.
        return received.stream().map(x -> x.getRequestLine() + " " + x.getBody().clone().readUtf8())
                .filter(x -> x.contains(text)).collect(Collectors.toList());
    }

    // ------------------------------------------------------------------------------ home tab views

    protected static ChoiceTabFragment home(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // A fragment without a view has not been created yet and does not count as the home
            // tab.
            if (f instanceof ChoiceTabFragment && f.getView() != null) {
                return (ChoiceTabFragment) f;
            }
        }
        return null;
    }

    protected static SlidingTabLayout tabStrip(Activity main) {
        ChoiceTabFragment home = home(main);
        // Null while the home tab is not up, so waitFor can poll this.
        return home == null ? null : home.getView().findViewById(R.id.layout_tab);
    }

    /** The title of the tab at the position, as the strip shows it. */
    protected static TextView tabTitle(SlidingTabLayout tabs, int position) {
        // The strip's first child holds one view per tab, in tab order.
        return (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(position);
    }

    protected static ViewPager pager(Activity main) {
        return home(main).getView().findViewById(R.id.view_tab_menu).findViewById(R.id.view_pager);
    }

    /** The page of the tab at this index. */
    protected static PageFragment page(Activity main, int index) {
        return (PageFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager(main).getAdapter()).getItem(index);
    }

    protected static BaseRecycle<GoodsVO> list(PageFragment page) {
        return page.getView().findViewById(R.id.rv_base_list);
    }

    /** Waits until the tab's page shows rows, and returns them. */
    protected static List<GoodsVO> rows(Activity main, int index) {
        // The pager creates a page's view only when it needs it, so a null view means not loaded
        // yet.
        waitFor("rows on tab " + index, () -> page(main, index).getView() != null
                && list(page(main, index)).getAdapter() != null && !list(page(main, index)).getData().isEmpty());
        return list(page(main, index)).getData();
    }

    /** The tab's list scrolled to the row at this data position, and that row's view. */
    protected static View row(Activity main, int index, int position) {
        return row(list(page(main, index)), position);
    }

    /** The list scrolled to the row at this data position, and that row's view. */
    protected static View row(BaseRecycle<?> list, int position) {
        RecyclerView rv = list.getRecyclerView();
        // Header views come first in the adapter: with one header, data position 0 is adapter
        // position 1.
        int adapterPosition = position + list.getAdapter().getHeaderLayoutCount();
        // Only rows scrolled into view get a view holder, so the list is scrolled before the wait.
        rv.scrollToPosition(adapterPosition);
        View[] view = new View[1];
        waitFor("row " + position, () -> {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(adapterPosition);
            return (view[0] = holder == null ? null : holder.itemView) != null;
        });
        return view[0];
    }

    /** The list's head that holds a view with this id, or null. */
    protected static View head(BaseRecycle<?> list, int childId) {
        ViewGroup heads = list.getAdapter().getHeaderLayout();
        // There is no header layout until a header has been added, so null means no heads.
        for (int i = 0; heads != null && i < heads.getChildCount(); i++) {
            if (heads.getChildAt(i).findViewById(childId) != null) {
                return heads.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the screen's list to show rows and returns it. */
    @SuppressWarnings("unchecked")
    protected static BaseRecycle<GoodsVO> loadedList(View screen) {
        BaseRecycle<GoodsVO> list = screen.findViewById(R.id.rv_base_list);
        waitFor("the list", () -> list.getAdapter() != null && !list.getData().isEmpty());
        return list;
    }

    /** The user drags the list down (true: refresh) or up (false: load more) and lets go. */
    protected static void pull(BaseRecycle<?> list, boolean down) {
        View layout = list.findViewById(R.id.layout_refresh);
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        // 600 px down for refresh and 600 px up for load more. For example, from y 400 the drag
        // goes to 1000 or to -200.
        float to = from + (down ? 600 : -600);
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 16 ms apart, each covering a tenth of the way (60 px).
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, to, 0));
        idle();
    }

    /** A finger taps the view, a row (or part of one) of a list that watches its touches. */
    protected static void tap(RecyclerView list, View view) {
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // The view's centre relative to the list: a view at window y 300 with height 80 inside a
        // list at y 100 gives y = 240.
        float x = at[0] - origin[0] + view.getWidth() / 2f;
        float y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 50 ms after it goes down, well under the long-press timeout, so the
        // touch counts as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The dialog of this type the screen shows, or null. */
    protected static <T extends DialogFragment> T dialog(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Only a dialog that is showing counts; a dialog fragment still in the manager without
            // a visible dialog is skipped.
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
