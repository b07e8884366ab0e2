/*
 * Keeps two parallel records: the child TagViews, and mTags with the text reported for each, which
 * stay at the same index because addTag appends to both and removeAllTags clears both. setTags
 * either builds default-styled TagViews or adopts the caller's views. The click handlers look up
 * the clicked view's current child index. onMeasure wraps tags into rows to find the size, and
 * onLayout repeats the wrapping to place them.
 */
package com.galdatec.qianghuo.appcommon.initview.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.galdatec.qianghuo.appcommon.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of {@link TagView}s: tags are placed left to right and wrap to a new line when the
 * row is full. Clicks are reported to one {@link TagView.OnTagClickListener} with the tag's
 * position in the container.
 */
public class TagContainerLayout extends ViewGroup {

    private static final int DEFAULT_TEXT_COLOR = 0xFF666666;
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFF5F5F5;
    private static final int DEFAULT_BORDER_COLOR = 0xFFF5F5F5;
    private static final float DEFAULT_TEXT_SIZE_SP = 13f;
    private static final float DEFAULT_RADIUS_DP = 14f;

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final List<String> mTags = new ArrayList<>();
    private TagView.OnTagClickListener mOnTagClickListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both spacings are fixed at 10dp and converted to pixels once, at construction.
        mHorizontalSpacing = SizeUtils.dp2px(10);
        mVerticalSpacing = SizeUtils.dp2px(10);
    }

    /**
     * Gives a tag made by the caller the container's default look; the caller may then change
     * its colours.
     */
    public void initTagView(TagView tagView) {
        // Before the first measure the width is 0, so a tag styled then gets no max width; after
        // that a tag is capped at the inner width and ellipsized.
        int maxWidth = getMeasuredWidth() > 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : 0;
        tagView.applyStyle(DEFAULT_TEXT_COLOR, DEFAULT_TEXT_SIZE_SP, DEFAULT_BACKGROUND_COLOR, DEFAULT_BORDER_COLOR, 0f,
                DEFAULT_RADIUS_DP, SizeUtils.dp2px(12), SizeUtils.dp2px(5), maxWidth);
    }

    /**
     * Replaces the tags with one default-styled tag per text.
     */
    public void setTags(List<String> tags) {
        removeAllTags();
        // null only clears the existing tags.
        if (tags == null) return;
        for (String text : tags) {
            TagView tagView = new TagView(getContext(), text);
            initTagView(tagView);
            addTag(tagView, text);
        }
    }

    /**
     * Replaces the tags with the given views; texts.get(i) is the text reported for tagViews.get(i).
     */
    public void setTags(List<TagView> tagViews, List<String> texts) {
        removeAllTags();
        if (tagViews == null) return;
        for (int i = 0; i < tagViews.size(); i++) {
            TagView tagView = tagViews.get(i);
            // When texts is null or shorter than tagViews, the view's own text is reported
            // instead.
            String text = texts != null && i < texts.size() ? texts.get(i) : tagView.getTagText();
            addTag(tagView, text);
        }
    }

    public void removeAllTags() {
        mTags.clear();
        removeAllViews();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void addTag(TagView tagView, String text) {
        // A view that already has a parent is detached first, because addView throws for a view
        // that still has one.
        if (tagView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tagView.getParent()).removeView(tagView);
        }
        mTags.add(text);
        tagView.setOnClickListener(v -> {
            // The index is looked up at click time rather than captured, and it matches mTags
            // because both grow in the same order; -1 means the view is no longer a child.
            int position = indexOfChild(v);
            if (mOnTagClickListener != null && position >= 0) {
                mOnTagClickListener.onTagClick(position, mTags.get(position));
            }
        });
        tagView.setOnLongClickListener(v -> {
            int position = indexOfChild(v);
            if (mOnTagClickListener != null && position >= 0) {
                mOnTagClickListener.onTagLongClick(position, mTags.get(position));
                // Returning true consumes the long press so no click follows; without a listener
                // the press is left unhandled.
                return true;
            }
            return false;
        });
        addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width means no wrapping limit, so every tag goes on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // Children are measured AT_MOST the inner width, so a tag cannot be wider than a row; a
        // negative inner width is clamped to 0.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth == Integer.MAX_VALUE ? 0 : maxLineWidth),
                maxLineWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        // Tag height is unconstrained; each row takes its tallest tag.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        boolean firstLine = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag wraps only when the row already holds one, so a lone tag wider than the row
            // stays on it. Example: inner width 300, spacing 20 px, tags 120, 150 and 40 give 120,
            // then 120+20+150 = 290, then 290+20+40 = 350 > 300, which wraps, giving rows of 290
            // and 40.
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + w > maxLineWidth) {
                // Vertical spacing is added before every row except the first.
                totalHeight += lineHeight + (firstLine ? 0 : mVerticalSpacing);
                firstLine = false;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Closes the last row; with no visible children the height is only the padding.
        if (lineWidth > 0) {
            totalHeight += lineHeight + (firstLine ? 0 : mVerticalSpacing);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // EXACTLY uses the given width; otherwise the width is the widest row plus padding, capped
        // at the size for AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // resolveSize fits the content height to the parent's height mode and limit.
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // maxRight is relative to this view's own left edge, like the child coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The row breaks only when it is not empty and the tag would cross the inner right
            // edge; x - getPaddingLeft() equals the row width so far plus one spacing.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
