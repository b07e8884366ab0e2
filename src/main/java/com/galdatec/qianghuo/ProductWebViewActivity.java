/*
 * Shows one product, passed in as JSON in the "item" extra, in a WebView with a bottom bar of
 * coupon, buy, red-packet and share buttons. Init decodes the Goods, sets each button's label and
 * visibility from its fields, adds app and device values to the product URL and starts the load.
 * The buttons and the page's "/nativeapp/..." links reach the same click handlers, and Taobao item
 * links go through openGood, so the page and the native bar act alike. Sharing uses the Umeng
 * social controller, whose SSO logins report back through onActivityResult.
 */
package com.galdatec.qianghuo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ab.activity.AbActivity;
import com.ab.view.ioc.AbIocView;
import com.ab.view.titlebar.AbTitleBar;
import com.zenlatix.utils.UUIdTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;
import com.galdatec.zuimei.wenyifan.utils.TaobaoUtils;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * ProductWebViewActivity
 * 
 */
public class ProductWebViewActivity extends AbActivity {

	// 页面名称
	private final String mPageName = "ProductWebViewActivity";
	private Activity mActivity = null;
	private AbTitleBar mAbTitleBar = null;
	private MyApplication _MyApplication;
	@AbIocView(id = R.id.webView_goods)
	WebView webView_goods;
	private ProgressBar progressBar = null;
	private Goods _GoodsInfo;
	private Context context;
	/**
	 * Read from the "isFirstHongbao" extra; Bundle.getBoolean gives false when it is absent. When
	 * true, Init hides the share button.
	 */
	private boolean _isFirstHongbao;
	/**
	 * One Umeng share controller for the activity: Init drops RENREN and DOUBAN from its
	 * platforms, btn_share_OnClick fills and opens it, and onActivityResult passes login results
	 * back to it.
	 */
	final UMSocialService mController = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	@AbIocView(id = R.id.ll_bottomMenu)
	LinearLayout ll_bottomMenu;
	/**
	 * Each click value matches the name of a public handler method below, so renaming a handler
	 * means changing its annotation too.
	 */
	@AbIocView(id = R.id.btn_getcoupon, click = "btn_getcoupon_OnClick")
	Button btn_getcoupon;
	@AbIocView(id = R.id.btn_buy, click = "btn_buy_OnClick")
	Button btn_buy;
	@AbIocView(id = R.id.btn_gethongbao, click = "btn_gethongbao_OnClick")
	Button btn_gethongbao;
	@AbIocView(id = R.id.btn_share, click = "btn_share_OnClick")
	Button btn_share;

	private TextView tv_title;
	private ImageView iv_backBtn;

	/**
	 * 构造.
	 */
	public ProductWebViewActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setAbContentView(R.layout.activity_product_web_view);
		_MyApplication = (MyApplication) abApplication;
		mAbTitleBar = this.getTitleBar();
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
		// 取得传入的bean
		String jsonItem = bundle.getString("item");
		// The date format lets Gson read date fields written as "yyyy-MM-dd HH:mm:ss"; _GoodsInfo
		// is then read by every button handler.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
				.create();
		_GoodsInfo = gson.fromJson(jsonItem, Goods.class);
		_isFirstHongbao = bundle.getBoolean("isFirstHongbao");

		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_backBtn = (ImageView) findViewById(R.id.iv_backBtn);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		iv_backBtn.setOnClickListener(new View.OnClickListener() { // 返回键事件

					@Override
					public void onClick(View v) {
						ProductWebViewActivity.this.finish();
					}
				});

		tv_title.setText(_GoodsInfo.getTitle());
		mController.getConfig().removePlatform(SHARE_MEDIA.RENREN,
				SHARE_MEDIA.DOUBAN);

		if (_isFirstHongbao) {
			btn_share.setVisibility(View.GONE);
		}

