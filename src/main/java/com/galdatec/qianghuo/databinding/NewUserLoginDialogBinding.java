/*
 * Typed handle for the new_user_login_dialog layout: seven view references fixed at construction
 * and one bindable variable, the dialog itself. All four inflate overloads and both bind overloads
 * go through ViewDataBinding with R.layout.new_user_login_dialog, and those without a component
 * use the default DataBindingComponent. Unlike the screen bindings, this one has no bean and no
 * included layouts, so its only state beyond the views is the dialog stored by a subclass's
 * setAct.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.newuser.NewUserLoginDialog;

public abstract class NewUserLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTag2;

  @Bindable
  protected NewUserLoginDialog mAct;

  /**
   * Each view argument goes into a final field in the same order it is received, so swapping two
   * same-typed arguments such as the TextViews would silently swap the references.
   */
  protected NewUserLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, ImageView ivClose, RelativeLayout layoutMain, TextView tvContent,
      TextView tvLogin, TextView tvRegister, TextView tvTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTag2 = tvTag2;
  }

  /**
   * A subclass decides how the dialog is stored and rebound; getAct only returns mAct.
   */
  public abstract void setAct(@Nullable NewUserLoginDialog act);

  /**
   * Null until setAct has stored a dialog.
   */
  @Nullable
  public NewUserLoginDialog getAct() {
    return mAct;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the dialog's top view.
   */
  @NonNull
  public static NewUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewUserLoginDialogBinding>inflateInternal(inflater, R.layout.new_user_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NewUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is inflated detached and has no container layout
   * params.
   */
  @NonNull
  @Deprecated
  public static NewUserLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewUserLoginDialogBinding>inflateInternal(inflater, R.layout.new_user_login_dialog, null, false, component);
  }

  @NonNull
  public static NewUserLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from new_user_login_dialog.
   */
  @Deprecated
  @NonNull
  public static NewUserLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewUserLoginDialogBinding)bind(component, view, R.layout.new_user_login_dialog);
  }
}
