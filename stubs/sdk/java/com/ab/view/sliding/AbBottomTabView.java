// Stand-in for andbase (com.ab), which no registry serves: a bottom tab bar over a content area.
// Each tab has a text, a fragment (platform android.app.Fragment) and a pair of icons (normal,
// selected); tapping a tab or setCurrentItem shows its fragment and marks the tab selected.
package com.ab.view.sliding;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AbBottomTabView extends LinearLayout {

    private final FrameLayout mContainer;
    private final LinearLayout mTabLayout;
    private final List<TextView> mTabs = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<Drawable> mDrawables = new ArrayList<>();

    private int mTabBackgroundResource;
    private int mTabTextColor = 0xff333333;
    private int mTabSelectColor = 0xffe40011;
    private int[] mDrawableBounds;
    private int[] mTabPadding;
    private int mCurrentItem;

    public AbBottomTabView(Context context) {
        this(context, null);
    }

    public AbBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mContainer = new FrameLayout(context);
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        mTabLayout = new LinearLayout(context);
        mTabLayout.setOrientation(HORIZONTAL);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabBackgroundResource(int resId) {
        mTabBackgroundResource = resId;
        for (TextView tab : mTabs) {
            tab.setBackgroundResource(resId);
        }
    }

    public void setTabLayoutBackgroundResource(int resId) {
        mTabLayout.setBackgroundResource(resId);
    }

    public void setTabTextColor(int color) {
        mTabTextColor = color;
        updateTabs();
    }

    public void setTabSelectColor(int color) {
        mTabSelectColor = color;
        updateTabs();
    }

    /** Bounds given to every tab icon. */
    public void setTabCompoundDrawablesBounds(int left, int top, int right, int bottom) {
        mDrawableBounds = new int[]{left, top, right, bottom};
        updateTabs();
    }

    public void setTabPadding(int left, int top, int right, int bottom) {
        mTabPadding = new int[]{left, top, right, bottom};
        for (TextView tab : mTabs) {
            tab.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Adds one tab per text. drawables holds two icons per tab: index 2i is tab i's normal icon,
     * 2i+1 its selected one.
     */
    public void addItemViews(List<String> texts, List<Fragment> fragments, List<Drawable> drawables) {
        mDrawables.addAll(drawables);
        for (int i = 0; i < texts.size(); i++) {
            final int index = mTabs.size();
            TextView tab = new TextView(getContext());
            tab.setText(texts.get(i));
            tab.setGravity(Gravity.CENTER);
            if (mTabBackgroundResource != 0) {
                tab.setBackgroundResource(mTabBackgroundResource);
            }
            if (mTabPadding != null) {
                tab.setPadding(mTabPadding[0], mTabPadding[1], mTabPadding[2], mTabPadding[3]);
            }
            tab.setOnClickListener(v -> setCurrentItem(index));
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mTabs.add(tab);
            mFragments.add(fragments.get(i));
        }
        setCurrentItem(mCurrentItem < mTabs.size() ? mCurrentItem : 0);
    }

    /** Removes the tabs; fragments already shown stay in the fragment manager for reuse. */
    public void removeAllItemViews() {
        mTabLayout.removeAllViews();
        mTabs.clear();
        mFragments.clear();
        mDrawables.clear();
    }

    public void setCurrentItem(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mCurrentItem = index;
        updateTabs();
        FragmentManager manager = activity().getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(mContainer.getId(), fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private void updateTabs() {
        for (int i = 0; i < mTabs.size(); i++) {
            TextView tab = mTabs.get(i);
            boolean selected = i == mCurrentItem;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mTabSelectColor : mTabTextColor);
            int drawableIndex = 2 * i + (selected ? 1 : 0);
            Drawable icon = drawableIndex < mDrawables.size() ? mDrawables.get(drawableIndex) : null;
            if (icon != null) {
                if (mDrawableBounds != null) {
                    icon.setBounds(mDrawableBounds[0], mDrawableBounds[1], mDrawableBounds[2], mDrawableBounds[3]);
                } else {
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
