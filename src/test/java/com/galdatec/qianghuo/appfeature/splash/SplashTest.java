/*
 * Tests the launch path through SplashAty under different stored preferences and start intents.
 * Each test sets the preference flags that earlier launches would have left, then calls launchApp
 * with the launcher's intent or with a link or notification intent. It then follows each started
 * screen in turn with followStarted or nextStarted, answering the dialogs and the permission
 * request along the way. The helpers at the bottom find the privacy dialog, answer the phone
 * permission through Robolectric's shadows and drain the mock server's recorded request lines, so
 * a test can check what was sent.
 */
package com.galdatec.qianghuo.appfeature.splash;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.permission.PermissionAty;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.guide.GuideAty;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.UserBalanceVO;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.testsupport.AppTestBase;

import cn.magicwindow.MLinkAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The start chain, from the launcher (or a link / notification) to the main screen: privacy
 * consent, the phone permission, sign-in, guide, main.
 */
public class SplashTest extends AppTestBase {

    @Test
    public void firstLaunchAsksConsentAndDecliningClosesTheApp() throws Exception {
        SplashAty splash = launchApp(null);
        DialogFragment privacy = privacyDialog(splash);
        assertNotNull("privacy dialog on first launch", privacy);

        // Declining consent means tapping the cancel view of the privacy dialog.
        privacy.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();

        assertTrue(splash.isFinishing());
        // After declining, the consent flag still reads false, its default.
        assertFalse((Boolean) PrefUtils.getParam("PrivacyDialog", false));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The stored uid stays empty, which is how the test sees that no sign-in ran.
        assertEquals("no setup or sign-in without consent", "", PrefUtils.getParam("app_android_q_uid", ""));
    }

