/*
 * A text view that switches between one ellipsized line and the full text on each tap, with
 * mExpanded holding the current state.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 红包说明：默认收起为一行，点击展开全文，再点收起。
 * The list reuses rows, so updateText also puts the view back to the collapsed state.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 1;
    private boolean mExpanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The end ellipsis marks where the text is cut when it is held to COLLAPSED_LINES.
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> setExpanded(!mExpanded));
        // Starts collapsed, so a fresh row shows one line before any text arrives.
        setExpanded(false);
    }

    public void updateText(String text) {
        setExpanded(false);
        // Null becomes an empty string, so a reused row never keeps old text.
        setText(text == null ? "" : text);
    }

    private void setExpanded(boolean expanded) {
        mExpanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
