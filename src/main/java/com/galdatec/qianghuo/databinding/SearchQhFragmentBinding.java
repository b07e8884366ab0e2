/*
 * Defines the abstract binding base for the layout search_qh_fragment. It holds final references
 * to its views along with the bindable act (a SearchQhFragment) and bean (a SearchResultBean). The
 * static inflate and bind factories all pass R.layout.search_qh_fragment to ViewDataBinding; the
 * overloads without a component parameter use DataBindingUtil's default component. A subclass
 * supplies setAct and setBean, which store the values and request a rebind.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;

public abstract class SearchQhFragmentBinding extends ViewDataBinding {
    @Bindable
    protected SearchQhFragment mAct;
    @Bindable
    protected SearchResultBean mBean;
    public final ImageView ivOrderPrice;
    public final ConstraintLayout layoutLoading;
    public final TextView qhSearchNum;
    public final BaseRecycle rvBastList;
    public final ProgressBar tag1;
    public final TextView tag2;
    public final TextView tvOrderDefault;
    public final TextView tvOrderPrice;
    public final TextView tvOrderSale;
    public final View viewOrderPrice;
    public final View viewTab;

    /**
     * Only stores the view references that a subclass has already resolved from the inflated
     * layout; localFieldCount tells ViewDataBinding how many observable slots to keep.
     */
    protected SearchQhFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivOrderPrice,
            ConstraintLayout layoutLoading, TextView qhSearchNum, BaseRecycle rvBastList, ProgressBar tag1,
            TextView tag2, TextView tvOrderDefault, TextView tvOrderPrice, TextView tvOrderSale, View viewOrderPrice,
            View viewTab) {
        super(bindingComponent, root, localFieldCount);
        this.ivOrderPrice = ivOrderPrice;
        this.layoutLoading = layoutLoading;
        this.qhSearchNum = qhSearchNum;
        this.rvBastList = rvBastList;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tvOrderDefault = tvOrderDefault;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderSale = tvOrderSale;
        this.viewOrderPrice = viewOrderPrice;
        this.viewTab = viewTab;
    }

    /**
     * Both getters return the last value stored by the subclass setters, which is null before any
     * set.
     */
    public SearchResultBean getBean() {
        return mBean;
    }

    public SearchQhFragment getAct() {
        return mAct;
    }

    /**
     * With attachToRoot false the root is used only for layout parameters and the view is not
     * added to it.
     */
    public static SearchQhFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchQhFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (SearchQhFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_qh_fragment, root,
                attachToRoot, component);
    }

    public static SearchQhFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchQhFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the result is detached and has no parent layout parameters.
        return (SearchQhFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_qh_fragment, null,
                false, component);
    }

    public static SearchQhFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchQhFragmentBinding bind(View view, Object component) {
        // Binds a view that is already inflated; the cast holds only when the view came from
        // search_qh_fragment.
        return (SearchQhFragmentBinding) bind(component, view, R.layout.search_qh_fragment);
    }

    /**
     * Implementations must store act so getAct and the click handlers see it.
     */
    public abstract void setAct(SearchQhFragment act);

    public abstract void setBean(SearchResultBean bean);
}
