package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class AboutActivityTest extends AppTestBase {

    @Test
    public void accountTabOpensAboutWithVersionAndTheServersContactInfo() {
        Activity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The tab shown and the contact info depend on the server's settings, so clicking waits
        // until they are stored.
        waitFor("the server's settings", () -> PreferenceManager.getDefaultSharedPreferences(main).contains("otherConfig"));
        idle(); // the tab the settings ask for (showTab) is shown first
        // withText gives null if no view shows this text, and the click then throws.
        OldScreens.withText(main, "我的").performClick();
        waitFor("the account tab", () -> main.findViewById(R.id.ll_About) != null);
        main.findViewById(R.id.ll_About).performClick();

        // The click only starts an intent; followStarted creates the About screen from it.
        Activity about = followStarted();
        assertTrue(about instanceof AboutActivity);
        assertEquals("版本 3.5.4", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_ContactInfo)).getText().toString().startsWith("客服QQ：800800800"));
    }
}
