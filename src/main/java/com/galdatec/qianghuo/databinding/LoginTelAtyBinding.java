/*
 * Declares the view fields and the bean and act variables for the login_tel_aty layout, and leaves
 * the two setters abstract for a subclass to implement. The constructor only stores the view
 * references it is given. The inflate and bind overloads create or attach an instance for that
 * layout, and those without a component argument fill in DataBindingUtil's default component.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.login.AuthAty;
import com.galdatec.qianghuo.appfeature.login.AuthBean;

public abstract class LoginTelAtyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etIdcode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final BaseTitleLayoutMvvmBinding include2;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivAuthLogo;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivSelcetedDeal;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final TextView tvAgreeDeal;

  @NonNull
  public final TextView tvAuthEtTitle;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvSendIdcode;

  @NonNull
  public final View view;

  /**
   * Protected so subclass setters can assign them; the getters return whatever is stored, which is
   * null until set.
   */
  @Bindable
  protected AuthBean mBean;

  @Bindable
  protected AuthAty mAct;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields, and
   * each view argument is stored unchanged.
   */
  protected LoginTelAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etIdcode, EditText etPhonenum, ImageView imageView5,
      BaseTitleLayoutMvvmBinding include2, ImageView ivAuthIcon, ImageView ivAuthLogo,
      ImageView ivCategory, ImageView ivSelcetedDeal, ImageView ivTag2, ImageView ivTag3,
      ImageView ivTag4, TextView tvAgreeDeal, TextView tvAuthEtTitle, TextView tvAuthName,
      TextView tvSendIdcode, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etIdcode = etIdcode;
    this.etPhonenum = etPhonenum;
    this.imageView5 = imageView5;
    this.include2 = include2;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAuthLogo = ivAuthLogo;
    this.ivCategory = ivCategory;
    this.ivSelcetedDeal = ivSelcetedDeal;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.ivTag4 = ivTag4;
    this.tvAgreeDeal = tvAgreeDeal;
    this.tvAuthEtTitle = tvAuthEtTitle;
    this.tvAuthName = tvAuthName;
    this.tvSendIdcode = tvSendIdcode;
    this.view = view;
  }

  public abstract void setBean(@Nullable AuthBean Bean);

  @Nullable
  public AuthBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable AuthAty Act);

  @Nullable
  public AuthAty getAct() {
    return mAct;
  }

  /**
   * Inflates R.layout.login_tel_aty into root, attaching it only when attachToRoot is true, and
   * uses the default component.
   */
  @NonNull
  public static LoginTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit component. Every inflate path ends in
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LoginTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTelAtyBinding>inflateInternal(inflater, R.layout.login_tel_aty, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached to any view group.
   */
  @NonNull
  public static LoginTelAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginTelAtyBinding>inflateInternal(inflater, R.layout.login_tel_aty, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static LoginTelAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class's bind result to this type.
   */
  @Deprecated
  public static LoginTelAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginTelAtyBinding)bind(component, view, R.layout.login_tel_aty);
  }
}
