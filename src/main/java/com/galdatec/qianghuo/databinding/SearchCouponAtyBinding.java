/*
 * Gives typed access to the views of the search_coupon_aty layout and to two data-binding
 * variables, an activity object and a bean. The static inflate overloads create the view tree from
 * that layout. The bind overloads attach to a view tree that already exists. Both routes end in
 * ViewDataBinding, which builds a concrete subclass and passes each view to the protected
 * constructor. The view fields are final and set once there, so callers can read them at once,
 * while the two variables stay null until setAct or setBean is called on that subclass.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean;

/**
 * Abstract because the setters for the bindable variables are implemented in a concrete subclass;
 * other code holds this type and gets instances only through the static factories below.
 */
public abstract class SearchCouponAtyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponPriceAscArrow;

  @NonNull
  public final ImageView ivCouponPriceDescArrow;

  @NonNull
  public final ImageView ivDefaultArrow;

  @NonNull
  public final ImageView ivOrderDefault;

  @NonNull
  public final ImageView ivOrderPrice;

  @NonNull
  public final ImageView ivTag4;

  @NonNull
  public final RelativeLayout layoutDefaultOrder;

  @NonNull
  public final FrameLayout layoutDefaultPop;

  @NonNull
  public final RelativeLayout layoutOrderDefault;

  @NonNull
  public final RelativeLayout layoutOrderPrice;

  @NonNull
  public final RelativeLayout layoutSearchApp;

  @NonNull
  public final RelativeLayout layoutSearchAppEmpty;

  @NonNull
  public final RelativeLayout layoutSearchAppEmptyNew;

  @NonNull
  public final RelativeLayout layoutSearchCoupon;

  @NonNull
  public final LinearLayout layoutSearchOrder;

  @NonNull
  public final RelativeLayout layoutSearchResult;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rvAppGoods;

  @NonNull
  public final RecyclerView rvCouponGoods;

  @NonNull
  public final Switch switchTMall;

  @NonNull
  public final TextView tvGoodsListBottomTip;

  @NonNull
  public final TextView tvOrderDefault;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSaleNum;

  @NonNull
  public final TextView tvPopCouponPriceAsc;

  @NonNull
  public final TextView tvPopCouponPriceDesc;

  @NonNull
  public final TextView tvPopDefault;

  @NonNull
  public final TextView tvSearchDefault;

  @NonNull
  public final TextView tvSearchNum;

  @NonNull
  public final TextView tvSearchNum1;

  @NonNull
  public final TextView tvSearchQianghuo;

  @NonNull
  public final TextView tvSearchTaobao;

  @NonNull
  public final TextView tvSearchWords;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final View viewLineDefault;

  @NonNull
  public final View viewLineQianghuo;

  @NonNull
  public final View viewLineTaobao;

  @NonNull
  public final View viewWhite;

  @Bindable
  protected SearchCouponAty mAct;

  /**
   * Same pattern as mAct: written by the subclass's setBean, read by getBean, and null until set.
   */
  @Bindable
  protected SearchCouponBean mBean;

  /**
   * Views arrive in a fixed parameter order, and many share a type (eleven RelativeLayout and
   * sixteen TextView parameters). Passing them in a different order would still compile but would
   * put views in the wrong fields.
   */
  protected SearchCouponAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, ImageView ivBack,
      ImageView ivCouponPriceAscArrow, ImageView ivCouponPriceDescArrow, ImageView ivDefaultArrow,
      ImageView ivOrderDefault, ImageView ivOrderPrice, ImageView ivTag4,
      RelativeLayout layoutDefaultOrder, FrameLayout layoutDefaultPop,
      RelativeLayout layoutOrderDefault, RelativeLayout layoutOrderPrice,
      RelativeLayout layoutSearchApp, RelativeLayout layoutSearchAppEmpty,
      RelativeLayout layoutSearchAppEmptyNew, RelativeLayout layoutSearchCoupon,
      LinearLayout layoutSearchOrder, RelativeLayout layoutSearchResult,
      RelativeLayout layoutTitle, LinearLayout layoutType, RecyclerView rvAppGoods,
      RecyclerView rvCouponGoods, Switch switchTMall, TextView tvGoodsListBottomTip,
      TextView tvOrderDefault, TextView tvOrderPrice, TextView tvOrderSaleNum,
      TextView tvPopCouponPriceAsc, TextView tvPopCouponPriceDesc, TextView tvPopDefault,
      TextView tvSearchDefault, TextView tvSearchNum, TextView tvSearchNum1,
      TextView tvSearchQianghuo, TextView tvSearchTaobao, TextView tvSearchWords, TextView tvTag1,
      TextView tvTag2, TextView tvTag3, View viewLineDefault, View viewLineQianghuo,
      View viewLineTaobao, View viewWhite) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observed fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivCouponPriceAscArrow = ivCouponPriceAscArrow;
    this.ivCouponPriceDescArrow = ivCouponPriceDescArrow;
    this.ivDefaultArrow = ivDefaultArrow;
    this.ivOrderDefault = ivOrderDefault;
    this.ivOrderPrice = ivOrderPrice;
    this.ivTag4 = ivTag4;
    this.layoutDefaultOrder = layoutDefaultOrder;
    this.layoutDefaultPop = layoutDefaultPop;
    this.layoutOrderDefault = layoutOrderDefault;
    this.layoutOrderPrice = layoutOrderPrice;
    this.layoutSearchApp = layoutSearchApp;
    this.layoutSearchAppEmpty = layoutSearchAppEmpty;
    this.layoutSearchAppEmptyNew = layoutSearchAppEmptyNew;
    this.layoutSearchCoupon = layoutSearchCoupon;
    this.layoutSearchOrder = layoutSearchOrder;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.rvAppGoods = rvAppGoods;
    this.rvCouponGoods = rvCouponGoods;
    this.switchTMall = switchTMall;
    this.tvGoodsListBottomTip = tvGoodsListBottomTip;
    this.tvOrderDefault = tvOrderDefault;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSaleNum = tvOrderSaleNum;
    this.tvPopCouponPriceAsc = tvPopCouponPriceAsc;
    this.tvPopCouponPriceDesc = tvPopCouponPriceDesc;
    this.tvPopDefault = tvPopDefault;
    this.tvSearchDefault = tvSearchDefault;
    this.tvSearchNum = tvSearchNum;
    this.tvSearchNum1 = tvSearchNum1;
    this.tvSearchQianghuo = tvSearchQianghuo;
    this.tvSearchTaobao = tvSearchTaobao;
    this.tvSearchWords = tvSearchWords;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.viewLineDefault = viewLineDefault;
    this.viewLineQianghuo = viewLineQianghuo;
    this.viewLineTaobao = viewLineTaobao;
    this.viewWhite = viewWhite;
  }

  public abstract void setAct(@Nullable SearchCouponAty act);

  @Nullable
  public SearchCouponAty getAct() {
    // Returns null before any setAct call, because nothing in this class assigns mAct.
    return mAct;
  }

  /**
   * Implemented by the concrete subclass like setAct; a null bean is allowed.
   */
  public abstract void setBean(@Nullable SearchCouponBean bean);

  @Nullable
  public SearchCouponBean getBean() {
    return mBean;
  }

  /**
   * Uses DataBindingUtil's default component, so the caller does not have to pass one.
   */
  @NonNull
  public static SearchCouponAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater: a non-null root supplies layout params, and
    // attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCouponAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to search_coupon_aty, so every inflate overload in this class builds
    // the same view tree.
    return ViewDataBinding.<SearchCouponAtyBinding>inflateInternal(inflater, R.layout.search_coupon_aty, root, attachToRoot, component);
  }

  @NonNull
  public static SearchCouponAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCouponAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false matches the behaviour of the one-argument overload that
    // delegates here.
    return ViewDataBinding.<SearchCouponAtyBinding>inflateInternal(inflater, R.layout.search_coupon_aty, null, false, component);
  }

  /**
   * For a view tree already inflated from search_coupon_aty; it binds the existing views instead
   * of inflating new ones.
   */
  public static SearchCouponAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCouponAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type; the layout id
    // tells the library which concrete binding to build.
    return (SearchCouponAtyBinding)bind(component, view, R.layout.search_coupon_aty);
  }
}
