/*
 * Declares the typed view handles and the dialog variable for the popweb_aty layout. Its static
 * factories either inflate that layout or bind an existing view, and return the binding for it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Only those deprecated overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.popweb_aty.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.web.PopWebDialog;
import com.galdatec.qianghuo.initview.LollipopFixedWebView;

public abstract class PopwebAtyBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected PopWebDialog mAct;

  public final ImageView ivClose;

  public final LollipopFixedWebView webViewGoods;

  protected PopwebAtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LollipopFixedWebView webViewGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.webViewGoods = webViewGoods;
  }

  /**
   * PopwebAtyBindingImpl implements this by storing the dialog, marking it dirty and requesting a
   * rebind.
   */
  public abstract void setAct(@Nullable PopWebDialog Act);

  @Nullable
  public PopWebDialog getAct() {
    return mAct;
  }

  @NonNull
  public static PopwebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated view to root; set to false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwebAtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwebAtyBinding>inflateInternal(inflater, R.layout.popweb_aty, root, attachToRoot, component);
  }

  @NonNull
  public static PopwebAtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwebAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<PopwebAtyBinding>inflateInternal(inflater, R.layout.popweb_aty, null, false, component);
  }

  public static PopwebAtyBinding bind(@NonNull View view) {
    // Looks up the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwebAtyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopwebAtyBinding)bind(component, view, R.layout.popweb_aty);
  }
}
