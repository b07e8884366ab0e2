/*
 * Declares the view fields and the act variable for the config_dialog layout, and offers static
 * factories that inflate or bind that layout. The concrete subclass fills the fields through the
 * constructor and implements setAct. The factories without a component argument pass the default
 * binding component.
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
import com.galdatec.qianghuo.appfeature.config.ConfigDialog;

public abstract class ConfigDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogBg;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass's setAct; getAct returns whatever was last set, possibly null.
   */
  @Bindable
  protected ConfigDialog mAct;

  protected ConfigDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogBg, ImageView ivOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogBg = ivDialogBg;
    this.ivOk = ivOk;
    this.tvContent = tvContent;
  }

  public abstract void setAct(@Nullable ConfigDialog act);

  @Nullable
  public ConfigDialog getAct() {
    return mAct;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated root is added to root.
   */
  @NonNull
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfigDialogBinding>inflateInternal(inflater, R.layout.config_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfigDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfigDialogBinding>inflateInternal(inflater, R.layout.config_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from config_dialog, using the default binding component.
   */
  public static ConfigDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfigDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConfigDialogBinding)bind(component, view, R.layout.config_dialog);
  }
}
