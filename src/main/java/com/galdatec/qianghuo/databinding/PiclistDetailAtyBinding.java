/*
 * Declares the views of the piclist_detail_aty layout, a close icon, head and bottom bars, a
 * ViewPager and three texts, plus two variables: a PicDetailBean and a PicListDetailAty. It also
 * provides static inflate and bind entry points that obtain a binding for that layout through the
 * data binding library. setBean and setAct are abstract, so a subclass decides which views the
 * variables drive. This class only holds both values and returns them from its getters.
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
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean;
import com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty;

public abstract class PiclistDetailAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentIndex;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Both variables are written only by the subclass setters. getBean and getAct return them as
   * stored, null until set.
   */
  @Bindable
  protected PicDetailBean mBean;

  @Bindable
  protected PicListDetailAty mAct;

  /**
   * Views arrive already located, in the order listed here. The constructor stores them without
   * touching their state.
   */
  protected PiclistDetailAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RelativeLayout layoutBottom, RelativeLayout layoutHead, TextView tvContent,
      TextView tvCurrentIndex, TextView tvUserName, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutBottom = layoutBottom;
    this.layoutHead = layoutHead;
    this.tvContent = tvContent;
    this.tvCurrentIndex = tvCurrentIndex;
    this.tvUserName = tvUserName;
    this.viewPage = viewPage;
  }

  public abstract void setBean(@Nullable PicDetailBean bean);

  @Nullable
  public PicDetailBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable PicListDetailAty act);

  @Nullable
  public PicListDetailAty getAct() {
    return mAct;
  }

  @NonNull
  public static PiclistDetailAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app's default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static PiclistDetailAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under the given parent and attaches only when attachToRoot is true.
    return (PiclistDetailAtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.piclist_detail_aty, root, attachToRoot, component);
  }

  @NonNull
  public static PiclistDetailAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding; the caller must add its root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static PiclistDetailAtyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false.
    return (PiclistDetailAtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.piclist_detail_aty, null, false, component);
  }

  @NonNull
  public static PiclistDetailAtyBinding bind(@NonNull View view) {
    // Binds to a view already inflated from piclist_detail_aty instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  public static PiclistDetailAtyBinding bind(@NonNull View view, Object component) {
    // The cast holds because the binding returned for piclist_detail_aty is a subtype of this
    // class.
    return (PiclistDetailAtyBinding) bind(component, view, R.layout.piclist_detail_aty);
  }
}
