/*
 * Declares the typed view references and two bindable variables, bean and act, for the mingxi_aty
 * layout. It also holds the static entry points that create a binding or attach one to an existing
 * view. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.mingxi_aty, which builds the concrete binding for that layout. Overloads without a
 * component argument pass DataBindingUtil's default component. Subclasses supply setBean and
 * setAct, which store the value in the protected fields the getters return and schedule a rebind.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.mingxi.MingXiAty;
import com.galdatec.qianghuo.appfeature.mingxi.MingXiBean;

public abstract class MingxiAtyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHow2solve;

  @NonNull
  public final Button btnTixian;

  @NonNull
  public final ImageView ivDeivder;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final RelativeLayout layoutNetError;

  @NonNull
  public final TwinklingRefreshLayout layoutPullToRefresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlEndview;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final TextView stepTag1;

  @NonNull
  public final ImageView tag1;

  @NonNull
  public final ImageView tag3;

  /**
   * titleTag is the binding of an included layout rather than a view, so it has its own variables
   * and its own refresh cycle.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding titleTag;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only the concrete setters write this field; getBean returns whatever was last set, which may
   * be null.
   */
  @Bindable
  protected MingXiBean mBean;

  @Bindable
  protected MingXiAty mAct;

  /**
   * _localFieldCount tells the base class how many observable objects this binding can track. The
   * view arguments arrive already cast from the mapped bindings array and never change afterwards.
   */
  protected MingxiAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHow2solve, Button btnTixian, ImageView ivDeivder, ImageView ivNetError,
      RelativeLayout layoutEmpty, RelativeLayout layoutNetError,
      TwinklingRefreshLayout layoutPullToRefresh, ProgressBar progressbar,
      RelativeLayout rlAccount, RelativeLayout rlEndview, RecyclerView rvRecycle,
      TextView stepTag1, ImageView tag1, ImageView tag3, BaseTitleLayoutMvvmBinding titleTag,
      TextView tvHint, TextView tvRemainder, TextView tvStepOne, TextView tvStepTwo,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHow2solve = btnHow2solve;
    this.btnTixian = btnTixian;
    this.ivDeivder = ivDeivder;
    this.ivNetError = ivNetError;
    this.layoutEmpty = layoutEmpty;
    this.layoutNetError = layoutNetError;
    this.layoutPullToRefresh = layoutPullToRefresh;
    this.progressbar = progressbar;
    this.rlAccount = rlAccount;
    this.rlEndview = rlEndview;
    this.rvRecycle = rvRecycle;
    this.stepTag1 = stepTag1;
    this.tag1 = tag1;
    this.tag3 = tag3;
    this.titleTag = titleTag;
    this.tvHint = tvHint;
    this.tvRemainder = tvRemainder;
    this.tvStepOne = tvStepOne;
    this.tvStepTwo = tvStepTwo;
    this.tvTotal = tvTotal;
  }

  /**
   * Implementations also register the bean for change notifications, so assign it here rather than
   * writing mBean directly.
   */
  public abstract void setBean(@Nullable MingXiBean Bean);

  @Nullable
  public MingXiBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable MingXiAty Act);

  @Nullable
  public MingXiAty getAct() {
    return mAct;
  }

  @NonNull
  public static MingxiAtyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. root and attachToRoot behave as they do
    // in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MingxiAtyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight through, and the layout id decides which binding class
    // inflateInternal returns.
    return ViewDataBinding.<MingxiAtyBinding>inflateInternal(inflater, R.layout.mingxi_aty, root, attachToRoot, component);
  }

  @NonNull
  public static MingxiAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout params from a
    // parent do not apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MingxiAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MingxiAtyBinding>inflateInternal(inflater, R.layout.mingxi_aty, null, false, component);
  }

  /**
   * Wraps a view already inflated from mingxi_aty instead of inflating a new one.
   */
  public static MingxiAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MingxiAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this layout's type.
    return (MingxiAtyBinding)bind(component, view, R.layout.mingxi_aty);
  }
}
