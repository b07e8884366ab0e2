/*
 * Keeps the views of topic_video_aty in step with a TopicVideoBean and turns four clicks into
 * calls on the bean, the view model or the activity. Setters and bean property notifications only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes only the view groups whose masks match. mDirtyFlags is the
 * one piece of shared state between setters, bean listeners and the binding pass, and every access
 * to it is synchronized. Click wrappers carry an id that _internalCallbackOnClick dispatches on,
 * reading the current variables at click time.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

/**
 * Implementing Listener lets each click wrapper call back into _internalCallbackOnClick with its
 * own id.
 */
public class TopicVideoAtyBindingImpl extends TopicVideoAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 17 to 26 of the bindings array; these views carry no binding
     * expressions and are found by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_base_list, 17);
        sViewsWithIds.put(R.id.iv_bg1, 18);
        sViewsWithIds.put(R.id.iv_bg2, 19);
        sViewsWithIds.put(R.id.space_1, 20);
        sViewsWithIds.put(R.id.iv_coupon_line, 21);
        sViewsWithIds.put(R.id.iv_line1, 22);
        sViewsWithIds.put(R.id.tv_price_mark, 23);
        sViewsWithIds.put(R.id.view_page, 24);
        sViewsWithIds.put(R.id.tag1, 25);
        sViewsWithIds.put(R.id.tag2, 26);
    }
    /**
     * Bit meanings: 0x1 bean replaced or all of its properties changed, 0x2 vm, 0x4 act, 0x8
     * showGoodsDetail, 0x10 couponPrice, 0x20 goods, 0x40 strBtnBuy, 0x80 picIndex, 0x100
     * showScrollTip, 0x200 showLoading, 0x400 full rebind. The initial -1 is replaced by 0x400
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visibility follows bean.showGoodsDetail, GONE when false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shares its visibility with tvTipScroll through the showScrollTip block.
     */
    @NonNull
    private final android.widget.ImageView mboundView15;
    /**
     * Clicking it hides the goods detail (callback id 1).
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Callback ids: mCallback117 is 1, mCallback118 is 2, mCallback119 is 3 and mCallback120 is 4;
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root view into a 27-slot array, filling slots 17 to 26 from
     * sViewsWithIds and the rest from the views' binding tags.
     */
    public TopicVideoAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each index cast here must match the view type in the layout; a mismatch throws
     * ClassCastException during construction.
     */
    private TopicVideoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[17]
            , (android.widget.Space) bindings[20]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Clearing the tags that mapBindings used for lookup leaves the views with no stale
        // binding tag.
        this.ivBack.setTag(null);
        this.ivCloseGoodsInfo.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCouponPrice.setTag(null);
        this.tvFinalPrice.setTag(null);
        this.tvFinalPriceTag.setTag(null);
        this.tvGoodsTitle.setTag(null);
        this.tvPicIndex.setTag(null);
        this.tvSaleNum.setTag(null);
        this.tvShopName.setTag(null);
        this.tvSourcePrice.setTag(null);
        this.tvTipScroll.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback120 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback117 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback118 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with the 0x400 bit, which is the only pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x400 is part of every mask in executeBindings, so
                // this single bit already forces every block to run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4, which no block in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 93, 3 and 7 select vm, act and bean; any other id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoVM) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No mask in executeBindings includes 0x2, so the pass this requests updates no view;
            // the new vm takes effect on the next buy click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty Act) {
        this.mAct = Act;
        synchronized(this) {
            // As with vm, no mask reads 0x4; the new activity is used only by the next back click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean Bean) {
        // Moves the property listener from the previous bean to this one, so this bean's
        // notifications reach onFieldChange as local field 0; a null bean leaves nothing
        // registered.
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
        // Only local field 0, the bean, is observed; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean Bean, int fieldId) {
        // Field id 0 signals that all properties changed and is handled like a bean replacement
        // (0x1), which is part of every view mask. The other ids each set the bit of one property:
        // 65 showGoodsDetail, 16 couponPrice, 20 goods, 86 strBtnBuy, 41 picIndex, 78
        // showScrollTip, 67 showLoading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoVM vm = mVm;
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty act = mAct;
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean bean = mBean;
        boolean beanShowGoodsDetail = false;
        int beanShowGoodsDetailViewVISIBLEViewGONE = 0;
        java.lang.String beanCouponPrice = null;
        java.lang.String beanStrBtnBuy = null;
        boolean haveCoupon = false;
        java.lang.String beanPicIndex = null;
        java.lang.String beanGoodsSellingPrice = null;
        boolean goodsIsCouponOver = false;
        java.lang.String beanGoodsBrand = null;
        java.lang.String goodsFinalPrice = null;
        boolean beanShowScrollTip = false;
        int beanShowScrollTipViewVISIBLEViewINVISIBLE = 0;
        boolean beanShowLoading = false;
        int beanShowLoadingViewVISIBLEViewGONE = 0;
        com.galdatec.qianghuo.model.GoodsVO beanGoods = null;
        java.lang.String goodsTitle = null;
        java.lang.Boolean goodsIsHaveCoupon = null;
        boolean showCouponPrice = false;
        java.lang.String beanGoodsTbSellNum = null;
        java.lang.String sourcePriceText = null;
        java.lang.String finalPriceTagText = null;
        int haveCouponViewVISIBLEViewGONE = 0;
        int showCouponPriceViewVISIBLEViewGONE = 0;
        int buyBackgroundColor = 0;

        // Runs only on a full rebind; the listeners are fixed objects, so they never need to be
        // attached again.
        if ((dirtyFlags & 0x400L) != 0) {
                this.ivBack.setOnClickListener(mCallback120);
                this.ivCloseGoodsInfo.setOnClickListener(mCallback119);
                this.mboundView2.setOnClickListener(mCallback117);
                this.tvBuy.setOnClickListener(mCallback118);
        }
        // Mask 0x601 is full rebind, bean, or showLoading. Example: a showLoading notification
        // sets 0x200, and 0x200 & 0x601 is non-zero while 0x200 & 0x421 is zero, so only
        // layoutLoading changes and the goods views are left alone.
        if ((dirtyFlags & 0x601L) != 0) {
                if (bean != null) {
                    // read bean.showLoading
                    beanShowLoading = bean.showLoading;
                }
            if((dirtyFlags & 0x601L) != 0) {
                if(beanShowLoading) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read bean.showLoading ? View.VISIBLE : View.GONE
                beanShowLoadingViewVISIBLEViewGONE = ((beanShowLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x601L) != 0) {
                this.layoutLoading.setVisibility(beanShowLoadingViewVISIBLEViewGONE);
        }
        // Mask 0x501 adds showScrollTip (0x100); INVISIBLE rather than GONE keeps the tip's space
        // in the layout.
        if ((dirtyFlags & 0x501L) != 0) {
                if (bean != null) {
                    // read bean.showScrollTip
                    beanShowScrollTip = bean.showScrollTip;
                }
            if((dirtyFlags & 0x501L) != 0) {
                if(beanShowScrollTip) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read bean.showScrollTip ? View.VISIBLE : View.INVISIBLE
                beanShowScrollTipViewVISIBLEViewINVISIBLE = ((beanShowScrollTip) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x501L) != 0) {
                this.mboundView15.setVisibility(beanShowScrollTipViewVISIBLEViewINVISIBLE);
                this.tvTipScroll.setVisibility(beanShowScrollTipViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x409 adds showGoodsDetail (0x8); a null bean gives false and hides mboundView1.
        if ((dirtyFlags & 0x409L) != 0) {
                if (bean != null) {
                    // read bean.showGoodsDetail
                    beanShowGoodsDetail = bean.showGoodsDetail;
                }
            if((dirtyFlags & 0x409L) != 0) {
                if(beanShowGoodsDetail) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read bean.showGoodsDetail ? View.VISIBLE : View.GONE
                beanShowGoodsDetailViewVISIBLEViewGONE = ((beanShowGoodsDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x409L) != 0) {
                this.mboundView1.setVisibility(beanShowGoodsDetailViewVISIBLEViewGONE);
        }
        // Mask 0x441 adds strBtnBuy (0x40); the text is set further down, after the goods block.
        if ((dirtyFlags & 0x441L) != 0) {
                if (bean != null) {
                    // read bean.strBtnBuy
                    beanStrBtnBuy = bean.strBtnBuy;
                }
        }
        // Mask 0x421 adds goods (0x20). When bean or goods is null, every goods value keeps its
        // default: null strings and no coupon.
        if ((dirtyFlags & 0x421L) != 0) {
                if (bean != null) {
                    // read bean.goods
                    beanGoods = bean.goods;
                }

                if (beanGoods != null) {
                    // read bean.goods.brand
                    beanGoodsBrand = beanGoods.getBrand();
                    // read bean.goods.title
                    goodsTitle = beanGoods.getTitle();
                    // read bean.goods.sellingPrice
                    beanGoodsSellingPrice = beanGoods.getSellingPrice();
                    // read bean.goods.finalPrice
                    goodsFinalPrice = beanGoods.getFinalPrice();
                    // read bean.goods.tbSellNum
                    beanGoodsTbSellNum = beanGoods.getTbSellNum();
                    // read bean.goods.haveCoupon
                    goodsIsHaveCoupon = beanGoods.isHaveCoupon();
                }

                // Plain string concatenation, so a null selling price is appended as the text
                // null; a price of 39.9 yields the fixed prefix followed by 39.9.
                sourcePriceText = "\uffe5" + beanGoodsSellingPrice;
                // Places finalPrice between two fixed text pieces; a null finalPrice again appears
                // as the text null.
                finalPriceTagText = ("\uff08\u9886\u5238\u62cd\u4e0b" + goodsFinalPrice) + "\u5143\uff09";
                // read safeUnbox(bean.goods.haveCoupon)
                haveCoupon = androidx.databinding.ViewDataBinding.safeUnbox(goodsIsHaveCoupon);
            if((dirtyFlags & 0x421L) != 0) {
                if(haveCoupon) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x421L) != 0) {
                if(haveCoupon) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x421L) != 0) {
                if(haveCoupon) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // read haveCoupon ? View.VISIBLE : View.GONE
                haveCouponViewVISIBLEViewGONE = ((haveCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // couponOver is read only when a coupon exists, and safeUnbox turns a null result
                // into false. Without a coupon it stays false, so the buy button takes the second
                // color.
                if (haveCoupon) {
                    // read bean.goods.couponOver
                    goodsIsCouponOver = androidx.databinding.ViewDataBinding.safeUnbox(beanGoods != null ? beanGoods.isCouponOver() : null);
                }
                // grey buy button once the coupon is used up, red otherwise
                buyBackgroundColor = ((goodsIsCouponOver) ? (0xFFA9A9A9) : (0xFFFE2C55));
                 // The three cases are: haveCoupon true and couponOver false shows tvCouponPrice;
                 // haveCoupon true and couponOver true hides it and uses the first color;
                 // haveCoupon false hides it along with the source price and price tag.
                 showCouponPrice = ((haveCoupon) && ((goodsIsCouponOver) != true));
            if((dirtyFlags & 0x421L) != 0) {
                if(showCouponPrice) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                showCouponPriceViewVISIBLEViewGONE = ((showCouponPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All goods-derived values are written together, so a single goods notification refreshes
        // titles, prices, sales count, shop name and the buy button background.
        if ((dirtyFlags & 0x421L) != 0) {
                // The ARGB int is wrapped into a ColorDrawable and set as the background,
                // replacing any drawable from the layout.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBuy, androidx.databinding.adapters.Converters.convertColorToDrawable(buyBackgroundColor));
                this.tvCouponPrice.setVisibility(showCouponPriceViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPrice, goodsFinalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinalPriceTag, finalPriceTagText);
                this.tvFinalPriceTag.setVisibility(haveCouponViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsTitle, goodsTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaleNum, beanGoodsTbSellNum);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, beanGoodsBrand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSourcePrice, sourcePriceText);
                this.tvSourcePrice.setVisibility(haveCouponViewVISIBLEViewGONE);
        }
        // The button text comes from bean.strBtnBuy, separately from the goods values, so a goods
        // change leaves it alone.
        if ((dirtyFlags & 0x441L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuy, beanStrBtnBuy);
        }
        // Mask 0x411 adds couponPrice (0x10); tvCouponPrice's visibility is set in the goods
        // block, its text only here.
        if ((dirtyFlags & 0x411L) != 0) {
                if (bean != null) {
                    // read bean.couponPrice
                    beanCouponPrice = bean.couponPrice;
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponPrice, beanCouponPrice);
        }
        // Mask 0x481 adds picIndex (0x80); a null bean clears the index text.
        if ((dirtyFlags & 0x481L) != 0) {
                if (bean != null) {
                    // read bean.picIndex
                    beanPicIndex = bean.picIndex;
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPicIndex, beanPicIndex);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoBean bean = mBean;
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoVM vm = mVm;
        com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty act = mAct;

        // Each case checks the variables it needs for null, so a click that arrives before a
        // variable is set does nothing.
        switch(sourceId) {
            // Back button: closes the activity.
            case 4: {
                if (act != null) {
                    act.finish();
                }
                break;
            }
            // The mboundView2 click and the ivCloseGoodsInfo click (case 3) both set
            // showGoodsDetail to false; the bean's notification then hides mboundView1 through bit
            // 0x8.
            case 1: {
                if (bean != null) {
                    bean.setShowGoodsDetail(false);
                }
                break;
            }
            // The buy click needs both vm and bean; bean.goods is passed as it is and may be null.
            case 2: {
                if (vm != null && bean != null) {
                    vm.clickBuyGoods(bean.goods);
                }
                break;
            }
            case 3: {
                if (bean != null) {
                    bean.setShowGoodsDetail(false);
                }
                break;
            }
        }
    }
}
