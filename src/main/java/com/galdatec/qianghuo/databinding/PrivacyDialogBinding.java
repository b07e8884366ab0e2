/*
 * Holds the typed views and the PrivacyDialog variable for the privacy_dialog layout: cancel, ok,
 * title and content texts, plus a background view. Static inflate and bind methods build the
 * binding for R.layout.privacy_dialog. The overloads without a component take DataBindingUtil's
 * default component and delegate to the deprecated overloads that accept one.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.splash.PrivacyDialog;

public abstract class PrivacyDialogBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PrivacyDialog mAct;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvOk;

  public final TextView tvTitle;

  /**
   * A plain View with no binding expression, passed in from an id-only slot of the bindings array.
   */
  public final View vBg;

  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  /**
   * PrivacyDialogBindingImpl implements this by storing the dialog and requesting a rebind.
   */
  public abstract void setAct(@Nullable PrivacyDialog Act);

  @Nullable
  public PrivacyDialog getAct() {
    return mAct;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated view to root; set to false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so placing the view is left to the caller.
    return ViewDataBinding.<PrivacyDialogBinding>inflateInternal(inflater, R.layout.privacy_dialog, null, false, component);
  }

  public static PrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view, using the given component and this layout id.
    return (PrivacyDialogBinding)bind(component, view, R.layout.privacy_dialog);
  }
}
