package com.galdatec.qianghuo.app;

import static org.junit.Assert.assertSame;

import com.galdatec.qianghuo.appcommon.app.AppCommon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void hostCreatesMyAppWhichSetsTheCommonContext() {
        assertSame(MyApp.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), AppCommon.CONTEXT);
        assertSame(RuntimeEnvironment.getApplication(), MyApp.CONTEXT);
    }
}
