/*
 * Exposes the views of the topic_video_aty layout as typed final fields and holds the three
 * bindable variables vm, act and bean that feed them. Callers get an instance only through inflate
 * or bind, and every overload ends in the R.layout.topic_video_aty resource. The concrete subclass
 * implements the three setters, records which values changed and writes them into the views. Each
 * getter returns the last value given to its setter, so it stays null until that setter has run.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty;
import com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean;
import com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoVM;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class TopicVideoAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivCloseGoodsInfo;

  @NonNull
  public final ImageView ivCouponLine;

  @NonNull
  public final ImageView ivLine1;

  /**
   * Its visibility follows bean.showLoading in the subclass: VISIBLE when true, GONE when false.
   */
  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final BaseRecycle rvBaseList;

  @NonNull
  public final Space space1;

  @NonNull
  public final ProgressBar tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvFinalPriceTag;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvPicIndex;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSourcePrice;

  @NonNull
  public final TextView tvTipScroll;

  /**
   * No binding expression writes to this pager; the subclass only looks it up by id.
   */
  @NonNull
  public final ViewPager viewPage;

  /**
   * Read only when tvBuy is clicked, never while views are refreshed, so changing it alone redraws
   * nothing.
   */
  @Bindable
  protected TopicVideoVM mVm;

  /**
   * Read only by the ivBack click, which calls finish on it when it is non-null.
   */
  @Bindable
  protected TopicVideoAty mAct;

  /**
   * The only variable whose property changes are observed; every bound text and visibility is
   * derived from it.
   */
  @Bindable
  protected TopicVideoBean mBean;

  /**
   * The subclass passes the views in this exact order, taken from its bindings array;
   * _localFieldCount is the number of observed variables, which is 1 there (bean).
   */
  protected TopicVideoAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg1, ImageView ivBg2, ImageView ivCloseGoodsInfo,
      ImageView ivCouponLine, ImageView ivLine1, ConstraintLayout layoutLoading,
      BaseRecycle rvBaseList, Space space1, ProgressBar tag1, TextView tag2, TextView tvBuy,
      TextView tvCouponPrice, TextView tvFinalPrice, TextView tvFinalPriceTag,
      TextView tvGoodsTitle, TextView tvPicIndex, TextView tvPriceMark, TextView tvSaleNum,
      TextView tvShopName, TextView tvSourcePrice, TextView tvTipScroll, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivCloseGoodsInfo = ivCloseGoodsInfo;
    this.ivCouponLine = ivCouponLine;
    this.ivLine1 = ivLine1;
    this.layoutLoading = layoutLoading;
    this.rvBaseList = rvBaseList;
    this.space1 = space1;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvBuy = tvBuy;
    this.tvCouponPrice = tvCouponPrice;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceTag = tvFinalPriceTag;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPicIndex = tvPicIndex;
    this.tvPriceMark = tvPriceMark;
    this.tvSaleNum = tvSaleNum;
    this.tvShopName = tvShopName;
    this.tvSourcePrice = tvSourcePrice;
    this.tvTipScroll = tvTipScroll;
    this.viewPage = viewPage;
  }

  public abstract void setVm(TopicVideoVM vm);

  public abstract void setAct(TopicVideoAty act);

  public abstract void setBean(TopicVideoBean bean);

  @Nullable
  public TopicVideoVM getVm() {
    return mVm;
  }

  @Nullable
  public TopicVideoAty getAct() {
    return mAct;
  }

  @Nullable
  public TopicVideoBean getBean() {
    return mBean;
  }

  @NonNull
  public static TopicVideoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  @Deprecated
  public static TopicVideoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopicVideoAtyBinding>inflateInternal(inflater, R.layout.topic_video_aty, root, attachToRoot, component);
  }

  @NonNull
  public static TopicVideoAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent to resolve the root element's layout
   * params against.
   */
  @NonNull
  @Deprecated
  public static TopicVideoAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopicVideoAtyBinding>inflateInternal(inflater, R.layout.topic_video_aty, null, false, component);
  }

  /**
   * Expects a view that was inflated from topic_video_aty; the lookup is made by that layout id.
   */
  public static TopicVideoAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicVideoAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopicVideoAtyBinding)bind(component, view, R.layout.topic_video_aty);
  }
}
