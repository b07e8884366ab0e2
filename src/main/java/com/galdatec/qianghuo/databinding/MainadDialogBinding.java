/*
 * Base binding for the mainad_dialog layout, holding its two image views, a bindable AdDialog
 * reference and static factories. The plain factories fill in the default binding component and
 * defer to the deprecated overloads. Those inflate or bind mainad_dialog through ViewDataBinding
 * and return this subtype.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainadDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAd;
    @NonNull
    public final android.widget.ImageView ivClose;
    /**
     * Read by getAct; only the subclass's setAct writes it.
     */
    @Bindable
    protected com.galdatec.qianghuo.qhad.AdDialog mAct;

    protected MainadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAd
        , android.widget.ImageView ivClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.ivClose = ivClose;
    }
    public abstract void setAct(@Nullable com.galdatec.qianghuo.qhad.AdDialog Act);
    @Nullable
    public com.galdatec.qianghuo.qhad.AdDialog getAct() {
        return mAct;
    }
    @NonNull
    public static MainadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainadDialogBinding>inflateInternal(inflater, com.galdatec.qianghuo.R.layout.mainad_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static MainadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainadDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return androidx.databinding.ViewDataBinding.<MainadDialogBinding>inflateInternal(inflater, com.galdatec.qianghuo.R.layout.mainad_dialog, null, false, component);
    }
    public static MainadDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainadDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated mainad_dialog layout.
        return (MainadDialogBinding)bind(component, view, com.galdatec.qianghuo.R.layout.mainad_dialog);
    }
}
