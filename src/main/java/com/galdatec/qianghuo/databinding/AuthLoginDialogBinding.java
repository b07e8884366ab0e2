/*
 * Declares the view references and the act variable for the auth_login_dialog layout, plus static
 * factories that inflate the layout or attach to an existing view. A subclass maps the views from
 * the layout and passes them in, and the constructor stores each one once. The act setter is
 * abstract, so that subclass decides what storing it triggers. The non-deprecated inflate and bind
 * forms use the default binding component and delegate to the deprecated forms that take a
 * component.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.AuthLoginDialog;

public abstract class AuthLoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etIdcode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final TextView tvAuthEtTitle;

  @NonNull
  public final TextView tvIdcodeError;

  @NonNull
  public final TextView tvSendIdcode;

  /**
   * Backing field for the act variable; getAct returns whatever the subclass setter last stored,
   * or null before any call.
   */
  @Bindable
  protected AuthLoginDialog mAct;

  /**
   * _localFieldCount is passed through to the base class, which uses it to size its listener slots
   * for observed fields.
   */
  protected AuthLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etIdcode, EditText etPhonenum, ImageView ivCategory,
      ImageView ivClose, ImageView ivDialogClose, ImageView ivTag2, ImageView ivTag3,
      ImageView ivTag4, RelativeLayout layoutDialog, TextView tvAuthEtTitle,
      TextView tvIdcodeError, TextView tvSendIdcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etIdcode = etIdcode;
    this.etPhonenum = etPhonenum;
    this.ivCategory = ivCategory;
    this.ivClose = ivClose;
    this.ivDialogClose = ivDialogClose;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.layoutDialog = layoutDialog;
    this.tvAuthEtTitle = tvAuthEtTitle;
    this.tvIdcodeError = tvIdcodeError;
    this.tvSendIdcode = tvSendIdcode;
  }

  public abstract void setAct(@Nullable AuthLoginDialog Act);

  @Nullable
  public AuthLoginDialog getAct() {
    return mAct;
  }

  @NonNull
  public static AuthLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false uses that parent for layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthLoginDialogBinding>inflateInternal(inflater, R.layout.auth_login_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AuthLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the caller must add the binding's root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthLoginDialogBinding>inflateInternal(inflater, R.layout.auth_login_dialog, null, false, component);
  }

  public static AuthLoginDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthLoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from auth_login_dialog, since the binding is looked up by
    // that layout id.
    return (AuthLoginDialogBinding)bind(component, view, R.layout.auth_login_dialog);
  }
}
