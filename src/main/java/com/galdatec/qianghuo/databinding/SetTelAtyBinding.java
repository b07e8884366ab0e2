/*
 * Wraps the views of the set_tel_aty layout, including a nested binding for its title bar, and
 * exposes three bindable variables: a TelAboutBean, a TelAboutVM and a SetTelAty. Callers create
 * it through the static inflate or bind factories. Those factories resolve to a concrete subclass
 * that implements the abstract setters and fills the final view fields once at construction.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.settel.SetTelAty;
import com.galdatec.qianghuo.appfeature.settel.TelAboutBean;
import com.galdatec.qianghuo.appfeature.settel.TelAboutVM;

public abstract class SetTelAtyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etIdcode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The title bar is a binding of its own rather than a single view, so its inner views are
   * reached through tag1's fields.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  @NonNull
  public final TextView tvSendIdcode;

  /**
   * The three variables are each replaced only through their abstract setters. The getters return
   * the last value given, or null if none was set.
   */
  @Bindable
  protected TelAboutBean mBean;

  @Bindable
  protected TelAboutVM mVm;

  @Bindable
  protected SetTelAty mAct;

  /**
   * _localFieldCount tells the base class how many variables the subclass observes. The view
   * arguments come already cast from the subclass's binding array.
   */
  protected SetTelAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText etIdcode, EditText etPhonenum, ImageView ivCategory, ImageView ivTag2,
      ImageView ivTag3, ProgressBar progressbar, BaseTitleLayoutMvvmBinding tag1, TextView tvSendIdcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etIdcode = etIdcode;
    this.etPhonenum = etPhonenum;
    this.ivCategory = ivCategory;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.progressbar = progressbar;
    this.tag1 = tag1;
    this.tvSendIdcode = tvSendIdcode;
  }

  /**
   * Abstract so the subclass can observe the new value and schedule a rebind, which a plain field
   * assignment would not do.
   */
  public abstract void setBean(@Nullable TelAboutBean bean);

  @Nullable
  public TelAboutBean getBean() {
    return mBean;
  }

  public abstract void setVm(@Nullable TelAboutVM vm);

  @Nullable
  public TelAboutVM getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SetTelAty act);

  @Nullable
  public SetTelAty getAct() {
    return mAct;
  }

  @NonNull
  public static SetTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetTelAtyBinding>inflateInternal(inflater, R.layout.set_tel_aty, root, attachToRoot, component);
  }

  @NonNull
  public static SetTelAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<SetTelAtyBinding>inflateInternal(inflater, R.layout.set_tel_aty, null, false, component);
  }

  public static SetTelAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTelAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a set_tel_aty layout; the cast assumes the binding found for
    // that layout is this type.
    return (SetTelAtyBinding)bind(component, view, R.layout.set_tel_aty);
  }
}
