/*
 * Binds a search-results fragment layout to two variables: a SearchQhFragment that receives
 * clicks, and a SearchResultBean whose fields drive the views. Setters and bean change
 * notifications only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and rewrites just the views whose bits are
 * set. The bean is observed through local field slot 0, so its property changes arrive in
 * onFieldChange and become per-property bits. Five click listeners are created once, attached on a
 * full pass, and routed by id into _internalCallbackOnClick, which reads the current fragment at
 * click time.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.searchresult.SearchTbFragment;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every listener built as OnClickListener(this, id)
 * forward its clicks here together with its id.
 */
public class SearchQhFragmentBindingImpl extends SearchQhFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 13 of the bindings array are filled by looking up these view ids, while
        // slots 0 to 9 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_tab, 10);
        sViewsWithIds.put(R.id.rv_bast_list, 11);
        sViewsWithIds.put(R.id.tag1, 12);
        sViewsWithIds.put(R.id.tag2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback163;

    public SearchQhFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchQhFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setBean registers the bean as slot 0, the
        // only slot used.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.ivOrderPrice.setTag(null);
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.qhSearchNum.setTag(null);
        this.tvOrderDefault.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderSale.setTag(null);
        this.viewOrderPrice.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 3);
        mCallback165 = new OnClickListener(this, 4);
        mCallback166 = new OnClickListener(this, 5);
        mCallback162 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 2);
        // invalidateAll overwrites the all-ones initial value of mDirtyFlags with 0x80 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-pass bit. Every mask in executeBindings includes it, so a full
                // pass re-reads all bean fields, and it is the only case that attaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the act bit 0x2, which no view depends
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 or 7 returns false and leaves mAct and mBean untouched.
        boolean variableSet = true;
        // 3: act, 7: bean
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment Act) {
        // Only bit 0x2 is set, and no mask in executeBindings tests it, so swapping the fragment
        // redraws nothing. The click handlers still reach the new fragment because they read mAct
        // when a click happens.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean) {
        // updateRegistration(0, Bean) moves observation slot 0 onto the new bean before it is
        // stored, so its later property changes come back through onFieldChange with localFieldId
        // 0. Bit 0x1 then makes every bean-derived value be recomputed.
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
        // Only slot 0 is registered; any other slot returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to bits as follows: 0 (whole bean) to 0x1, order to 0x4, priceRes to 0x8,
     * qhSearchNum to 0x10, showGoTop to 0x20 and showLoading to 0x40. Any other id returns false
     * and leaves the flags unchanged.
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
        // bean.qhSearchNum
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.showGoTop
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.showLoading
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views are
        // being written sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOrder = null;
        com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment act = mAct;
        int beanShowGoTopViewVISIBLEViewGONE = 0;
        boolean beanQhSearchNumIsEmpty = false;
        int beanQhSearchNumIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String beanQhSearchNum = null;
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;
        boolean beanOrderEqualsPriceDesc = false;
        boolean beanOrderEqualsPriceAscOrPriceDesc = false;
        int tvOrderPriceTextColor = 0;
        boolean beanShowLoading = false;
        int tvOrderSaleTextColor = 0;
        boolean beanOrderEqualsSaleDesc = false;
        boolean beanOrderEqualsDefault = false;
        boolean beanShowGoTop = false;
        int beanShowLoadingViewVISIBLEViewGONE = 0;
        int tvOrderDefaultTextColor = 0;
        int beanPriceRes = 0;
        boolean beanOrderEqualsPriceAsc = false;

        // 0xfd is every bean bit plus 0x80, leaving out only the act bit 0x2, so an act-only
        // change skips all the reads below.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each inner mask joins one property bit with 0x1 (whole bean) and 0x80 (full pass);
            // for example 0x89 is 0x80 | 0x8 | 0x1 for priceRes. With a null bean the defaults
            // stay as they are: 0, null or false.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (bean != null) {
                        // read bean.priceRes
                        beanPriceRes = bean.priceRes;
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (bean != null) {
                        // read bean.qhSearchNum
                        beanQhSearchNum = bean.qhSearchNum;
                    }


                    // read StrUtils.isEmpty(bean.qhSearchNum)
                    beanQhSearchNumIsEmpty = StrUtils.isEmpty(beanQhSearchNum);
                // The higher bits ORed into the local dirtyFlags record which side of each
                // condition this pass took. Because mDirtyFlags was already cleared, they live
                // only for this pass.
                if((dirtyFlags & 0x91L) != 0) {
                    if(beanQhSearchNumIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read StrUtils.isEmpty(bean.qhSearchNum) ? View.GONE : View.VISIBLE
                    beanQhSearchNumIsEmptyViewGONEViewVISIBLE = beanQhSearchNumIsEmpty ? View.GONE : View.VISIBLE;
            }
            // showGoTop (bit 0x20) controls mboundView8, the image whose click calls clickGoTop.
            // False, which includes a null bean, hides it.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (bean != null) {
                        // read bean.showGoTop
                        beanShowGoTop = bean.showGoTop;
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(beanShowGoTop) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read bean.showGoTop ? View.VISIBLE : View.GONE
                    beanShowGoTopViewVISIBLEViewGONE = beanShowGoTop ? View.VISIBLE : View.GONE;
            }
            // showLoading (bit 0x40) controls layoutLoading; a null bean leaves it false, so the
            // layout is GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (bean != null) {
                        // read bean.showLoading
                        beanShowLoading = bean.showLoading;
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(beanShowLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read bean.showLoading ? View.VISIBLE : View.GONE
                    beanShowLoadingViewVISIBLEViewGONE = beanShowLoading ? View.VISIBLE : View.GONE;
            }
            // When the bean is null, beanOrder stays null and each literal-first equals returns
            // false, so no order is highlighted.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (bean != null) {
                        // read bean.order
                        beanOrder = bean.order;
                    }


                    beanOrderEqualsSaleDesc = "sale_desc".equals(beanOrder);
                    beanOrderEqualsPriceAsc = "price_asc".equals(beanOrder);
                    beanOrderEqualsDefault = "default".equals(beanOrder);
                if((dirtyFlags & 0x85L) != 0) {
                    if(beanOrderEqualsSaleDesc) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(beanOrderEqualsPriceAsc) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            // A failed price_asc test sets 0x1000, the only gate for the
                            // price_desc comparison below.
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x85L) != 0) {
                    if(beanOrderEqualsDefault) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // selected order is drawn in 0xffff324a, the others in 0xff666666
                    tvOrderSaleTextColor = beanOrderEqualsSaleDesc ? 0xffff324a : 0xff666666;
                    tvOrderDefaultTextColor = beanOrderEqualsDefault ? 0xffff324a : 0xff666666;
            }
        }

        // This runs only when price_asc failed in this pass; if price_asc matched, the OR below is
        // already true and beanOrderEqualsPriceDesc keeps its false default. Example: for order
        // "price_desc", sale_desc and price_asc are both false, so 0x1000 is set, this evaluates
        // true, and tvOrderPrice gets the selected colour.
        if ((dirtyFlags & 0x1000L) != 0) {

                beanOrderEqualsPriceDesc = "price_desc".equals(beanOrder);
        }
        // This sits under the same 0x85 mask as the other two order colours, so all three text
        // colours are rewritten together.
        if ((dirtyFlags & 0x85L) != 0) {

                // price order is selected in either direction
                beanOrderEqualsPriceAscOrPriceDesc = beanOrderEqualsPriceAsc || beanOrderEqualsPriceDesc;
            if((dirtyFlags & 0x85L) != 0) {
                if(beanOrderEqualsPriceAscOrPriceDesc) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                tvOrderPriceTextColor = beanOrderEqualsPriceAscOrPriceDesc ? 0xffff324a : 0xff666666;
        }

        // priceRes, which is 0 when the bean is null, is passed to SearchTbFragment.setSrc for
        // ivOrderPrice whenever bit 0x8, 0x1 or 0x80 is set.
        if ((dirtyFlags & 0x89L) != 0) {

            SearchTbFragment.setSrc(this.ivOrderPrice, beanPriceRes);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.layoutLoading.setVisibility(beanShowLoadingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass because they never change afterwards.
        // mboundView7 uses id 4 (clickGoMyFootPrint), mboundView8 id 5 (clickGoTop),
        // tvOrderDefault id 1, tvOrderSale id 3, and viewOrderPrice, not tvOrderPrice, id 2
        // (clickOrderPrice).
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback165);
            this.mboundView8.setOnClickListener(mCallback166);
            this.tvOrderDefault.setOnClickListener(mCallback162);
            this.tvOrderSale.setOnClickListener(mCallback164);
            this.viewOrderPrice.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView8.setVisibility(beanShowGoTopViewVISIBLEViewGONE);
        }
        // Text and visibility come from the same read, so the text is still written when
        // StrUtils.isEmpty causes the view to be hidden.
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.qhSearchNum, beanQhSearchNum);
            this.qhSearchNum.setVisibility(beanQhSearchNumIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.tvOrderDefault.setTextColor(tvOrderDefaultTextColor);
            this.tvOrderPrice.setTextColor(tvOrderPriceTextColor);
            this.tvOrderSale.setTextColor(tvOrderSaleTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // mAct is read at click time, so a fragment set after the listeners were attached still
        // receives clicks; while it is null, every click is ignored.
        com.galdatec.qianghuo.appfeature.searchresult.SearchQhFragment act = mAct;
        // Each case matches the id given to one listener in the constructor; an id outside 1 to 5
        // does nothing.
        switch(sourceId) {
            case 3: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickOrderSale();
                }
                break;
            }
            case 4: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickGoMyFootPrint();
                }
                break;
            }
            case 5: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickGoTop();
                }
                break;
            }
            case 1: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickOrderDefault();
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickOrderPrice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
