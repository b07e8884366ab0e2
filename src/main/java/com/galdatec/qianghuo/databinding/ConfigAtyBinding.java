/*
 * Abstract binding for the settings screen layout. It holds two bindable variables, a ConfigBean
 * and the ConfigAty, plus references to the included title bar and nine EntryView rows. The
 * subclass sets the variables through setConfig and setAct and decides how changes reach the
 * views. All the static inflate and bind methods resolve to the config_aty layout, and the short
 * forms pass DataBindingUtil's default component to the longer ones.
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
import com.galdatec.qianghuo.appfeature.config.ConfigAty;
import com.galdatec.qianghuo.appfeature.config.ConfigBean;

public abstract  class ConfigAtyBinding extends ViewDataBinding {

    /**
     * Marked bindable so it has a property id for change notification. It is written only through
     * setConfig in the subclass, and getConfig returns it, possibly null.
     */
    @Bindable
    protected ConfigBean mConfig;
    /**
     * The activity object exposed to the layout; it is written only through setAct and read back
     * by getAct.
     */
    @Bindable
    protected ConfigAty mAct;

    /**
     * The subclass maps the layout first and passes each view in the order declared here. Because
     * nine arguments share the EntryView type, swapping two of them compiles but wires the wrong
     * row.
     */
    protected ConfigAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding layoutTitle
        , com.galdatec.qianghuo.initview.EntryView viewCache
        , com.galdatec.qianghuo.initview.EntryView viewClosenotify
        , com.galdatec.qianghuo.initview.EntryView viewCloseprivacy
        , com.galdatec.qianghuo.initview.EntryView viewLogoff
        , com.galdatec.qianghuo.initview.EntryView viewLogout
        , com.galdatec.qianghuo.initview.EntryView viewPersoninfocollect
        , com.galdatec.qianghuo.initview.EntryView viewSdkinfoshare
        , com.galdatec.qianghuo.initview.EntryView viewTaobao
        , com.galdatec.qianghuo.initview.EntryView viewTel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.viewCache = viewCache;
        this.viewClosenotify = viewClosenotify;
        this.viewCloseprivacy = viewCloseprivacy;
        this.viewLogoff = viewLogoff;
        this.viewLogout = viewLogout;
        this.viewPersoninfocollect = viewPersoninfocollect;
        this.viewSdkinfoshare = viewSdkinfoshare;
        this.viewTaobao = viewTaobao;
        this.viewTel = viewTel;
    }
    /**
    * @data 区
    */
    public ConfigBean getConfig(){return mConfig;}

    public ConfigAty getAct(){return mAct;}

    /**
     * The binding object of the included title layout, not a view itself.
     */
    public final com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding layoutTitle;
    /**
     * Nine rows of the same EntryView type, one per settings entry, named after their layout ids.
     */
    public final com.galdatec.qianghuo.initview.EntryView viewCache;
    public final com.galdatec.qianghuo.initview.EntryView viewClosenotify;
    public final com.galdatec.qianghuo.initview.EntryView viewCloseprivacy;
    public final com.galdatec.qianghuo.initview.EntryView viewLogoff;
    public final com.galdatec.qianghuo.initview.EntryView viewLogout;
    public final com.galdatec.qianghuo.initview.EntryView viewPersoninfocollect;
    public final com.galdatec.qianghuo.initview.EntryView viewSdkinfoshare;
    public final com.galdatec.qianghuo.initview.EntryView viewTaobao;
    public final com.galdatec.qianghuo.initview.EntryView viewTel;
    @NonNull
    public static ConfigAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ConfigAtyBinding>inflateInternal(inflater, R.layout.config_aty, root, attachToRoot, component);
    }
    @NonNull
    public static ConfigAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConfigAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<ConfigAtyBinding>inflateInternal(inflater, R.layout.config_aty, null, false, component);
    }
    public static ConfigAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConfigAtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from config_aty rather than inflating a new tree.
        return (ConfigAtyBinding)bind(component, view, R.layout.config_aty);
    }
    /**
     * Implemented by the subclass; both setters accept null.
     */
    public abstract void setConfig(@Nullable ConfigBean Config);
    public abstract void setAct(@Nullable ConfigAty Act);
}
