/*
 * Typed view holder for the channel_aty layout. It keeps final references to the included title
 * binding and the list view, and holds the current BaseBean behind getBean. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.channel_aty, and bind casts the base
 * class's result for that same layout. setBean is abstract, so a subclass decides how the bean
 * reaches the views.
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

public abstract class ChannelAtyBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutMvvmBinding layoutTitle;

  @NonNull
  public final BaseRecycle rvBaseList;

  /**
   * Starts as null and stays null until a setBean implementation assigns it. getBean returns the
   * stored reference without copying.
   */
  @Bindable
  protected BaseBean mBean;

  protected ChannelAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutMvvmBinding layoutTitle, BaseRecycle rvBaseList) {
    // _localFieldCount tells the base class how many observed-field slots to reserve.
    // ChannelAtyBindingImpl passes 2: one for the bean and one for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvBaseList = rvBaseList;
  }

  public abstract void setBean(@Nullable BaseBean bean);

  @Nullable
  public BaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static ChannelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so adapters registered through DataBindingUtil apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChannelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates channel_aty into root, attaching it only when attachToRoot is true, and returns the
    // binding for the resulting view.
    return ViewDataBinding.<ChannelAtyBinding>inflateInternal(inflater, R.layout.channel_aty, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChannelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ChannelAtyBinding>inflateInternal(inflater, R.layout.channel_aty, null, false, component);
  }

  public static ChannelAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @Deprecated
  public static ChannelAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from channel_aty, because the base bind looks up
    // the binding by that layout id.
    return (ChannelAtyBinding)bind(component, view, R.layout.channel_aty);
  }
}
