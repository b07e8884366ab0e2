/*
 * Declares the view references and bindable variables for the about_aty layout, plus the static
 * factories that create or attach a binding for it. The inflate overloads either inflate the
 * layout under an optional parent or, in the forms without a parent, inflate it detached; bind
 * wraps a view that is already inflated. A subclass receives the views from the mapped layout and
 * assigns them once in the constructor, and the same subclass's setters store the about and act
 * variables.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.AboutAty;
import com.galdatec.qianghuo.appfeature.me.AboutBean;

public abstract class AboutAtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivDeivder;

  /**
   * Binding of the included title layout rather than a plain view; it has its own variables and
   * its own pending bindings.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding layoutTitle;

  @NonNull
  public final ImageView tag3;

  @NonNull
  public final ImageView tag5;

  @NonNull
  public final TextView tag8;

  @NonNull
  public final View tag9;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvVersion;

  /**
   * Backing field for the about variable; its setter is abstract, so the subclass decides what a
   * change triggers.
   */
  @Bindable
  protected AboutBean mAbout;

  @Bindable
  protected AboutAty mAct;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register
   * listeners for.
   */
  protected AboutAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, ImageView ivCategory, ImageView ivDeivder,
      BaseTitleLayoutMvvmBinding layoutTitle, ImageView tag3, ImageView tag5, TextView tag8,
      View tag9, TextView textView, TextView tvCategory, TextView tvPrivacy, TextView tvServer,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivCategory = ivCategory;
    this.ivDeivder = ivDeivder;
    this.layoutTitle = layoutTitle;
    this.tag3 = tag3;
    this.tag5 = tag5;
    this.tag8 = tag8;
    this.tag9 = tag9;
    this.textView = textView;
    this.tvCategory = tvCategory;
    this.tvPrivacy = tvPrivacy;
    this.tvServer = tvServer;
    this.tvVersion = tvVersion;
  }

  public abstract void setAbout(@Nullable AboutBean About);

  @Nullable
  public AboutBean getAbout() {
    return mAbout;
  }

  public abstract void setAct(@Nullable AboutAty Act);

  @Nullable
  public AboutAty getAct() {
    return mAct;
  }

  @NonNull
  public static AboutAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutAtyBinding>inflateInternal(inflater, R.layout.about_aty, root, attachToRoot, component);
  }

  @NonNull
  public static AboutAtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutAtyBinding>inflateInternal(inflater, R.layout.about_aty, null, false, component);
  }

  public static AboutAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from about_aty.
    return (AboutAtyBinding)bind(component, view, R.layout.about_aty);
  }
}
