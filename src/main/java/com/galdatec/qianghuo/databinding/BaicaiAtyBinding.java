/*
 * Declares the views and variables that other code reaches on a baicai_aty binding, and the static
 * entry points that create one. The inflate forms go through ViewDataBinding.inflateInternal with
 * R.layout.baicai_aty, while bind wraps a view already inflated from that layout. Storing bean and
 * act is left to the concrete subclass.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean;

/**
 * Binding for baicai_aty: the title bar (tag1, bound to the bean), the tab strip and pager of
 * subject sessions, the progress overlay and the retry icon shown when the server fails.
 */
public abstract class BaicaiAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * tag1 is the binding of the included title layout, not a view, so its own variables are set
   * through it.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only by the subclass setters. The getters return the last value set, which may be
   * null.
   */
  @Bindable
  protected BaiCaiBean mBean;

  @Bindable
  protected BaiCaiAty mAct;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks.
   */
  protected BaicaiAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNetError, TabLayout layoutTab, BaseTitleLayoutMvvmBinding tag1,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetError = ivNetError;
    this.layoutTab = layoutTab;
    this.tag1 = tag1;
    this.viewPager = viewPager;
  }

  public abstract void setBean(@Nullable BaiCaiBean bean);

  @Nullable
  public BaiCaiBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable BaiCaiAty act);

  @Nullable
  public BaiCaiAty getAct() {
    return mAct;
  }

  @NonNull
  public static BaicaiAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forms without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaicaiAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaicaiAtyBinding>inflateInternal(inflater, R.layout.baicai_aty, root, attachToRoot, component);
  }

  @NonNull
  public static BaicaiAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaicaiAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BaicaiAtyBinding>inflateInternal(inflater, R.layout.baicai_aty, null, false, component);
  }

  public static BaicaiAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaicaiAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from baicai_aty.
    return (BaicaiAtyBinding)bind(component, view, R.layout.baicai_aty);
  }
}
