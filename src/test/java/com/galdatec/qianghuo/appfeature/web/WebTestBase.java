/*
 * Base class for the web and Taobao tests. Before each test it clears the Taobao login session by
 * reflection, empties AppCommon.SESSION, runs the app's sign-in and waits until a session is set.
 * Its helpers read results through Robolectric shadows and AppTestBase's backend: requests drains
 * the mock server into a list kept for the whole test, lastJs idles before reading the last
 * script, and shown finds an added fragment.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.galdatec.qianghuo.app.QHUtils;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.testsupport.AppTestBase;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.RecordedRequest;

import static org.robolectric.Shadows.shadowOf;

/**
 * The web and Taobao tests start as a freshly signed-in guest (the sign-in the start chain runs),
 * not signed in to Taobao, and look at the requests the stand-in backend received.
 */
public abstract class WebTestBase extends AppTestBase {

    /**
     * takeRequest removes requests from the server's queue, so they are kept here; otherwise a
     * second requests call would not see the ones an earlier call took.
     */
    private final List<RecordedRequest> received = new ArrayList<>();

    @Before
    public void signedInGuest() throws Exception {
        // the stand-in Taobao login lives as long as the process: sign it out
        Field session = LoginService.class.getDeclaredField("session");
        // The field is private, so reflection is needed; null signs Taobao out for every test.
        session.setAccessible(true);
        session.set(AlibabaSDK.getService(LoginService.class), null);

        // Clearing the session first makes the waitFor below wait for this sign-in rather than
        // pass on a leftover value.
        AppCommon.SESSION = "";
        HttpHelper.INSTANCE.signin(new BaseObserver<BaseVO<SignInVO>>() {
            @Override
            protected void onMyNext(BaseVO<SignInVO> vo) {
                QHUtils.dealSigninConfig(vo);
            }
        });
        waitFor("sign-in", () -> StrUtils.notEmpty(AppCommon.SESSION));
    }

    protected static void signInTaobao() {
        TBService.showLogin(false, null);
        waitFor("Taobao sign-in", TBService::isLoginTaobao);
    }

    /** Requests received so far whose request line holds the text. */
    protected List<String> requests(String part) {
        try {
            RecordedRequest r;
            // A 1 ms timeout ends the loop as soon as the queue is empty instead of blocking.
            while ((r = backend.server().takeRequest(1, TimeUnit.MILLISECONDS)) != null) {
                received.add(r);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Lines are decoded before matching, so callers pass plain text. An empty part matches
        // every line, which TbBuyTest uses just to drain the queue.
        return received.stream().map(r -> UrlUtils.decode(r.getRequestLine()))
                .filter(line -> line.contains(part)).collect(Collectors.toList());
    }

    protected String lastJs(WebView webView) {
        idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments still added count, so a dismissed dialog gives null.
            if (cls.isInstance(f) && f.isAdded()) return (T) f;
        }
        return null;
    }
}
