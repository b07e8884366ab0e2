/*
 * Gives typed access to the views of the search_jd_fragment layout and to three data-binding
 * variables: a view model, a result bean and the fragment object. The static inflate and bind
 * factories go through ViewDataBinding. It creates a concrete subclass and hands the views to the
 * protected constructor. The variables stay null until their setters are called on that subclass.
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
import com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment;
import com.galdatec.qianghuo.appfeature.searchresult.SearchJdVM;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class SearchJdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHaveCoupon;

  @NonNull
  public final ImageView ivOrderPrice;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final TextView qhSearchNum;

  /**
   * Typed as the app's BaseRecycle class, so callers get that class's methods without a cast.
   */
  @NonNull
  public final BaseRecycle rvBastList;

  @NonNull
  public final ProgressBar tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvHaveCoupon;

  @NonNull
  public final TextView tvOrderDefault;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSale;

  @NonNull
  public final View viewHaveCoupon;

  @NonNull
  public final View viewOrderPrice;

  @NonNull
  public final View viewTab;

  /**
   * This and the next two fields are the bindable variables; each protected field is written by
   * the subclass's setter and read back by the matching getter below.
   */
  @Bindable
  protected SearchJdVM mVm;

  @Bindable
  protected SearchResultBean mBean;

  @Bindable
  protected SearchJdFragment mAct;

  /**
   * Views arrive in a fixed order that matches the fields, and super must run first so
   * ViewDataBinding is set up before any field is assigned.
   */
  protected SearchJdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHaveCoupon, ImageView ivOrderPrice, ConstraintLayout layoutLoading,
      TextView qhSearchNum, BaseRecycle rvBastList, ProgressBar tag1, TextView tag2,
      TextView tvHaveCoupon, TextView tvOrderDefault, TextView tvOrderPrice, TextView tvOrderSale,
      View viewHaveCoupon, View viewOrderPrice, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHaveCoupon = ivHaveCoupon;
    this.ivOrderPrice = ivOrderPrice;
    this.layoutLoading = layoutLoading;
    this.qhSearchNum = qhSearchNum;
    this.rvBastList = rvBastList;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvHaveCoupon = tvHaveCoupon;
    this.tvOrderDefault = tvOrderDefault;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSale = tvOrderSale;
    this.viewHaveCoupon = viewHaveCoupon;
    this.viewOrderPrice = viewOrderPrice;
    this.viewTab = viewTab;
  }

  /**
   * setVm, setBean and setAct are abstract; the concrete subclass supplies them, and each accepts
   * null.
   */
  public abstract void setVm(@Nullable SearchJdVM vm);

  @Nullable
  public SearchJdVM getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable SearchResultBean bean);

  @Nullable
  public SearchResultBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable SearchJdFragment act);

  @Nullable
  public SearchJdFragment getAct() {
    // Returns the fragment object passed to setAct, or null if none has been set.
    return mAct;
  }

  @NonNull
  public static SearchJdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, and every
    // overload is fixed to the search_jd_fragment layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchJdFragmentBinding>inflateInternal(inflater, R.layout.search_jd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchJdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchJdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchJdFragmentBinding>inflateInternal(inflater, R.layout.search_jd_fragment, null, false, component);
  }

  public static SearchJdFragmentBinding bind(@NonNull View view) {
    // Binds views already inflated from search_jd_fragment instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchJdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind to this type.
    return (SearchJdFragmentBinding)bind(component, view, R.layout.search_jd_fragment);
  }
}
