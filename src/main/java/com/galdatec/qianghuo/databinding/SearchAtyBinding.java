/*
 * Binds the search screen layout to a view holder that exposes each widget as a final field and
 * carries three bindable variables: a SearchVM, a SearchBean and a SearchAty. Callers get an
 * instance from one of the static inflate or bind methods and then hand it the variables. The
 * setters are abstract, so a concrete subclass turns each assignment into view updates. The
 * getters only return whatever that subclass last stored.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appfeature.search.SearchAty;
import com.galdatec.qianghuo.appfeature.search.SearchBean;
import com.galdatec.qianghuo.appfeature.search.SearchVM;

/**
 * Holds direct references to the nineteen widgets of R.layout.search_aty, so callers can reach
 * them without findViewById. It also holds the variables that drive them.
 */
public abstract class SearchAtyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelHistory;

  @NonNull
  public final ImageView ivNewTip;

  @NonNull
  public final RelativeLayout layoutNewTip;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final TextView tvNewTip;

  @NonNull
  public final TextView tvNewTipTeach;

  @NonNull
  public final TextView tvSearchDefault;

  @NonNull
  public final TextView tvSearchQianghuo;

  @NonNull
  public final TextView tvSearchTaobao;

  @NonNull
  public final View viewLineDefault;

  @NonNull
  public final View viewLineQianghuo;

  @NonNull
  public final View viewLineTaobao;

  @NonNull
  public final TagContainerLayout viewTags;

  /**
   * These three fields are written only through the abstract setters. Each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected SearchVM mVm;

  @Bindable
  protected SearchBean mBean;

  @Bindable
  protected SearchAty mAct;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
   * variables the subclass observes for changes. Each view argument is stored as passed and is
   * never replaced afterwards.
   */
  protected SearchAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, EditText etSearch, ImageView ivBack, ImageView ivClose,
      ImageView ivDelHistory, ImageView ivNewTip, RelativeLayout layoutNewTip,
      RelativeLayout layoutTitle, LinearLayout layoutType, RecyclerView rvKeyword,
      TextView tvNewTip, TextView tvNewTipTeach, TextView tvSearchDefault,
      TextView tvSearchQianghuo, TextView tvSearchTaobao, View viewLineDefault,
      View viewLineQianghuo, View viewLineTaobao, TagContainerLayout viewTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivDelHistory = ivDelHistory;
    this.ivNewTip = ivNewTip;
    this.layoutNewTip = layoutNewTip;
    this.layoutTitle = layoutTitle;
    this.layoutType = layoutType;
    this.rvKeyword = rvKeyword;
    this.tvNewTip = tvNewTip;
    this.tvNewTipTeach = tvNewTipTeach;
    this.tvSearchDefault = tvSearchDefault;
    this.tvSearchQianghuo = tvSearchQianghuo;
    this.tvSearchTaobao = tvSearchTaobao;
    this.viewLineDefault = viewLineDefault;
    this.viewLineQianghuo = viewLineQianghuo;
    this.viewLineTaobao = viewLineTaobao;
    this.viewTags = viewTags;
  }

  public abstract void setVm(@Nullable SearchVM vm);

  public SearchVM getVm() {
    return mVm;
  }

  public abstract void setBean(@Nullable SearchBean bean);

  public SearchBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable SearchAty act);

  public SearchAty getAct() {
    return mAct;
  }

  @NonNull
  public static SearchAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_aty and returns the binding object created for it. With
    // attachToRoot true the new view is added to root at once.
    return ViewDataBinding.<SearchAtyBinding>inflateInternal(inflater, R.layout.search_aty, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes root as null and attachToRoot as false, so the returned binding's root view has no
    // parent yet, and the caller must add it.
    return ViewDataBinding.<SearchAtyBinding>inflateInternal(inflater, R.layout.search_aty, null, false, component);
  }

  public static SearchAtyBinding bind(@NonNull View view) {
    // Binds an existing view, which must be the root of a search_aty layout, rather than inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchAtyBinding)bind(component, view, R.layout.search_aty);
  }
}
