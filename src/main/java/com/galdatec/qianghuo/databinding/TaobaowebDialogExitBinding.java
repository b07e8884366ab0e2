/*
 * Declares the typed binding for the taobaoweb_dialog_exit layout. It has public final fields for
 * its six views, a bindable ExitDialog in mAct, and static inflate and bind factories keyed to
 * that layout id. A concrete subclass implements setAct and decides how act is bound to the views.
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
import com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog;

public abstract class TaobaowebDialogExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvUp;

  /**
   * The dialog object bound as variable act. It is null until setAct runs and is returned as is by
   * getAct.
   */
  @Bindable
  protected ExitDialog mAct;

  /**
   * Stores the views the subclass takes from its bindings array. _localFieldCount is passed
   * through to the base class to size its observed-field slots.
   */
  protected TaobaowebDialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCategory, ImageView ivClose, RelativeLayout layoutMain, TextView tvDown,
      TextView tvTag2, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.tvDown = tvDown;
    this.tvTag2 = tvTag2;
    this.tvUp = tvUp;
  }

  /**
   * Abstract so that the implementation can record the value and schedule a rebind.
   */
  public abstract void setAct(@Nullable ExitDialog Act);

  @Nullable
  public ExitDialog getAct() {
    return mAct;
  }

  @NonNull
  public static TaobaowebDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated. The non-deprecated ones pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @Deprecated
  @NonNull
  public static TaobaowebDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaobaowebDialogExitBinding>inflateInternal(inflater, R.layout.taobaoweb_dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static TaobaowebDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaobaowebDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaobaowebDialogExitBinding>inflateInternal(inflater, R.layout.taobaoweb_dialog_exit, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout and casts the result to this type.
   */
  public static TaobaowebDialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaobaowebDialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaobaowebDialogExitBinding)bind(component, view, R.layout.taobaoweb_dialog_exit);
  }
}
