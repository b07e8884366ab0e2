package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

/**
 * Binding for update_localapk_dialog. Only DataBinderMapperImpl refers to this layout, so the
 * binding has no views by id and no variables.
 */
public abstract class UpdateLocalapkDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected UpdateLocalapkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UpdateLocalapkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateLocalapkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. attachToRoot follows LayoutInflater's rules.
    return ViewDataBinding.<UpdateLocalapkDialogBinding>inflateInternal(inflater, R.layout.update_localapk_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateLocalapkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateLocalapkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container; the caller attaches
    // it.
    return ViewDataBinding.<UpdateLocalapkDialogBinding>inflateInternal(inflater, R.layout.update_localapk_dialog, null, false, component);
  }

  /**
   * The view should be the root of an inflated update_localapk_dialog.
   */
  public static UpdateLocalapkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLocalapkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateLocalapkDialogBinding)bind(component, view, R.layout.update_localapk_dialog);
  }
}
