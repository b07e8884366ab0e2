/*
 * Declares the views, the included title binding tag1, and the act and bean variables for the
 * current_tel_aty layout, plus static factories that inflate or bind that layout. The concrete
 * subclass fills the fields through this constructor and implements both setters, so each getter
 * returns what was last set. Factories without a component argument pass the default binding
 * component.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.settel.CurrentTelAty;
import com.galdatec.qianghuo.appfeature.settel.TelAboutBean;

public abstract class CurrentTelAtyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetTel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutTel;

  /**
   * Binding of the included title layout, not a view; the subclass drives it as a child.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  @NonNull
  public final TextView tvCurrentTel;

  @NonNull
  public final TextView tvRule;

  @Bindable
  protected CurrentTelAty mAct;

  @Bindable
  protected TelAboutBean mBean;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected CurrentTelAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetTel, ImageView ivIcon, LinearLayout layoutTel,
      BaseTitleLayoutMvvmBinding tag1, TextView tvCurrentTel, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetTel = btnSetTel;
    this.ivIcon = ivIcon;
    this.layoutTel = layoutTel;
    this.tag1 = tag1;
    this.tvCurrentTel = tvCurrentTel;
    this.tvRule = tvRule;
  }

  public abstract void setAct(@Nullable CurrentTelAty act);

  @Nullable
  public CurrentTelAty getAct() {
    return mAct;
  }

  public abstract void setBean(@Nullable TelAboutBean bean);

  @Nullable
  public TelAboutBean getBean() {
    return mBean;
  }

  /**
   * attachToRoot true adds the inflated root view to root.
   */
  @NonNull
  public static CurrentTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentTelAtyBinding>inflateInternal(inflater, R.layout.current_tel_aty, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller attaches the returned root.
   */
  @NonNull
  public static CurrentTelAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentTelAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrentTelAtyBinding>inflateInternal(inflater, R.layout.current_tel_aty, null, false, component);
  }

  /**
   * Wraps a view already inflated from current_tel_aty, using the default binding component.
   */
  public static CurrentTelAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentTelAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CurrentTelAtyBinding)bind(component, view, R.layout.current_tel_aty);
  }
}
