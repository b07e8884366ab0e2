package com.galdatec.zuimei.wenyifan.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;
import com.zenlatix.utils.UUIdTool;
import com.galdatec.qianghuo.MyWebViewActivity;
import com.galdatec.qianghuo.ProductWebViewActivity;
import com.galdatec.qianghuo.model.Goods;

import java.io.File;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screens, pages and small helpers shared by the old (zuimei) screens.
 */
public class Utils {
	/** The old server's pages. */
	private static final String SERVER = "http://api.service.example/m/qiangbaokuan/";
	/** 我的红包; MyWebViewActivity reloads it when the user comes back to it. */
	static final String MY_HONGBAO_URL = SERVER + "MyHongbaoServlet";
	static final String ZHENGPIN_DESC_URL = SERVER + "page/zhengpin.html";
	static final String HONGBAO_DESC_URL = SERVER + "page/hongbao.html";

	private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/**
	 * Durations in milliseconds, as System.currentTimeMillis() counts them.
	 */
	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	/* ---------------------------------------------------------------- goods and pages */

	/**
	 * Opens the goods page (ProductWebViewActivity) when the goods has one, otherwise its Taobao
	 * detail.
	 */
	public static void showGoodsDetail(Activity activity, Goods item, boolean isFirstHongbao) {
		if (hasDetailPage(item)) {
			activity.startActivity(goodsDetailIntent(activity, item, isFirstHongbao));
		} else {
			TaobaoUtils.showTaokeItemDetailByItemId(activity, item);
		}
	}

	/** As showGoodsDetail, for goods shown in a topic: the Taobao detail is opened with the topic pid. */
	public static void showGoodsDetailInTopic(Activity activity, Goods item, boolean isFirstHongbao) {
		if (hasDetailPage(item)) {
			activity.startActivity(goodsDetailIntent(activity, item, isFirstHongbao));
		} else {
			TaobaoUtils.showTaokeItemDetailByItemIdInTopic(activity, item);
		}
	}

	/** Opens the goods page from a notification; flags are added to the intent. */
	public static void showGoodsDetailInMessage(Context context, Goods item, boolean isFirstHongbao, int flags) {
		Intent intent = goodsDetailIntent(context, item, isFirstHongbao);
		// Outside an activity, as from a notification, the caller must pass FLAG_ACTIVITY_NEW_TASK
		// for startActivity to work.
		intent.addFlags(flags);
		context.startActivity(intent);
	}

	private static boolean hasDetailPage(Goods item) {
		// A non-empty usergoodstbk decides whether the app's own goods page exists.
		return item.getUsergoodstbk() != null && !"".equals(item.getUsergoodstbk());
	}

	/** ProductWebViewActivity reads the goods as JSON from "item" and the flag from "isFirstHongbao". */
	private static Intent goodsDetailIntent(Context context, Goods item, boolean isFirstHongbao) {
		// Dates go out as TIME_FORMAT text, so the reader must parse them with the same pattern.
		Gson gson = new GsonBuilder().setDateFormat(TIME_FORMAT).create();
		Intent intent = new Intent(context, ProductWebViewActivity.class);
		intent.putExtra("item", gson.toJson(item));
		intent.putExtra("isFirstHongbao", isFirstHongbao);
		return intent;
	}

	/** Opens a Taobao page (coupon, link, buy URL); a paid goods item gets its orders saved. */
	public static void OpenTaobaoUrl(Activity activity, String url, Goods item) {
		TaobaoUtils.showPage(activity, url, item);
	}

	/** Opens url in MyWebViewActivity. */
	public static void openWebView(Activity activity, String url) {
		Intent intent = new Intent(activity, MyWebViewActivity.class);
		intent.putExtra("url", url);
		activity.startActivity(intent);
	}

	/** 我的红包: loaded into webView when one is given, otherwise opened in a new page. */
	public static void showMyHongbao(Activity activity, WebView webView) {
		String url = pageUrl(activity, MY_HONGBAO_URL, null);
		if (webView != null) {
			webView.loadUrl(url);
		} else {
			openWebView(activity, url);
		}
	}

