/*
 * Exposes the refund_fragment layout's list and service-order text as typed fields, together with
 * a RefundFragment variable. Static inflate and bind factories build the binding for
 * R.layout.refund_fragment. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which do the inflation or lookup.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.refund.RefundFragment;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class RefundFragmentBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected RefundFragment mAct;

  /**
   * A BaseRecycle list found by id; no binding expression targets it.
   */
  public final BaseRecycle rvBaseList;

  /**
   * The tappable text whose click listener the subclass attaches.
   */
  public final TextView tvServiceOrder;

  protected RefundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecycle rvBaseList, TextView tvServiceOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBaseList = rvBaseList;
    this.tvServiceOrder = tvServiceOrder;
  }

  /**
   * RefundFragmentBindingImpl implements this by only storing the fragment.
   */
  public abstract void setAct(@Nullable RefundFragment Act);

  @Nullable
  public RefundFragment getAct() {
    return mAct;
  }

  @NonNull
  public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated view to root; set to false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RefundFragmentBinding>inflateInternal(inflater, R.layout.refund_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so the caller places the root view.
    return ViewDataBinding.<RefundFragmentBinding>inflateInternal(inflater, R.layout.refund_fragment, null, false, component);
  }

  public static RefundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view, using the given component and this layout id.
    return (RefundFragmentBinding)bind(component, view, R.layout.refund_fragment);
  }
}
