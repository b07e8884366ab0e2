/*
 * Typed handle for the myhb_aty layout, holding fixed references to its end-view container, help
 * button, list and included title binding, plus two bindable variables: a bean and the activity.
 * Every static inflate and bind overload ends in a ViewDataBinding call with R.layout.myhb_aty.
 * The getters read the protected fields, while setBean and setAct are left abstract for a subclass
 * that stores the value and schedules a rebind.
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
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.myhb.MyHbBean;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class MyhbAtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHow2solve;

  @NonNull
  public final RelativeLayout rlEndview;

  @NonNull
  public final BaseRecycle rvBaseList;

  @Bindable
  protected MyHbBean mBean;

  @Bindable
  protected MyHbAty mAct;

  /**
   * Each view argument is stored once in a final field, so the references never change for the
   * binding's lifetime; _localFieldCount goes to the base class, which sizes its observed-field
   * tracking from it.
   */
  protected MyhbAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHow2solve, RelativeLayout rlEndview, BaseRecycle rvBaseList,
      BaseTitleLayoutMvvmBinding tag1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHow2solve = btnHow2solve;
    this.rlEndview = rlEndview;
    this.rvBaseList = rvBaseList;
    this.tag1 = tag1;
  }

  public abstract void setBean(@Nullable MyHbBean bean);

  /**
   * Returns whatever an implementation of setBean last stored, or null before any call.
   */
  @Nullable
  public MyHbBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable MyHbAty act);

  @Nullable
  public MyHbAty getAct() {
    return mAct;
  }

  /**
   * The included title layout is held as its own binding, not as a plain view, so it has its own
   * variables and pending state.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  public static MyhbAtyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyhbAtyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyhbAtyBinding>inflateInternal(inflater, R.layout.myhb_aty, root, attachToRoot, component);
  }

  @NonNull
  public static MyhbAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyhbAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyhbAtyBinding>inflateInternal(inflater, R.layout.myhb_aty, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from myhb_aty.
   */
  @NonNull
  public static MyhbAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyhbAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyhbAtyBinding)bind(component, view, R.layout.myhb_aty);
  }
}
