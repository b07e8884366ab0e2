/*
 * Runs an in-app web authorization flow. A static start() stores the caller's callback and
 * launches this screen with an app key and a bind flag. onCreate binds the layout and calls
 * init(), which loads the authorization page and polls the WebView's current URL on a timer. When
 * the URL reaches an oauth2 redirect page, the poller may post the user's nickname as an event,
 * reports true through the callback and finishes. onDestroy stops the polling and reports false
 * for any flow that ended without that success.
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
import com.galdatec.qianghuo.taobao.TaobaoConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TbAuthWebAty extends BaseAty {

    /**
     * Intent extra keys: start() writes them and init() reads them, so both must use these same
     * constants.
     */
    private static final String KEY_NEED_BIND = "need_bind";
    private static final String APP_KEY = "app_key";
    public NBSTraceUnit _nbs_trace;
    /**
     * Taken from the binding in onCreate before init() runs, because init() configures and loads
     * it.
     */
    private WebView webView;
    /**
     * Handle of the polling subscription, set in onSubscribe. It is disposed on success and in
     * onDestroy, so no tick reads the WebView after the screen is gone.
     */
    private Disposable mDisposable;
    /**
     * Static because an Intent cannot carry a callback object. It holds one pending flow at a
     * time, so a second start() before the first screen is destroyed replaces the first caller,
     * which then gets no result.
     */
    private static TbMemberAuthCallback mCallback;

    /**
     * The callback is stored before launching. The new-task flag is needed because the activity is
     * started from the application context rather than from an Activity.
     */
    public static void start(String appKey, boolean needBind, TbMemberAuthCallback callback) {
        mCallback = callback;
        Intent intent = new Intent(MyApp.CONTEXT, TbAuthWebAty.class);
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
        // The layout is bound before init() because init() uses webView. The back listener's
        // finish() leads to onDestroy, which reports false.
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
        // Runs on every destroy but a configuration change's, including the early finish() calls in
        // init(). After a success the callback has already been cleared, so only cancelled or
        // failed flows report false here.
        if (mCallback != null && !isChangingConfigurations()) {
            mCallback.result(false);
            mCallback = null;
        }
    }

    /**
     * Reads the extras, configures and loads the WebView, then starts polling. Missing extras or
     * an empty key end the screen at once, and onDestroy then reports false.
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

        // Returning false lets the WebView follow every link and redirect itself, so getUrl()
        // reflects the redirect page the poller waits for.
        NBSWebViewClient mWebViewClient = new NBSWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        };
        NBSWebLoadInstrument.setWebViewClient(webView,mWebViewClient);
        webView.setVisibility(View.VISIBLE);
        // The app key is appended directly to the constant base URL, so that constant must end
        // where the key's value belongs.
        webView.loadUrl(TaobaoConstants.OAUTH_ALIMAMA_URL + appKey);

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
                        // Only URLs starting with one of the two oauth2 prefixes count as the
                        // redirect. Any other page, or a null URL before loading, makes the tick
                        // do nothing.
                        if (StrUtils.notEmpty(url) && (url.startsWith("https://oauth.taobao.com/oauth2") || url.startsWith("https://oauth.m.taobao.com/oauth2"))) {
                            // Disposing first stops later ticks, so the event and the callback
                            // fire once even if the screen lingers briefly before it is destroyed.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }
                            if (needBind) {
                                // Turns the fragment into more query-style pairs before parsing.
                                // For example, "...oauth2?a=1#taobao_user_nick=x" becomes
                                // "...oauth2?a=1&taobao_user_nick=x".
                                if (url.contains("#")) {
                                    url = url.replace("#", "&");
                                }
                                Map<String, String> mMap = UrlUtils.url2Map(url);
                                AlimamaMemberBindVO mAlimamaMemberBindVO = new AlimamaMemberBindVO();
                                // By the Map contract, the posted nickname is null when the key is
                                // absent from the parsed map.
                                mAlimamaMemberBindVO.setTbNickName(mMap.get("taobao_user_nick"));
                                EventBusUtils.getInstance().post(mAlimamaMemberBindVO);
                            }
                            // Clearing the callback before finish() keeps onDestroy from also
                            // reporting false for the same flow.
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
     * This override and the lifecycle overrides below only wrap the super calls with
     * instrumentation hooks. They add no screen behaviour of their own.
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
