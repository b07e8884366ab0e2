package com.galdatec.qianghuo.appfeature.hborder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the order tabs; the tab strip takes its titles from getPageTitle.
 * Titles follow the order HbOrderAty adds the tabs in: 待收货, 收货成功, 订单回退, 全部, then the
 * optional refund tab.
 */
public class OrderPageAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by position; must stay in step with the order in which HbOrderAty adds the tabs.
     */
    private static final String[] TITLES = {"待收货", "收货成功", "订单回退", "全部", "订单退款"};

    private List<Fragment> fragmentList;

    OrderPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the table get an empty title instead of an index error.
        return position < TITLES.length ? TITLES[position] : "";
    }
}
