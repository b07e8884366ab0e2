/*
 * Drives the phone-code login end to end from the Me tab: asking for a code, reading the code the
 * server was asked to text, and submitting it. One test logs in and checks that the Me tab shows
 * the user and a masked number. Another follows a WeChat login through phone binding and then back
 * in. The last checks each refusal toast and that no refused attempt reaches the login endpoint.
 * Each click that starts a screen is followed by nextScreen, and each close by back, so the base
 * class's back stack stays in step with the app.
 */
package com.galdatec.qianghuo.appfeature.login;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends MeTabTestBase {

    @Test
    public void loggingInWithTheCodeSentShowsTheUserOnTheMeTab() {
        View me = openMeTab();
        // A guest sees the log-in button; its disappearance later is what shows the tab redrew for
        // the logged-in user.
        assertTrue(me.findViewById(R.id.btn_no_login).isShown());

        me = logIn(me, "13800138000");

        assertTrue(LoginUtil.isLogin());
        assertEquals("u1001", LoginUtil.getUid());
        assertFalse(me.findViewById(R.id.btn_no_login).isShown());
        assertEquals("小雨", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());
        // The number is masked to its first three and last four digits, so 13800138000 shows as
        // 138****8000 in brackets.
        assertEquals("(138****8000)", ((TextView) me.findViewById(R.id.tv_sanfang_tel)).getText().toString());
        // Exactly one login request, so the flow neither retried nor sent the login twice.
        assertEquals(1, requests("user/login").size());
    }

    /**
     * A WeChat login the server doesn't know yet goes on to "验证手机号": binding a phone with the
     * code sent logs in, also after the screen is turned; the next WeChat login is then let in
     * straight away.
     */
    @Test
    public void aNewWechatLoginBindsAPhoneFirst() {
        View me = openMeTab();
        me.findViewById(R.id.btn_no_login).performClick();
        Activity login = nextScreen();
        // Ticks the terms before the WeChat button, since the login screen requires agreement.
        login.findViewById(R.id.iv_selceted_deal).performClick();
        login.findViewById(R.id.iv_login_wx).performClick();

        Activity auth = nextScreen();
        // A WeChat account the server doesn't know yet goes to the phone-binding screen instead of
        // being logged in.
        assertEquals(AuthAty.class, auth.getClass());
        auth = turn();   // the login screen still hears how the binding ends
        ((EditText) auth.findViewById(R.id.et_phonenum)).setText("13512345678");
        auth.findViewById(R.id.tv_send_idcode).performClick();
        ((EditText) auth.findViewById(R.id.et_idcode)).setText(codeSentTo("13512345678"));
        // the code sent to one number doesn't bind another
        ((EditText) auth.findViewById(R.id.et_phonenum)).setText("13612345678");
        auth.findViewById(R.id.btn_login).performClick();
        // The code is checked against the number in the field when the form is submitted, not the
        // number the code was sent to.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_phonenum)).setText("13512345678");
        auth.findViewById(R.id.btn_login).performClick();
        // Both the binding screen and the login screen are finishing, so back pops both and
        // resumes the main screen, whose Me view is read.
        me = meView(back(auth));
        assertTrue(login.isFinishing());
        assertEquals("13512345678", LoginUtil.getTel());
        assertEquals("stand-in user", ((TextView) me.findViewById(R.id.tv_user_name)).getText().toString());

        // A one-element array lets the lambda record the callback's result, and waitFor waits
        // until logout reports success.
        boolean[] loggedOut = new boolean[1];
        LoginUtil.logout((success, session) -> loggedOut[0] = success);
        waitFor("the guest session", () -> loggedOut[0]);
        assertFalse(LoginUtil.isLogin());
        // Opens the login screen directly, not through the Me tab.
        LoginAty.start();
        Activity again = nextScreen();
        again.findViewById(R.id.iv_selceted_deal).performClick();
        again.findViewById(R.id.iv_login_wx).performClick();
        // No binding screen this time: the login screen finishes on its own and keeps the number
        // bound earlier.
        back(again);
        assertEquals("13512345678", LoginUtil.getTel());
    }

    @Test
    public void anEmptyNumberAndAWrongCodeAreRefused() {
        View me = openMeTab();
        me.findViewById(R.id.btn_no_login).performClick();
        Activity login = nextScreen();
        EditText phone = login.findViewById(R.id.et_phonenum);
        EditText code = login.findViewById(R.id.et_idcode);

        // With the number field empty, asking for a code is refused before any request is sent.
        login.findViewById(R.id.tv_send_idcode).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        login.findViewById(R.id.tv_send_idcode).performClick();
        String sent = codeSentTo("13800138000");
        code.setText(sent);
        login.findViewById(R.id.btn_login).performClick();
        // The number and code are right, but the terms aren't ticked yet.
        assertEquals("请同意抢货协议和隐私政策", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.iv_selceted_deal).performClick();
        // Picks a four-digit string that always differs from the one sent: 1001 if the sent code
        // is 1000, otherwise 1000.
        code.setText(sent.equals("1000") ? "1001" : "1000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        // nor does the code sent to another number
        phone.setText("13900139000");
        code.setText(sent);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());

        // An empty number is caught before the code is checked, so the format toast wins.
        phone.setText("");
        code.setText(sent);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        idle();
        // Only the second send-code tap reached the server, and none of the four refused submits
        // did.
        assertEquals(1, requests("message/sendcodesms").size());
        assertTrue(requests("user/login").isEmpty());
        assertFalse(login.isFinishing());
        assertFalse(LoginUtil.isLogin());
    }
}
