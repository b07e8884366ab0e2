/*
 * Abstract binding for the coupon dialog layout: it exposes four views and the act variable, and
 * offers static factories that inflate taobaoweb_usecoupon_dialog or bind an existing view. The
 * implementing class hands the mapped views to the constructor and implements setAct, which stores
 * act, sets its dirty bit and requests a rebind. Taps reach act through listeners that the
 * implementing class attaches in its first binding pass.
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
import com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog;

/**
 * Binding for taobaoweb_usecoupon_dialog. The dialog writes the title and content texts itself;
 * the close icon and the use button call back into act.
 */
public abstract class TaobaowebUsecouponDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * tvContent and tvTitle are mapped by id only; no binding expression writes them.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseCoupon;

  @Bindable
  protected UseCouponDialog mAct;

  /**
   * Receives views already cast from the implementation's slot array and keeps them in final
   * fields for the binding's lifetime.
   */
  protected TaobaowebUsecouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvTitle, TextView tvUseCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUseCoupon = tvUseCoupon;
  }

  /**
   * The listeners read act at tap time, so replacing it needs no rebinding of clicks; with a null
   * act the close icon and use button do nothing.
   */
  public abstract void setAct(@Nullable UseCouponDialog act);

  @Nullable
  public UseCouponDialog getAct() {
    return mAct;
  }

  @NonNull
  public static TaobaowebUsecouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebUsecouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaobaowebUsecouponDialogBinding>inflateInternal(inflater, R.layout.taobaoweb_usecoupon_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TaobaowebUsecouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebUsecouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<TaobaowebUsecouponDialogBinding>inflateInternal(inflater, R.layout.taobaoweb_usecoupon_dialog, null, false, component);
  }

  public static TaobaowebUsecouponDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaobaowebUsecouponDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaobaowebUsecouponDialogBinding)bind(component, view, R.layout.taobaoweb_usecoupon_dialog);
  }
}
