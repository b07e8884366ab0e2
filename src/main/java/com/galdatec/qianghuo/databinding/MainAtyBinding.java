/*
 * Declares the base binding for the main_aty layout: its six views, the bindable MainAty reference
 * and the static inflate and bind factories that create it. The non-deprecated factories pass the
 * default binding component to the deprecated overloads. Those ask ViewDataBinding to inflate or
 * bind main_aty and return the binding subtype made for that layout.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainAtyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFeaturedTabGuide;
    @NonNull
    public final com.galdatec.qianghuo.initview.bottomtab.BottomTab layoutBottomTab;
    @NonNull
    public final android.widget.RelativeLayout layoutHbTip;
    @NonNull
    public final com.galdatec.qianghuo.initview.CrossView viewCross;
    @NonNull
    public final com.galdatec.qianghuo.initview.ArrowTipView viewHbTip;
    @NonNull
    public final com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage viewPager;
    /**
     * Read through getAct; storing it and scheduling a rebind are left to the subclass's setAct.
     */
    @Bindable
    protected com.galdatec.qianghuo.appfeature.main.MainAty mAct;

    /**
     * Stores views the subclass has already located. _localFieldCount is the number of observed
     * objects the subclass tracks.
     */
    protected MainAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFeaturedTabGuide
        , com.galdatec.qianghuo.initview.bottomtab.BottomTab layoutBottomTab
        , android.widget.RelativeLayout layoutHbTip
        , com.galdatec.qianghuo.initview.CrossView viewCross
        , com.galdatec.qianghuo.initview.ArrowTipView viewHbTip
        , com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFeaturedTabGuide = ivFeaturedTabGuide;
        this.layoutBottomTab = layoutBottomTab;
        this.layoutHbTip = layoutHbTip;
        this.viewCross = viewCross;
        this.viewHbTip = viewHbTip;
        this.viewPager = viewPager;
    }
    public abstract void setAct(@Nullable com.galdatec.qianghuo.appfeature.main.MainAty Act);
    @Nullable
    public com.galdatec.qianghuo.appfeature.main.MainAty getAct() {
        return mAct;
    }
    @NonNull
    public static MainAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<MainAtyBinding>inflateInternal(inflater, com.galdatec.qianghuo.R.layout.main_aty, root, attachToRoot, component);
    }
    @NonNull
    public static MainAtyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainAtyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root view itself.
        return androidx.databinding.ViewDataBinding.<MainAtyBinding>inflateInternal(inflater, com.galdatec.qianghuo.R.layout.main_aty, null, false, component);
    }
    public static MainAtyBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainAtyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of an inflated main_aty layout.
        return (MainAtyBinding)bind(component, view, com.galdatec.qianghuo.R.layout.main_aty);
    }
}
