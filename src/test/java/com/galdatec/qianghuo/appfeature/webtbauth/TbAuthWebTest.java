/*
 * Robolectric tests for the two authorisation web pages. Each page is started with a client id, a
 * flag and a result callback, and is recreated as it opens. The H5 page loads the OAuth URL. When
 * the web view reaches the redirect that carries the token, it finishes, answers true and posts an
 * AlimamaMemberBindVO with the nick on the event bus. The other page loads the app's own
 * authorisation URL and answers false once it is closed without authorising.
 */
package com.galdatec.qianghuo.appfeature.webtbauth;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appfeature.web.WebTestBase;
import com.galdatec.qianghuo.model.eventbus.AlimamaMemberBindVO;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Taobao authorisation pages answer their caller when Taobao redirects back, or false when closed. */
public class TbAuthWebTest extends WebTestBase {

    /**
     * Callback answers in the order they arrive.
     */
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Nicks from the bind events that this test receives while registered.
     */
    private final List<String> binds = new ArrayList<>();

    @Subscribe
    public void onBind(AlimamaMemberBindVO vo) {
        binds.add(vo.getTbNickName());
    }

    @Test
    public void theH5AuthorisationCallsBackOnTheRedirectWithTheNickToBind() {
        // The test registers before the start so the bind event is received, and unregisters in
        // finally so later tests do not deliver into this instance.
        EventBusUtils.getInstance().register(this);
        try {
            TbAuthWebH5Aty.start("23133322", true, results::add);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // turned as it opens: the new page still answers the caller
            Activity auth = Robolectric.buildActivity(TbAuthWebH5Aty.class, started).setup().recreate().get();
            WebView webView = auth.findViewById(R.id.web_view);
            // The client id passed to start ends up as client_id in the loaded URL.
            assertEquals("https://oauth.taobao.com/authorize?response_type=token&state=1212&view=wap&client_id=23133322",
                    shadowOf(webView).getLastLoadedUrl());

            webView.loadUrl("https://login.m.taobao.example/login.htm");   // the user signs in on Taobao's pages
            idle();
            // An ordinary page load inside the flow does not answer the caller.
            assertEquals(0, results.size());
            // The fragment carries access_token and taobao_user_nick, and the nick is what gets
            // posted for binding.
            webView.loadUrl("https://oauth.taobao.com/oauth2?view=wap#access_token=t1&taobao_user_nick=tbnick");
            // The page may finish through a posted task, so the test runs the looper until it is
            // finishing.
            waitFor("the redirect to be seen", auth::isFinishing);
            assertEquals(List.of(true), results);
            assertEquals(List.of("tbnick"), binds);
        } finally {
            EventBusUtils.getInstance().unregister(this);
        }
    }

    @Test
    public void closingTheAlimamaAuthorisationCallsBackFalse() {
        TbAuthWebAty.start("23133322", false, results::add);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<TbAuthWebAty> controller = Robolectric.buildActivity(TbAuthWebAty.class, started).setup().recreate();
        assertTrue(results.isEmpty());   // turning the device is not closing the page
        Activity auth = controller.get();
        WebView webView = auth.findViewById(R.id.web_view);
        // The client id is appended directly to the app's authorisation path.
        assertEquals("http://app.shop.example/h5/oauth/alimama23133322", shadowOf(webView).getLastLoadedUrl());

        auth.findViewById(R.id.iv_back).performClick();   // the user leaves without authorising
        assertTrue(auth.isFinishing());
        // The false answer is checked only after the lifecycle has gone through destroy.
        controller.pause().stop().destroy();
        assertEquals(List.of(false), results);
    }
}
