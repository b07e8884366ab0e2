/*
 * Declares the typed binding for the bwbt_aty layout: it exposes the included title bar as its own
 * BaseTitleLayoutMvvmBinding, the BaseRecycle list, and the BaseBean the screen is bound to.
 * Static factories either inflate bwbt_aty or wrap an existing view of it, all ending in
 * ViewDataBinding's inflateInternal or bind, and an implementing subclass supplies setBean.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class BwbtAtyBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the title bar's views are reached through it, such as
   * layoutTitle.ivBack.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding layoutTitle;

  @NonNull
  public final BaseRecycle rvBaseList;

  @Bindable
  protected BaseBean mBean;

  protected BwbtAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutMvvmBinding layoutTitle, BaseRecycle rvBaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvBaseList = rvBaseList;
  }

  public abstract void setBean(@Nullable BaseBean bean);

  @Nullable
  public BaseBean getBean() {
    return mBean;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the inflated views to root.
   */
  @NonNull
  public static BwbtAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BwbtAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BwbtAtyBinding>inflateInternal(inflater, R.layout.bwbt_aty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static BwbtAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BwbtAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BwbtAtyBinding>inflateInternal(inflater, R.layout.bwbt_aty, null, false, component);
  }

  /**
   * Wraps a view already inflated from bwbt_aty; the view must come from that layout for the cast
   * to hold.
   */
  public static BwbtAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BwbtAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (BwbtAtyBinding)bind(component, view, R.layout.bwbt_aty);
  }
}
