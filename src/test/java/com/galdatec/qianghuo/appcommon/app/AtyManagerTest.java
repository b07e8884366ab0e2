package com.galdatec.qianghuo.appcommon.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galdatec.qianghuo.base.BaseAty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** BaseAty joins every screen to AtyManager, which tracks the current one and closes them all. */
@RunWith(RobolectricTestRunner.class)
public class AtyManagerTest {

    /** Any screen of the app: it only extends BaseAty. */
    public static class PlainAty extends BaseAty {
    }

    /**
     * AtyManager is a singleton shared by later tests, so every screen built here is destroyed
     * before the end.
     */
    @Test
    public void baseAtyScreensAreTrackedUntilDestroyedAndFinishAllClosesThem() {
        // setup() drives the screen to resumed, and it must be current from then on.
        ActivityController<PlainAty> first = Robolectric.buildActivity(PlainAty.class).setup();
        assertSame(first.get(), AtyManager.INSTANCE.getCurrentAty());

        ActivityController<PlainAty> second = Robolectric.buildActivity(PlainAty.class).setup();
        assertSame(second.get(), AtyManager.INSTANCE.getCurrentAty());

        // the top screen closes: the one below it is current again
        second.get().finish();
        // Finished and then destroyed, as the system would do, before the screen below is expected
        // to be current again.
        second.pause().stop().destroy();
        assertSame(first.get(), AtyManager.INSTANCE.getCurrentAty());

        ActivityController<PlainAty> third = Robolectric.buildActivity(PlainAty.class).setup();
        // finishAll asks each tracked screen to finish; the test then destroys them itself.
        AtyManager.INSTANCE.finishAll();
        assertTrue(first.get().isFinishing());
        assertTrue(third.get().isFinishing());

        first.pause().stop().destroy();
        third.pause().stop().destroy();
        // Once destroyed, neither may stay current; what is current afterwards is not checked.
        assertFalse(AtyManager.INSTANCE.getCurrentAty() == first.get()
                || AtyManager.INSTANCE.getCurrentAty() == third.get());
    }
}