		// 设置领券按钮
		String coupontUrl = _GoodsInfo.getCouponUrl();
		// A missing or empty coupon URL hides the coupon button. Otherwise the label shows the
		// amount unless it is empty or "0", e.g. couponSum "5" gives "领券5元".
		if (coupontUrl == null || "".equals(coupontUrl)) {
			btn_getcoupon.setVisibility(View.GONE);
		} else {
			String couponSum = _GoodsInfo.getCouponSum();
			if (couponSum == null || "".equals(couponSum)
					|| "0".equals(couponSum)) {
				btn_getcoupon.setText("领券");
			} else {
				btn_getcoupon.setText("领券" + couponSum + "元");
			}
		}

		// 设置领取补贴按钮
		String butie = _GoodsInfo.getButie();
		// With no subsidy (null, empty or "0") the button reads "领红包" and is hidden only when
		// butieArea is also empty or "0"; an area of "1" keeps a visible button without an amount.
		// Otherwise butie "3" gives "领红包3元".
		if (butie == null || "".equals(butie) || "0".equals(butie)) {
			btn_gethongbao.setText("领红包");

			// 判断是否定向某个地区
			String areas = _GoodsInfo.getButieArea();
			if (areas == null || "".equals(areas) || "0".equals(areas)) {
				btn_gethongbao.setVisibility(View.GONE);
			}

		} else {
			btn_gethongbao.setText("领红包" + butie + "元");
		}

		// These server flags run after the rules above and can only hide. A "0" hides the menu or
		// button even if an earlier rule showed it, while any other value, including null, keeps
		// the earlier result.
		if ("0".equals(_GoodsInfo.getIsShowBottomMenu())) {
			ll_bottomMenu.setVisibility(View.GONE);
		}
		if ("0".equals(_GoodsInfo.getIsShowCouponButton())) {
			btn_getcoupon.setVisibility(View.GONE);
		}
		if ("0".equals(_GoodsInfo.getIsShowBuyButton())) {
			btn_buy.setVisibility(View.GONE);
		}
		if ("0".equals(_GoodsInfo.getIsShowHongbaoButton())) {
			btn_gethongbao.setVisibility(View.GONE);
		}
		if ("0".equals(_GoodsInfo.getIsShowShareButton())) {
			btn_share.setVisibility(View.GONE);
		}

		webView_goods.getSettings().setJavaScriptEnabled(true);
		// A plain WebChromeClient leaves tv_title at the goods title instead of replacing it with
		// the page title.
		webView_goods.setWebChromeClient(new WebChromeClient());
		webView_goods.setWebViewClient(new MyWebViewClient());

