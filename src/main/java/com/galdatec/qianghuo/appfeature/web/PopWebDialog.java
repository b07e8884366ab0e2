/*
 * Shows a URL in a frameless dialog fragment with a transparent WebView. It is set up like
 * MyWebAty but uses MyWebChromeClient and has no file upload or share handling. The static
 * getDialog builds the fragment with the URL in its arguments. onCreateView binds the layout,
 * installs the clients, the "qhlib" object and common settings, registers for pay results and
 * loads the URL; onDestroyView undoes the registration and destroys the WebView. Results from
 * other screens are passed to the share helper and to CallbackContext. The other lifecycle
 * overrides report to the fragment tracing session.
 */
package com.galdatec.qianghuo.appfeature.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.ali.auth.third.ui.context.CallbackContext;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.PopwebAtyBinding;
import com.galdatec.qianghuo.model.eventbus.PayResultVO;
import com.galdatec.qianghuo.umengshare.UMShareUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: {显示详细弹窗}
 */
public class PopWebDialog extends BaseDialog {

    /** 传入的url */
    private static final String KEY_URL = "url";
    public NBSTraceUnit _nbs_trace;
    private WebView mWebView;

    /**
     * 获取对话框实体
     *
     * @param url 需要加载的url
     * @return PopWebDialog
     */
    public static PopWebDialog getDialog(String url) {
        // The URL goes into the arguments rather than a field because fragment arguments survive
        // recreation of the fragment.
        PopWebDialog dialog = new PopWebDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Removes the standard dialog frame. It must run in onCreate, before the dialog is
        // created, or the style has no effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog", container);
        //绑定布局
        PopwebAtyBinding binding = DataBindingUtil.inflate(inflater, R.layout.popweb_aty, container, false);
        binding.setAct(this);
        // This argument-free getDialog() is the fragment's own dialog, not the static factory.
        // Outside taps no longer close it. The event bus registration below is paired with the
        // unregister in onDestroyView.
        getDialog().setCanceledOnTouchOutside(false);

        /*EventBus支付结果*/
        EventBusUtils.getInstance().register(this);

        WebChromeClient chromeClient = new MyWebChromeClient();
        mWebView = binding.webViewGoods;

        mWebView.setWebChromeClient(chromeClient);
        // Unlike MyWebAty, the fragment itself is passed to MyWebClient, and the page is never
        // treated as a goods page.
        MyWebClient myWebClient = new MyWebClient(mBaseAty, this, false);
        if (mWebView instanceof WebView) {
            NBSWebLoadInstrument.setWebViewClient(mWebView, myWebClient);
        } else {
            mWebView.setWebViewClient(myWebClient);
        }
        mWebView.setDownloadListener(new WebDownloadListener());
        //JavaScriptInterface 安卓和js交互
        mWebView.addJavascriptInterface(new JavaInterfaceObj<>(this), "qhlib");
        //设置背景为透明
        mWebView.setBackgroundColor(0);
        //公共设置
        WebService.setWebSetting(mWebView.getSettings());

        // Loads the URL stored by getDialog after every client and setting is in place.
        mWebView.loadUrl(getArguments().getString(KEY_URL));

        View view = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog");
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the WebView is destroyed, so no pay result is sent into a torn-down
        // view.
        EventBusUtils.getInstance().unregister(this);
        WebService.doWebDestory(mWebView);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享结果回调
        UMShareUtils.onAtyResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed to both the share helper and
        // CallbackContext.
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 支付结果
     *
     * @param model 实体类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultVO model) {
        // Called on the main thread for each pay result posted while the view exists.
        WebService.dealPayResult(mWebView, model);
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Begin and end tracing markers bracket the superclass call so the resume time is
        // measured.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.web.PopWebDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reports the visibility change to the tracing session before the fragment applies it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
