/*
 * Keeps the search result screen's views in step with a SearchResultBean, a SearchJdVM and a
 * SearchJdFragment, and sends six click targets back to them. Setters and bean property callbacks
 * only mark bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock,
 * reads the bound objects once, and derives texts, visibilities, a drawable and sort colours. It
 * then writes only the views whose bits are set. Bit 0x1000 stands for a full refresh and is the
 * only bit that installs the click listeners. Clicks arrive in _internalCallbackOnClick with ids 1
 * to 6 and are forwarded to vm or act when they are not null.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.R;

/**
 * Implementing the Listener interface lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own id.
 */
public class SearchJdFragmentBindingImpl extends SearchJdFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of three views to their slots in the array that mapBindings fills, so
     * view_tab, tv_have_coupon and tag1 land at indexes 14, 15 and 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tab, 14);
        sViewsWithIds.put(R.id.tv_have_coupon, 15);
        sViewsWithIds.put(R.id.tag1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field and is reached only through slot 10; clicking it forwards id 5 to
     * vm.clickGoMyFootPrint.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 11; its visibility follows bean.showGoTop and clicking it forwards id 6 to
     * act.clickGoTop.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: mCallback28 is 1, 29
     * is 2, 30 is 3, 31 is 4, 32 is 5 and 33 is 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public SearchJdFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 17 slots, indexes 0 to 16, that the
        // private constructor then casts view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchJdFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, since only the bean is registered, in slot
        // 0; the argument order must match the parent constructor's view parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[9]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags are free for
        // other use.
        this.ivHaveCoupon.setTag(null);
        this.ivOrderPrice.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.qhSearchNum.setTag(null);
        this.rvBastList.setTag(null);
        this.tag2.setTag(null);
        this.tvOrderDefault.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderSale.setTag(null);
        this.viewHaveCoupon.setTag(null);
        this.viewOrderPrice.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Called last, after the callbacks exist, so the first executeBindings pass writes every
        // view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; every view mask in executeBindings includes 0x1000, so
                // this one bit refreshes everything.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, letting a generic caller know
     * the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.searchresult.SearchJdVM) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 only feeds the suggest head view (mask 0x1107); clicks read mVm at click time and
     * need no rebind.
     */
    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchJdVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also only feeds the suggest head view, through act.getActivity().
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean) {
        // Moves the observation in slot 0 to the new bean before storing it, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one bean property id into its dirty bit, for example BR.order into 0x8; BR._all marks
     * 0x1, which every bean-driven mask contains, so the whole bean refreshes. An unknown field id
     * returns false and nothing is marked.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.order) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.priceRes) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.haveCoupon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.qhSearchNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.listData) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.suggestList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showGoTop) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.progressStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.searchresult.SearchJdVM vm = mVm;
        com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment act = mAct;
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;
        androidx.fragment.app.FragmentActivity actGetActivity = null;
        java.lang.String beanProgressStr = null;
        int beanPriceRes = 0;
        java.lang.String beanQhSearchNum = null;
        boolean beanQhSearchNumEmpty = false;
        int qhSearchNumVisibility = 0;
        com.galdatec.qianghuo.initview.baserecycle.BaseListData listData = null;
        boolean showGoTop = false;
        int showGoTopVisibility = 0;
        java.util.List suggestList = null;
        boolean showLoading = false;
        int showLoadingVisibility = 0;
        boolean haveCoupon = false;
        android.graphics.drawable.Drawable haveCouponDrawable = null;
        java.lang.String beanOrder = null;
        boolean orderSaleDesc = false;
        boolean orderPriceAsc = false;
        boolean orderPriceDesc = false;
        boolean orderDefault = false;
        boolean orderPriceAscOrDesc = false;
        int tvOrderSaleColor = 0;
        int tvOrderDefaultColor = 0;
        int tvOrderPriceColor = 0;

        // The activity is read only when the suggest head view will be redrawn, and stays null
        // when act is null.
        if ((dirtyFlags & 0x1107L) != 0) {
                if (act != null) {
                    // read act.getActivity()
                    actGetActivity = act.getActivity();
                }
        }
        // 0x1fff covers bits 0x1 through 0x1000, i.e. any bean-related change or a full refresh.
        if ((dirtyFlags & 0x1fffL) != 0) {

                if ((dirtyFlags & 0x1801L) != 0) {
                        // With a null bean every value below keeps its default: null strings, 0
                        // and false.
                        if (bean != null) {
                            // read bean.progressStr
                            beanProgressStr = bean.progressStr;
                        }
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        if (bean != null) {
                            // read bean.priceRes
                            beanPriceRes = bean.priceRes;
                        }
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (bean != null) {
                            // read bean.qhSearchNum
                            beanQhSearchNum = bean.qhSearchNum;
                        }
                        // Runs even when bean is null, so the count view is still hidden or shown
                        // from a null value.
                        beanQhSearchNumEmpty = com.galdatec.qianghuo.appcommon.util.StrUtils.isEmpty(beanQhSearchNum);
                    if((dirtyFlags & 0x1041L) != 0) {
                        if(beanQhSearchNumEmpty) {
                                // These high bits only record which branch was taken within this
                                // local copy of the flags.
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // Example: a count string that StrUtils.isEmpty reports as empty gives
                        // GONE; any other gives VISIBLE.
                        qhSearchNumVisibility = ((beanQhSearchNumEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1081L) != 0) {
                        if (bean != null) {
                            // read bean.listData
                            listData = bean.listData;
                        }
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        if (bean != null) {
                            // read bean.showGoTop
                            showGoTop = bean.showGoTop;
                        }
                    if((dirtyFlags & 0x1201L) != 0) {
                        if(showGoTop) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        showGoTopVisibility = ((showGoTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1107L) != 0) {
                        if (bean != null) {
                            // read bean.suggestList
                            suggestList = bean.suggestList;
                        }
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        if (bean != null) {
                            // read bean.showLoading
                            showLoading = bean.showLoading;
                        }
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(showLoading) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        showLoadingVisibility = ((showLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (bean != null) {
                            // read bean.haveCoupon
                            haveCoupon = bean.haveCoupon;
                        }
                    if((dirtyFlags & 0x1021L) != 0) {
                        if(haveCoupon) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // The drawable is resolved against ivHaveCoupon's context through
                        // AppCompatResources each time the coupon flag or bean changes.
                        haveCouponDrawable = ((haveCoupon) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_unselected)));
                }
                if ((dirtyFlags & 0x1009L) != 0) {
                        if (bean != null) {
                            // read bean.order
                            beanOrder = bean.order;
                        }
                        // Comparing from the literal side means a null order makes all three tests
                        // false, so every sort label gets the unselected colour.
                        orderSaleDesc = "sale_desc".equals(beanOrder);
                        orderPriceAsc = "price_asc".equals(beanOrder);
                        orderDefault = "default".equals(beanOrder);
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(orderSaleDesc) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(orderPriceAsc) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(orderDefault) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // the selected sort option is shown in red, the others in grey
                        tvOrderSaleColor = ((orderSaleDesc) ? (0xffff324a) : (0xff666666));
                        tvOrderDefaultColor = ((orderDefault) ? (0xffff324a) : (0xff666666));
                }
        }
        // Bit 0x80000 is set above only when order is not price_asc, so price_desc is tested only
        // then; for order price_desc: orderPriceAsc false, bit set, orderPriceDesc true, so the
        // price label counts as selected.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read bean.order.equals("price_desc")
            orderPriceDesc = "price_desc".equals(beanOrder);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
                // Either price direction marks the single price label as selected.
                orderPriceAscOrDesc = ((orderPriceAsc) ? (true) : (orderPriceDesc));
            if((dirtyFlags & 0x1009L) != 0) {
                if(orderPriceAscOrDesc) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
                tvOrderPriceColor = ((orderPriceAscOrDesc) ? (0xffff324a) : (0xff666666));
        }
        // batch finished

        if ((dirtyFlags & 0x1021L) != 0) {
            // Each write below is gated by the same mask used to derive its value, so a view is
            // only touched when its input may have changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHaveCoupon, haveCouponDrawable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // priceRes is 0 when the bean is null; the value goes unchanged to the static setSrc
            // helper for ivOrderPrice.
            com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment.setSrc(this.ivOrderPrice, beanPriceRes);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            this.layoutLoading.setVisibility(showLoadingVisibility);
        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback32);
            this.mboundView11.setOnClickListener(mCallback33);
            this.tvOrderDefault.setOnClickListener(mCallback28);
            this.tvOrderSale.setOnClickListener(mCallback30);
            this.viewHaveCoupon.setOnClickListener(mCallback31);
            this.viewOrderPrice.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.mboundView11.setVisibility(showGoTopVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qhSearchNum, beanQhSearchNum);
            this.qhSearchNum.setVisibility(qhSearchNumVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // The list data and the suggest header both target rvBastList but use separate masks,
            // so one can be refreshed without the other.
            com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment.setListData(this.rvBastList, listData);
        }
        if ((dirtyFlags & 0x1107L) != 0) {
            // Reruns when vm (0x2), act (0x4), suggestList (0x100) or the whole bean (0x1)
            // changes, or on a full refresh.
            com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment.setSuggestHeadView(this.rvBastList, actGetActivity, suggestList, vm);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag2, beanProgressStr);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            this.tvOrderDefault.setTextColor(tvOrderDefaultColor);
            this.tvOrderPrice.setTextColor(tvOrderPriceColor);
            this.tvOrderSale.setTextColor(tvOrderSaleColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.searchresult.SearchJdFragment act = mAct;
        // vm
        com.galdatec.qianghuo.appfeature.searchresult.SearchJdVM vm = mVm;
        // mAct and mVm are copied once above, so a setter running meanwhile cannot turn them null
        // between the check and the call.
        boolean actNotNull = false;
        boolean vmNotNull = false;



        // Ids 1 to 5 go to the view model and id 6 to the fragment; a click while the target is
        // null is dropped.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm.clickOrderDefault()
                if (vmNotNull) {
                    vm.clickOrderDefault();
                }
                break;
            }
            case 2: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm.clickOrderPrice()
                if (vmNotNull) {
                    vm.clickOrderPrice();
                }
                break;
            }
            case 3: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm.clickOrderSale()
                if (vmNotNull) {
                    vm.clickOrderSale();
                }
                break;
            }
            case 4: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm.clickHaveCoupon()
                if (vmNotNull) {
                    vm.clickHaveCoupon();
                }
                break;
            }
            case 5: {
                // vm != null
                vmNotNull = (vm) != (null);
                // vm.clickGoMyFootPrint()
                if (vmNotNull) {
                    vm.clickGoMyFootPrint();
                }
                break;
            }
            case 6: {
                // act != null
                actNotNull = (act) != (null);
                // act.clickGoTop()
                if (actNotNull) {
                    act.clickGoTop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
