/*
 * Base binding for the login_dialog layout, exposing seven views and one bindable LoginDialog
 * object. The concrete subclass fills the view fields from the inflated tree and implements
 * setAct. The static inflate and bind methods here only choose the layout id and binding
 * component, then defer to the data binding library. A caller inflates or binds, then passes the
 * dialog object to setAct so that clicks wired by the subclass reach it.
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

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog;

public abstract class LoginDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCategory;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout layoutMain;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvTag2;
    /**
     * Null until setAct runs; the subclass reads it anew on each click, so a later setAct takes
     * effect without inflating again.
     */
    @Bindable
    protected LoginDialog mAct;

    /**
     * The view fields are final and assigned only here, so a binding keeps the same views for its
     * whole life.
     */
    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCategory, ImageView ivClose, RelativeLayout layoutMain, TextView tvContent,
        TextView tvLogin, TextView tvRegister, TextView tvTag2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategory = ivCategory;
        this.ivClose = ivClose;
        this.layoutMain = layoutMain;
        this.tvContent = tvContent;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvTag2 = tvTag2;
    }

    /**
     * Implementations store the dialog, mark it dirty and request a rebind; null makes clicks do
     * nothing.
     */
    public abstract void setAct(@Nullable LoginDialog act);

    @Nullable
    public LoginDialog getAct() {
        return mAct;
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller must attach
        // the returned view.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<LoginDialogBinding>inflateInternal(inflater, R.layout.login_dialog, null, false, component);
    }

    @NonNull
    public static LoginDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing login_dialog view tree instead of inflating a new one.
        return (LoginDialogBinding)bind(component, view, R.layout.login_dialog);
    }
}
