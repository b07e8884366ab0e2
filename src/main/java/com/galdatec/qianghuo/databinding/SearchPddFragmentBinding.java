/*
 * Declares the view fields, bound variables and factory methods for the search_pdd_fragment
 * layout, leaving the setters for the bound variables to a subclass. Views are passed through the
 * constructor in a fixed order and stored once in public final fields. The inflate overloads hand
 * R.layout.search_pdd_fragment to inflateInternal, and bind hands it over with an existing view.
 * Callers get a typed binding without naming the layout.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public abstract class SearchPddFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHaveCoupon;

    @NonNull
    public final ImageView ivOrderPrice;

    @NonNull
    public final ConstraintLayout layoutLoading;

    @NonNull
    public final TextView qhSearchNum;

    @NonNull
    public final com.galdatec.qianghuo.initview.baserecycle.BaseRecycle rvBastList;

    /**
     * A ProgressBar although its name reads like a tag; the name stands as declared in the layout.
     */
    @NonNull
    public final ProgressBar tag1;

    @NonNull
    public final TextView tag2;

    @NonNull
    public final TextView tvHaveCoupon;

    @NonNull
    public final TextView tvOrderDefault;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderSale;

    @NonNull
    public final View viewHaveCoupon;

    @NonNull
    public final View viewOrderPrice;

    @NonNull
    public final View viewTab;

    /**
     * Bindable fields are filled only by the subclass setters and read back through getAct and
     * getBean.
     */
    @Bindable
    protected com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment mAct;

    @Bindable
    protected com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean mBean;

    protected SearchPddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivHaveCoupon, ImageView ivOrderPrice, ConstraintLayout layoutLoading,
        TextView qhSearchNum, com.galdatec.qianghuo.initview.baserecycle.BaseRecycle rvBastList,
        ProgressBar tag1, TextView tag2, TextView tvHaveCoupon, TextView tvOrderDefault,
        TextView tvOrderPrice, TextView tvOrderSale, View viewHaveCoupon, View viewOrderPrice,
        View viewTab) {
        // _localFieldCount sizes the base class's table of observed objects, one slot per
        // observable variable.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHaveCoupon = ivHaveCoupon;
        this.ivOrderPrice = ivOrderPrice;
        this.layoutLoading = layoutLoading;
        this.qhSearchNum = qhSearchNum;
        this.rvBastList = rvBastList;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvHaveCoupon = tvHaveCoupon;
        this.tvOrderDefault = tvOrderDefault;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderSale = tvOrderSale;
        this.viewHaveCoupon = viewHaveCoupon;
        this.viewOrderPrice = viewOrderPrice;
        this.viewTab = viewTab;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind of the views that depend
     * on it.
     */
    public abstract void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment Act);

    public abstract void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean);

    @Nullable
    public com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean getBean() {
        return mBean;
    }

    @Nullable
    public com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment getAct() {
        return mAct;
    }

    @NonNull
    public static SearchPddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // with attachToRoot false.
        return ViewDataBinding.<SearchPddFragmentBinding>inflateInternal(inflater, R.layout.search_pdd_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SearchPddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchPddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<SearchPddFragmentBinding>inflateInternal(inflater, R.layout.search_pdd_fragment, null, false, component);
    }

    public static SearchPddFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchPddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from search_pdd_fragment; the result is cast to this
        // type.
        return (SearchPddFragmentBinding)bind(component, view, R.layout.search_pdd_fragment);
    }
}
