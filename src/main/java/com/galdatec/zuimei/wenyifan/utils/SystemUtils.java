package com.galdatec.zuimei.wenyifan.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * What the app sends about itself with every request to its server (appid, channel, v), and
 * whether it is in the foreground.
 */
public class SystemUtils {
	/** Manifest meta-data naming the distribution channel, as Umeng reads it. */
	private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";

	/** 应用ID: the package name. */
	public static String getAppID(Context context) {
		return context.getPackageName();
	}

	/** 渠道ID: the manifest's UMENG_CHANNEL meta-data, or "" when the build names none. */
	public static String getAppChannel(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no meta-data at all.
			if (info.metaData != null) {
				Object channel = info.metaData.get(CHANNEL_META_KEY);
				if (channel != null) {
					// toString because a numeric meta-data value is stored in the Bundle as an
					// Integer, not a String.
					return channel.toString();
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}

	/** versionName of the installed package, or "" if it cannot be read. */
	public static String getVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName may be unset in the manifest; callers then get "".
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return "";
		}
	}

	/** Whether this app's process is the one in the foreground. */
	public static boolean isAppOnForeground(Context context) {
		if (context == null) {
			return false;
		}
		ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager == null) {
			return false;
		}
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
		// Null when no process information can be read; that counts as not in the foreground.
		if (processes == null) {
			return false;
		}
		String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Only a process named exactly like the package counts, and only at
			// IMPORTANCE_FOREGROUND; a visible but not focused app is not in the foreground.
			if (packageName.equals(process.processName)
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
}
