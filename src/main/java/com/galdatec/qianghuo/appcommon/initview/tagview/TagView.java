package com.galdatec.qianghuo.appcommon.initview.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

/**
 * One tag of a {@link TagContainerLayout}: a single-line text in a rounded box whose text, fill
 * and border colours and border width can be set per tag (hot words are drawn in red).
 */
public class TagView extends AppCompatTextView {

    /**
     * A single drawable per tag, changed in place by every setter.
     */
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mBackgroundColor;
    private int mBorderColor;
    /**
     * Border width in dp.
     */
    private float mBorderWidth;

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
        setBackground(mBackground);
    }

    /**
     * Style given by the container; per-tag setters called afterwards override it.
     */
    void applyStyle(int textColor, float textSizeSp, int backgroundColor, int borderColor, float borderWidth,
                    float radiusDp, int paddingH, int paddingV, int maxWidth) {
        setTextColor(textColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        setPadding(paddingH, paddingV, paddingH, paddingV);
        // A maxWidth of 0 leaves the width unlimited; text beyond the limit is ellipsized at the
        // end.
        if (maxWidth > 0) {
            setMaxWidth(maxWidth);
        }
        // The radius is converted to px here; the border width stays in dp and is converted in
        // updateBackground.
        mBackground.setCornerRadius(SizeUtils.dp2px(radiusDp));
        mBackgroundColor = backgroundColor;
        mBorderColor = borderColor;
        mBorderWidth = borderWidth;
        updateBackground();
    }

    /**
     * Changes only the text colour; the background is not redrawn.
     */
    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    public void setTagBackgroundColor(int color) {
        mBackgroundColor = color;
        updateBackground();
    }

    public void setTagBorderColor(int color) {
        mBorderColor = color;
        updateBackground();
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
        updateBackground();
    }

    public String getTagText() {
        return getText() == null ? "" : getText().toString();
    }

    private void updateBackground() {
        mBackground.setColor(mBackgroundColor);
        // A width of 0 removes the border; any positive width is at least 1 px, so a thin border
        // is never lost to rounding.
        mBackground.setStroke(mBorderWidth > 0 ? Math.max(1, SizeUtils.dp2px(mBorderWidth)) : 0, mBorderColor);
        invalidate();
    }

    /**
     * Clicks on the tags of a container, with the tag's position in it and its text.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }
}
