/*
 * Stand-in for the old version's device-id tool (com.zenlatix.utils.UUIdTool), which the
 * old-version code calls but the tree does not hold.
 */
package com.zenlatix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识 (udid): made once per installation and kept in the app's preferences, so every
 * request of the app sends the same value.
 */
public class UUIdTool {
	private static final String PREFS_NAME = "device_id";
	private static final String KEY_UUID = "uuid";
	/** ANDROID_ID that a batch of old devices all report; it identifies nothing. */
	private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

	/**
	 * The stored id; on first call it is derived from ANDROID_ID, or random when the device has no
	 * usable ANDROID_ID, and then stored.
	 */
	public static synchronized String getMyUUID(Context context) {
		SharedPreferences prefs = context.getApplicationContext()
				.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String uuid = prefs.getString(KEY_UUID, null);
		if (uuid == null || "".equals(uuid)) {
			String androidId = Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID);
			if (androidId != null && !"".equals(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
				uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
			} else {
				uuid = UUID.randomUUID().toString();
			}
			prefs.edit().putString(KEY_UUID, uuid).commit();
		}
		return uuid;
	}
}
