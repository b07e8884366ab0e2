/*
 * Holds the typed view references and the bean and act variables for the msg_center_aty layout. It
 * also has static factories that inflate the layout or attach to an existing view. Overloads that
 * take no component pass DataBindingUtil's default one, and every overload hands
 * R.layout.msg_center_aty to the library so the matching concrete binding is built. setBean and
 * setAct are left to the subclass, which records the value in the protected fields the getters
 * return.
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
import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty;
import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class MsgCenterAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitleLine;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseRecycle viewBaseList;

  @Bindable
  protected MsgCenterBean mBean;

  @Bindable
  protected MsgCenterAty mAct;

  /**
   * Arguments arrive already cast from the bindings array. _localFieldCount is the number of
   * observable objects the base class tracks, and the concrete class passes 1.
   */
  protected MsgCenterAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTitleLine, RelativeLayout layoutTitle, TextView tvClean,
      TextView tvTitle, BaseRecycle viewBaseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTitleLine = ivTitleLine;
    this.layoutTitle = layoutTitle;
    this.tvClean = tvClean;
    this.tvTitle = tvTitle;
    this.viewBaseList = viewBaseList;
  }

  /**
   * Implementations register the bean for change notifications as well as storing it, so use this
   * method instead of writing mBean.
   */
  public abstract void setBean(@Nullable MsgCenterBean Bean);

  @Nullable
  public MsgCenterBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable MsgCenterAty Act);

  @Nullable
  public MsgCenterAty getAct() {
    return mAct;
  }

  @NonNull
  public static MsgCenterAtyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgCenterAtyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgCenterAtyBinding>inflateInternal(inflater, R.layout.msg_center_aty, root, attachToRoot, component);
  }

  @NonNull
  public static MsgCenterAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgCenterAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MsgCenterAtyBinding>inflateInternal(inflater, R.layout.msg_center_aty, null, false, component);
  }

  /**
   * Wraps a view already inflated from msg_center_aty instead of inflating a new one.
   */
  public static MsgCenterAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgCenterAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (MsgCenterAtyBinding)bind(component, view, R.layout.msg_center_aty);
  }
}
