/*
 * Declares the typed binding for the order_back_fragment layout: ten views exposed as final
 * fields, plus two bindable variables, an OrderBackBean and an OrderBackFragment. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass; code gets at views and variables through this abstract type. The setters are abstract
 * so that the subclass can mark its own dirty flags and request a rebind when a variable changes.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.orderback.OrderBackBean;
import com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment;

public abstract class OrderBackFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnServiceOrder;

  @NonNull
  public final ImageView ivIngTag1;

  @NonNull
  public final ImageView ivSucTag1;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutOrderBackSuc;

  @NonNull
  public final RelativeLayout layoutOrderBacking;

  @NonNull
  public final TextView tvIngTag2;

  @NonNull
  public final TextView tvLookHistory;

  @NonNull
  public final TextView tvServiceOrder;

  @NonNull
  public final TextView tvSucTag2;

  /**
   * This is the data the layout reads. It is written only through setBean so the subclass can
   * track changes to it.
   */
  @Bindable
  protected OrderBackBean mBean;

  /**
   * This is the click target for the layout's listeners, despite its type being a fragment.
   */
  @Bindable
  protected OrderBackFragment mAct;

  /**
   * The subclass passes the views already found in its binding array, in this parameter order. A
   * mismatch would cast the wrong view into a field.
   */
  protected OrderBackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnServiceOrder, ImageView ivIngTag1, ImageView ivSucTag1, LinearLayout layoutEmpty,
      RelativeLayout layoutOrderBackSuc, RelativeLayout layoutOrderBacking, TextView tvIngTag2,
      TextView tvLookHistory, TextView tvServiceOrder, TextView tvSucTag2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceOrder = btnServiceOrder;
    this.ivIngTag1 = ivIngTag1;
    this.ivSucTag1 = ivSucTag1;
    this.layoutEmpty = layoutEmpty;
    this.layoutOrderBackSuc = layoutOrderBackSuc;
    this.layoutOrderBacking = layoutOrderBacking;
    this.tvIngTag2 = tvIngTag2;
    this.tvLookHistory = tvLookHistory;
    this.tvServiceOrder = tvServiceOrder;
    this.tvSucTag2 = tvSucTag2;
  }

  /**
   * Implementations also register the bean for change notifications, so later property changes can
   * rebind views.
   */
  public abstract void setBean(@Nullable OrderBackBean Bean);

  @Nullable
  public OrderBackBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable OrderBackFragment Act);

  @Nullable
  public OrderBackFragment getAct() {
    return mAct;
  }

  @NonNull
  public static OrderBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: with attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<OrderBackFragmentBinding>inflateInternal(inflater, R.layout.order_back_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderBackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<OrderBackFragmentBinding>inflateInternal(inflater, R.layout.order_back_fragment, null, false, component);
  }

  public static OrderBackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view came from
    // order_back_fragment.
    return (OrderBackFragmentBinding)bind(component, view, R.layout.order_back_fragment);
  }
}
