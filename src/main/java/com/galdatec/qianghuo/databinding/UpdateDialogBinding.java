/*
 * Binds the update_dialog layout: it exposes five views as typed fields and holds one bindable
 * variable, act, of type UpdateDialog. Instances come only from inflate or bind, and every
 * overload ends in R.layout.update_dialog. The concrete subclass implements setAct and writes the
 * variable into the views. getAct returns the last value given to setAct and stays null until
 * setAct has run.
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
import com.galdatec.qianghuo.update.UpdateDialog;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Typed as ImageView, not TextView, so no text setters are available on it.
   */
  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held only as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View vBg;

  @Bindable
  protected UpdateDialog mAct;

  /**
   * The subclass passes the views in this exact order; _localFieldCount is the number of observed
   * variables.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, ImageView tvLeft, TextView tvRight, TextView tvTitle, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  public abstract void setAct(UpdateDialog act);

  @Nullable
  public UpdateDialog getAct() {
    return mAct;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout params have no parent to resolve
   * against.
   */
  @NonNull
  @Deprecated
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdateDialogBinding>inflateInternal(inflater, R.layout.update_dialog, null, false, component);
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view that was inflated from update_dialog; the lookup is made by that layout id.
   */
  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpdateDialogBinding)bind(component, view, R.layout.update_dialog);
  }
}
