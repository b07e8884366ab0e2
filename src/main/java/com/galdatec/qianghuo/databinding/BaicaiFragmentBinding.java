/*
 * Declares the single list view of baicai_fragment as rvBaseList, together with static inflate and
 * bind entry points. All of them resolve to R.layout.baicai_fragment through ViewDataBinding.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

/**
 * Binding for baicai_fragment, one subject session page: just the goods list. No variables.
 */
public abstract class BaicaiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecycle rvBaseList;

  /**
   * The subclass passes its count of observed values; with no variables it has none.
   */
  protected BaicaiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycle rvBaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseList = rvBaseList;
  }

  @NonNull
  public static BaicaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller supplies no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaicaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaicaiFragmentBinding>inflateInternal(inflater, R.layout.baicai_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaicaiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaicaiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BaicaiFragmentBinding>inflateInternal(inflater, R.layout.baicai_fragment, null, false, component);
  }

  public static BaicaiFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaicaiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from baicai_fragment.
    return (BaicaiFragmentBinding)bind(component, view, R.layout.baicai_fragment);
  }
}
