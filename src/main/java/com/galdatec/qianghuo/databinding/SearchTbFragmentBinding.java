/*
 * Wraps the views of the search_tb_fragment layout and holds two bindable variables: a
 * SearchResultBean for display state and a SearchTbFragment that receives clicks. Callers obtain
 * an instance through the static inflate or bind factories. Those factories resolve to a concrete
 * subclass that implements the abstract setters, so the fields are filled once at construction and
 * the variables change only through setBean and setAct.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean;
import com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class SearchTbFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHaveCoupon;

  @NonNull
  public final ImageView ivIsMall;

  @NonNull
  public final ImageView ivOrderPrice;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final TextView qhSearchNum;

  @NonNull
  public final BaseRecycle rvBastList;

  @NonNull
  public final ProgressBar tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvHaveCoupon;

  @NonNull
  public final TextView tvIsMall;

  @NonNull
  public final TextView tvOrderDefault;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSale;

  @NonNull
  public final View viewHaveCoupon;

  @NonNull
  public final View viewIsMall;

  @NonNull
  public final View viewOrderPrice;

  @NonNull
  public final View viewTab;

  /**
   * Last bean passed to setBean. The getter returns it unchanged, and it is null until a bean is
   * set.
   */
  @Bindable
  protected SearchResultBean mBean;

  /**
   * Last fragment passed to setAct. Click handlers in the subclass read it when a click happens
   * rather than when it is set.
   */
  @Bindable
  protected SearchTbFragment mAct;

  /**
   * _localFieldCount is the number of observable variables the subclass tracks. The view arguments
   * arrive already cast from the subclass's binding array and are stored as final fields, so they
   * never change for the life of the binding.
   */
  protected SearchTbFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHaveCoupon, ImageView ivIsMall, ImageView ivOrderPrice,
      ConstraintLayout layoutLoading, TextView qhSearchNum, BaseRecycle rvBastList, ProgressBar tag1,
      TextView tag2, TextView tvHaveCoupon, TextView tvIsMall, TextView tvOrderDefault,
      TextView tvOrderPrice, TextView tvOrderSale, View viewHaveCoupon, View viewIsMall,
      View viewOrderPrice, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaveCoupon = ivHaveCoupon;
    this.ivIsMall = ivIsMall;
    this.ivOrderPrice = ivOrderPrice;
    this.layoutLoading = layoutLoading;
    this.qhSearchNum = qhSearchNum;
    this.rvBastList = rvBastList;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvHaveCoupon = tvHaveCoupon;
    this.tvIsMall = tvIsMall;
    this.tvOrderDefault = tvOrderDefault;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSale = tvOrderSale;
    this.viewHaveCoupon = viewHaveCoupon;
    this.viewIsMall = viewIsMall;
    this.viewOrderPrice = viewOrderPrice;
    this.viewTab = viewTab;
  }

  /**
   * Abstract so the subclass can register for the bean's property changes and schedule a rebind,
   * which a plain field assignment would not do.
   */
  public abstract void setBean(@Nullable SearchResultBean bean);

  @Nullable
  public SearchResultBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable SearchTbFragment act);

  @Nullable
  public SearchTbFragment getAct() {
    return mAct;
  }

  @NonNull
  public static SearchTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil. When attachToRoot
    // is true, the inflated root is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.search_tb_fragment and returns the binding created for it.
    return ViewDataBinding.<SearchTbFragmentBinding>inflateInternal(inflater, R.layout.search_tb_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTbFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTbFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<SearchTbFragmentBinding>inflateInternal(inflater, R.layout.search_tb_fragment, null, false, component);
  }

  public static SearchTbFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTbFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_tb_fragment layout; the cast assumes the binding found
    // for that layout is this type.
    return (SearchTbFragmentBinding)bind(component, view, R.layout.search_tb_fragment);
  }
}
