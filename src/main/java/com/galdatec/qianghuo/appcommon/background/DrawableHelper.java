package com.galdatec.qianghuo.appcommon.background;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorInt;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

/**
 * Drawable 处理辅助类
 */
public class DrawableHelper {

    /**
     * Drawable
     */
    private GradientDrawable mDrawable;

    public DrawableHelper(View view) {
        // Reuses an existing GradientDrawable background so earlier settings stay; any other
        // background, or none, is replaced by an empty GradientDrawable.
        Drawable drawable = view.getBackground();
        if (!(drawable instanceof GradientDrawable)) {
            drawable = new GradientDrawable();
            view.setBackground(drawable);
        }
        mDrawable = (GradientDrawable) drawable;
    }

    /**
     * 设置背景色
     *
     * @param color 填充颜色值
     * @return DrawableHelper
     */
    public DrawableHelper setColor(@ColorInt int color) {
        mDrawable.setColor(color);
        return this;
    }

    /**
     * 设置边框
     *
     * @param strokeWidth 边框宽度 (单位 dp)
     * @param strokeColor 边框颜色值
     * @return DrawableHelper
     */
    public DrawableHelper setStroke(float strokeWidth, @ColorInt int strokeColor) {
        // Width is converted from dp to pixels, e.g. 1dp becomes 3px at density 3.
        mDrawable.setStroke(SizeUtils.dp2px(strokeWidth), strokeColor);
        return this;
    }

    /**
     * 设置圆角
     *
     * @param cornerRadius 圆角半径 (单位 dp)
     * @return DrawableHelper
     */
    public DrawableHelper setRadius(float cornerRadius) {
        // A single radius overrides any per-corner radii set earlier, and the reverse holds too.
        mDrawable.setCornerRadius(SizeUtils.dp2px(cornerRadius));
        return this;
    }

    /**
     * 设置圆角
     *
     * @param topLeft     左上角圆角半径 (单位 dp)
     * @param topRight    右上角圆角半径 (单位 dp)
     * @param bottomRight 右下角圆角半径(单位 dp)
     * @param bottomLeft  左下角圆角半径 (单位 dp)
     * @return DrawableHelper
     */
    public DrawableHelper setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        topLeft = SizeUtils.dp2px(topLeft);
        topRight = SizeUtils.dp2px(topRight);
        bottomRight = SizeUtils.dp2px(bottomRight);
        bottomLeft = SizeUtils.dp2px(bottomLeft);
        // GradientDrawable expects eight values, an x and y radius per corner in clockwise order
        // from top-left, so each converted dp value is written twice.
        float[] corners = new float[]{topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        mDrawable.setCornerRadii(corners);
        return this;
    }


    /**
     * 设置渐变色
     *
     * @param orientation 渐变色方向
     * @param startColor  起始渐变色
     * @param endColor    结束渐变色
     * @return DrawableHelper
     */
    public DrawableHelper setGradient(GradientDrawable.Orientation orientation, @ColorInt int startColor, @ColorInt int endColor) {
        mDrawable.setOrientation(orientation);
        // Gradient colors replace the solid color from setColor, since the drawable keeps only one
        // fill mode.
        mDrawable.setColors(new int[]{startColor, endColor});
        return this;
    }
}
