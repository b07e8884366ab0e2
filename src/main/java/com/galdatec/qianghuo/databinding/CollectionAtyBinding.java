/*
 * Abstract binding for the collection screen layout, holding the CollectBean variable and
 * references to the list view and the included title bar, while the subclass implements setBean
 * and the change tracking. All the static inflate and bind methods resolve to the collection_aty
 * layout, and the short forms supply DataBindingUtil's default component.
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
import com.galdatec.qianghuo.appfeature.collection.CollectBean;

public abstract  class CollectionAtyBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setBean; getBean returns it as is, possibly null.
     */
    @Bindable
    protected CollectBean mBean;

    /**
     * Called by the subclass after it has mapped the layout. The local field count tells the base
     * class how many observable slots to track.
     */
    protected CollectionAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galdatec.qianghuo.initview.baserecycle.BaseRecycle rvBaseList
        , com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding tag1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBaseList = rvBaseList;
        this.tag1 = tag1;
    }
    /**
    * @data 区
    */
    public CollectBean getBean(){return mBean;}

    //基础控件
    public final com.galdatec.qianghuo.initview.baserecycle.BaseRecycle rvBaseList;

    //包含关系控件
    public final com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding tag1;
    @NonNull
    public static CollectionAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view itself.
        return ViewDataBinding.<CollectionAtyBinding>inflateInternal(inflater, R.layout.collection_aty, root, attachToRoot, component);
    }
    @NonNull
    public static CollectionAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<CollectionAtyBinding>inflateInternal(inflater, R.layout.collection_aty, null, false, component);
    }
    public static CollectionAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionAtyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from collection_aty instead of inflating a new tree.
        return (CollectionAtyBinding)bind(component, view, R.layout.collection_aty);
    }
    public abstract void setBean(@Nullable CollectBean Bean);
}
