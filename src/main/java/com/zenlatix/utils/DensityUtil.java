/*
 * Converts between dp and pixels, and scales sizes designed for one screen width to the current
 * screen. Each display metric is read once from the given Context and cached in a static field,
 * with zero meaning not yet read.
 */
package com.zenlatix.utils;

import android.content.Context;

/**
 * dp与px数值转换，屏幕尺寸
 *  
 */
public class DensityUtil {
	/**
	 * Stays 0 until getDensity first reads it; after that every call returns that first value,
	 * whatever Context is passed.
	 */
	private static float _Denisty = 0;
	private static float _ScaledDensity = 0;
	private static int _WidthPixels = 0;
	private static int _HeightPixels = 0;

	/**
	 * 将dp值转换为px值
	 * 
	 * @param dpValue
	 * @return
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = getDensity(context);
		// Adding 0.5 before the int cast rounds positive results to the nearest integer, e.g. 11
		// dp at density 1.5 gives 16.5 + 0.5 = 17.
		return (int) (dpValue * scale + 0.5f);
	}
	
	public static int px2dip(Context context, float pxValue) {
		final float scale = getDensity(context);
		return (int) (pxValue / scale + 0.5f);
	}

	public static float getDensity(Context context) {
		if (_Denisty == 0) {
			_Denisty = context.getResources().getDisplayMetrics().density;
		}
		return _Denisty;
	}

	public static float getScaledDensity(Context context) {
		if (_ScaledDensity == 0) {
			_ScaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		}
		return _ScaledDensity;
	}

	public static int getWidthPixels(Context context) {
		if (_WidthPixels == 0) {
			_WidthPixels = context.getResources().getDisplayMetrics().widthPixels;
		}
		return _WidthPixels;
	}

	public static int getHeightPixels(Context context) {
		if (_HeightPixels == 0) {
			_HeightPixels = context.getResources().getDisplayMetrics().heightPixels;
		}
		return _HeightPixels;
	}

	/**
	 * 获取真实宽度，与当前宽度相匹配
	 * 
	 * @param context
	 * @param oldScreeWidth
	 *            原分辨率屏幕宽度
	 * @param oldWidth
	 *            原控件宽度
	 * @return
	 */
	public static int getWidthPixelsScaled(Context context, int oldScreeWidth,
			int oldWidth) {
		// Current width over design width, times oldWidth, rounded. E.g. a 1080 px screen, design
		// width 720 and oldWidth 100 give 1.5 × 100 = 150. The float cast keeps the division from
		// truncating.
		float result = (float) getWidthPixels(context) / oldScreeWidth * oldWidth;
		return (int) (0.5f + result);
	}

	/**
	 * 获取真实高度，与当前高度相匹配
	 * 
	 * @param context
	 * @param oldScreeWidth
	 *            原分辨率屏幕宽度
	 * @param oldHeight
	 *            原控件高度
	 * @return
	 */
	public static int getHeightPixelsScaled(Context context, int oldScreeWidth,
			int oldHeight) {
		// Height is scaled by the same width ratio, not by screen height, so a control keeps its
		// proportions, e.g. 1080 / 720 × 200 = 300.
		float result = (float) getWidthPixels(context) / oldScreeWidth * oldHeight;
		return (int) (0.5f + result);
	}
}