	/** 领红包: the goods' red packet page, with the orders already known ("" when none). */
	public static void getHongbao(Activity activity, Goods item, String orderNumbers) {
		String butieUrl = item.getButieUrl();
		// Without a subsidy page, nothing is opened.
		if (butieUrl == null || "".equals(butieUrl)) {
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("goodsid", item.getSourcegoodsid());
		// A missing order list is sent as an empty value, not left out.
		params.put("order", orderNumbers == null ? "" : orderNumbers);
		openWebView(activity, pageUrl(activity, butieUrl, params));
	}

	/**
	 * After a paid subsidised goods: tells the order numbers and offers its red packet. Goods
	 * without a subsidy get no message.
	 */
	public static void showHongBaoPopupMessage(final Activity activity, final Goods item, final String orderNumbers) {
		// The dialog is skipped only when both the subsidy and its area are empty or "0"; either
		// one set shows it.
		if (isEmptyOrZero(item.getButie()) && isEmptyOrZero(item.getButieArea())) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle("支付成功")
				.setMessage("订单号：" + orderNumbers + "\n确认收货后即可领取红包哦~")
				.setPositiveButton("领红包", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						getHongbao(activity, item, orderNumbers);
					}
				})
				.setNegativeButton("稍后再领", null)
				.show();
	}

	public static void showZhengpinDesc(Activity activity) {
		openWebView(activity, pageUrl(activity, ZHENGPIN_DESC_URL, null));
	}

	public static void showHongbaoDesc(Activity activity) {
		openWebView(activity, pageUrl(activity, HONGBAO_DESC_URL, null));
	}

	/** A page of the server with the app's own parameters (appid, channel, udid, v, ios) added. */
	private static String pageUrl(Context context, String url, Map<String, String> params) {
		Map<String, String> all = new HashMap<String, String>();
		if (params != null) {
			all.putAll(params);
		}
		// These are put after the caller's parameters, so they replace any caller value under the
		// same key.
		all.put("appid", SystemUtils.getAppID(context));
		all.put("channel", SystemUtils.getAppChannel(context));
		all.put("udid", UUIdTool.getMyUUID(context));
		all.put("v", SystemUtils.getVersionName(context));
		// "a" marks Android and is followed by the release, e.g. "a13".
		all.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			return getWebUrl(url, all, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			// If the encoding is rejected, the page is opened without the app's parameters.
			return url;
		}
	}

	/** url with params added to its query, values encoded in encoding; null values are left out. */
	public static String getWebUrl(String url, Map<String, String> params, String encoding) throws Exception {
		if (params == null || params.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url);
		// The first parameter joins an existing query with '&' or starts one with '?'; every later
		// one uses '&'.
		char separator = url.contains("?") ? '&' : '?';
		// HashMap order is unspecified, so parameter order in the result can differ from call to
		// call.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (entry.getValue() == null) {
				continue;
			}
			sb.append(separator).append(entry.getKey()).append('=')
					.append(URLEncoder.encode(entry.getValue(), encoding));
			separator = '&';
		}
		return sb.toString();
	}

	/**
	 * Fills the share controller with the goods: its title and price as text, its picture, and
	 * its page. The title in front is the stored shareConfig "title" when the server sent one.
	 */
	public static void share(Activity activity, Goods item, UMSocialService controller) {
		String title = null;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		String shareConfig = preferences.getString("shareConfig", null);
		if (shareConfig != null && !"".equals(shareConfig)) {
			Map map = new Gson().fromJson(shareConfig, Map.class);
			if (map != null && map.get("title") != null) {
				title = map.get("title").toString();
			}
		}
		StringBuilder text = new StringBuilder();
		if (title != null && !"".equals(title)) {
			// The configured title goes in front of the goods title, separated by a space.
			text.append(title).append(' ');
		}
		text.append(item.getTitle());
		if (item.getDiscountprice() != null) {
			text.append(" 到手价￥").append(item.getDiscountprice());
		}
		if (item.getUsergoodstbk() != null) {
			text.append(' ').append(item.getUsergoodstbk());
		}
		controller.setShareContent(text.toString());
		if (item.getPicurl() != null && !"".equals(item.getPicurl())) {
			controller.setShareMedia(new UMImage(activity, item.getPicurl()));
		}
	}

	/* ---------------------------------------------------------------- times */

	/** When a goods was added: 刚刚, N分钟前, N小时前, MM-dd HH:mm, or yyyy-MM-dd for another year. */
	public static String GetFormateAddTime(Date addtime) {
		if (addtime == null) {
			return "";
		}
		long passed = System.currentTimeMillis() - addtime.getTime();
		// A time in the future gives a negative difference and also shows as 刚刚.
		if (passed < MINUTE) {
			return "刚刚";
		}
		if (passed < HOUR) {
			// Whole minutes, rounded down: 150000 ms gives 2分钟前.
			return (passed / MINUTE) + "分钟前";
		}
		if (passed < DAY) {
			return (passed / HOUR) + "小时前";
		}
		Calendar now = Calendar.getInstance();
		Calendar added = Calendar.getInstance();
		added.setTime(addtime);
		// The calendar year is compared, not 365 days, so a goods from late last year already
		// shows its year.
		String pattern = now.get(Calendar.YEAR) == added.get(Calendar.YEAR) ? "MM-dd HH:mm" : "yyyy-MM-dd";
		// A new formatter on each call, since SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(addtime);
	}

	/** Time left until endTime ("yyyy-MM-dd HH:mm:ss"): 剩N天N小时 / 剩N小时N分 / 剩N分; "" when none or over. */
	public static String getFormatedLimitedTime(String endTime) {
		Date end = parseTime(endTime);
		if (end == null) {
			return "";
		}
		long left = end.getTime() - System.currentTimeMillis();
		if (left <= 0) {
			return "";
		}
		if (left >= DAY) {
			// Example: 26 h 30 min left gives 剩1天2小时; the minutes are dropped.
			return "剩" + (left / DAY) + "天" + (left % DAY / HOUR) + "小时";
		}
		if (left >= HOUR) {
			return "剩" + (left / HOUR) + "小时" + (left % HOUR / MINUTE) + "分";
		}
		// Under a minute still shows 剩1分, never 剩0分.
		return "剩" + Math.max(1, left / MINUTE) + "分";
	}

	/** Whether endTime ("yyyy-MM-dd HH:mm:ss") has passed; no or bad time is not over. */
	public static boolean isOverDue(String endTime) {
		Date end = parseTime(endTime);
		// An end exactly at the current millisecond is not yet over.
		return end != null && end.getTime() < System.currentTimeMillis();
	}

	private static Date parseTime(String time) {
		if (time == null || "".equals(time)) {
			return null;
		}
		try {
			// Parsed in the device's time zone.
			return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).parse(time);
		} catch (ParseException e) {
			return null;
		}
	}

	/* ---------------------------------------------------------------- misc */

	/** The items' texts joined by separator; "" for no list. */
	public static String listToString(List<?> list, String separator) {
		if (list == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(separator);
			}
			// Each item is appended via its toString; a null item appears as "null".
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	/** Deletes what is in /data/data/<package>/cache. */
	public static void cleanInternalCache(Context context) {
		deleteContents(context.getCacheDir());
	}

	/** Deletes what is in the app's cache on external storage, when that is mounted. */
	public static void cleanExternalCache(Context context) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// getExternalCacheDir() may still return null; deleteContents accepts that.
			deleteContents(context.getExternalCacheDir());
		}
	}

	private static void deleteContents(File dir) {
		if (dir == null || !dir.isDirectory()) {
			return;
		}
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// A directory is emptied first because File.delete() fails on a non-empty
				// directory.
				deleteContents(file);
			}
			// A file that cannot be deleted is left in place without notice.
			file.delete();
		}
	}

	private static boolean isEmptyOrZero(String value) {
		// "0" counts as no subsidy, the same as an absent value.
		return value == null || "".equals(value) || "0".equals(value);
	}
}
