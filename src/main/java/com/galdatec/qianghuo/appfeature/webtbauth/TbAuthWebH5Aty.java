/*
 * Runs the same in-app authorization flow as the sibling screen, but loads an authorize URL that
 * asks for a token response. start() stores the callback in a static field and launches the screen
 * with an app key and a bind flag. init() loads the page and polls the WebView's URL every half
 * second. When an oauth2 redirect page appears, it optionally posts the nickname from that URL as
 * an event, reports true and finishes. Any other exit reports false from onDestroy.
 */
package com.galdatec.qianghuo.appfeature.webtbauth;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.WebService;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.databinding.TbAuthWebAtyBinding;
import com.galdatec.qianghuo.model.eventbus.AlimamaMemberBindVO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TbAuthWebH5Aty extends BaseAty {

    /**
     * Extra keys shared by start() and init(). Renaming one side alone would make init() read
     * nothing and finish.
     */
    private static final String KEY_NEED_BIND = "need_bind";
    private static final String APP_KEY = "app_key";
    public NBSTraceUnit _nbs_trace;
    /**
     * Assigned from the binding in onCreate. It must be set before init(), which configures it and
     * reads its URL on every tick.
     */
    private WebView webView;
    /**
     * Set when the poller subscribes. It is disposed both when the redirect is found and in
     * onDestroy, so the timer never outlives the screen.
     */
    private Disposable mDisposable;
    /**
     * Kept static because the callback cannot travel in the Intent. Only one flow can be pending:
     * calling start() again before the previous screen is destroyed overwrites the earlier
     * caller's callback.
     */
    private static TbMemberAuthCallback mCallback;

    /**
     * Starting from the application context needs the new-task flag. The callback is saved first
     * so it is in place before the screen can finish.
     */
    public static void start(String appKey, boolean needBind, TbMemberAuthCallback callback) {
        mCallback = callback;
        Intent intent = new Intent(MyApp.CONTEXT, TbAuthWebH5Aty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(APP_KEY, appKey);
        intent.putExtra(KEY_NEED_BIND, needBind);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        BaseBean bean = new BaseBean();
        bean.pageTitle = "授权";
        bean.clickBackListener.set(v -> finish());
        // Binding happens before init() because init() needs webView. The title bar's back action
        // finishes the screen, which onDestroy then reports as a failure.
        TbAuthWebAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.tb_auth_web_aty);
        binding.setBean(bean);
        webView = binding.webView;
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Also runs after the early finish() in init(), so missing extras or an empty app key
        // report false. After a success this is skipped because the callback is already null, and
        // a screen recreated for a configuration change keeps it for the new one.
        if (mCallback != null && !isChangingConfigurations()) {
            mCallback.result(false);
            mCallback = null;
        }
    }

    /**
     * Validates the extras, then sets up and loads the WebView and starts polling. A null bundle
     * or an empty app key finishes the screen immediately, without loading anything.
     */
    private void init() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null) {
            finish();
            return;
        }
        String appKey = mBundle.getString(APP_KEY);
        boolean needBind = mBundle.getBoolean(KEY_NEED_BIND, false);
        if (StrUtils.isEmpty(appKey)) {
            finish();
            return;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WebService.setWebSetting(webView.getSettings());

        // Returning false keeps every navigation inside this WebView, so the redirect target
        // becomes its current URL and the poller can see it.
        NBSWebViewClient mWebViewClient = new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        };
        NBSWebLoadInstrument.setWebViewClient(webView,mWebViewClient);
        webView.setVisibility(View.VISIBLE);
        // Asks for a token response with the app key as client_id, the last parameter, so the key
        // is appended as its value. Under OAuth 2.0 a token response comes back in the redirect
        // URL's fragment.
        webView.loadUrl("https://oauth.taobao.com/authorize?response_type=token&state=1212&view=wap&client_id=" + appKey);

        // Poll the current URL until the OAuth redirect page is reached
        Observable.interval(1000, 500,
                TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>(null) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    protected void onMyNext(Long aLong) {
                        super.onMyNext(aLong);
                        String url = webView.getUrl();
                        // A tick acts only when the current URL starts with one of the two oauth2
                        // prefixes. Otherwise, including a null URL while loading, it waits for
                        // the next tick.
                        if (StrUtils.notEmpty(url) && (url.startsWith("https://oauth.taobao.com/oauth2") || url.startsWith("https://oauth.m.taobao.com/oauth2"))) {
                            // Disposing before anything else prevents a later tick from posting
                            // the event or calling back a second time.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            if (needBind) {
                                // Replacing "#" with "&" moves fragment pairs into query form, so
                                // "...oauth2?x=1#taobao_user_nick=n" becomes
                                // "...oauth2?x=1&taobao_user_nick=n" before parsing.
                                if (url.contains("#")) {
                                    url = url.replace("#", "&");
                                }
                                Map<String, String> mMap = UrlUtils.url2Map(url);
                                AlimamaMemberBindVO mAlimamaMemberBindVO = new AlimamaMemberBindVO();
                                // If the parsed map lacks the nickname key, Map.get yields null
                                // and the event carries a null nickname.
                                mAlimamaMemberBindVO.setTbNickName(mMap.get("taobao_user_nick"));
                                EventBusUtils.getInstance().post(mAlimamaMemberBindVO);
                            }
                            // Nulling the callback here, before finish(), is what stops onDestroy
                            // from reporting false after a success.
                            if (mCallback != null) {
                                mCallback.result(true);
                                mCallback = null;
                            }
                            finish();
                        }
                    }
                });
    }

    /**
     * This and the following lifecycle overrides only surround the super calls with
     * instrumentation hooks. They leave screen behaviour unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
