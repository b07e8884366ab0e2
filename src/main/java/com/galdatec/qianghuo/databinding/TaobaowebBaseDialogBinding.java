/*
 * Declares the typed binding for the taobaoweb_base_dialog layout. It has public final fields for
 * the layout's views, a bindable TaobaoBaseDialog held in mAct, and static inflate and bind
 * factories that all end in ViewDataBinding.inflateInternal or bind with that layout id. A
 * concrete subclass supplies setAct and the rebind logic.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog;

public abstract class TaobaowebBaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tag1;

  @NonNull
  public final View tag2;

  @NonNull
  public final View tag3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the dialog object that receives clicks. It is written only through the subclass's
   * setAct, is returned as is by getAct, and stays null until set.
   */
  @Bindable
  protected TaobaoBaseDialog mAct;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses. The view
   * arguments come from the subclass's bindings array.
   */
  protected TaobaowebBaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tag1, View tag2, View tag3, TextView tvCancel, TextView tvContent,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tag3 = tag3;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can record the value and schedule a rebind.
   */
  public abstract void setAct(@Nullable TaobaoBaseDialog Act);

  @Nullable
  public TaobaoBaseDialog getAct() {
    return mAct;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the inflated view is not added
   * to root.
   */
  @NonNull
  public static TaobaowebBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaobaowebBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaobaowebBaseDialogBinding>inflateInternal(inflater, R.layout.taobaoweb_base_dialog, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, using the default component.
   */
  @NonNull
  public static TaobaowebBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaobaowebBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaobaowebBaseDialogBinding>inflateInternal(inflater, R.layout.taobaoweb_base_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from taobaoweb_base_dialog. The overload below casts the result
   * to this type.
   */
  public static TaobaowebBaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaobaowebBaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaobaowebBaseDialogBinding)bind(component, view, R.layout.taobaoweb_base_dialog);
  }
}
