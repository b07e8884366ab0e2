package com.galdatec.qianghuo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.CollectGoodsVO;
import com.galdatec.qianghuo.model.GoodsNotifiVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.UserBalanceVO;
import com.galdatec.qianghuo.testsupport.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** HttpHelper against the stand-in backend: session refresh and retry, server failures, suspended users. */
public class HttpHelperTest extends AppTestBase {

    /** Any screen of the app. */
    public static class PlainAty extends BaseAty {
    }

    /** An app observer that keeps what it is handed. */
    static class Probe<T> extends BaseObserver<T> {
        T next;
        Throwable error;
        /**
         * Boxed so null means the call has not finished; the tests wait on it.
         */
        Boolean success;

        @Override
        protected void onMyNext(T t) {
            next = t;
        }

        @Override
        protected void onMyError(Throwable e) {
            error = e;
        }

        @Override
        protected void onMyFinal(boolean success) {
            this.success = success;
        }
    }

    @Test
    public void staleSessionIsRefreshedByTheInterceptorAndTheCallRetried() throws Exception {
        AppCommon.SESSION = "STALE";
        Probe<UserBalanceVO> balance = new Probe<>();
        HttpHelper.INSTANCE.getMyAccount(balance);
        waitFor("the balance", () -> balance.success != null);

        assertNull(balance.error);
        assertTrue(balance.success);
        assertNotNull(balance.next);
        List<String> seen = new ArrayList<>();
        // takeRequest returns null once a second passes with no request, which ends the loop.
        for (RecordedRequest r; (r = backend.server().takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            // The request line's second token is the target, with its query string.
            seen.add(r.getRequestLine().split(" ")[1]);
        }
        // The call with the stale session, the sign-in it caused, then the retry with the new
        // session.
        assertEquals(3, seen.size());
        assertEquals("STALE", session(seen.get(0)));
        assertTrue(seen.get(1).contains("user/signin"));
        assertNotEquals("STALE", AppCommon.SESSION);
        assertEquals(AppCommon.SESSION, session(seen.get(2)));

        // a caller that takes the whole reply gets the retried answer too, not the bad-session one
        AppCommon.SESSION = "STALE";
        Probe<BaseVO<List<CollectGoodsVO>>> favourites = new Probe<>();
        HttpHelper.INSTANCE.getCollecList(1, favourites);
        waitFor("the favourites", () -> favourites.success != null);
        assertTrue(favourites.next.isSuccess());
        assertNotNull(favourites.next.getResult());
    }

    @Test
    public void successFalseReachesOnMyErrorWithTheServersMessage() throws Exception {
        signIn();
        Probe<GoodsNotifiVO> add = new Probe<>();
        HttpHelper.INSTANCE.addCollect(999999, add);
        waitFor("the answer", () -> add.success != null);

        assertFalse(add.success);
        assertNull(add.next);
        assertEquals("商品不存在", add.error.getMessage());
        // not a session error: asked once, not retried
        assertEquals(2, backend.server().getRequestCount());
    }

    @Test
    public void suspendedUserMakesForbidUseReceiverShowItsDialog() throws Exception {
        // The backend answers for the account with this uid, which it reports as frozen.
        PrefUtils.setParam("qh_login", "uid", "u1003");
        signIn();
        // A started screen gives the dialog somewhere to show.
        Robolectric.buildActivity(PlainAty.class).setup();

        Probe<UserBalanceVO> balance = new Probe<>();
        HttpHelper.INSTANCE.getMyAccount(balance);
        waitFor("the answer", () -> balance.success != null);
        waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("该账号已被系统冻结", balance.error.getMessage());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该账号已被系统冻结无法使用", Shadows.shadowOf(dialog).getMessage().toString());
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
    }

    /** Signs in as SplashP does and keeps the session. */
    private void signIn() {
        Probe<BaseVO<SignInVO>> signin = new Probe<>();
        HttpHelper.INSTANCE.signin(signin);
        waitFor("sign-in", () -> signin.success != null);
        // Keeps the session from the reply so later calls carry it.
        QHUtils.dealSigninConfig(signin.next);
    }

    private static String session(String target) {
        // Through the proxy the request line holds the full URL; HttpUrl.parse returns null for a
        // bare path.
        return HttpUrl.parse(target).queryParameter("session");
    }
}
