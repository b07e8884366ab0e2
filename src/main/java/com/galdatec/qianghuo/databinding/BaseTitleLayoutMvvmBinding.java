/*
 * Declares the typed binding for the base_title_layout_mvvm title bar: it exposes the bar's five
 * views as final fields, holds the BaseBean that drives them, and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. An implementing subclass
 * supplies setBaseBean, which is where the bean is observed and the views are updated.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;

public abstract class BaseTitleLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvNetInfo;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected BaseBean mBaseBean;

  /**
   * The views are already looked up and cast by the subclass; _localFieldCount tells the base
   * class how many observable slots to reserve for change tracking.
   */
  protected BaseTitleLayoutMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, ImageView ivBack, ImageView ivShare, TextView tvNetInfo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.tvNetInfo = tvNetInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the implementation can register the bean for change events and schedule a
   * rebind, not just store the reference.
   */
  public abstract void setBaseBean(@Nullable BaseBean baseBean);

  @Nullable
  public BaseBean getBaseBean() {
    return mBaseBean;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated views are
   * added to root.
   */
  @NonNull
  public static BaseTitleLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleLayoutMvvmBinding>inflateInternal(inflater, R.layout.base_title_layout_mvvm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere and the caller must add the
   * root view itself.
   */
  @NonNull
  public static BaseTitleLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseTitleLayoutMvvmBinding>inflateInternal(inflater, R.layout.base_title_layout_mvvm, null, false, component);
  }

  /**
   * Wraps a view already inflated from base_title_layout_mvvm instead of inflating a new one; the
   * view must come from that layout for the cast to hold.
   */
  public static BaseTitleLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTitleLayoutMvvmBinding)bind(component, view, R.layout.base_title_layout_mvvm);
  }
}
