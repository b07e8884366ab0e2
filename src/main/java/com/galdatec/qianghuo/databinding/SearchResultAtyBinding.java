/*
 * Declares the views and two bindable variables, a SearchResultAty and a SearchResultBean, for the
 * search_result_aty layout, and leaves how the variables reach the views to a subclass through the
 * abstract setters. The static inflate and bind methods all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public abstract class SearchResultAtyBinding extends ViewDataBinding {
  // views
  @NonNull public final android.widget.TextView etSearch;
  @NonNull public final android.widget.ImageView ivBack;
  @NonNull public final android.widget.ImageView ivClose;
  @NonNull public final android.widget.ImageView ivListType;
  @NonNull public final com.google.android.material.tabs.TabLayout tabLayout;
  @NonNull public final androidx.viewpager.widget.ViewPager viewPage;
  @NonNull public final android.view.View viewTop;
  // variables
  @Bindable
  protected com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty mAct;
  @Bindable
  protected com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean mBean;

  /**
   * localFieldCount, the number of observable slots the subclass may register, is handed straight
   * to ViewDataBinding.
   */
  protected SearchResultAtyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , @NonNull android.widget.TextView etSearch
    , @NonNull android.widget.ImageView ivBack
    , @NonNull android.widget.ImageView ivClose
    , @NonNull android.widget.ImageView ivListType
    , @NonNull com.google.android.material.tabs.TabLayout tabLayout
    , @NonNull androidx.viewpager.widget.ViewPager viewPage
    , @NonNull android.view.View viewTop
  ) {
    super(bindingComponent, root, localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivListType = ivListType;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
    this.viewTop = viewTop;
  }
  public abstract void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty Act);
  @Nullable
  public com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty getAct() {
    return mAct;
  }
  public abstract void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean);
  @Nullable
  public com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean getBean() {
    return mBean;
  }
  @NonNull
  public static SearchResultAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SearchResultAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchResultAtyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_aty, root, attachToRoot, component);
  }
  @NonNull
  public static SearchResultAtyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SearchResultAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return (SearchResultAtyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.search_result_aty, null, false, component);
  }
  @NonNull
  public static SearchResultAtyBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static SearchResultAtyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    return (SearchResultAtyBinding)bind(component, view, R.layout.search_result_aty);
  }
}
