/*
 * Sends user and account requests to the remote API: registration, token update, reading and
 * saving an account with a display name, reading settings and a status map, and reporting order
 * numbers for a product. Every method builds a fresh query map with the same five identifiers,
 * sends a GET through HttpUtil, decodes UTF-8 and parses JSON with Gson into an untyped Map.
 * Exceptions are printed and swallowed; the Map-returning methods then give null, and
 * saveOrderNumbers gives false.
 */
package com.galdatec.zuimei.wenyifan.service;

import android.content.Context;
import android.os.Build;

import com.zenlatix.utils.UUIdTool;
import com.google.gson.Gson;
import com.galdatec.zuimei.wenyifan.utils.HttpUtil;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class UserService {
	/**
	 * The reply is read and parsed but nothing is returned, so callers cannot tell whether
	 * registration succeeded. A network or parse error is only printed.
	 */
	public void register(Context context) {
		String urlString = "http://api.service.example/m/qiangbaokuan/user/register";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			Map mapResult = gson.fromJson(result, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void updateToken(Context context, String token) {
		// A null or empty token sends nothing, so no request is made until a non-empty token is
		// passed.
		if (token != null && !"".equals(token)) {
			String urlString = "http://api.service.example/m/qiangbaokuan/user/token";
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("token", token);
			params.put("appid", SystemUtils.getAppID(context));// 应用ID
			params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
			params.put("udid", UUIdTool.getMyUUID(context));
			params.put("v", SystemUtils.getVersionName(context));
	        params.put("ios", "a" + Build.VERSION.RELEASE);
			try {
				byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
				String result = new String(resultByte, "UTF-8");
				Gson gson = new Gson();
				Map mapResult = gson.fromJson(result, Map.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Returns the whole parsed reply. Gson's untyped Map parse turns JSON numbers into Double and
	 * nested objects into maps, so callers reading fields must cast to those types.
	 */
	public Map getMyZFBAccount(Context context) {
		String urlString = "http://api.service.example/m/qiangbaokuan/mycount/getmyzfbzh";
		Map mapResult = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			mapResult = gson.fromJson(result, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapResult;
	}
	
	/**
	 * The account and name go out as query parameters of a GET, alongside the identifiers. The
	 * server's reply map is returned as parsed, or null on failure.
	 */
	public Map saveZFBAccount(Context context, String account, String zfbname) {
		String urlString = "http://api.service.example/m/qiangbaokuan/mycount/addmyzfbzh";
		Map mapResult = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("zfbzh", account);
		params.put("zfbname", zfbname);
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			mapResult = gson.fromJson(result, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapResult;
	}
	
	/**
	 * The raw Map from Gson is assigned to a Map<String, Object> without a check. JSON object keys
	 * are strings, so the key type holds for a top-level object.
	 */
	public Map<String, Object> getSettingConfig(Context context) {
		String urlString = "http://api.service.example/m/qiangbaokuan/setting/getconfig";
		Map<String, Object> mapResult = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			mapResult = gson.fromJson(result, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapResult;
	}
	
	/**
	 * Reports success only when the reply has a success entry equal to the String true. Any other
	 * value or type, a missing key, a null reply or an exception returns false.
	 */
	public boolean saveOrderNumbers(Context context, String orderNumbers, String goodsId) {
		String urlString = "http://api.service.example/m/qiangbaokuan/mycount/saveorder";
		Map mapResult = null;
		boolean isSuccess = false;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("order", orderNumbers);
		params.put("goodsid", goodsId);
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			mapResult = gson.fromJson(result, Map.class);
			if (mapResult != null && "true".equals(mapResult.get("success"))) {
				isSuccess = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}
	
	/**
	 * Has the same shape as getSettingConfig: it returns the parsed reply map for the status
	 * endpoint, or null when the request or parse fails or the body is empty.
	 */
	public Map<String, Object> getNewStatus(Context context) {
		String urlString = "http://api.service.example/m/qiangbaokuan/mycount/getnewstatus";
		Map<String, Object> mapResult = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new Gson();
			mapResult = gson.fromJson(result, Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapResult;
	}
}
