/*
 * A tab strip over a ViewPager with an optional grid drop-down listing every page title. setData
 * must run before the tabs or menu are used. It installs the pager adapter, links the
 * SlidingTabLayout and shows the divider, and when there are titles it also shows the arrow and
 * fills the four-column menu. Tapping the arrow toggles between openMenu and closeMenu, each a 200
 * ms slide of the list combined with a fade of the dim background. Tapping the background or a
 * menu item closes the menu, and an item tap also switches the pager to that index.
 */
package com.galdatec.qianghuo.initview.tabmenu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.tablayout.SlidingTabLayout;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BaseFragment;

import java.util.List;

/**
 * 带下拉框的tabLayout
 */
public class TabMenu extends FrameLayout {
    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    private TabArrow mTabArrow;
    private View mBackground;

    private RecyclerView mRvMenu;
    private View mViewLine;

    /**
     * Set when an animation starts rather than when it ends, so a tap during a running animation
     * toggles against the state being animated to.
     */
    private boolean mIsMenuOpen = false;

    public TabMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    public TabMenu(Context context) {
        this(context, null);
    }

    public TabMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Inflates choicetab_menu into this frame; every findViewById below depends on ids in that
        // layout.
        inflate(getContext(), R.layout.choicetab_menu, this);

        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.layout_tab);

        mViewLine = findViewById(R.id.view_line);
        // The divider, arrow, background and menu all start hidden until setData and openMenu
        // reveal them.
        mViewLine.setVisibility(GONE);

        //下拉箭头按钮
        mTabArrow = findViewById(R.id.view_arrow);
        mTabArrow.setVisibility(GONE);
        mTabArrow.setOnClickListener(v -> {
            if (mIsMenuOpen) {
                closeMenu();
            } else {
                openMenu();
            }
        });

        //背景阴影
        mBackground = findViewById(R.id.view_background);
        mBackground.setVisibility(GONE);
        mBackground.setOnClickListener(v -> closeMenu());

        //下拉菜单
        mRvMenu = findViewById(R.id.rv_menu);
        mRvMenu.setVisibility(GONE);
        // Lays the menu titles out in four vertical columns.
        mRvMenu.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

        mRvMenu.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A menu position equals a page index because the menu and the pager are built
                // from the same titleList.
                mViewPager.setCurrentItem(position);
                closeMenu();
            }
        });
    }

    private void setDropMenu(List<String> titleList) {
        // When ListUtils.isEmpty reports the titles empty, the arrow stays hidden and the menu
        // gets no adapter, so it cannot be opened.
        if (ListUtils.isEmpty(titleList)) {
            return;
        }

        //显示下拉箭头
        mTabArrow.setVisibility(VISIBLE);

        mRvMenu.setAdapter(new TabDropMenuAdapter(titleList));
    }

    private void setPage(FragmentManager fragmentManager, List<BaseFragment> fragmentList, List<String> titleList) {
        mViewPager.setAdapter(new TabPageAdapter(fragmentManager, fragmentList, titleList));
        // Keeps every other page alive; for example, 5 fragments give a limit of 4.
        mViewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        mTabLayout.setViewPager(mViewPager);

        mViewLine.setVisibility(VISIBLE);
    }

    private void closeMenu() {
        // Slides the list up by its own measured height so that it ends fully above its resting
        // position.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(mRvMenu, "translationY", 0, -mRvMenu.getMeasuredHeight());
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mBackground, "alpha", 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(slideAnim, fadeAnim); //设置动画
        animatorSet.setDuration(200);//设置动画时间
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The arrow turns and the flag clears as soon as the close starts.
                mTabArrow.setArrow(false);
                mIsMenuOpen = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Views are hidden only at the end, so the list and background stay visible while
                // they slide and fade.
                mBackground.setVisibility(GONE);
                mRvMenu.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void openMenu() {
        // The list starts one full height above its resting position and slides down into place.
        ObjectAnimator slideAnim = ObjectAnimator.ofFloat(mRvMenu, "translationY", -mRvMenu.getMeasuredHeight(), 0);
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mBackground, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        animatorSet.playTogether(slideAnim, fadeAnim); //设置动画
        animatorSet.setDuration(200);//设置动画时间
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mTabArrow.setArrow(true);
                // Both views must be visible at the start, or the slide and fade would not be
                // seen.
                mBackground.setVisibility(VISIBLE);
                mRvMenu.setVisibility(VISIBLE);
                mIsMenuOpen = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * 设置tablayout和viewPager
     */
    public void setData(FragmentManager fragmentManager, List<BaseFragment> fragmentList, List<String> titleList) {
        // The pager is set up before the drop-down menu.
        setPage(fragmentManager, fragmentList, titleList);
        setDropMenu(titleList);
    }

    /**
     * 添加viewpager切换监听
     */
    public void setPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        // Adds a listener alongside any earlier ones rather than replacing them.
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * 设置当前显示在哪个页面
     */
    public void setCurrentPage(int position) {
        // Positions outside the tab layout's tab count are ignored.
        if (position < 0 || position >= mTabLayout.getTabCount()) {
            return;
        }

        mViewPager.setCurrentItem(position);
    }
}
