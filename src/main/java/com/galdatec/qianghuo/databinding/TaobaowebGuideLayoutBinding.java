/*
 * Abstract binding for the Taobao guide layout: it holds the bean variable and offers static
 * factories that inflate taobaoweb_guide_layout or bind an existing view, with the default or a
 * given binding component. The implementing class's setBean registers the bean for change notices,
 * sets its dirty bit and requests a rebind, which then reloads the picture and text.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean;

/**
 * Binding for taobaoweb_guide_layout, the short guide shown before a Taobao or Tmall page opens.
 * The bean supplies the progress picture and the channel.
 */
public abstract class TaobaowebGuideLayoutBinding extends ViewDataBinding {
  @Bindable
  protected TbGuideBean mBean;

  protected TaobaowebGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted; the binding then loads progress resource 0 and shows the text for isTMall
   * false.
   */
  public abstract void setBean(@Nullable TbGuideBean bean);

  @Nullable
  public TbGuideBean getBean() {
    return mBean;
  }

  @NonNull
  public static TaobaowebGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TaobaowebGuideLayoutBinding>inflateInternal(inflater, R.layout.taobaoweb_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TaobaowebGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaobaowebGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<TaobaowebGuideLayoutBinding>inflateInternal(inflater, R.layout.taobaoweb_guide_layout, null, false, component);
  }

  public static TaobaowebGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaobaowebGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on the view and casts it to this type.
    return (TaobaowebGuideLayoutBinding)bind(component, view, R.layout.taobaoweb_guide_layout);
  }
}
