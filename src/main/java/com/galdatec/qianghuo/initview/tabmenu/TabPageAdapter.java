/*
 * Serves pages from two lists the caller keeps: fragments by position and titles at the same
 * index. The lists are stored as passed, not copied, so the caller still owns them.
 */
package com.galdatec.qianghuo.initview.tabmenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galdatec.qianghuo.base.BaseFragment;

import java.util.List;

/**
 * TabMenu 的页面适配器：一页一个 fragment，标题与页面一一对应。
 * 用旧的可见性回调方式（setUserVisibleHint），BaseFragment 的懒加载靠它触发。
 */
public class TabPageAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> mFragmentList;
    private final List<String> mTitleList;

    public TabPageAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = fragmentList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives a null title instead of an exception; with three
        // fragments and two titles, page 2 has no title.
        return mTitleList == null || position >= mTitleList.size() ? null : mTitleList.get(position);
    }
}
