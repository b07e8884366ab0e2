/*
 * Typed view holder for the choicetab_fragment layout. It keeps eleven final view references:
 * image views, a relative and a linear layout, text views and a TabMenu. It also has two bindable
 * variables: a ChoiceTabBean (bean) and a ChoiceTabFragment (act). The constructor only stores the
 * views it is given, and setBean and setAct are abstract, so a subclass decides how the variables
 * reach the views. Every static inflate and bind overload resolves against
 * R.layout.choicetab_fragment, using DataBindingUtil's default component when none is given.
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
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.initview.tabmenu.TabMenu;

public abstract class ChoicetabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgCenter;

  @NonNull
  public final ImageView ivMsgCenterPoint;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout layoutSearch;

  /**
   * Here layoutTitle is a plain LinearLayout, unlike the included title binding of the same name
   * in ChannelAtyBinding.
   */
  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvNetInfo;

  @NonNull
  public final TextView tvSearchTips;

  @NonNull
  public final TextView tvServerBad;

  @NonNull
  public final TabMenu viewTabMenu;

  /**
   * Null until setBean assigns it; getBean returns the stored reference as-is.
   */
  @Bindable
  protected ChoiceTabBean mBean;

  /**
   * Null until setAct assigns it; getAct returns whatever was last stored.
   */
  @Bindable
  protected ChoiceTabFragment mAct;

  protected ChoicetabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMsgCenter, ImageView ivMsgCenterPoint, ImageView ivNetError, ImageView ivSearch,
      ImageView ivTitle, RelativeLayout layoutSearch, LinearLayout layoutTitle, TextView tvNetInfo,
      TextView tvSearchTips, TextView tvServerBad, TabMenu viewTabMenu) {
    // _localFieldCount sets the number of observed-field slots the base class reserves for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgCenter = ivMsgCenter;
    this.ivMsgCenterPoint = ivMsgCenterPoint;
    this.ivNetError = ivNetError;
    this.ivSearch = ivSearch;
    this.ivTitle = ivTitle;
    this.layoutSearch = layoutSearch;
    this.layoutTitle = layoutTitle;
    this.tvNetInfo = tvNetInfo;
    this.tvSearchTips = tvSearchTips;
    this.tvServerBad = tvServerBad;
    this.viewTabMenu = viewTabMenu;
  }

  public abstract void setBean(@Nullable ChoiceTabBean bean);

  @Nullable
  public ChoiceTabBean getBean() {
    return mBean;
  }

  public abstract void setAct(@Nullable ChoiceTabFragment act);

  @Nullable
  public ChoiceTabFragment getAct() {
    return mAct;
  }

  @NonNull
  public static ChoicetabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so adapters registered through DataBindingUtil apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChoicetabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates choicetab_fragment into root, attaching it only when attachToRoot is true, and
    // returns the binding tied to the new view tree.
    return ViewDataBinding.<ChoicetabFragmentBinding>inflateInternal(inflater, R.layout.choicetab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoicetabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @NonNull
  @Deprecated
  public static ChoicetabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout parameters are applied during
    // inflation.
    return ViewDataBinding.<ChoicetabFragmentBinding>inflateInternal(inflater, R.layout.choicetab_fragment, null, false, component);
  }

  public static ChoicetabFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is
   * not meant to be called manually.
   */
  @Deprecated
  public static ChoicetabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from choicetab_fragment, because the base bind looks
    // up the binding by that layout id.
    return (ChoicetabFragmentBinding)bind(component, view, R.layout.choicetab_fragment);
  }
}
