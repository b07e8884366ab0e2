/*
 * Exercises MainAty under Robolectric: the bottom tabs and their dots, the message tip, the double
 * back press, the update dialog and its download, the push-token request and a clicked push
 * notification. Tests needing other server data first call restartBackend, which edits a copy of
 * the default data and starts a new StubBackend on it, and only then call startApp, which walks
 * the splash screen into the main screen as a returning user. Helpers find fragments through the
 * support fragment manager and count as shown only the one whose user-visible hint is set.
 */
package com.galdatec.qianghuo.appfeature.main;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.me.MeFragment;
import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty;
import com.galdatec.qianghuo.appfeature.splash.SplashAty;
import com.galdatec.qianghuo.appfeature.splash.SplashP;
import com.galdatec.qianghuo.appfeature.topic.TopicFragment;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage;
import com.galdatec.qianghuo.model.SubjectVO;
import com.galdatec.qianghuo.push.JPushMsgService;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.qianghuo.update.UpdateDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The main screen, reached from the app's start by a returning user: its tabs, the back key, the
 * server's update offer, the push token; and a clicked push notification.
 */
public class MainAtyTest extends AppTestBase {

    @Test
    public void tappingEachTabShowsItsFragment() {
        MainAty main = startApp();
        ViewGroup tabs = main.findViewById(R.id.layout_bottom_tab);

        assertShown(main, 0, ChoiceTabFragment.class);
        // The Me tab is opened before the topic tab so the topic dot can be seen while topics are
        // still unlisted.
        tabs.getChildAt(2).performClick();
        assertShown(main, 2, MeFragment.class);
        // The dot is the second child of the topic tab's view, and the Me tab's dot is found the
        // same way.
        View topicDot = ((ViewGroup) tabs.getChildAt(1)).getChildAt(1);
        waitFor("the dot of topics not listed yet", topicDot::isShown);
        tabs.getChildAt(1).performClick();
        assertShown(main, 1, TopicFragment.class);
        BaseRecycle<SubjectVO> topics = shown(main, TopicFragment.class).getView().findViewById(R.id.rv_base_list);
        waitFor("the topics", () -> topics.getData().size() == 4);
        assertEquals(Arrays.asList("夏日裙装专场", "淘白菜·早场", "淘白菜·晚场", "好物视频"),
                topics.getData().stream().map(SubjectVO::getTitle).collect(Collectors.toList()));
        tabs.getChildAt(0).performClick();
        assertShown(main, 0, ChoiceTabFragment.class);
        // Going back to the home tab after the topics were shown is what lets the dot go; the wait
        // covers the hiding happening after the click returns.
        waitFor("no dot once the topics were listed", () -> !topicDot.isShown());
        // The default data offers no update, so no UpdateDialog fragment should exist at all.
        assertNull("no update offered for this version", fragment(main, UpdateDialog.class));
    }

    @Test
    public void aStartOnAPageOpensThatTab() {
        // Starts the main screen with the Me page asked for, and followStarted brings up the
        // screen that call asked Android to start.
        MainAty.start(MainAty.PAGE_ME);
        MainAty main = (MainAty) followStarted();
        assertShown(main, 2, MeFragment.class);
    }

    @Test
    public void theStartShowsTheTabsDots() {
        MainAty main = startApp();
        // the guest has one unread notice, which the me tab's dot tells of
        View meDot = ((ViewGroup) ((ViewGroup) main.findViewById(R.id.layout_bottom_tab)).getChildAt(2)).getChildAt(1);
        waitFor("the me tab's dot", meDot::isShown);
    }

