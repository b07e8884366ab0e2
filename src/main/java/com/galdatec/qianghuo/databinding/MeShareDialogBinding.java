/*
 * Declares the view fields and the act variable of the me_share_dialog layout, plus static
 * factories that inflate or bind that layout. A subclass supplies setAct. Each factory without a
 * component argument passes DataBindingUtil's default component to its deprecated overload, which
 * does the work through inflateInternal or bind with R.layout.me_share_dialog.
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
import com.galdatec.qianghuo.appfeature.me.MeShareDialog;

public abstract class MeShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivErweima;
    @NonNull
    public final ImageView ivFriend;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected MeShareDialog mAct;

    /**
     * The views arrive already located from the layout; _localFieldCount is how many observed
     * objects the subclass tracks.
     */
    protected MeShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivErweima, ImageView ivFriend, ImageView ivWx, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErweima = ivErweima;
        this.ivFriend = ivFriend;
        this.ivWx = ivWx;
        this.tvTitle = tvTitle;
    }

    public abstract void setAct(@Nullable MeShareDialog act);

    @Nullable
    public MeShareDialog getAct() {
        return mAct;
    }

    @NonNull
    public static MeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return ViewDataBinding.<MeShareDialogBinding>inflateInternal(
            inflater, R.layout.me_share_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static MeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeShareDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<MeShareDialogBinding>inflateInternal(
            inflater, R.layout.me_share_dialog, null, false, component);
    }

    public static MeShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view was inflated from me_share_dialog, since that layout id
        // selects the binding class.
        return (MeShareDialogBinding)bind(component, view, R.layout.me_share_dialog);
    }
}
