/*
 * Binds the search_aty_v2 layout. It keeps a non-null reference to each of its named views, and
 * three bindable variables (view model, bean, activity) that the layout reads. The setters are
 * abstract and left to a concrete subclass; the getters only return the stored field. Every static
 * inflate and bind factory goes through ViewDataBinding with the same layout resource. So they
 * only work for a view tree built from search_aty_v2.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Bean;
import com.galdatec.qianghuo.appfeature.search2.SearchV2VM;

public abstract class SearchAtyV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvOurSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTypeJd;

  @NonNull
  public final TextView tvTypePdd;

  @NonNull
  public final TextView tvTypeQh;

  @NonNull
  public final TextView tvTypeTb;

  @NonNull
  public final View vTypeJd;

  @NonNull
  public final View vTypePdd;

  @NonNull
  public final View vTypeQh;

  @NonNull
  public final View vTypeTb;

  @NonNull
  public final TagContainerLayout viewHistory;

  @NonNull
  public final TagContainerLayout viewOurSearch;

  @NonNull
  public final View viewTitle;

  /**
   * Each bindable variable stays null until its setter runs, and the getters below return it as
   * is, so callers must handle null.
   */
  @Bindable
  protected SearchV2VM mVm;

  @Bindable
  protected SearchV2Bean mBean;

  @Bindable
  protected SearchV2Aty mAct;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. Each view argument is stored
   * unchanged, so the caller must pass views that come from the inflated search_aty_v2 layout.
   */
  protected SearchAtyV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClose, ImageView ivDelHistory,
      RecyclerView rvKeyword, TextView tvHistory, TextView tvOurSearch, TextView tvSearch,
      TextView tvTypeJd, TextView tvTypePdd, TextView tvTypeQh, TextView tvTypeTb, View vTypeJd,
      View vTypePdd, View vTypeQh, View vTypeTb, TagContainerLayout viewHistory,
      TagContainerLayout viewOurSearch, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelHistory = ivDelHistory;
    this.rvKeyword = rvKeyword;
    this.tvHistory = tvHistory;
    this.tvOurSearch = tvOurSearch;
    this.tvSearch = tvSearch;
    this.tvTypeJd = tvTypeJd;
    this.tvTypePdd = tvTypePdd;
    this.tvTypeQh = tvTypeQh;
    this.tvTypeTb = tvTypeTb;
    this.vTypeJd = vTypeJd;
    this.vTypePdd = vTypePdd;
    this.vTypeQh = vTypeQh;
    this.vTypeTb = vTypeTb;
    this.viewHistory = viewHistory;
    this.viewOurSearch = viewOurSearch;
    this.viewTitle = viewTitle;
  }

  /**
   * A concrete binding decides how the value is stored and applied; null is accepted.
   */
  public abstract void setVm(@Nullable SearchV2VM vm);

  @androidx.annotation.Nullable
  public SearchV2VM getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable SearchV2Bean bean);

  @androidx.annotation.Nullable
  public SearchV2Bean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable SearchV2Aty act);

  @androidx.annotation.Nullable
  public SearchV2Aty getAct() {
    return mAct;
  }

  @NonNull
  public static SearchAtyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered
    // with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAtyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<SearchAtyV2Binding>inflateInternal(inflater, R.layout.search_aty_v2, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAtyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAtyV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<SearchAtyV2Binding>inflateInternal(inflater, R.layout.search_aty_v2, null, false, component);
  }

  public static SearchAtyV2Binding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from search_aty_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAtyV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (SearchAtyV2Binding)bind(component, view, R.layout.search_aty_v2);
  }
}
