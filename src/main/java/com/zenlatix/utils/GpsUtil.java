/*
 * Decides whether a new Location fix should replace the current best one, weighing how much newer
 * it is, its accuracy and whether both come from the same provider.
 */
package com.zenlatix.utils;

import android.location.Location;

public class GpsUtil {
	/**
	 * 120 000 ms; fixes further apart than this are judged on age alone.
	 */
	private static final int TWO_MINUTES = 1000 * 60 * 2;

	/**
	 * 判断新位置location是否比目前最好的位置currentBestLocation更好
	 * 
	 * @param location
	 * @param currentBestLocation
	 * @return boolean
	 */
	public static boolean isBetterLocation(Location location,
			Location currentBestLocation) {

		if (currentBestLocation == null) {
			return true;
		}

		// 检查是否新位置更有用-两分钟+
		long timeDelta = location.getTime() - currentBestLocation.getTime();
		boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
		boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
		boolean isNewer = timeDelta > 0;

		if (isSignificantlyNewer) { // 新位置比当前位置新两分钟以上
			return true;
		} else if (isSignificantlyOlder) { // 新位置比当前位置旧两分钟以上
			return false;
		}

		// 检查一下准确性
		int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation
				.getAccuracy());
		// getAccuracy is a radius in meters, so a positive delta means the new fix is less
		// accurate. The int cast drops fractions, e.g. 40.7 vs 40.2 gives 0.
		boolean isLessAccurate = accuracyDelta > 0;
		boolean isMoreAccurate = accuracyDelta < 0;
		boolean isSignificantlyLessAccurate = accuracyDelta > 200;

		// 检查一下有没有可能是同一个提供者
		boolean isFromSameProvider = isSameProvider(location.getProvider(),
				currentBestLocation.getProvider());

		// 决议
		if (isMoreAccurate) {
			// E.g. a fix 30 s newer with accuracy 50 against 40: it is less accurate but within
			// 200, so it wins only if both come from the same provider.
			return true;
		} else if (isNewer && !isLessAccurate) {
			return true;
		} else if (isNewer && !isSignificantlyLessAccurate
				&& isFromSameProvider) {
			return true;
		}
		return false;
	}

	/**
	 * 检查两个provider是否相同
	 * 
	 * @param provider1
	 * @param provider2
	 * @return
	 */
	private static boolean isSameProvider(String provider1, String provider2) {
		// Two null providers count as the same.
		if (provider1 == null) {
			return provider2 == null;
		}
		return provider1.equals(provider2);
	}
}
