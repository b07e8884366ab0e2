/*
 * Shows the page at the URL passed in the launching Intent's "url" extra in a WebView with its own
 * back button and title bar, and sends some page links to native screens. onCreate sets the layout
 * and calls Init, which finds the views, installs the two nested clients and starts the load.
 * MyWebViewClient then intercepts each navigation, while MyWebChromeClient copies each page title
 * into tv_title. On every resume the current page is reloaded if it is the red-packet servlet
 * page.
 */
package com.galdatec.qianghuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.view.ioc.AbIocView;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.utils.Utils;

/**
 * MyWebViewActivity
 * 
 */
public class MyWebViewActivity extends AbActivity {

	// 页面名称
	private final String mPageName = "MyWebViewActivity";
	private Activity mActivity = null;
	private AbTitleBar mAbTitleBar = null;
	private MyApplication _MyApplication;
	@AbIocView(id = R.id.webView_goods)
	WebView webView_goods;
	private ProgressBar progressBar = null;
	private Context context;
	private TextView tv_title;
	private ImageView iv_backBtn;

	/**
	 * 构造.
	 */
	public MyWebViewActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before Init, because Init looks up tv_title, iv_backBtn and
		// progressBar by id and uses webView_goods, which has no findViewById call here and relies
		// on its AbIocView annotation.
		setContentView(R.layout.activity_my_web_view);
		_MyApplication = (MyApplication) abApplication;
		mAbTitleBar = this.getTitleBar();
		// The framework title bar is hidden; the layout's own tv_title and iv_backBtn take its
		// place.
		mAbTitleBar.setVisibility(View.GONE);

		mActivity = this;
		context = this;
		Init();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(mPageName); // 手动统计页面("MainScreen"为页面名称，可自定义)
		MobclickAgent.onResume(this); // 统计时长
		checkRefreshWebview();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(mPageName); // 保证 onPageEnd 在onPause 之前调用,因为 onPause
											// 中会保存信息。"MainScreen"为页面名称，可自定义
		MobclickAgent.onPause(this);
	}

	private void Init() {
		Bundle bundle = this.getIntent().getExtras();
		String url = bundle.getString("url");

		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_backBtn = (ImageView) findViewById(R.id.iv_backBtn);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		iv_backBtn.setOnClickListener(new View.OnClickListener() { // 返回键事件

					@Override
					public void onClick(View v) {
						// The back button only closes the activity; it does not step back through
						// the WebView's history.
						MyWebViewActivity.this.finish();
					}
				});

		// JavaScript is switched on before loadUrl, so the first page already runs with it.
		webView_goods.getSettings().setJavaScriptEnabled(true);
		webView_goods.setWebChromeClient(new MyWebChromeClient());
		webView_goods.setWebViewClient(new MyWebViewClient());

		try {
			// The bar is shown before loadUrl and hidden again only by onPageFinished or
			// onReceivedError in MyWebViewClient.
			progressBar.setVisibility(View.VISIBLE);
			webView_goods.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 回到"我的红包"页面时刷新
	private void checkRefreshWebview() {
		String webViewUrl = webView_goods.getUrl();
		// getUrl returns null before any page has loaded, so no reload is attempted then.
		if (webViewUrl != null) {
			if (webViewUrl.contains("/MyHongbaoServlet?")) {
				webView_goods.reload();
			}
		}
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true tells the WebView the app handled the link and it must not load it;
			// every special case keeps true, and only the last branch hands the decision back to
			// the default.
			boolean result = true;
			// Branches are tested in order and the first match wins. The order-number and failed
			// red-packet pages are reopened with "?isnative=1" appended, e.g.
			// ".../getorderno.html" becomes ".../getorderno.html?isnative=1"; the "isnative" test
			// keeps such a URL from matching these branches again.
			if (url.contains("/nativeapp/close")) {
				MyWebViewActivity.this.finish();
			} else if (url.contains("/getorderno.html")&&!url.contains("isnative")) {
				// 跳转到订单号页面
				Utils.openWebView(mActivity, url + "?isnative=1");
			} else if (url.contains("/mycount.html")) {
				// 打开支付宝账户编辑页面
				Intent intent = new Intent(mActivity,
						ZFBAccountSettingActivity.class);
				startActivity(intent);
			} else if (url.contains("/gethongbaosuc.html")) {
				// 领取红包成功，跳转到我的红包页面
				Utils.showMyHongbao(mActivity, webView_goods);
			} else if (url.contains("/gethongbaofailed.html")&&!url.contains("isnative")) {
				// 领取红包失败，以原生方式重新打开该页面
				Utils.openWebView(mActivity, url + "?isnative=1");
			} else if (url.contains("&appopennew=1")
					|| url.contains("?appopennew=1")) {
				// Every "appopennew=1" becomes "appopennew=0", e.g. "x.html?id=7&appopennew=1" is
				// handed on as "x.html?id=7&appopennew=0".
				url = url.replace("appopennew=1", "appopennew=0");
				Utils.OpenTaobaoUrl(mActivity, url, null);
			} else {

				// Any other URL gets the default answer, which lets this WebView load it itself.
				result = super.shouldOverrideUrlLoading(view, url);
			}
			return result;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			progressBar.setVisibility(View.GONE);
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			progressBar.setVisibility(View.GONE);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

	}

	private class MyWebChromeClient extends WebChromeClient {

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// Each title the page reports replaces the header text.
			tv_title.setText(title);
		}

	}
}
