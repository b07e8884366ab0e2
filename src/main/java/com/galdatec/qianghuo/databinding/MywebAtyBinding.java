/*
 * Typed handle for the myweb_aty layout, holding fixed references to two image views, the parent
 * container, the web view and the included title binding, with a bean and the activity as bindable
 * variables. The static inflate and bind overloads all pass R.layout.myweb_aty to ViewDataBinding,
 * and the overloads without a component use the default DataBindingComponent. Storing and
 * rebinding on setBean and setAct is left to a subclass; the getters only return what was last
 * stored.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.appfeature.web.MyWebBean;
import com.galdatec.qianghuo.initview.LollipopFixedWebView;

public abstract class MywebAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final ImageView ivSharePop;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LollipopFixedWebView webViewGoods;

  @Bindable
  protected MyWebBean mBean;

  @Bindable
  protected MyWebAty mAct;

  /**
   * Parameter order differs from field order: the title binding comes before the web view, so
   * callers must pass the arguments in exactly this sequence.
   */
  protected MywebAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNetError, ImageView ivSharePop, RelativeLayout layoutParent,
      BaseTitleLayoutMvvmBinding tag1, LollipopFixedWebView webViewGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetError = ivNetError;
    this.ivSharePop = ivSharePop;
    this.layoutParent = layoutParent;
    this.tag1 = tag1;
    this.webViewGoods = webViewGoods;
  }

  public abstract void setBean(@Nullable MyWebBean bean);

  /**
   * Returns null until an implementation of setBean has stored a bean.
   */
  @Nullable
  public MyWebBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable MyWebAty act);

  @Nullable
  public MyWebAty getAct() {
    return mAct;
  }

  /**
   * The title include is kept as a nested binding with its own variables and pending state.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  /**
   * The boolean decides whether the inflated tree is added to root or root is used only for layout
   * params.
   */
  @NonNull
  public static MywebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MywebAtyBinding>inflateInternal(inflater, R.layout.myweb_aty, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout params do not come from any container.
   */
  @NonNull
  public static MywebAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MywebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MywebAtyBinding>inflateInternal(inflater, R.layout.myweb_aty, null, false, component);
  }

  @NonNull
  public static MywebAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from myweb_aty.
   */
  @Deprecated
  @NonNull
  public static MywebAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MywebAtyBinding)bind(component, view, R.layout.myweb_aty);
  }
}
