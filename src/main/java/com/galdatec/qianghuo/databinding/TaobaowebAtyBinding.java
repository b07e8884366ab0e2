/*
 * Base binding for the taobaoweb_aty layout. It holds seventeen views, passed in once at
 * construction as public final fields, and two bindable variables, a TBWebAty and a TbWebBean. The
 * variables are exposed through getters over protected fields. The setters are abstract, left for
 * a concrete subclass. Every static inflate and bind overload resolves to R.layout.taobaoweb_aty
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty;
import com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean;
import com.galdatec.qianghuo.initview.BaseScrollWeb;

public abstract class TaobaowebAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGetCoupon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMarqueeOneLogo;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutMarquee;

  @NonNull
  public final LinearLayout layoutNetError;

  /**
   * Here tag1 is a plain RelativeLayout, not an included binding.
   */
  @NonNull
  public final RelativeLayout tag1;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFinalprice;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BaseScrollWeb webViewGoods;

  /**
   * Protected so that subclass setters can store the values the getters return.
   */
  @Bindable
  protected TBWebAty mAct;

  @Bindable
  protected TbWebBean mBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * each view argument is stored as given.
   */
  protected TaobaowebAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGetCoupon, ImageView ivBack, ImageView ivFinish, ImageView ivMarqueeOneLogo,
      ImageView ivQuestion, ImageView ivRefresh, ImageView ivShare, LinearLayout layoutCountdown,
      RelativeLayout layoutMain, RelativeLayout layoutMarquee, LinearLayout layoutNetError,
      RelativeLayout tag1, TextView tvCountdown, TextView tvFinalprice, TextView tvRefresh,
      TextView tvTitle, BaseScrollWeb webViewGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCoupon = btnGetCoupon;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMarqueeOneLogo = ivMarqueeOneLogo;
    this.ivQuestion = ivQuestion;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.layoutCountdown = layoutCountdown;
    this.layoutMain = layoutMain;
    this.layoutMarquee = layoutMarquee;
    this.layoutNetError = layoutNetError;
    this.tag1 = tag1;
    this.tvCountdown = tvCountdown;
    this.tvFinalprice = tvFinalprice;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.webViewGoods = webViewGoods;
  }

  /**
   * Subclasses implement these setters to store the values and schedule view updates; getAct and
   * getBean only return what was stored.
   */
  public abstract void setAct(@Nullable TBWebAty act);

  public abstract void setBean(@Nullable TbWebBean bean);

  @Nullable
  public TBWebAty getAct() {
    return mAct;
  }

  @Nullable
  public TbWebBean getBean() {
    return mBean;
  }

  @NonNull
  public static TaobaowebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot decide whether the inflated view
    // is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaobaowebAtyBinding>inflateInternal(inflater, R.layout.taobaoweb_aty, root, attachToRoot, component);
  }

  @NonNull
  public static TaobaowebAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated root comes back unattached.
    return ViewDataBinding.<TaobaowebAtyBinding>inflateInternal(inflater, R.layout.taobaoweb_aty, null, false, component);
  }

  public static TaobaowebAtyBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaobaowebAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type and must come from the taobaoweb_aty layout id.
    return (TaobaowebAtyBinding)bind(component, view, R.layout.taobaoweb_aty);
  }
}
