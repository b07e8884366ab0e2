/*
 * Stand-in for the old version's device-id library (com.zenlatix.utils.UUIdTool), which no
 * registry serves: an id made once and kept in the app's preferences.
 */
package com.zenlatix.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UUIdTool {

	public static synchronized String getMyUUID(Context context) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("device_id", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			prefs.edit().putString("uuid", uuid).commit();
		}
		return uuid;
	}
}
