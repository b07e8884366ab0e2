package com.galdatec.qianghuo.appfeature.me;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.testsupport.AppTestBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertNotNull;

/**
 * The user's path for the account-side tests: the Me tab (MainAty.start(MainAty.PAGE_ME), as the
 * "meView" route opens it), screens opened from it kept on a back stack that pauses the screen
 * below and resumes it when the one above finishes (as Android does), and the phone login of the
 * login screen.
 */
public abstract class MeTabTestBase extends AppTestBase {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private final List<RecordedRequest> received = new ArrayList<>();

    /** Opens the main screen on the Me tab and returns the Me fragment's view. */
    protected View openMeTab() {
        MainAty.start(MainAty.PAGE_ME);
        Activity main = nextScreen();
        View[] me = new View[1];
        waitFor("the Me tab", () -> (me[0] = meView(main)) != null && me[0].isShown());
        return me[0];
    }

    protected static View meView(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Waits for the app to start a screen, pauses the one in front and brings the new one up. */
    protected Activity nextScreen() {
        Intent[] next = new Intent[1];
        waitFor("a screen to start", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0].getComponent());
        try {
            Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();   // a screen that closed itself on the way
            }
            if (!screens.isEmpty()) {
                screens.peek().pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next[0]).setup();
            screens.push(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Recreates the screen in front, as turning the device does. */
    protected Activity turn() {
        return screens.peek().recreate().get();
    }

    /** Waits for the screen in front to finish, destroys it and resumes the one below. */
    protected Activity back(Activity finishing) {
        waitFor(finishing.getClass().getSimpleName() + " to finish", finishing::isFinishing);
        boolean inFront = true;
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> closing = screens.pop();
            if (inFront) closing.pause();
            closing.stop().destroy();
            inFront = false;
        }
        if (screens.isEmpty()) {
            return null;
        }
        screens.peek().resume();
        idle();
        return screens.peek().get();
    }

    /** The requests the server got so far whose request line holds the text. */
    protected List<RecordedRequest> requests(String path) {
        try {
            RecordedRequest r;
            while ((r = backend.server().takeRequest(1, TimeUnit.MILLISECONDS)) != null) {
                received.add(r);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return received.stream().filter(x -> x.getRequestLine().contains(path)).collect(Collectors.toList());
    }

    /** The code the server was asked to text to this number (what the user reads in the SMS). */
    protected String codeSentTo(String tel) {
        Pattern pattern = Pattern.compile("[?&]code=(\\d+)&tel=" + tel + "\\b");
        String[] code = new String[1];
        waitFor("a code sent to " + tel, () -> {
            for (RecordedRequest r : requests("message/sendcodesms")) {
                Matcher m = pattern.matcher(r.getRequestLine());
                if (m.find()) code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }

    /**
     * From the Me tab as a guest: taps "log in", asks for a code, types the one received, agrees
     * to the terms and logs in; returns the Me tab's view once the login screen has closed.
     */
    protected View logIn(View me, String tel) {
        me.findViewById(R.id.btn_no_login).performClick();
        return meView(logInOn(nextScreen(), tel));
    }

    /** Fills in and sends the login screen in front; returns the screen back in front after it. */
    protected Activity logInOn(Activity login, String tel) {
        ((EditText) login.findViewById(R.id.et_phonenum)).setText(tel);
        login.findViewById(R.id.tv_send_idcode).performClick();
        ((EditText) login.findViewById(R.id.et_idcode)).setText(codeSentTo(tel));
        login.findViewById(R.id.iv_selceted_deal).performClick();
        login.findViewById(R.id.btn_login).performClick();
        return back(login);
    }

    /** Taps the positive button of the dialog in front. */
    protected static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }
}
