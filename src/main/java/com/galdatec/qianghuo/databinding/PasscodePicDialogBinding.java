/*
 * Declares the two image views and the PassCodePicDialog variable of the passcode_pic_dialog
 * layout. It also provides static entry points that either inflate that layout or bind to a view
 * already inflated from it. Every path goes through the data binding library, which returns the
 * concrete binding. setAct is left to the subclass.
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

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.passcode.PassCodePicDialog;

public abstract class PasscodePicDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  /**
   * The subclass setter writes this field, and its click handlers call clickPic and clickClose on
   * it.
   */
  @Bindable
  protected PassCodePicDialog mAct;

  protected PasscodePicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivPic) {
    // The local field count says how many variables the subclass observes for changes. The Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivPic = ivPic;
  }

  public abstract void setAct(@Nullable PassCodePicDialog act);

  @Nullable
  public PassCodePicDialog getAct() {
    return mAct;
  }

  @NonNull
  public static PasscodePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default binding component the app has set. That component may be
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodePicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates passcode_pic_dialog under the given parent and attaches it only when attachToRoot
    // is true.
    return (PasscodePicDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_pic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodePicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and must be added to a view tree by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodePicDialogBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (PasscodePicDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_pic_dialog, null, false, component);
  }

  @NonNull
  public static PasscodePicDialogBinding bind(@NonNull View view) {
    // For a view already inflated from passcode_pic_dialog, this creates the binding without
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodePicDialogBinding bind(@NonNull View view, Object component) {
    return (PasscodePicDialogBinding) bind(component, view, R.layout.passcode_pic_dialog);
  }
}
