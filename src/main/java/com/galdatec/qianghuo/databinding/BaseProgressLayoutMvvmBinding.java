/*
 * Abstract binding for the progress overlay: it keeps the show flag and offers static factories
 * that inflate base_progress_layout_mvvm or bind an existing view, using DataBindingUtil's default
 * component unless one is passed. The implementing class provides setShow, which records the flag,
 * sets its dirty bit and requests a rebind.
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

/**
 * Binding for base_progress_layout_mvvm, the loading overlay that screens include. Its one variable,
 * show, decides whether the overlay is visible; the including binding passes it down.
 */
public abstract class BaseProgressLayoutMvvmBinding extends ViewDataBinding {
  @Bindable
  protected boolean mShow;

  protected BaseProgressLayoutMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented so that assigning the flag also schedules a rebind; writing mShow directly would
   * leave the view's visibility unchanged.
   */
  public abstract void setShow(boolean show);

  public boolean getShow() {
    return mShow;
  }

  @NonNull
  public static BaseProgressLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProgressLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return ViewDataBinding.<BaseProgressLayoutMvvmBinding>inflateInternal(inflater, R.layout.base_progress_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static BaseProgressLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseProgressLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<BaseProgressLayoutMvvmBinding>inflateInternal(inflater, R.layout.base_progress_layout_mvvm, null, false, component);
  }

  public static BaseProgressLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseProgressLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (BaseProgressLayoutMvvmBinding)bind(component, view, R.layout.base_progress_layout_mvvm);
  }
}
