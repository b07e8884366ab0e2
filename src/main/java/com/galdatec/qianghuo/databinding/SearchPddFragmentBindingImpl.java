/*
 * Keeps the views of the Pinduoduo search-result layout in step with a SearchResultBean, and
 * routes six click targets to the SearchPddFragment held as "act". Setters and bean property
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the bean fields whose bits are set, and writes them to the matching views. Each
 * click listener carries a small source id, and _internalCallbackOnClick switches on it to call
 * the fragment method. Shared state is mDirtyFlags, guarded by synchronized(this), plus the mAct
 * and mBean references.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class SearchPddFragmentBindingImpl extends SearchPddFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to resolve while mapping views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives a fixed slot in the bindings array to each view that has an id but no binding
        // expression; slots 13 to 16 sit after the tagged views, which take 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tab, 13);
        sViewsWithIds.put(R.id.tv_have_coupon, 14);
        sViewsWithIds.put(R.id.rv_bast_list, 15);
        sViewsWithIds.put(R.id.tag1, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root-level image views with no public field; slot 10 gets the go-top click and a visibility
     * driven by bean.showGoTop.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Slot 9 gets the click that calls clickGoMyFootPrint.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener wraps this binding with a source id from 1 to 6, so a single
     * _internalCallbackOnClick serves every clickable view.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Walks the inflated root once and fills a 17-slot array, indices 0 to 16, with every tagged
     * or id-mapped view before delegating.
     */
    public SearchPddFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observable slots; slot 0 is the bean registered in
     * setBean. The views are cast by their array index, so the indices must match the slot layout
     * built by mapBindings.
     */
    private SearchPddFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings read, so these views are not taken as binding
        // roots again.
        this.ivHaveCoupon.setTag(null);
        this.ivOrderPrice.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.qhSearchNum.setTag(null);
        this.tag2.setTag(null);
        this.tvOrderDefault.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderSale.setTag(null);
        this.viewHaveCoupon.setTag(null);
        this.viewOrderPrice.setTag(null);
        // Marks the root so a later bind or getBinding on it finds this instance.
        setRootTag(root);
        // listeners
        mCallback79 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        // Ids 1 to 6 are the case labels in _internalCallbackOnClick; a listener and its case must
        // keep the same id.
        mCallback74 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        // Forces a first full pass so the listeners are attached and every view gets a value even
        // before any variable is set.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 bean, 0x2 act, 0x4 order, 0x8 priceRes, 0x10 haveCoupon, 0x20
     * qhSearchNum, 0x40 showGoTop, 0x80 showLoading, 0x100 progressStr, 0x200 everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x200 is part of every mask that
                // executeBindings tests, so this single bit already redraws all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids 3 and 7 identify act and bean; any other id leaves state alone and returns
        // false so the caller knows it was not handled.
        boolean variableSet = true;
        // 3: act
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment) variable);
        }
        // 7: bean
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x2 is not in any view mask, because the click handlers read mAct only when a
            // click happens, so a new act needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean) {
        // Moves observation of slot 0 to the new bean, so its property-change events reach
        // onFieldChange with localFieldId 0; passing null only drops the old listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into its dirty bit so that only the affected views are redrawn. Id
     * 0 stands for the whole bean, so it sets 0x1, which every view mask includes. Returning true
     * requests a rebind, and returning false for an unknown id skips one.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.order
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.priceRes
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.haveCoupon
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.qhSearchNum
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.showGoTop
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.showLoading
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bean.progressStr
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one act and one bean even if a setter runs on
        // another thread meanwhile.
        com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;

        java.lang.String beanProgressStr = null;
        int beanPriceRes = 0;
        java.lang.String beanQhSearchNum = null;
        int stringUtilsIsEmptyQhSearchNumViewGONEViewVISIBLE = 0;
        int beanOrderSaleDescColor = 0;
        android.graphics.drawable.Drawable beanHaveCouponDrawableIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_selectedIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_unselected = null;
        boolean beanOrderEqualsPriceAsc = false;
        java.lang.String beanOrder = null;
        boolean stringUtilsIsEmptyQhSearchNum = false;
        boolean beanOrderEqualsSaleDesc = false;
        boolean beanOrderEqualsDefault = false;
        int beanOrderDefaultColor = 0;
        int beanOrderPriceColor = 0;
        int beanShowLoadingViewVISIBLEViewGONE = 0;
        boolean beanShowLoading = false;
        boolean beanOrderEqualsPriceDesc = false;
        boolean beanShowGoTop = false;
        int beanShowGoTopViewVISIBLEViewGONE = 0;
        boolean beanHaveCoupon = false;

        // The mask 0x3fd covers every bit except act's 0x2, so a pass started only by setAct reads
        // nothing from the bean.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // With a null bean each value keeps its default: null strings, false booleans and 0
            // for ints.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (bean != null) {
                        // read bean.progressStr
                        beanProgressStr = bean.progressStr;
                    }
            }
            // Example: bean.qhSearchNum changes, onChangeBean sets 0x20, 0x20 & 0x221 is nonzero,
            // and only this block and the qhSearchNum view update run.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (bean != null) {
                        // read bean.qhSearchNum
                        beanQhSearchNum = bean.qhSearchNum;
                    }


                    // read StrUtils.isEmpty(bean.qhSearchNum)
                    stringUtilsIsEmptyQhSearchNum = com.galdatec.qianghuo.appcommon.util.StrUtils.isEmpty(beanQhSearchNum);
                // These high bits go only into the local copy and record which branch was taken;
                // they never return to mDirtyFlags.
                if((dirtyFlags & 0x221L) != 0) {
                    if(stringUtilsIsEmptyQhSearchNum) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read StrUtils.isEmpty(bean.qhSearchNum) ? View.GONE : View.VISIBLE
                    stringUtilsIsEmptyQhSearchNumViewGONEViewVISIBLE = ((stringUtilsIsEmptyQhSearchNum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Visibility comes straight from the boolean, so false, including a null bean, hides
            // the view.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (bean != null) {
                        // read bean.showGoTop
                        beanShowGoTop = bean.showGoTop;
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(beanShowGoTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read bean.showGoTop ? View.VISIBLE : View.GONE
                    beanShowGoTopViewVISIBLEViewGONE = ((beanShowGoTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (bean != null) {
                        // read bean.showLoading
                        beanShowLoading = bean.showLoading;
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(beanShowLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read bean.showLoading ? View.VISIBLE : View.GONE
                    beanShowLoadingViewVISIBLEViewGONE = ((beanShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // priceRes is passed through unchanged and applied later by a static helper.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (bean != null) {
                        // read bean.priceRes
                        beanPriceRes = bean.priceRes;
                    }
            }
            // The icon is resolved through AppCompatResources with the image view's own context
            // each time the bit is set.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (bean != null) {
                        // read bean.haveCoupon
                        beanHaveCoupon = bean.haveCoupon;
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(beanHaveCoupon) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read bean.haveCoupon ? @drawable/search_ic_selected : @drawable/search_ic_unselected
                    beanHaveCouponDrawableIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_selectedIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_unselected = ((beanHaveCoupon) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_unselected)));
            }
            // The constant strings sit on the left of equals, so a null order yields false for
            // each case instead of throwing.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (bean != null) {
                        // read bean.order
                        beanOrder = bean.order;
                    }


                    // read bean.order.equals("sale_desc")
                    beanOrderEqualsSaleDesc = ("sale_desc".equals(beanOrder));


                    // read bean.order.equals("price_asc")
                    beanOrderEqualsPriceAsc = ("price_asc".equals(beanOrder));


                    // read bean.order.equals("default")
                    beanOrderEqualsDefault = ("default".equals(beanOrder));
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderEqualsSaleDesc) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderEqualsPriceAsc) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderEqualsDefault) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // selected order is highlighted, the others are grey
                    beanOrderSaleDescColor = ((beanOrderEqualsSaleDesc) ? (0xffff324a) : (0xff666666));
                    // 0xffff324a marks the current order and 0xff666666 the rest; with a null or
                    // unknown order all three tabs take the second value.
                    beanOrderDefaultColor = ((beanOrderEqualsDefault) ? (0xffff324a) : (0xff666666));
            }
        }
        // read bean.order.equals("price_desc")
        beanOrderEqualsPriceDesc = (dirtyFlags & 0x10000L) != 0 ? "price_desc".equals(beanOrder) : false;
        // Bit 0x10000 was set above only when order is not "price_asc", so price_desc is compared
        // just in that case. Example: order "price_desc" gives asc false, then 0x10000, then true,
        // then the highlight; order "price_asc" is set to true here instead.
        if ((dirtyFlags & 0x205L) != 0) {
            // both price orders highlight the price tab
            if(beanOrderEqualsPriceAsc) {
                    beanOrderEqualsPriceDesc = true;
            }
            if((dirtyFlags & 0x205L) != 0) {
                if(beanOrderEqualsPriceDesc) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // The price tab color is computed outside the large block, so it relies on
            // beanOrderEqualsPriceAsc having been filled in there under the same 0x205 mask.
            beanOrderPriceColor = ((beanOrderEqualsPriceDesc) ? (0xffff324a) : (0xff666666));
        }

        // Each write below uses the same mask as its read above, so a view is touched only when
        // its inputs were actually re-read.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHaveCoupon, beanHaveCouponDrawableIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_selectedIvHaveCouponAndroidContextGetDrawableR_drawableSearch_ic_unselected);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The price icon is set through a static setSrc from SearchTbFragment, taking the
            // resource id read from bean.priceRes, which stays 0 when the bean is null.
            com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment.setSrc(this.ivOrderPrice, beanPriceRes);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.layoutLoading.setVisibility(beanShowLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass (0x200), since they never change after
        // construction.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback79);
            this.mboundView9.setOnClickListener(mCallback78);
            this.tvOrderDefault.setOnClickListener(mCallback74);
            this.tvOrderSale.setOnClickListener(mCallback76);
            this.viewHaveCoupon.setOnClickListener(mCallback77);
            this.viewOrderPrice.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView10.setVisibility(beanShowGoTopViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Text and visibility come from the same read, so an empty count hides the label as
            // well as clearing its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qhSearchNum, beanQhSearchNum);
            this.qhSearchNum.setVisibility(stringUtilsIsEmptyQhSearchNumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tag2 shows progressStr and is redrawn only for bit 0x100, a whole-bean change or a
            // full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag2, beanProgressStr);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.tvOrderDefault.setTextColor(beanOrderDefaultColor);
            this.tvOrderPrice.setTextColor(beanOrderPriceColor);
            this.tvOrderSale.setTextColor(beanOrderSaleDescColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case takes mAct into a local and checks it for null, so a click before setAct, or
        // after setAct(null), does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickGoMyFootPrint();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickOrderDefault();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickOrderSale();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickGoTop();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickHaveCoupon();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.searchresult.SearchPddFragment act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickOrderPrice();
                }
                break;
            }
        }
    }
}
