/*
 * Covers the settings screen reached from the Me tab's view_config entry: logging out, clearing
 * the cache and deregistering. Each test logs in through MeTabTestBase, opens settings with
 * nextScreen, confirms the action's dialog with confirmDialog, then leaves with back() and reads
 * the Me view again through meView, so the assertions see the Me tab that is in front once
 * settings has closed.
 */
package com.galdatec.qianghuo.appfeature.config;

import android.app.Activity;
import android.view.View;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ConfigTest extends MeTabTestBase {

    /** Logs out from the settings; the Me tab is a guest's again and the app has a guest session. */
    @Test
    public void loggingOutClearsTheUser() {
        View me = logIn(openMeTab(), "13800138000");
        me.findViewById(R.id.view_config).performClick();
        Activity config = nextScreen();
        // Counts the sign-in requests so far, so the check at the end needs exactly one more after
        // logging out.
        int signIns = requests("user/signin").size();

        config.findViewById(R.id.view_logout).performClick();
        confirmDialog();
        me = meView(back(config));

        assertEquals("退出登录成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtil.isLogin());
        // The stored phone number is the empty text after logging out, not null.
        assertEquals("", LoginUtil.getTel());
        assertTrue(me.findViewById(R.id.btn_no_login).isShown());
        assertFalse(me.findViewById(R.id.rl_user_with_pic).isShown());
        assertEquals(signIns + 1, requests("user/signin").size());
    }

    /** Clears the cache folder, then deregisters ("注销"), which logs the user off. */
    @Test
    public void settingsClearTheCacheAndLogOff() throws Exception {
        View me = logIn(openMeTab(), "13800138000");
        // A 2048-byte file in the app's cache folder gives the cache clearing something to delete.
        File cached = new File(me.getContext().getCacheDir(), "pic.tmp");
        Files.write(cached.toPath(), new byte[2048]);
        me.findViewById(R.id.view_config).performClick();
        Activity config = nextScreen();

        config.findViewById(R.id.view_cache).performClick();
        // Checked right after the click with no wait, so the toast and the deletion happen within
        // the click itself.
        assertEquals("清理缓存成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        config.findViewById(R.id.view_logoff).performClick();
        confirmDialog();
        me = meView(back(config));

        assertEquals("账号注销成功!", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtil.isLogin());
        assertTrue(me.findViewById(R.id.btn_no_login).isShown());
    }
}
