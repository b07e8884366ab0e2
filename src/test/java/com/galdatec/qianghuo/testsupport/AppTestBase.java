package com.galdatec.qianghuo.testsupport;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.galdatec.qianghuo.appcommon.initview.tagview.TagView;
import com.galdatec.qianghuo.stubserver.StubBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/**
 * Runs each test against a fresh stand-in backend (stubs/server/data.json) that the JVM's proxy
 * settings point the app's own URLs at, and drives the main looper while the app's io threads work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new StubBackend(StubBackend.DEFAULT_DATA).start();
    }

    @After
    public void stopBackend() throws Exception {
        settle(300);
        // the app's process would end here, and its timers with it (e.g. the push token's polling)
        Schedulers.shutdown();
        Schedulers.start();
        EventBus.getDefault().removeAllStickyEvents();
        backend.stop();
        settle(200);
    }

    /**
     * Lets the calls still in flight land while this test's app stands (until the backend has had
     * no request for the given time): Robolectric runs the main looper once before the next test
     * has its app, and a late answer would reach this test's screens then.
     */
    protected void settle(long quietMillis) {
        int seen = backend.server().getRequestCount();
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 3_000;
        while (System.currentTimeMillis() - quietSince < quietMillis && System.currentTimeMillis() < end) {
            idle();
            if (backend.server().getRequestCount() != seen) {
                seen = backend.server().getRequestCount();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, or fails after 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            idle();
        }
    }

    /** One step: lets other threads post, then runs what is due on the main looper, moving its clock 100 ms. */
    protected static void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The texts of the tags a tag container shows, in order. */
    protected static List<String> tagTexts(ViewGroup tags) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            texts.add(((TagView) tags.getChildAt(i)).getTagText());
        }
        return texts;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the app to start an activity, then creates and resumes it, as Android would. */
    protected static Activity followStarted() {
        Intent[] next = new Intent[1];
        waitFor("an activity to start", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        try {
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            return launch(cls, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