    @Test
    public void agreeingAsksThePermissionSignsInAndShowsTheGuideThenMain() throws Exception {
        SplashAty splash = launchApp(null);
        // Agreeing stores the consent flag and moves on to the phone permission screen.
        privacyDialog(splash).getDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue((Boolean) PrefUtils.getParam("PrivacyDialog", false));

        answerPhonePermission((PermissionAty) followStarted(), true);

        GuideAty guide = (GuideAty) followStarted();
        // requests() drains every request so far; sign-in must be among them by the time the guide
        // is up.
        assertTrue(requests().contains("user/signin"));
        // The first-run flag (default true) is cleared, so a later launch skips the guide, as
        // returningUser relies on.
        assertFalse((Boolean) PrefUtils.getParam(SplashP.KEY_SPLASH, true));
        waitFor("splash to close", splash::isFinishing);

        // Entering from the guide starts the main screen and closes the guide.
        guide.findViewById(R.id.btn_enter).performClick();
        assertSame(MainAty.class, followStarted().getClass());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusingThePermissionStartsOnceAndIsNotAskedAgain() throws Exception {
        SplashAty splash = launchApp(null);
        privacyDialog(splash).getDialog().findViewById(R.id.tv_ok).performClick();
        idle();
        // Takes the permission screen's intent off the start queue so the test can build that
        // screen itself.
        Intent asked = nextStarted();
        // turned while it asks: the new screen's answer still reaches the start
        answerPhonePermission(Robolectric.buildActivity(PermissionAty.class, asked).setup().recreate().get(), false);

        // A refusal still continues to the guide.
        assertSame(GuideAty.class, followStarted().getClass());
        // The refusal is stored, so later launches don't ask for the permission again.
        assertTrue((Boolean) PrefUtils.getParam("isUserRejectPrivacy", false));
        idle();
        // Only one screen was started, even though the permission screen was recreated before it
        // answered.
        assertNull("no second start", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With consent given, the guide seen and the refusal stored, the launch goes straight to
        // main.
        launchApp(null);   // the next launch signs in without asking
        assertSame(MainAty.class, followStarted().getClass());
    }

    @Test
    public void laterLaunchGoesStraightToMainWithTheSessionAndConfigStored() throws Exception {
        // The application under test is MyApp, and it has set AppCommon.CONTEXT to itself.
        assertSame(MyApp.class, RuntimeEnvironment.getApplication().getClass());
        assertSame(RuntimeEnvironment.getApplication(), AppCommon.CONTEXT);
        // agreed and refused the phone permission before, saw the guide, logged in as u1001
        PrefUtils.setParam("PrivacyDialog", true);
        PrefUtils.setParam("isUserRejectPrivacy", true);
        PrefUtils.setParam(SplashP.KEY_SPLASH, false);
        PrefUtils.setParam("qh_login", "uid", "u1001");
        // The statics are cleared so the checks after launch show that the launch filled them from
        // the server's answers.
        AppCommon.SESSION = "";
        BwbtVO.BASE_TITLE = null;
        TBService.URL_COUPON_ULAND = null;
        GetTBOrderListV4.HEADER_MAP = null;
        ChoiceTabFragment.SEARCH_TIPS = null;
        SplashAty splash = launchApp(null);
        // Consent is already stored, so no privacy dialog is added.
        assertNull(privacyDialog(splash));

        assertSame(MainAty.class, followStarted().getClass());
        // The launch signed in and stored a session.
        assertFalse(AppCommon.SESSION.isEmpty());
        assertEquals("百万补贴", BwbtVO.BASE_TITLE);
        assertEquals("https://uland.taobao.example/coupon/edetail", TBService.URL_COUPON_ULAND);
        assertEquals("Mozilla/5.0 (Linux; Android 10)", GetTBOrderListV4.HEADER_MAP.get("User-Agent"));
        assertEquals("搜索商品名称，领券再下单", ChoiceTabFragment.SEARCH_TIPS);
        // The stored user's name and number are saved in the qh_login preferences.
        assertEquals("小雨", PrefUtils.getParam("qh_login", "userName", ""));
        assertEquals("13800138000", PrefUtils.getParam("qh_login", "tel", ""));

        // the stored session is u1001's: the server takes it at once, with no session refresh and retry
        UserBalanceVO[] balance = new UserBalanceVO[1];
        // Makes an authenticated call with the session the launch stored.
        HttpHelper.INSTANCE.getMyAccount(new BaseObserver<UserBalanceVO>() {
            @Override
            protected void onMyNext(UserBalanceVO vo) {
                balance[0] = vo;
            }
        });
        waitFor("the balance", () -> balance[0] != null);
        // compareTo ignores scale, so 2.00 and 2 compare equal where equals would not.
        assertEquals(0, new BigDecimal("2.00").compareTo(balance[0].getUserBalance()));
        // Counts balance requests: split with limit -1 keeps trailing empty pieces, so the count
        // is the number of pieces minus one. One matching request line gives two pieces, so 1; a
        // refresh and retry would give 2.
        assertEquals(1, requests().split("/balance\\?", -1).length - 1);
    }

    @Test
    public void linkOpensTheScreenItNames() throws Exception {
        returningUser();
        // The content parameter is URL-encoded; it decodes to subjectGoodsView?id=101, which
        // routes to topic 101.
        launchApp(new Intent(Intent.ACTION_VIEW, Uri.parse("qianghuo://open?mothed=view&content=subjectGoodsView%3Fid%3D101")));
        assertSame(MainAty.class, followStarted().getClass());

        // The routed screen is started after main, so it is the next start in the queue.
        Intent topic = nextStarted();
        assertEquals(TopicDetailAty.class.getName(), topic.getComponent().getClassName());
        assertEquals(101, topic.getIntExtra("topicid", 0));
    }

    @Test
    public void aMagicWindowLinkOpensTheScreenItNames() throws Exception {
        returningUser();
        launchApp(null);
        assertSame(MainAty.class, followStarted().getClass());

        // Hands the link straight to the link library's router once main is up, instead of passing
        // it through a launch intent.
        MLinkAPIFactory.createAPI(RuntimeEnvironment.getApplication()).router(RuntimeEnvironment.getApplication(),
                Uri.parse("https://mlink.example/qianghuo?mothed=view&content=baicaiView%3Fid%3D103"));
        Intent baicai = nextStarted();
        assertEquals(BaiCaiAty.class.getName(), baicai.getComponent().getClassName());
        // The id in the link's content arrives as the bai_cai_id extra.
        assertEquals(103, baicai.getIntExtra("bai_cai_id", 0));
    }

    @Test
    public void notificationExtrasOpenTheScreenTheyName() throws Exception {
        returningUser();
        // No action or data, only the extras a notification would carry, in the same form as a
        // link's query.
        Intent intent = new Intent();
        intent.putExtra("mothed", "view");
        intent.putExtra("content", "subjectGoodsView%3Fid%3D102");
        launchApp(intent);
        assertSame(MainAty.class, followStarted().getClass());

        Intent topic = nextStarted();
        assertEquals(TopicDetailAty.class.getName(), topic.getComponent().getClassName());
        assertEquals(102, topic.getIntExtra("topicid", 0));
    }

    // ------------------------------------------------------------------------------------------

    /** Consent given and the phone permission granted on an earlier launch; the guide was seen. */
    private static void returningUser() {
        // Sets consent and the first-run flag and grants the phone permission, so no dialog or
        // permission screen appears.
        PrefUtils.setParam("PrivacyDialog", true);
        PrefUtils.setParam(SplashP.KEY_SPLASH, false);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The launcher's intent, or the given one, delivered to the launcher activity. */
    private static SplashAty launchApp(Intent intent) {
        if (intent == null) {
            // The launcher's intent for this package, the same one tapping the app icon sends.
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        SplashAty splash = launch(SplashAty.class, intent);
        // Runs pending work so the privacy dialog or the next start is in place when this returns.
        idle();
        return splash;
    }

    private static DialogFragment privacyDialog(FragmentActivity activity) {
        // Returns the first PrivacyDialog among the fragments, or null when none was added.
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivacyDialog).findFirst().orElse(null);
    }

    /** "同意" on the explanation, then "allow" or "deny" on the system's permission request. */
    static void answerPhonePermission(PermissionAty aty, boolean allow) {
        // The explanation dialog's positive button comes first; only then is the system request
        // made.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(aty).getLastRequestedPermission();
        assertNotNull("system permission request", request);
        // The system request appears as a started activity with the request-permissions action.
        Intent system = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, system.getAction());
        if (allow) {
            // Grants the permission before delivering the result, so later permission checks agree
            // with the allowed answer.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // One result per requested permission, all granted or all denied.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        aty.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor("the routed screen", () ->
                (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Takes every recorded request, waiting 10 ms each time, and joins their request lines. Taken
     * requests are gone, so a later call sees only newer ones.
     */
    private String requests() throws InterruptedException {
        List<String> lines = new ArrayList<>();
        RecordedRequest r;
        while ((r = backend.server().takeRequest(10, TimeUnit.MILLISECONDS)) != null) {
            lines.add(r.getRequestLine());
        }
        return String.join("\n", lines);
    }
}