		// These values go with the product URL and "UTF-8" to Utils.getWebUrl. "ios" carries the
		// Android release with an "a" prefix, e.g. "9" becomes "a9".
		Map<String, String> headMap = new HashMap<String, String>();
		headMap.put("appid", SystemUtils.getAppID(context));
		headMap.put("channel", SystemUtils.getAppChannel(context));
		headMap.put("udid", UUIdTool.getMyUUID(context));
		headMap.put("v", SystemUtils.getVersionName(context));
		headMap.put("ios", "a" + Build.VERSION.RELEASE);
		headMap.put("isnative", "1");
		try {
			String url = Utils.getWebUrl(_GoodsInfo.getUsergoodstbk(), headMap,
					"UTF-8");
			// If getWebUrl throws, the bar is never shown and nothing loads; the catch only prints
			// the stack trace.
			progressBar.setVisibility(View.VISIBLE);
			webView_goods.loadUrl(url);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Also called from the page with a null View; the argument is never read. The goods id is
	 * logged to Umeng first, and the coupon URL is opened only when it is non-empty.
	 */
	public void btn_getcoupon_OnClick(View v) {
		Goods item = _GoodsInfo;
		if (item != null) {
			MobclickAgent.onEvent(mActivity, "event_GoodsDetail_GetCoupon",
					String.valueOf(item.getGoodsid())); // 友盟统计
			if (item.getCouponUrl() != null && !"".equals(item.getCouponUrl())) {
				String url = item.getCouponUrl();
				Utils.OpenTaobaoUrl(mActivity, url, null);
			}

		}
	}

	/**
	 * Called from the buy button and from page links, always with a null check on the goods before
	 * handing it to openGood.
	 */
	public void btn_buy_OnClick(View v) {

		Goods item = _GoodsInfo;
		if (item != null) {
			openGood(mActivity, item);
		}
	}

	public void btn_gethongbao_OnClick(View v) {
		Goods item = _GoodsInfo;
		MobclickAgent.onEvent(mActivity, "event_GoodsDetail_GetHongbao",
				String.valueOf(item.getGoodsid())); // 友盟统计
		Utils.getHongbao(mActivity, item, "");
	}

	// 分享
	public void btn_share_OnClick(View v) {
		Goods gi = _GoodsInfo;
		MobclickAgent.onEvent(mActivity, "event_GoodsDetail_Share",
				String.valueOf(gi.getGoodsid())); // 友盟统计

		// Utils.share gets the controller first, then openShare shows the share panel from this
		// activity.
		Utils.share(mActivity, gi, mController);

		mController.openShare(mActivity, false);
	}

	/**
	 * A goods marked off ("1") and one whose butieEndTime is overdue both get the same sold-out
	 * toast. Only otherwise is the buy event logged and the goods opened: through its buyUrl when
	 * that is non-empty, else through TaobaoUtils by item. A null goods does nothing.
	 */
	public void openGood(Activity currentActivity, Goods item) {
		if (item != null) {
			String isOff = item.getIsGoodOff();
			if ("1".equals(isOff)) {
				Toast.makeText(currentActivity,
						"宝贝已抢光，下次早点下手哦~", Toast.LENGTH_SHORT)
						.show();
			} else {
				// 判断时间是否过期
				String butieEndTime = item.getButieEndTime();
				if (Utils.isOverDue(butieEndTime)) {
					Toast.makeText(currentActivity,
							"宝贝已抢光，下次早点下手哦~", Toast.LENGTH_SHORT)
							.show();
				} else {
					MobclickAgent.onEvent(mActivity, "event_GoodsDetail_Buy",String.valueOf(item.getGoodsid())); // 友盟统计


					if (item.getBuyUrl() != null
							&& !"".equals(item.getBuyUrl())) {
						Utils.OpenTaobaoUrl(currentActivity, item.getBuyUrl(),
								item);
					} else {
						TaobaoUtils.showTaokeItemDetailByItemId(
								currentActivity, item);
					}
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A request code may map to an SSO handler; forwarding the result lets a share-platform
		// login started from the share panel finish. Codes with no handler are ignored.
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(
				requestCode);
		if (ssoHandler != null) {
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	private class MyWebViewClient extends WebViewClient {

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// As in the other client, true means the app handled the link and the WebView does not
			// load it.
			boolean result = true;
			// The "/nativeapp/..." paths let page links trigger the bottom-bar actions. Checks run
			// in order and the first match wins.
			if (url.contains("/nativeapp/close")) {
				ProductWebViewActivity.this.finish();
			} else if (url.contains("/nativeapp/getcoupon")) {
				btn_getcoupon_OnClick(null);
			} else if (url.contains("/nativeapp/buy")) {
				btn_buy_OnClick(null);
			} else if (url.contains("/nativeapp/gethongbao")) {
				btn_gethongbao_OnClick(null);
			} else if (url.contains("/nativeapp/share")) {
				btn_share_OnClick(null);
			} else if ((url.contains("click.taobao.com")
					|| url.contains("//h5.m.taobao.com/awp/core/detail.htm"))
					&& _GoodsInfo != null) {
				// Reached only for Taobao click or item-detail links while a goods is loaded;
				// without one, such links fall through to the appopennew test and then the
				// default.
				Goods item = _GoodsInfo;
				openGood(mActivity, item);
			} else if (url.contains("&appopennew=1")
					|| url.contains("?appopennew=1")) {
				// Every "appopennew=1" becomes "appopennew=0", e.g. "...?appopennew=1" is handed
				// on as "...?appopennew=0".
				url = url.replace("appopennew=1", "appopennew=0");
				Utils.OpenTaobaoUrl(mActivity, url, null);
			} else {
				// Any other link gets the default answer, so the WebView loads it.
				result = super.shouldOverrideUrlLoading(view, url);
			}
			return result;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A finished load hides the bar shown in Init; onReceivedError below does the same for
			// a failed load.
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
}
