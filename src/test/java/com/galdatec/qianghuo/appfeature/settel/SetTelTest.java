/*
 * Tests changing the logged-in phone number from settings. After logging in, it goes through
 * settings to the current-number screen and waits for the change rule. It then sets a new number,
 * with the code sent to it, on a turned screen. It checks that both screens close and that the Me
 * tab shows the new masked number. A second attempt is then refused with the server's
 * monthly-limit dialog.
 */
package com.galdatec.qianghuo.appfeature.settel;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class SetTelTest extends MeTabTestBase {

    /** Settings → phone number → change: the new number with the code sent to it replaces the old one. */
    @Test
    public void thePhoneNumberChanges() {
        View me = logIn(openMeTab(), "13800138000");
        me.findViewById(R.id.view_config).performClick();
        Activity config = nextScreen();
        config.findViewById(R.id.view_tel).performClick();
        Activity current = nextScreen();
        assertEquals("13800138000", ((TextView) current.findViewById(R.id.tv_current_tel)).getText().toString());
        // The rule text comes from the server; the test taps the button only after it has loaded.
        waitFor("the change rule", () -> ((TextView) current.findViewById(R.id.tv_rule)).getText().toString().contains("一年可更换3次"));

        current.findViewById(R.id.btn_set_tel).performClick();
        nextScreen();
        // Recreated before typing, so the result has to reach the current-number screen from the
        // new instance.
        Activity set = turn();   // the turned screen still tells the current-number screen
        ((EditText) set.findViewById(R.id.et_phonenum)).setText("13912345678");
        set.findViewById(R.id.tv_send_idcode).performClick();
        ((EditText) set.findViewById(R.id.et_idcode)).setText(codeSentTo("13912345678"));
        set.findViewById(R.id.btn_save).performClick();

        // Both the set screen and the current-number screen are finishing, so back pops both and
        // resumes settings.
        back(set);
        assertTrue("the current-number screen closes too", current.isFinishing());
        assertEquals("13912345678", LoginUtil.getTel());
        config.findViewById(R.id.iv_back).performClick();
        me = meView(back(config));
        // The new number is masked to its first three and last four digits.
        assertEquals("(139****5678)", ((TextView) me.findViewById(R.id.tv_sanfang_tel)).getText().toString());

        // the server allows one change a month: a second try shows its message instead
        me.findViewById(R.id.view_config).performClick();
        config = nextScreen();
        config.findViewById(R.id.view_tel).performClick();
        Activity again = nextScreen();
        waitFor("the tel status", () -> ((TextView) again.findViewById(R.id.tv_rule)).getText().toString().contains("一年可更换3次"));
        again.findViewById(R.id.btn_set_tel).performClick();
        // Lets the dialog fragment be added before the search for it.
        idle();
        SetTelDialog dialog = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) again).getSupportFragmentManager().getFragments()) {
            if (f instanceof SetTelDialog) dialog = (SetTelDialog) f;
        }
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.getView().findViewById(R.id.tv_content)).getText().toString().contains("一个月内只可更换1次"));
    }
}
