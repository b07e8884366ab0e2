/*
 * Shows a single web page full screen from a URL and binds its state (title, progress, errors,
 * share controls) to MyWebBean, so the layout reacts to changes. start launches it with the URL in
 * the extras. onCreate binds the layout, sets up the web client, the chrome client, the JavaScript
 * object exposed as "qhlib" and common settings, then loads the URL. Results from the image
 * chooser and the settings screen return through onActivityResult. Pay and network events arrive
 * while the activity is registered on the event bus, which a successful onCreate sets up and
 * onDestroy undoes.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.broadcast.BroadCastHelper;
import com.galdatec.qianghuo.appcommon.broadcast.NetStatusReceiver;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.NetChangeVO;
import com.galdatec.qianghuo.appcommon.util.JavaScriptUtils;
import com.galdatec.qianghuo.appcommon.util.MapUtils;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.appcommon.util.RegexUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.MywebAtyBinding;
import com.galdatec.qianghuo.model.eventbus.GoodsShareVO;
import com.galdatec.qianghuo.model.eventbus.PayResultVO;
import com.galdatec.qianghuo.tingyun.TingYunApm;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 {普通web页}
 */
public class MyWebAty extends BaseAty {

    /** 传入的url */
    private static final String KEY_URL = "url";
    /** 商品详情 */
    private static final String TAG_GOODS_DETAIL = "/h5/goods";
    /** 通知权限 */
    private static final int NOTIFI_REQUEST_CODE = 111;
    public NBSTraceUnit _nbs_trace;
    /** 回调的方法 */
    private String notifiCallback;