    @Test
    public void unreadNoticesShowTheMessageTipThatOpensTheMessageCentre() throws Exception {
        // a second notice for every user, so a guest has two unread ones
        restartBackend(data -> data.getAsJsonArray("notices").get(1).getAsJsonObject().remove("uid"));
        MainAty main = startApp();
        View decor = main.getWindow().getDecorView();
        waitFor("the message tip", () -> decor.findViewById(R.id.tv_msg_title) != null);
        assertEquals("红包到账", ((TextView) decor.findViewById(R.id.tv_msg_title)).getText().toString());
        TextView others = decor.findViewById(R.id.tv_msg_num);
        // The tip's title shows one notice and this line counts the rest: two unread notices leave
        // "还有1个新通知 >".
        assertEquals("还有1个新通知 >", others.getText().toString());
        assertEquals(View.VISIBLE, others.getVisibility());

        // The touch goes to the parent of layout_bg_msg as a down and an up at the same point and
        // time, not through performClick.
        View tip = (View) decor.findViewById(R.id.layout_bg_msg).getParent();
        long now = SystemClock.uptimeMillis();
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        // Read right after the touch with no idle, so the message centre is asked for within the
        // touch itself.
        assertEquals(MsgCenterAty.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainAty main = startApp();
        // The first press only shows the hint toast and leaves the screen open; the second press
        // finishes it.
        pressBack(main);
        assertEquals("再按一次退出抢货", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUpdateOfferedByTheServerShowsTheUpdateDialog() throws Exception {
        // The edited update data carries version code 118 and name "3.6.0"; the dialog title shows
        // the name as "V3.6.0".
        restartBackendWithUpdate(118, "3.6.0", "新增专题页；修复已知问题", "http://app.shop.example/download/qianghuo-3.6.0.apk");
        MainAty main = startApp();
        waitFor("the update dialog", () -> fragment(main, UpdateDialog.class) != null);
        UpdateDialog dialog = fragment(main, UpdateDialog.class);
        // Lets queued work run before the dialog's texts are read.
        idle();
        assertEquals("发现新版本 V3.6.0", ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增专题页；修复已知问题", ((TextView) dialog.getDialog().findViewById(R.id.tv_content)).getText().toString());

        dialog.getDialog().findViewById(R.id.tv_right).performClick();
        idle();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        // The shadow is searched by download id from 0 to 99, taking the first id that has a
        // request, because the id the app got isn't known here.
        DownloadManager.Request request = LongStream.range(0, 100).mapToObj(Shadows.shadowOf(downloads)::getRequest)
                .filter(r -> r != null).findFirst().get();
        assertEquals("http://app.shop.example/download/qianghuo-3.6.0.apk", Shadows.shadowOf(request).getUri().toString());
        // Tapping tv_right both starts the download and removes the dialog.
        assertNull(fragment(main, UpdateDialog.class));
    }

    @Test
    public void theMainScreenSendsThePushToken() throws Exception {
        startApp();
        List<String> lines = new ArrayList<>();
        waitFor("the push token", () -> {
            RecordedRequest r;
            try {
                // Each poll drains every request recorded so far, waiting 1 ms for each; taking a
                // request removes it from the server, so lines keeps them across polls.
                while ((r = backend.server().takeRequest(1, TimeUnit.MILLISECONDS)) != null) {
                    lines.add(r.getRequestLine());
                }
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return lines.stream().anyMatch(l -> l.contains("user/jpushtoken"));
        });
        String token = lines.stream().filter(l -> l.contains("user/jpushtoken")).findFirst().get();
        // The token goes in the request line, so the check is on the line's text.
        assertTrue(token, token.contains("token=huawei"));
    }

    @Test
    public void aClickedPushNotificationOpensTheScreenItNames() {
        NotificationMessage message = new NotificationMessage();
        // The extras use the key "mothed" as the app reads it; in content, %3F and %3D are the
        // percent-encoded ? and =, so the content names id 103.
        message.notificationExtras = "{\"mothed\":\"view\",\"content\":\"subjectGoodsView%3Fid%3D103\"}";
        // The service is set up by Robolectric and its callback is called directly, as the push
        // library would on a tapped notification.
        Robolectric.setupService(JPushMsgService.class).onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);

        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicDetailAty.class.getName(), started.getComponent().getClassName());
        // The id from the notification reaches the topic screen as the "topicid" extra; 0 here
        // would mean no extra.
        assertEquals(103, started.getIntExtra("topicid", 0));
    }

    // ------------------------------------------------------------------------------------------

    /** A returning user (consent given, permission granted, guide seen) starts the app. */
    private static MainAty startApp() {
        // Consent given and guide seen are stored before the splash screen starts, so it goes
        // straight on to the main screen.
        PrefUtils.setParam("PrivacyDialog", true);
        PrefUtils.setParam(SplashP.KEY_SPLASH, false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        launch(SplashAty.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
        MainAty main = (MainAty) followStarted();
        idle();
        return main;
    }

    /** What Android calls on the activity for a press of the back key. */
    private static void pressBack(MainAty main) {
        // Calls onKeyDown directly rather than sending the key through the window; idle then lets
        // the toast and finishing take place.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static void assertShown(MainAty main, int page, Class<? extends Fragment> cls) {
        // Idles first so a tab click just made has finished switching pages before the pager and
        // fragment are checked.
        idle();
        assertEquals(page, ((NoScrollViewPage) main.findViewById(R.id.view_pager)).getCurrentItem());
        Fragment fragment = shown(main, cls);
        assertNotNull(cls.getSimpleName(), fragment);
        assertTrue(fragment.isVisible());
    }

    /** The fragment of that class the user sees (the pager's current page). */
    private static <T extends Fragment> T shown(MainAty main, Class<T> cls) {
        T fragment = fragment(main, cls);
        // The pager's pages can all be in the fragment manager, so the user-visible hint picks out
        // the current one; a match without it counts as not shown.
        return fragment != null && fragment.getUserVisibleHint() ? fragment : null;
    }

    private static <T extends Fragment> T fragment(MainAty main, Class<T> cls) {
        // The first fragment of that class in the support fragment manager, or null when there is
        // none.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(cls::isInstance).map(cls::cast).findFirst().orElse(null);
    }

    private void restartBackendWithUpdate(int versionCode, String versionName, String desc, String url) throws Exception {
        restartBackend(data -> {
            JsonObject update = data.getAsJsonObject("update");
            update.addProperty("versionCode", versionCode);
            update.addProperty("versionName", versionName);
            update.addProperty("desc", desc);
            update.addProperty("url", url);
        });
    }

    /** A fresh backend on data.json edited by the given step. */
    private void restartBackend(Consumer<JsonObject> edit) throws Exception {
        // Each call starts again from the default data file, so edits from one test never reach
        // another.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        File file = File.createTempFile("main-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        // The old backend is stopped and a new one started on the edited file; tests call this
        // before startApp so every request the app makes reaches the new data.
        backend = new StubBackend(file.getPath()).start();
    }
}
