package com.galdatec.qianghuo.initview.bottomtab;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.me.MeFragment;
import com.galdatec.qianghuo.appfeature.topic.TopicFragment;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.initview.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: three tabs (首页, 专题, 我的) over a {@link NoScrollViewPage}. It
 * creates the three tab fragments itself, switches the pager when a tab is tapped and tells its
 * listeners; the home tab carries a count badge, the topic and me tabs a red dot.
 */
public class BottomTab extends LinearLayout {

    /**
     * TITLES, ICONS and ICONS_SELECTED are indexed by tab position and must keep the same length
     * and order as the fragments added in initConfig.
     */
    private static final String[] TITLES = {"首页", "专题", "我的"};
    private static final int[] ICONS = {R.drawable.choice, R.drawable.topic, R.drawable.account};
    private static final int[] ICONS_SELECTED = {R.drawable.choice_select, R.drawable.topic_sel, R.drawable.account_sel};

    private final List<BaseFragment> mFragments = new ArrayList<>();
    private final List<TabSelectListener> mListeners = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();

    private NoScrollViewPage mViewPager;
    /** No tab until the first selection, so the listeners are told of that one too. */
    private int mCurrent = -1;

    private MsgView mChoiceMsg;
    private View mTopicPoint;
    private View mMePoint;
    private boolean mShowChoiceMsg = true;
    private int mChoiceMsgNum = 0;

    public BottomTab(Context context) {
        this(context, null);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
        for (int i = 0; i < TITLES.length; i++) {
            addTab(context, i);
        }
        // mCurrent is still -1 here, so all three tabs are drawn unselected until the first
        // selection.
        refreshTabs();
    }

    private void addTab(Context context, int position) {
        FrameLayout item = new FrameLayout(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER);

        ImageView icon = new ImageView(context);
        content.addView(icon, new LayoutParams(SizeUtils.dp2px(22), SizeUtils.dp2px(22)));
        TextView title = new TextView(context);
        title.setText(TITLES[position]);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        content.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        item.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // the badge sits at the icon's upper right corner
        FrameLayout.LayoutParams badgeLp;
        View badge;
        if (position == 0) {
            mChoiceMsg = new MsgView(context);
            badge = mChoiceMsg;
            badgeLp = new FrameLayout.LayoutParams(SizeUtils.dp2px(24), SizeUtils.dp2px(12), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        } else {
            badge = new View(context);
            badge.setBackgroundResource(R.drawable.bg_red_dot);
            badge.setVisibility(GONE);
            badgeLp = new FrameLayout.LayoutParams(SizeUtils.dp2px(8), SizeUtils.dp2px(8), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            if (position == 1) {
                mTopicPoint = badge;
            } else {
                mMePoint = badge;
            }
        }
        // With CENTER_HORIZONTAL the left margin moves the badge's centre 18dp right of the tab's
        // centre, while the 22dp icon reaches only 11dp from it.
        badgeLp.leftMargin = SizeUtils.dp2px(18);
        badgeLp.topMargin = SizeUtils.dp2px(3);
        item.addView(badge, badgeLp);

        item.setOnClickListener(v -> onTabClick(position));
        // Width 0 with weight 1 gives the three tabs equal width.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mIcons.add(icon);
        mTitles.add(title);
    }

    /**
     * Creates the tab fragments and hands them to the pager. All three stay alive once created,
     * so a tab keeps its state while another is showing.
     */
    public void initConfig(Activity activity, NoScrollViewPage viewPager) {
        mViewPager = viewPager;
        // Clearing first lets a second call replace the fragments instead of appending three more.
        mFragments.clear();
        mFragments.add(new ChoiceTabFragment());
        mFragments.add(new TopicFragment());
        mFragments.add(new MeFragment());
        // For three tabs the limit is 2, which keeps both other pages in range from any position.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        // The cast throws unless activity is a FragmentActivity.
        viewPager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) activity).getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // The manager may hand back a restored instance instead of the one in mFragments.
                mFragments.set(position, (BaseFragment) item);
                return item;
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
    }

    public void addTabSelectListener(TabSelectListener listener) {
        mListeners.add(listener);
    }

    /**
     * Shows the tab whose fragment is of the given class, as a tap on it would; nothing happens
     * when that tab already shows.
     */
    public void selectItem(Class<? extends BaseFragment> cls) {
        // Exact class match, not subclasses; the first match wins, and an unknown class or a call
        // before initConfig changes nothing.
        for (int i = 0; i < mFragments.size(); i++) {
            if (mFragments.get(i).getClass() == cls) {
                if (i != mCurrent) {
                    onTabClick(i);
                }
                return;
            }
        }
    }

    private void onTabClick(int position) {
        // Taps before initConfig end here: mFragments is empty and mViewPager is still null.
        if (position >= mFragments.size()) {
            return;
        }
        BaseFragment fragment = mFragments.get(position);
        // A tap on the showing tab only reports onRepeat; the pager and colours stay as they are.
        if (position == mCurrent) {
            // Iterating a copy lets a listener add or remove listeners during the callback without
            // a ConcurrentModificationException.
            for (TabSelectListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(position, fragment);
            }
            return;
        }
        int old = mCurrent;
        // Set before the pager moves and the listeners run: refreshTabs reads it, and a listener
        // calling selectItem for this tab finds it already current.
        mCurrent = position;
        mViewPager.setCurrentItem(position);
        refreshTabs();
        for (TabSelectListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(position, old, fragment);
        }
    }

    private void refreshTabs() {
        for (int i = 0; i < mIcons.size(); i++) {
            // While mCurrent is -1 no tab is selected.
            boolean selected = i == mCurrent;
            mIcons.get(i).setImageResource(selected ? ICONS_SELECTED[i] : ICONS[i]);
            mTitles.get(i).setTextColor(selected ? 0xFFE40011 : 0xFF666666);
        }
        refreshChoiceMsg();
    }

    /** Whether the home tab may show its count (the home feed shows it on its first page only). */
    public void showChoiceMsgNum(boolean show) {
        mShowChoiceMsg = show;
        refreshChoiceMsg();
    }

    /** The number of new goods on the home feed; 0 hides the badge. */
    public void setChoiceMsgNum(int num) {
        mChoiceMsgNum = num;
        refreshChoiceMsg();
    }

    private void refreshChoiceMsg() {
        if (mChoiceMsg == null) {
            return;
        }
        // The count is set even while hidden, so it is correct when the badge shows again.
        mChoiceMsg.setMsgNum(mChoiceMsgNum);
        // A zero or negative count hides the badge as well.
        mChoiceMsg.setVisibility(mShowChoiceMsg && mChoiceMsgNum > 0 ? VISIBLE : GONE);
    }

    public void showMeMsg(boolean show) {
        // The dots are built in the constructor, so this works before initConfig.
        mMePoint.setVisibility(show ? VISIBLE : GONE);
    }

    public void showTopicMsg(boolean show) {
        mTopicPoint.setVisibility(show ? VISIBLE : GONE);
    }
}
