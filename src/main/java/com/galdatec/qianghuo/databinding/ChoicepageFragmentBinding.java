/*
 * Typed view holder for the choicepage_fragment layout. It keeps ten final view references: an ad
 * image, a divider view, the browse, browse-progress and fresh-goods rows, the list, and four text
 * views. It also has two bindable variables: a PageFragment (act) and a ChoicePageBean (bean). The
 * constructor only stores the views it is given, and setAct and setBean are abstract. Every static
 * inflate and bind overload resolves against R.layout.choicepage_fragment, using DataBindingUtil's
 * default component when none is given.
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
import com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean;
import com.galdatec.qianghuo.appfeature.choicepage.PageFragment;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class ChoicepageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivSlidingAd;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final RelativeLayout layoutBrowseProgress;

  @NonNull
  public final RelativeLayout layoutFreshGoods;

  @NonNull
  public final BaseRecycle rvBaseList;

  @NonNull
  public final TextView tvBrowseDenominator;

  @NonNull
  public final TextView tvBrowseNumerator;

  @NonNull
  public final TextView tvFreshGoods;

  @NonNull
  public final TextView tvRecommendNum;

  /**
   * Null until setAct assigns it. ChoicepageFragmentBindingImpl reads this field at click time to
   * choose which fragment method runs.
   */
  @Bindable
  protected PageFragment mAct;

  /**
   * Null until setBean assigns it. When null, the implementation's executeBindings falls back to
   * GONE visibility and null text.
   */
  @Bindable
  protected ChoicePageBean mBean;

  protected ChoicepageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivLine, ImageView ivSlidingAd, RelativeLayout layoutBrowse,
      RelativeLayout layoutBrowseProgress, RelativeLayout layoutFreshGoods, BaseRecycle rvBaseList,
      TextView tvBrowseDenominator, TextView tvBrowseNumerator, TextView tvFreshGoods,
      TextView tvRecommendNum) {
    // The count comes from the subclass. ChoicepageFragmentBindingImpl passes 1 because only the
    // bean is observed; act is held as a plain reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLine = ivLine;
    this.ivSlidingAd = ivSlidingAd;
    this.layoutBrowse = layoutBrowse;
    this.layoutBrowseProgress = layoutBrowseProgress;
    this.layoutFreshGoods = layoutFreshGoods;
    this.rvBaseList = rvBaseList;
    this.tvBrowseDenominator = tvBrowseDenominator;
    this.tvBrowseNumerator = tvBrowseNumerator;
    this.tvFreshGoods = tvFreshGoods;
    this.tvRecommendNum = tvRecommendNum;
  }

  public abstract void setAct(@Nullable PageFragment act);

  @Nullable
  public PageFragment getAct() {
    return mAct;
  }

  public abstract void setBean(@Nullable ChoicePageBean bean);

  @Nullable
  public ChoicePageBean getBean() {
    return mBean;
  }

  @NonNull
  public static ChoicepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so adapters registered through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChoicepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choicepage_fragment into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ChoicepageFragmentBinding>inflateInternal(inflater, R.layout.choicepage_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoicepageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the caller is responsible for adding the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChoicepageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so layout parameters from a parent are
    // not applied here.
    return ViewDataBinding.<ChoicepageFragmentBinding>inflateInternal(inflater, R.layout.choicepage_fragment, null, false, component);
  }

  public static ChoicepageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @Deprecated
  public static ChoicepageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from choicepage_fragment, because the base bind
    // finds the binding by that layout id.
    return (ChoicepageFragmentBinding)bind(component, view, R.layout.choicepage_fragment);
  }
}
