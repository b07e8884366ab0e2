package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;

/**
 * Binding for tb_auth_web_aty: a title bar bound to the bean and the web view that shows the
 * Taobao authorisation page.
 */
public abstract class TbAuthWebAtyBinding extends ViewDataBinding {
  /**
   * tag1 is the included title layout's own binding, created with this one. The title views are
   * reached through it, not through this class.
   */
  @NonNull
  public final BaseTitleLayoutMvvmBinding tag1;

  /**
   * Exposed so the screen can configure the web view and load the authorisation page.
   */
  @NonNull
  public final WebView webView;

  /**
   * The bean is a BaseBean, not a TbGuideBean. It may be null until setBean is called.
   */
  @Bindable
  protected BaseBean mBean;

  /**
   * tag1 and webView are fixed at construction and are never reassigned.
   */
  protected TbAuthWebAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleLayoutMvvmBinding tag1, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag1 = tag1;
    this.webView = webView;
  }

  /**
   * Implementations store the bean and schedule a rebind. A null is accepted.
   */
  public abstract void setBean(@Nullable BaseBean bean);

  @Nullable
  public BaseBean getBean() {
    return mBean;
  }

  @NonNull
  public static TbAuthWebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbAuthWebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<TbAuthWebAtyBinding>inflateInternal(inflater, R.layout.tb_auth_web_aty, root, attachToRoot, component);
  }

  @NonNull
  public static TbAuthWebAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbAuthWebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TbAuthWebAtyBinding>inflateInternal(inflater, R.layout.tb_auth_web_aty, null, false, component);
  }

  public static TbAuthWebAtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbAuthWebAtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tb_auth_web_aty inflation, because the result is cast to this
    // type.
    return (TbAuthWebAtyBinding)bind(component, view, R.layout.tb_auth_web_aty);
  }
}
