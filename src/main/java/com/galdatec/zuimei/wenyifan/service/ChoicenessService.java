/*
 * Fetches product data from a remote HTTP API: a paged product list, a yes/no display flag, and
 * one product's details. Each method adds the same five app and device identifiers to its query,
 * sends a GET through HttpUtil, decodes the body as UTF-8 and parses the JSON with Gson. Any
 * exception is printed and swallowed, so callers get null or false instead of an error.
 */
package com.galdatec.zuimei.wenyifan.service;

import android.content.Context;
import android.os.Build;

import com.zenlatix.utils.UUIdTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdatec.qianghuo.model.FeaturedResult;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.zuimei.wenyifan.utils.HttpUtil;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

public class ChoicenessService {
	/**
	 * The five identifier keys are put into the caller's own map. Any entries it already had under
	 * appid, channel, udid, v or ios are overwritten, and the map still holds them after the call.
	 * Paging or filter keys set by the caller pass through unchanged.
	 */
	public FeaturedResult getChoicenessInfo(Context context, HashMap<String, String> params) {
		FeaturedResult Result = null;
		String urlString = "http://api.service.example/m/qiangbaokuan/goods/qiang/getpagelist";
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
        params.put("v", SystemUtils.getVersionName(context));
        // The OS field is the letter a followed by the Android release string, so release 10 is
        // sent as a10.
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			// Date fields in the reply are read with the pattern yyyy-MM-dd HH:mm:ss. A date in
			// any other layout makes fromJson throw, which ends in the catch below and leaves the
			// result null.
			Gson gson = new GsonBuilder()  
		    .setDateFormat("yyyy-MM-dd HH:mm:ss")  
		    .create(); 
			Result = gson.fromJson(result, FeaturedResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This is null when the request, decoding or parsing failed, or when the body was empty,
		// because Gson returns null for empty input.
		return Result;
	}
	
	/**
	 * Returns true only when the parsed reply has an isShow entry whose string form is exactly 1.
	 * A missing key, any other value, a null map or any exception, including a JSON null under
	 * isShow, gives false.
	 */
	public boolean isShowFirstHongbao(Context context) {
		String urlString = "http://api.service.example/m/qiangbaokuan/goods/qiang/isshowfirsthongbao";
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
			if (mapResult != null && mapResult.containsKey("isShow")) {
				String isShow = mapResult.get("isShow").toString();
				if ("1".equals(isShow)) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Follows the same flow as the list call, but builds a fresh map carrying the product id, so
	 * no caller-owned map is changed.
	 */
	public Goods getGoodsInfo(Context context, String goodsId) {
		Goods Result = null;
		String urlString = "http://api.service.example/m/qiangbaokuan/goods/qiang/getdetail";
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", goodsId);
		params.put("appid", SystemUtils.getAppID(context));// 应用ID
		params.put("channel", SystemUtils.getAppChannel(context)); // 渠道ID
		params.put("udid", UUIdTool.getMyUUID(context));
		params.put("v", SystemUtils.getVersionName(context));
        params.put("ios", "a" + Build.VERSION.RELEASE);
		try {
			byte[] resultByte = HttpUtil.sendGetRequest(urlString, params, "UTF-8");
			String result = new String(resultByte, "UTF-8");
			Gson gson = new GsonBuilder()  
		    .setDateFormat("yyyy-MM-dd HH:mm:ss")  
		    .create(); 
			Result = gson.fromJson(result, Goods.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}
}
