/*
 * Keeps the search result views of search_tb_fragment in step with a SearchResultBean and routes
 * seven clickable views to SearchTbFragment methods. Setters, bean property changes and
 * invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock, recomputes only the values whose masks match, and writes
 * them to the views. Every mask includes the 0x200 full-refresh bit, so the constructor's
 * invalidateAll makes the first pass touch every view and attach the click listeners. Clicks reach
 * _internalCallbackOnClick with a source id and are forwarded to whatever fragment mAct holds at
 * that moment.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class SearchTbFragmentBindingImpl extends SearchTbFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 14 to 19 of the bindings array, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tab, 14);
        sViewsWithIds.put(R.id.tv_have_coupon, 15);
        sViewsWithIds.put(R.id.tv_is_mall, 16);
        sViewsWithIds.put(R.id.rv_bast_list, 17);
        sViewsWithIds.put(R.id.tag1, 18);
        sViewsWithIds.put(R.id.tag2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding logic but no public field. Slot 11 opens the footprint action on click,
     * and slot 12 is the go-to-top button whose visibility follows showGoTop.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each listener is built with a source id from 1 to 7 that _internalCallbackOnClick switches
     * on. The field name does not match the id; for example, mCallback99 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback93;

    public SearchTbFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array: slots 0 to 13 come from
        // view tags and slots 14 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchTbFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the bean, at local field 0, is observed for property
        // changes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the tagged views. The id-located views
        // (rvBastList, tag1, tag2, tvHaveCoupon, tvIsMall, viewTab) are not touched here.
        this.ivHaveCoupon.setTag(null);
        this.ivIsMall.setTag(null);
        this.ivOrderPrice.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.qhSearchNum.setTag(null);
        this.tvOrderDefault.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderSale.setTag(null);
        this.viewHaveCoupon.setTag(null);
        this.viewIsMall.setTag(null);
        this.viewOrderPrice.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback99 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 7);
        mCallback94 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback96 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback98 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback97 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback93 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flag value with just 0x200 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x200 instead of OR-ing into it. Every mask tested in
     * executeBindings contains 0x200, so the next pass recomputes every view and re-attaches all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 3 is the act and id 7 is the bean, matching the ids the two setters report
        // to notifyPropertyChanged. Any other id, or a value of the wrong type after a matching
        // id, is not stored; the unknown id returns false and the wrong type fails on the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x2, which no mask in executeBindings includes, so changing the fragment
     * redraws nothing. The new value takes effect on the next click because
     * _internalCallbackOnClick reads mAct at click time.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) stops observing the previous bean and starts observing this one.
     * Bit 0x1 appears in every bean-derived mask, so swapping the bean, or setting it to null,
     * refreshes every bean-driven view on the next pass.
     */
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into its dirty bit: 0 (whole bean) gives 0x1, order 0x4, priceRes
     * 0x8, haveCoupon 0x10, isMall 0x20, qhSearchNum 0x40, showGoTop 0x80 and showLoading 0x100.
     * Returning true tells the base class a rebind is needed, while an unlisted property returns
     * false and changes nothing.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // order
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // priceRes
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // haveCoupon
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isMall
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // qhSearchNum
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showGoTop
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showLoading
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change that arrives while the views are
        // being written sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when bean is null: false flags, null strings and 0 for
        // priceRes. A null bean therefore shows unselected icons, hidden loading and go-top views,
        // and no order highlighted.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxBeanIsMallAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected = null;
        com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment act = mAct;
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;
        java.lang.String beanOrder = null;
        int beanPriceRes = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxBeanHaveCouponAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected = null;
        int beanShowGoTop___8388608BeanShowGoTop___4194304 = 0;
        boolean beanHaveCoupon = false;
        java.lang.String beanQhSearchNum = null;
        boolean isBeanIsMall = false;
        boolean beanShowLoading = false;
        int beanQhSearchNumVisibility = 0;
        int beanShowLoading___4096BeanShowLoading___8192 = 0;
        boolean beanShowGoTop = false;
        boolean beanQhSearchNumEmpty = false;
        boolean beanOrderSaleDesc = false;
        boolean beanOrderPriceAsc = false;
        boolean beanOrderPriceDesc = false;
        boolean beanOrderPriceAscOrDesc = false;
        boolean beanOrderDefault = false;
        int beanOrderSaleDescColor = 0;
        int beanOrderDefaultColor = 0;
        int beanOrderPriceColor = 0;

        // 0x3fd is every low bit except 0x2, so a change to the act alone skips all bean reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x221 is full refresh, isMall or whole bean. For example, isMall true picks the
            // search_ic_selected drawable, resolved against ivIsMall's context.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (bean != null) {
                        // read bean.isMall
                        isBeanIsMall = bean.isMall;
                    }
                // The branch bits from 0x400 up record which side of each condition was taken. Of
                // these, only 0x10000 is read again later in this method.
                if((dirtyFlags & 0x221L) != 0) {
                    if(isBeanIsMall) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read bean.isMall ? @drawable/search_ic_selected : @drawable/search_ic_unselected
                    androidxDatabindingViewDataBindingSafeUnboxBeanIsMallAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected = ((isBeanIsMall) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIsMall.getContext(), R.drawable.search_ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivIsMall.getContext(), R.drawable.search_ic_unselected)));
            }
            if ((dirtyFlags & 0x209L) != 0) {
                // With a null bean, priceRes stays 0 and 0 is passed to setSrc.
                if (bean != null) {
                    // read bean.priceRes
                    beanPriceRes = bean.priceRes;
                }
            }
            // The text and its visibility share one mask, so the count is shown and hidden
            // together. When StrUtils.isEmpty reports the string empty, the view is GONE,
            // otherwise VISIBLE.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (bean != null) {
                        // read bean.qhSearchNum
                        beanQhSearchNum = bean.qhSearchNum;
                    }


                    // read StrUtils.isEmpty(bean.qhSearchNum)
                    beanQhSearchNumEmpty = com.galdatec.qianghuo.appcommon.util.StrUtils.isEmpty(beanQhSearchNum);
                if((dirtyFlags & 0x241L) != 0) {
                    if(beanQhSearchNumEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (StrUtils.isEmpty(bean.qhSearchNum)) ? (View.GONE) : (View.VISIBLE)
                    beanQhSearchNumVisibility = ((beanQhSearchNumEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // showGoTop drives the visibility of the go-to-top image in slot 12.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (bean != null) {
                        // read bean.showGoTop
                        beanShowGoTop = bean.showGoTop;
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(beanShowGoTop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read bean.showGoTop ? View.VISIBLE : View.GONE
                    beanShowGoTop___8388608BeanShowGoTop___4194304 = ((beanShowGoTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showLoading shows or hides the whole layoutLoading container.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (bean != null) {
                        // read bean.showLoading
                        beanShowLoading = bean.showLoading;
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(beanShowLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read bean.showLoading ? View.VISIBLE : View.GONE
                    beanShowLoading___4096BeanShowLoading___8192 = ((beanShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same selected and unselected drawable pair as isMall, resolved against
            // ivHaveCoupon's context.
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
                    androidxDatabindingViewDataBindingSafeUnboxBeanHaveCouponAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected = ((beanHaveCoupon) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHaveCoupon.getContext(), R.drawable.search_ic_unselected)));
            }
            // Calling equals on the string literals keeps a null order safe; a null order simply
            // matches none of them.
            if ((dirtyFlags & 0x205L) != 0) {
                    if (bean != null) {
                        // read bean.order
                        beanOrder = bean.order;
                    }


                    // read "sale_desc".equals(bean.order)
                    beanOrderSaleDesc = "sale_desc".equals(beanOrder);
                    // read "price_asc".equals(bean.order)
                    beanOrderPriceAsc = "price_asc".equals(beanOrder);
                    // read "default".equals(bean.order)
                    beanOrderDefault = "default".equals(beanOrder);
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderSaleDesc) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Bit 0x10000 means the order is not price_asc; only then is the price_desc
                // comparison below evaluated.
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderPriceAsc) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanOrderDefault) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read "sale_desc".equals(bean.order) ? 0xffff324a : 0xff666666
                    beanOrderSaleDescColor = ((beanOrderSaleDesc) ? (0xffff324a) : (0xff666666));
                    // read "default".equals(bean.order) ? 0xffff324a : 0xff666666
                    beanOrderDefaultColor = ((beanOrderDefault) ? (0xffff324a) : (0xff666666));
            }
        }
        // price_desc only matters when the order is not price_asc
        if ((dirtyFlags & 0x10000L) != 0) {
                // read "price_desc".equals(bean.order)
                beanOrderPriceDesc = "price_desc".equals(beanOrder);
        }
        // Price counts as selected for either price_asc or price_desc. For example, order
        // "price_desc" sets 0x10000, so price_desc is read as true and tvOrderPrice gets the first
        // color. The default and sale texts get the second color.
        if ((dirtyFlags & 0x205L) != 0) {
                beanOrderPriceAscOrDesc = ((beanOrderPriceAsc) ? (true) : (beanOrderPriceDesc));
            if((dirtyFlags & 0x205L) != 0) {
                if(beanOrderPriceAscOrDesc) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                beanOrderPriceColor = ((beanOrderPriceAscOrDesc) ? (0xffff324a) : (0xff666666));
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHaveCoupon, androidxDatabindingViewDataBindingSafeUnboxBeanHaveCouponAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIsMall, androidxDatabindingViewDataBindingSafeUnboxBeanIsMallAndroidDrawableSearchIcSelectedAndroidDrawableSearchIcUnselected);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Passes the raw priceRes to SearchTbFragment.setSrc, which decides how the
            // price-order icon is drawn.
            com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment.setSrc(this.ivOrderPrice, beanPriceRes);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.layoutLoading.setVisibility(beanShowLoading___4096BeanShowLoading___8192);
        }
        // Listeners are attached only when the full-refresh bit is set, which happens on the first
        // pass and after invalidateAll, not on ordinary bean changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView11.setOnClickListener(mCallback98);
            this.mboundView12.setOnClickListener(mCallback99);
            this.tvOrderDefault.setOnClickListener(mCallback93);
            this.tvOrderSale.setOnClickListener(mCallback95);
            this.viewHaveCoupon.setOnClickListener(mCallback96);
            this.viewIsMall.setOnClickListener(mCallback97);
            this.viewOrderPrice.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.mboundView12.setVisibility(beanShowGoTop___8388608BeanShowGoTop___4194304);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qhSearchNum, beanQhSearchNum);
            this.qhSearchNum.setVisibility(beanQhSearchNumVisibility);
        }
        // All three order texts are recolored together whenever order changes, so only the option
        // matching the current order keeps the first color.
        if ((dirtyFlags & 0x205L) != 0) {

            this.tvOrderDefault.setTextColor(beanOrderDefaultColor);
            this.tvOrderPrice.setTextColor(beanOrderPriceColor);
            this.tvOrderSale.setTextColor(beanOrderSaleDescColor);
        }
    }
    /**
     * Reads mAct once into a local so a concurrent setAct cannot swap it partway through. A click
     * with no fragment set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment act = mAct;



        // Source ids map as follows: 1 default order text, 2 price order view, 3 sale order text,
        // 4 coupon filter view, 5 mall filter view, 6 the slot-11 image for the footprint action,
        // and 7 the go-to-top image.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickOrderDefault();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickOrderPrice();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickOrderSale();
                }
                break;
            }
            case 4: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickHaveCoupon();
                }
                break;
            }
            case 5: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickIsMall();
                }
                break;
            }
            case 6: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickGoMyFootPrint();
                }
                break;
            }
            case 7: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {

                    act.clickGoTop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
