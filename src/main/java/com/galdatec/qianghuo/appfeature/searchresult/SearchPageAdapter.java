/*
 * Feeds a fixed list of search result fragments to a ViewPager, one page per list entry. Each tab
 * is titled by the fragment's class, and the adapter remembers which fragment the pager last made
 * primary so callers can reach the visible page.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class SearchPageAdapter extends FragmentPagerAdapter {

  private List<BaseSearchResultFragment> fragmentList;
  private BaseSearchResultFragment mCurrentFragment;

  SearchPageAdapter(FragmentManager fm, List<BaseSearchResultFragment> fragmentList) {
    super(fm);
    this.fragmentList = fragmentList;
  }

  @Override
  public Fragment getItem(int position) {
    return fragmentList.get(position);
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    // The pager calls this as the shown page settles; until its first call, getCurrentFragment
    // returns null.
    mCurrentFragment = (BaseSearchResultFragment)object;
    super.setPrimaryItem(container, position, object);
  }

  @Override
  public int getCount() {
    return fragmentList.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    BaseSearchResultFragment fragment = fragmentList.get(position);
    if (fragment instanceof SearchTbFragment) {
      return "淘宝";
    } else if (fragment instanceof SearchJdFragment) {
      return "京东";
    } else if (fragment instanceof SearchPddFragment) {
      return "拼多多";
    }
    // Fallback title for any subclass that is none of the three platform fragments.
    return "抢货";
  }

  public BaseSearchResultFragment getCurrentFragment(){
    return mCurrentFragment;
  }
}
