/*
 * Declares the five views of the passcode_result_dialog layout, a background image plus title,
 * content and two button texts, and its PassCodeResultDialog variable. It also provides the static
 * inflate and bind entry points that create a binding for that layout through the data binding
 * library. setAct is abstract. The subclass wires the tvLeft and tvRight clicks to the dialog held
 * here.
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
import com.galdatec.qianghuo.passcode.PassCodeResultDialog;

public abstract class PasscodeResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter, and read when a button is tapped to decide whether there is a
   * dialog to call.
   */
  @Bindable
  protected PassCodeResultDialog mAct;

  /**
   * Views come in already located, in the order listed here; the constructor only stores them. The
   * subclass passes 0 fields to observe.
   */
  protected PasscodeResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvContent, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setAct(@Nullable PassCodeResultDialog act);

  @Nullable
  public PassCodeResultDialog getAct() {
    return mAct;
  }

  @NonNull
  public static PasscodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return (PasscodeResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; the caller must add its root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodeResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false.
    return (PasscodeResultDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.passcode_result_dialog, null, false, component);
  }

  @NonNull
  public static PasscodeResultDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from passcode_result_dialog instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static PasscodeResultDialogBinding bind(@NonNull View view, Object component) {
    return (PasscodeResultDialogBinding) bind(component, view, R.layout.passcode_result_dialog);
  }
}