    /**
     * Observable state bound to the layout. Its setters push changes into the views through data
     * binding, so it must exist before setBean is called in onCreate.
     */
    private MyWebBean mBean = new MyWebBean();
    private WebView mWebView;
    /**
     * Created in setWebview, so it stays null when onCreate returns early on an empty URL.
     * onDestroy relies on that null to skip WebView teardown.
     */
    private MyWebClient myWebClient;
    /*选择图片*/
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file chooser callbacks. uploadMessage comes from openFileChooser and
     * uploadMessageAboveL from onShowFileChooser. Each is answered once in onActivityResult and
     * then cleared.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Differs from NOTIFI_REQUEST_CODE (111), so onActivityResult can tell the chooser result from
     * the settings result.
     */
    private final int REQUEST_CODE_ALBUM = 1;

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is set. The URL travels in the extras under KEY_URL.
     */
    public static void start(String url) {


        Intent intent = new Intent(MyApp.CONTEXT, MyWebAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so all of creation is measured. Both exits below,
        // including the early return, close it with activityCreateEndIns.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        //绑定View
        MywebAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.myweb_aty);
        binding.setAct(this);

        //设置点击事件
        mBean.clickBackListener.set(view -> finish());
        binding.setBean(mBean);

        //为webView设置url
        String url = getIntent().getExtras().getString(KEY_URL);
        // Without a URL there is nothing to show. The activity closes at once and skips the web
        // setup, event bus registration and network receiver below.
        if (StrUtils.isEmpty(url)) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        mWebView = binding.webViewGoods;
        //设置webView
        setWebview(url.contains(TAG_GOODS_DETAIL));
        //公共设置
        WebService.setWebSetting(mWebView.getSettings());
        // Loads only after the clients, the JavaScript object and the settings are in place, so
        // the first navigation already goes through them.
        mWebView.loadUrl(url);

        //eventbus
        EventBusUtils.getInstance().register(mBaseAty);

        //广播
        getLifecycle().addObserver(new BroadCastHelper(mBaseAty, new NetStatusReceiver()));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * On each restart, the page function restartCallback is run through JavaScriptUtils with an
     * empty argument.
     */
    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();

        //restartCallback
        JavaScriptUtils.loadJavaScript(mWebView, "restartCallback", "");
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onDestroy() {
        // Leaves the event bus before the WebView is torn down, so no pay or network event reaches
        // a destroyed view.
        EventBusUtils.getInstance().unregister(mBaseAty);
        // A null client means onCreate stopped at the empty-URL check, so there is no WebView
        // state to release.
        if (myWebClient != null) {
            WebService.doWebDestory(mWebView);
            myWebClient.onWebDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理消息权限
        if (requestCode == NOTIFI_REQUEST_CODE) {
            // Back from the app details screen, the page function stored by openNotifi receives
            // the current notification state from NotifiUtils. The result code is not used for
            // this request.
            JavaScriptUtils.loadJavaScript(mWebView, notifiCallback, NotifiUtils.getNotifiType());
            return;
        }

        //处理上传图片
        if (requestCode == REQUEST_CODE_ALBUM) {
            // Neither chooser callback is waiting, so the result has no receiver.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            // A cancelled pick still answers each pending callback, with null meaning cancel.
            // WebView expects every accepted file request to get an answer.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }
            // The single picked URI is delivered to both callback forms. The newer one receives it
            // wrapped in a one-element array.
            if (resultCode == RESULT_OK) {
                Uri result = data.getData();
                if (uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        }
    }

    /**
     * 点击服务器出错时刷新
     */
    public void clickServerBad() {
        // Undoes the error state: progress shows, the error view hides, and the WebView becomes
        // visible again, since a failure title hides it. Then the current page reloads.
        mBean.setShowProgress(true);
        mBean.setShowServerBad(false);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }

    /**
     * 设置webview
     *
     * @param isGoodsPage 是否是商品页面
     */
    private void setWebview(boolean isGoodsPage) {

        //自适应键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //设置webviewClient
        myWebClient = new MyWebClient(mBaseAty, null, isGoodsPage);
        // The web client is set through the load-instrumentation helper so page loads are
        // measured. isGoodsPage records whether the URL contained TAG_GOODS_DETAIL.
        if (mWebView instanceof WebView) {
            NBSWebLoadInstrument.setWebViewClient(mWebView, myWebClient);
        } else {
            mWebView.setWebViewClient(myWebClient);
        }
        //设置下载监听器
        mWebView.setDownloadListener(new WebDownloadListener());
        //JavaScriptInterface 安卓和js交互
        mWebView.addJavascriptInterface(new JavaInterfaceObj<MyWebAty>(this), "qhlib");

        // Kept inline, unlike MyWebChromeClient, so it can store file chooser callbacks in this
        // activity's fields. Its title handling matches MyWebChromeClient but writes to mBean
        // directly.
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);


                // Empty or garbled titles are ignored, so the bar keeps its previous text.
                if (StrUtils.isEmpty(title) || RegexUtils.isMessyCode(title)) {
                    return;
                }

                mBean.setPageTitle(title);

                // A title counts as an error page only if it contains 网页 and one of the three
                // failure phrases. For example, 找不到网页 matches, but 找不到 alone does not.
                if ((title.contains("加载失败") || title.contains("无法打开") || title.contains("找不到")) && title.contains("网页")) {
                    view.setVisibility(View.GONE);
                    setNetError(true);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //听云监测
                TingYunApm.initWebChromeClient(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the callback must later be answered in
                // onActivityResult.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                uploadPicture();
            }
        });
    }

    // 上传图片
    public void uploadPicture() {
        // Offers any openable image source through a system chooser. The pick returns to
        // onActivityResult under REQUEST_CODE_ALBUM.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_ALBUM);
    }

    /*******************************以下为外部js调用的方法**************************/

    public void setTitle(String title) {
        mBean.setPageTitle(title);
    }

    public void setNetError(boolean hasError) {
        mBean.setShowServerBad(hasError);
    }

    public void showProgress(boolean isShow) {
        // Posted to the UI thread because callers may run elsewhere, for example JavaScript
        // interface calls, which WebView runs off the main thread.
        runOnUiThread(() -> mBean.setShowProgress(isShow));
    }

    public void setShareInfo(GoodsShareVO goodsShareVO) {
        // A null payload leaves the share button hidden and the click listener unchanged.
        if (goodsShareVO == null) return;

        //分享事件
        mBean.clickShareListener.set(view -> {

            //商品详情分享点击
            UmengUtil.INSTANCE.event("goodspage_topbar_share_click_337");

            //我分享
            if (!StrUtils.isEmpty(goodsShareVO.getWeShareUrl())) {
                // When the payload carries its own share page URL, tapping opens that page in a
                // new web screen instead of the share sheet.
                WebController.startMyWeb(goodsShareVO.getWeShareUrl());
                return;
            }

            UMShareUtils.goodsDetialShare(mBaseAty, mWebView, goodsShareVO.getSharemap());
        });

        mBean.setShowShare(true);
        // When the global flag is on, the share tip appears. A timer emitting 5 ticks one second
        // apart, with the first at once, completes after the tick at 4 seconds and then hides the
        // tip.
        if (AppConstants.SHOW_SHARE_POP_TIP) {
            mBean.setShowSharePop(true);
            Flowable.intervalRange(0, 5, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> mBean.setShowSharePop(false)).subscribe();
        }
        // The same payload is also handed to the web client.
        myWebClient.setGoodsShareVO(goodsShareVO);
    }

    /**
     * 获取消息权限
     *
     * @param map 携带信息
     */
    public void openNotifi(Map<String, String> map) {
        // Acts only while this window has focus and the page sent a non-empty map. Otherwise the
        // request is dropped and no page callback runs.
        if (!hasWindowFocus() || MapUtils.isEmpty(map)) {
            return;
        }
        // The page function named under "callback" is kept for onActivityResult, which calls it
        // when the settings screen returns.
        notifiCallback = map.get("callback");

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's own details screen, addressed by its package name.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, NOTIFI_REQUEST_CODE);
    }

    /*******************************以上为外部js调用的方法**************************/

    public MyWebClient getMyWebClient() {
        return myWebClient;
    }

    /*******************************以下为eventbus**************************/

    /**
     * 支付结果
     *
     * @param model 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultVO model) {
        // Runs on the main thread, as the subscription declares, before reaching the WebView
        // through WebService.
        WebService.dealPayResult(mWebView, model);
    }

    /**
     * 网络监听
     *
     * @param model 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetChange(NetChangeVO model) {
        // The network error shows only when the status equals FALSE. Comparing from Boolean.FALSE
        // also means a null Boolean status hides the error rather than throwing.
        mBean.setShowNetError(Boolean.FALSE.equals(model.isNetStatus()));
    }

    /*******************************以上为eventbus**************************/

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing. The superclass alone decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // These lifecycle overrides report start, stop and resume to the tracing monitor around
        // the superclass calls.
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
