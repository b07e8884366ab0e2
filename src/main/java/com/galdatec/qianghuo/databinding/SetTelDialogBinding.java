/*
 * Declares the set-phone dialog binding. It holds three views fixed at construction plus a
 * bindable SetTelDialog. Every inflate and bind overload ends in ViewDataBinding's internal calls
 * for R.layout.set_tel_dialog, and overloads without a component use DataBindingUtil's default
 * one.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.settel.SetTelDialog;

public abstract class SetTelDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RelativeLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected SetTelDialog mAct;

  protected SetTelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RelativeLayout layoutBg, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
  }

  /**
   * Implemented by SetTelDialogBindingImpl, which stores the dialog in mAct for getAct to return.
   */
  public abstract void setAct(@Nullable SetTelDialog act);

  @Nullable
  public SetTelDialog getAct() {
    return mAct;
  }

  @NonNull
  public static SetTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot decide whether the inflated view
    // is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetTelDialogBinding>inflateInternal(inflater, R.layout.set_tel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SetTelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back unattached.
    return ViewDataBinding.<SetTelDialogBinding>inflateInternal(inflater, R.layout.set_tel_dialog, null, false, component);
  }

  public static SetTelDialogBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetTelDialogBinding)bind(component, view, R.layout.set_tel_dialog);
  }
}
