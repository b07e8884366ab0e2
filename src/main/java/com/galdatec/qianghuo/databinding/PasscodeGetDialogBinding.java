/*
 * Declares the typed binding for the passcode_get_dialog layout: four views as final fields, plus
 * two bindable variables, a PassCodeBean and a PassCodeGetDialog. The static inflate and bind
 * methods pass the layout id to ViewDataBinding, which creates the concrete subclass. The setters
 * are abstract so that subclass can mark dirty flags and rebind when a variable changes.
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
import com.galdatec.qianghuo.passcode.PassCodeBean;
import com.galdatec.qianghuo.passcode.PassCodeGetDialog;

public abstract class PasscodeGetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is the data the dialog layout reads. It is written only through setBean so the subclass
   * can track it.
   */
  @Bindable
  protected PassCodeBean mBean;

  /**
   * The dialog object given to the layout, typed as PassCodeGetDialog.
   */
  @Bindable
  protected PassCodeGetDialog mAct;

  /**
   * The subclass supplies views from its binding array in this order, and each one is stored once
   * as a final field.
   */
  protected PasscodeGetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, TextView tvCancel, TextView tvRetry, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.tvCancel = tvCancel;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the bean and request a rebind so that views reflect it.
   */
  public abstract void setBean(@Nullable PassCodeBean Bean);

  @Nullable
  public PassCodeBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable PassCodeGetDialog Act);

  @Nullable
  public PassCodeGetDialog getAct() {
    return mAct;
  }

  @NonNull
  public static PasscodeGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<PasscodeGetDialogBinding>inflateInternal(inflater, R.layout.passcode_get_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PasscodeGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasscodeGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PasscodeGetDialogBinding>inflateInternal(inflater, R.layout.passcode_get_dialog, null, false, component);
  }

  public static PasscodeGetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasscodeGetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from passcode_get_dialog.
    return (PasscodeGetDialogBinding)bind(component, view, R.layout.passcode_get_dialog);
  }
}
