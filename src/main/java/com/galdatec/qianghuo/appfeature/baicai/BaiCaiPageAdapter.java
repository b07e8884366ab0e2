/*
 * Serves a fixed list of fragments to a ViewPager by position; the list is kept as passed, not
 * copied.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 淘白菜各场次的页面；标题由 BaiCaiAty 以自定义 tab 视图填写。
 * 用旧的可见性回调方式（setUserVisibleHint），BaiCaiFragment 的懒加载靠它触发。
 */
public class BaiCaiPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragmentList;

    public BaiCaiPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages; getItem has no null check and expects a list whenever
        // pages exist.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
