/*
 * Fetches one page of topics. It adds app and device identifiers to the caller's query map, sends
 * a GET, and parses the UTF-8 JSON reply with Gson into a TopicResult.
 */
package com.galdatec.zuimei.wenyifan.service;

import android.content.Context;
import android.os.Build;

import com.zenlatix.utils.UUIdTool;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdatec.qianghuo.model.TopicResult;
import com.galdatec.zuimei.wenyifan.utils.HttpUtil;
import com.galdatec.zuimei.wenyifan.utils.SystemUtils;

import java.util.HashMap;

public class TopicService {
	public TopicResult GetTopicList(Context context, HashMap<String, String> params) {
		// Starting from an empty result means an exception anywhere in the request or parsing
		// still returns a non-null object. An empty body, however, makes fromJson return null,
		// which replaces it.
		TopicResult topicResult = new TopicResult();
		String urlString = "http://api.service.example/m/qiangbaokuan/subject/qiang/getpagelist";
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
			topicResult = gson.fromJson(result, TopicResult.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return topicResult;
	}
}
