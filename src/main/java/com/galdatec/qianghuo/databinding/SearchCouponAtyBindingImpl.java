/*
 * Binds the search-coupon screen's layout to an act (SearchCouponAty) and an observable bean
 * (SearchCouponBean), turning bean fields into visibility, text colour, typeface, text and image
 * updates and routing thirteen click targets back to act or bean. setBean registers for the bean's
 * property changes, and onChangeBean turns each reported field into a bit in mDirtyFlags.
 * executeBindings later takes a copy of those bits and touches only the view groups whose mask
 * overlaps them. Bit 0x1000, set by invalidateAll, is in every mask and forces a full pass. An
 * included progress layout is bound as a child binding and kept in step on invalidation, pending
 * checks, lifecycle owner and execution.
 */
package com.galdatec.qianghuo.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdatec.qianghuo.R;

/**
 * Implements the shared click listener interface: each OnClickListener built in the constructor
 * carries its own source id and forwards clicks to _internalCallbackOnClick with that id, so one
 * switch handles all thirteen targets.
 */
public class SearchCouponAtyBindingImpl extends SearchCouponAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Records that the view at slot 23 of the 46-slot bindings array hosts an included
     * base_progress_layout_mvvm layout, whose binding object is stored at slot 33.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 34 to 45. mapBindings can then still
     * find these views by id and hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 is the total slot count and must match the size passed to mapBindings in the public
        // constructor: tagged views, the include at 33, and the id-only views at 34 to 45.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(23, 
            new String[] {"base_progress_layout_mvvm"},
            new int[] {33},
            new int[] {com.galdatec.qianghuo.R.layout.base_progress_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_title, 34);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.appbar, 35);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.collapsingToolbar, 36);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_type, 37);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_search_num_1, 38);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.rv_app_goods, 39);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_tag1, 40);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_tag3, 41);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_search_order, 42);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_tag2, 43);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.rv_coupon_goods, 44);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag4, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding for the included progress layout. This class forwards invalidateAll, pending
     * checks, the lifecycle owner and execution to it, and sets its show flag from
     * bean.showProgress.
     */
    @NonNull
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView23;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Click listener fields, one per clickable view. Each is built in the constructor with a
     * source id from 1 to 13 and attached only during a full rebind (bit 0x1000) in
     * executeBindings. The number in each field name is the source id plus 168, e.g. mCallback180
     * carries id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mDirtyFlags holds one bit per bound input: 0x1 bean replaced or wholly changed, 0x2 act, 0x4
     * searchContent, 0x8 searchType, 0x10 appEmpty, 0x20 appSearchNum, 0x40 searchCouponTabIndex,
     * 0x80 tabDefaultPic, 0x100 tabPricePic, 0x200 showProgress, 0x400 showDefaultPop, 0x800
     * searchOrder and 0x1000 full rebind. Both words start at -1 (all bits set) until the
     * constructor's invalidateAll replaces them.
     */
    private  long mDirtyFlags_1 = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view once, using sIncludes and
     * sViewsWithIds, and returns the 46-slot array that the private constructor unpacks.
     */
    public SearchCouponAtyBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into the superclass fields, clears their lookup tags, wires the
     * include and the listeners, then schedules the first bind.
     */
    private SearchCouponAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass that this binding observes one local field, slot 0, which
        // setBean fills with the bean. Each cast must match the view type at that slot in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[31]
            );
        // Clears the tags that mapBindings used to find each bound view, since lookup is finished.
        this.ivBack.setTag(null);
        this.ivCouponPriceAscArrow.setTag(null);
        this.ivCouponPriceDescArrow.setTag(null);
        this.ivDefaultArrow.setTag(null);
        this.ivOrderDefault.setTag(null);
        this.ivOrderPrice.setTag(null);
        this.layoutDefaultOrder.setTag(null);
        this.layoutDefaultPop.setTag(null);
        this.layoutOrderDefault.setTag(null);
        this.layoutOrderPrice.setTag(null);
        this.layoutSearchApp.setTag(null);
        this.layoutSearchAppEmpty.setTag(null);
        this.layoutSearchAppEmptyNew.setTag(null);
        this.layoutSearchCoupon.setTag(null);
        this.layoutSearchResult.setTag(null);
        // Slot 0 is the root RelativeLayout; in this class it is touched only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include's binding object sits at slot 33, not 23; slot 23 holds the host view that
        // was passed to the superclass.
        this.mboundView23 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[33];
        // Links the child binding to this one as its container.
        setContainedBinding(this.mboundView23);
        this.switchTMall.setTag(null);
        this.tvGoodsListBottomTip.setTag(null);
        this.tvOrderDefault.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderSaleNum.setTag(null);
        this.tvPopCouponPriceAsc.setTag(null);
        this.tvPopCouponPriceDesc.setTag(null);
        this.tvPopDefault.setTag(null);
        this.tvSearchDefault.setTag(null);
        this.tvSearchNum.setTag(null);
        this.tvSearchQianghuo.setTag(null);
        this.tvSearchTaobao.setTag(null);
        this.tvSearchWords.setTag(null);
        this.viewLineDefault.setTag(null);
        this.viewLineQianghuo.setTag(null);
        this.viewLineTaobao.setTag(null);
        this.viewWhite.setTag(null);
        // Tags the root view with this binding so that lookups on the root find this instance.
        setRootTag(root);
        // listeners
        mCallback176 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 8);
        // The second constructor argument of each listener is the source id that
        // _internalCallbackOnClick switches on. These ids must stay in step with the cases there
        // and with the setOnClickListener calls in executeBindings.
        mCallback180 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 12);
        mCallback177 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 9);
        mCallback181 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 13);
        mCallback174 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback175 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 7);
        mCallback172 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback169 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback178 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 10);
        mCallback170 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback179 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 11);
        mCallback171 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and requests the first bind, which also attaches all click
        // listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: bit 0x1000 appears in every mask that executeBindings tests, so
     * every view group and the listeners are refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any field bits already set. This loses
                // nothing, because 0x1000 covers all of them.
                mDirtyFlags = 0x1000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The included progress layout keeps its own dirty state, so it must be invalidated
        // separately.
        mboundView23.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either local flag word is non-zero or the included layout still has
     * pending bindings. The flag words are read under the same lock that their writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by id: 3 selects act and 7 selects bean. A value
     * of the wrong type throws ClassCastException from the cast, and an unknown id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // act
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty) variable);
        }
        // bean
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests (the broadest is 0x1ffd), so a new act
     * causes no view updates. The click handlers read mAct at click time instead, so the new act
     * takes effect on the next click.
     */
    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * updateRegistration ties local field slot 0 to the new bean and drops the listener on any
     * previous bean, so later property changes arrive in onFieldChange with localFieldId 0. Bit
     * 0x1 is part of every data mask, so replacing the bean recomputes every bean-derived view
     * state. This includes replacing it with null, where every field reads as false, 0 or null.
     */
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The included binding is given the same owner right after the superclass takes it, so both
     * layouts observe against one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. Slot 0, registered in setBean, is the only
     * observed slot. Returning true asks the superclass to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the bean's property id to its dirty bit and returns true so that a rebind is scheduled;
     * an unknown property id returns false and causes no rebind. The mapping must agree with the
     * masks in executeBindings: e.g. searchType id 50 sets 0x8, which belongs to masks 0x1009 and
     * 0x1019.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            // A whole-bean notification sets 0x1, the bit every data mask includes, so all
            // bean-derived views are recomputed rather than one group.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // searchContent
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // searchType
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // appEmpty
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // appSearchNum
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // searchCouponTabIndex
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // tabDefaultPic
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // tabPricePic
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showProgress
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // showDefaultPop
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // searchOrder
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the dirty bits and clears them under the lock. It then computes each view
     * group's values only when that group's mask overlaps the copy, and finally applies them under
     * the same masks. A change to one bean field therefore touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change reported while this
        // method runs sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // act and bean are read once into locals, so the whole pass works on one pair even if a
        // setter runs meanwhile.
        com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;
        com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean bean = mBean;
        // These starting values are what a null bean produces: false, 0 and null.
        boolean beanShowProgress = false;
        java.lang.String beanSearchContent = null;
        int beanSearchType = 0;
        boolean searchTypeIs2 = false;
        boolean beanAppEmpty = false;
        boolean notAppEmpty = false;
        int beanTabPricePic = 0;
        int beanTabDefaultPic = 0;
        java.lang.CharSequence beanAppSearchNum = null;
        int layoutSearchResultVisibility = 0;
        int layoutSearchCouponVisibility = 0;
        int bottomTipVisibility = 0;
        int viewLineDefaultVisibility = 0;
        int viewLineQianghuoVisibility = 0;
        int viewLineTaobaoVisibility = 0;
        int tvSearchDefaultColor = 0;
        int tvSearchQianghuoColor = 0;
        int tvSearchTaobaoColor = 0;
        Typeface tvSearchDefaultTypeface = null;
        Typeface tvSearchQianghuoTypeface = null;
        Typeface tvSearchTaobaoTypeface = null;
        int tvOrderDefaultColor = 0;
        int tvOrderPriceColor = 0;
        int tvOrderSaleNumColor = 0;
        int layoutDefaultPopVisibility = 0;
        int ivDefaultArrowVisibility = 0;
        int ivCouponPriceDescArrowVisibility = 0;
        int ivCouponPriceAscArrowVisibility = 0;
        int tvPopDefaultColor = 0;
        int tvPopCouponPriceDescColor = 0;
        int tvPopCouponPriceAscColor = 0;

        // 0x1ffd is every field bit plus 0x1000, minus act's 0x2. When only act changed, the whole
        // computation block is skipped.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // Each mask is the field's own bit plus 0x1 (bean replaced) and 0x1000 (full rebind);
            // here 0x1201 = 0x1000 | 0x200 showProgress | 0x1.
            if ((dirtyFlags & 0x1201L) != 0 && bean != null) {
                // read bean.showProgress
                beanShowProgress = bean.showProgress;
            }
            if ((dirtyFlags & 0x1005L) != 0 && bean != null) {
                // read bean.searchContent
                beanSearchContent = bean.searchContent;
            }
            // The search type picks which of three tabs is highlighted: 1 for tvSearchDefault, 2
            // for tvSearchQianghuo, 3 for tvSearchTaobao, matching the values the tab clicks pass
            // to setSearchType. Any other value, such as the 0 of a null bean, leaves all three
            // tabs grey, normal weight and without their line.
            if ((dirtyFlags & 0x1009L) != 0) {

                if (bean != null) {
                    // read bean.searchType
                    beanSearchType = bean.searchType;
                }
                // searchResultShown and defaultSelected are the same test, type 1, feeding
                // different views: layoutSearchResult and the default tab.
                boolean searchResultShown = beanSearchType == 1;
                boolean taobaoSelected = 3 == beanSearchType;
                boolean qianghuoSelected = 2 == beanSearchType;
                boolean defaultSelected = 1 == beanSearchType;
                searchTypeIs2 = beanSearchType == 2;
                // record which branch each conditional binding took
                if((dirtyFlags & 0x1009L) != 0) {
                    // The high bits OR-ed in here and below record which side of each condition
                    // was taken. They live only in the local copy; of all such bits, only 0x4000,
                    // 0x1000000 and 0x100000000000000 are tested later in this method.
                    if(searchResultShown) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(taobaoSelected) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(qianghuoSelected) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(defaultSelected) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if((dirtyFlags & 0x1009L) != 0) {
                    if(searchTypeIs2) {
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                    // Example: searchType 3 makes viewLineTaobao VISIBLE and tvSearchTaobao bold
                    // in qhRed. The other two tabs turn normal weight in qhLightGrayText with
                    // their lines GONE, and layoutSearchResult is GONE.
                    layoutSearchResultVisibility = searchResultShown ? View.VISIBLE : View.GONE;
                    viewLineTaobaoVisibility = taobaoSelected ? View.VISIBLE : View.GONE;
                    tvSearchTaobaoTypeface = taobaoSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
                    tvSearchTaobaoColor = taobaoSelected ? getColorFromResource(tvSearchTaobao, R.color.qhRed) : getColorFromResource(tvSearchTaobao, R.color.qhLightGrayText);
                    viewLineQianghuoVisibility = qianghuoSelected ? View.VISIBLE : View.GONE;
                    tvSearchQianghuoColor = qianghuoSelected ? getColorFromResource(tvSearchQianghuo, R.color.qhRed) : getColorFromResource(tvSearchQianghuo, R.color.qhLightGrayText);
                    tvSearchQianghuoTypeface = qianghuoSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
                    tvSearchDefaultColor = getColorFromResource(tvSearchDefault, defaultSelected ? R.color.qhRed : R.color.qhLightGrayText);
                    viewLineDefaultVisibility = defaultSelected ? View.VISIBLE : View.GONE;
                    tvSearchDefaultTypeface = defaultSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL);
                    // Type 2 shows the bottom tip, whose visibility also goes to viewWhite, and
                    // hides layoutSearchCoupon; every other type does the reverse.
                    bottomTipVisibility = searchTypeIs2 ? View.VISIBLE : View.GONE;
                    layoutSearchCouponVisibility = searchTypeIs2 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1101L) != 0 && bean != null) {
                // read bean.tabPricePic
                beanTabPricePic = bean.tabPricePic;
            }
            // The coupon order tab index highlights one of three order labels in qhRed: 0
            // tvOrderDefault, 1 tvOrderSaleNum, 2 tvOrderPrice. An index outside 0 to 2 leaves all
            // three grey.
            if ((dirtyFlags & 0x1041L) != 0) {
                int beanSearchCouponTabIndex = 0;
                if (bean != null) {
                    // read bean.searchCouponTabIndex
                    beanSearchCouponTabIndex = bean.searchCouponTabIndex;
                }
                boolean priceTabSelected = beanSearchCouponTabIndex == 2;
                boolean saleNumTabSelected = beanSearchCouponTabIndex == 1;
                boolean defaultTabSelected = beanSearchCouponTabIndex == 0;
                if((dirtyFlags & 0x1041L) != 0) {
                    if(priceTabSelected) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(saleNumTabSelected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(defaultTabSelected) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                    tvOrderPriceColor = priceTabSelected ? getColorFromResource(tvOrderPrice, R.color.qhRed) : getColorFromResource(tvOrderPrice, R.color.qhLightGrayText);
                    tvOrderSaleNumColor = saleNumTabSelected ? getColorFromResource(tvOrderSaleNum, R.color.qhRed) : getColorFromResource(tvOrderSaleNum, R.color.qhLightGrayText);
                    tvOrderDefaultColor = defaultTabSelected ? getColorFromResource(tvOrderDefault, R.color.qhRed) : getColorFromResource(tvOrderDefault, R.color.qhLightGrayText);
            }
            // showDefaultPop alone drives layoutDefaultPop's visibility, and a null bean hides it.
            if ((dirtyFlags & 0x1401L) != 0) {
                // read bean.showDefaultPop
                boolean beanShowDefaultPop = bean != null ? bean.showDefaultPop : false;
                    layoutDefaultPopVisibility = beanShowDefaultPop ? View.VISIBLE : View.GONE;
            }
            // appEmpty is read here, but the layouts it controls also depend on searchType, so
            // they are finished in the second stage below. This is also why mask 0x1019 holds
            // searchType's 0x8 as well as appEmpty's 0x10.
            if ((dirtyFlags & 0x1019L) != 0) {

                if (bean != null) {
                    // read bean.appEmpty
                    beanAppEmpty = bean.appEmpty;
                }
                // The second stage tests these branch bits. 0x4000 and 0x100000000000000 are set
                // when appEmpty is true, and 0x1000000 (via notAppEmpty just below) when it is
                // false.
                if((dirtyFlags & 0x1019L) != 0) {
                    if(beanAppEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                    // notAppEmpty is derived from the value already read, so showApp and its
                    // branch bit use the same appEmpty reading as the empty layouts.
                    notAppEmpty = !beanAppEmpty;
                if((dirtyFlags & 0x1019L) != 0) {
                    if(notAppEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1081L) != 0 && bean != null) {
                // read bean.tabDefaultPic
                beanTabDefaultPic = bean.tabDefaultPic;
            }
            // searchOrder picks the highlighted drop-down entry: "default", "coupon_price_desc" or
            // "coupon_price_asc", the same strings that the pop clicks pass to act.clickPop.
            // Calling equals on the literal lets a null order match nothing, which hides all three
            // arrows and greys all three labels.
            if ((dirtyFlags & 0x1801L) != 0) {
                java.lang.String beanSearchOrder = null;
                if (bean != null) {
                    // read bean.searchOrder
                    beanSearchOrder = bean.searchOrder;
                }
                boolean couponPriceDescSelected = ("coupon_price_desc").equals(beanSearchOrder);
                boolean defaultOrderSelected = ("default").equals(beanSearchOrder);
                boolean couponPriceAscSelected = ("coupon_price_asc").equals(beanSearchOrder);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(couponPriceDescSelected) {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(defaultOrderSelected) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(couponPriceAscSelected) {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                    // Example: order "coupon_price_asc" makes ivCouponPriceAscArrow VISIBLE and
                    // tvPopCouponPriceAsc qhRed. The other two arrows go GONE and their labels
                    // turn qhLightGrayText.
                    ivCouponPriceDescArrowVisibility = couponPriceDescSelected ? View.VISIBLE : View.GONE;
                    tvPopCouponPriceDescColor = couponPriceDescSelected ? getColorFromResource(tvPopCouponPriceDesc, R.color.qhRed) : getColorFromResource(tvPopCouponPriceDesc, R.color.qhLightGrayText);
                    tvPopDefaultColor = defaultOrderSelected ? getColorFromResource(tvPopDefault, R.color.qhRed) : getColorFromResource(tvPopDefault, R.color.qhLightGrayText);
                    ivDefaultArrowVisibility = defaultOrderSelected ? View.VISIBLE : View.GONE;
                    tvPopCouponPriceAscColor = couponPriceAscSelected ? getColorFromResource(tvPopCouponPriceAsc, R.color.qhRed) : getColorFromResource(tvPopCouponPriceAsc, R.color.qhLightGrayText);
                    ivCouponPriceAscArrowVisibility = couponPriceAscSelected ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1021L) != 0 && bean != null) {
                // read bean.appSearchNum
                beanAppSearchNum = bean.appSearchNum;
            }
        }
        // Second stage, which combines appEmpty with searchType. Its guard matches exactly when
        // the 0x1019 block above ran, since that block always sets either 0x4000 (appEmpty true)
        // or 0x1000000 (appEmpty false). Otherwise searchTypeNot3 stays false and nothing derived
        // from it is applied.
        boolean searchTypeNot3 = false;
        if ((dirtyFlags & 0x100000001004000L) != 0) {
                // searchType is read again because the first stage reads it only when 0x1009
                // matched. Without this read, when appEmpty alone changed, beanSearchType would
                // still be 0.
                if (bean != null) {
                    // read bean.searchType
                    beanSearchType = bean.searchType;
                }
                // searchTypeIs2 matters for layoutSearchAppEmptyNew only when appEmpty is true, so
                // it is recomputed from the fresh read under that branch bit. When appEmpty is
                // false, that layout is hidden whatever the type.
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    searchTypeIs2 = beanSearchType == 2;
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(searchTypeIs2) {
                                dirtyFlags |= 0x400000000000000L;
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                }
                // Example: appEmpty false and searchType 1 give searchTypeNot3 true, so
                // layoutSearchApp is shown below. With searchType 3 it is false, and all three app
                // layouts are hidden.
                searchTypeNot3 = (dirtyFlags & 0x1004000L) != 0 && beanSearchType != 3;
        }
        int layoutSearchAppEmptyVisibility = 0;
        int layoutSearchAppVisibility = 0;
        int layoutSearchAppEmptyNewVisibility = 0;
        if ((dirtyFlags & 0x1019L) != 0) {
                // layoutSearchAppEmpty shows when appEmpty is set and the type is not 3, and
                // layoutSearchApp when appEmpty is clear and the type is not 3.
                // layoutSearchAppEmptyNew shows when appEmpty is set and the type is 2, so
                // appEmpty with type 2 shows both empty layouts at once.
                boolean showAppEmpty = beanAppEmpty ? searchTypeNot3 : false;
                boolean showApp = notAppEmpty ? searchTypeNot3 : false;
                boolean showAppEmptyNew = beanAppEmpty ? searchTypeIs2 : false;
                if((dirtyFlags & 0x1019L) != 0) {
                    if(showAppEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1019L) != 0) {
                    if(showApp) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1019L) != 0) {
                    if(showAppEmptyNew) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                layoutSearchAppEmptyVisibility = showAppEmpty ? View.VISIBLE : View.GONE;
                layoutSearchAppVisibility = showApp ? View.VISIBLE : View.GONE;
                layoutSearchAppEmptyNewVisibility = showAppEmptyNew ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full rebind. Each one reads mAct or mBean at click
        // time, so later setAct or setBean calls need no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback169);
            this.layoutDefaultPop.setOnClickListener(mCallback178);
            this.layoutOrderDefault.setOnClickListener(mCallback174);
            this.layoutOrderPrice.setOnClickListener(mCallback175);
            this.switchTMall.setOnClickListener(mCallback177);
            this.tvOrderSaleNum.setOnClickListener(mCallback176);
            this.tvPopCouponPriceAsc.setOnClickListener(mCallback181);
            this.tvPopCouponPriceDesc.setOnClickListener(mCallback180);
            this.tvPopDefault.setOnClickListener(mCallback179);
            this.tvSearchDefault.setOnClickListener(mCallback171);
            this.tvSearchQianghuo.setOnClickListener(mCallback172);
            this.tvSearchTaobao.setOnClickListener(mCallback173);
            this.tvSearchWords.setOnClickListener(mCallback170);
        }
        // Each apply block uses the same mask that guarded its computation, so views in clean
        // groups keep whatever they last received.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.ivCouponPriceAscArrow.setVisibility(ivCouponPriceAscArrowVisibility);
            this.ivCouponPriceDescArrow.setVisibility(ivCouponPriceDescArrowVisibility);
            this.ivDefaultArrow.setVisibility(ivDefaultArrowVisibility);
            this.tvPopCouponPriceAsc.setTextColor(tvPopCouponPriceAscColor);
            this.tvPopCouponPriceDesc.setTextColor(tvPopCouponPriceDescColor);
            this.tvPopDefault.setTextColor(tvPopDefaultColor);
        }
        // Both order tab images go through the act class's static loadTabDefaultPic: tabDefaultPic
        // here, and tabPricePic for ivOrderPrice below.
        if ((dirtyFlags & 0x1081L) != 0) {
            // api target 1

            com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty.loadTabDefaultPic(this.ivOrderDefault, beanTabDefaultPic);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

            com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty.loadTabDefaultPic(this.ivOrderPrice, beanTabPricePic);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            // api target 1
            this.layoutDefaultPop.setVisibility(layoutDefaultPopVisibility);
        }
        // Applied under the same 0x1019 mask as the second stage, so the three app layouts change
        // together whenever appEmpty, searchType or the bean changes.
        if ((dirtyFlags & 0x1019L) != 0) {
            // api target 1

            this.layoutSearchApp.setVisibility(layoutSearchAppVisibility);
            this.layoutSearchAppEmpty.setVisibility(layoutSearchAppEmptyVisibility);
            this.layoutSearchAppEmptyNew.setVisibility(layoutSearchAppEmptyNewVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // api target 1

            this.layoutSearchCoupon.setVisibility(layoutSearchCouponVisibility);
            this.layoutSearchResult.setVisibility(layoutSearchResultVisibility);
            this.tvGoodsListBottomTip.setVisibility(bottomTipVisibility);
            this.tvSearchDefault.setTextColor(tvSearchDefaultColor);
            this.tvSearchDefault.setTypeface(tvSearchDefaultTypeface);
            this.tvSearchQianghuo.setTypeface(tvSearchQianghuoTypeface);
            this.tvSearchQianghuo.setTextColor(tvSearchQianghuoColor);
            this.tvSearchTaobao.setTypeface(tvSearchTaobaoTypeface);
            this.tvSearchTaobao.setTextColor(tvSearchTaobaoColor);
            this.viewLineDefault.setVisibility(viewLineDefaultVisibility);
            this.viewLineQianghuo.setVisibility(viewLineQianghuoVisibility);
            this.viewLineTaobao.setVisibility(viewLineTaobaoVisibility);
            // viewWhite gets the same visibility as tvGoodsListBottomTip; both are visible only
            // for search type 2.
            this.viewWhite.setVisibility(bottomTipVisibility);
        }
        // The progress include shows or hides by bean.showProgress; the child's own pending
        // bindings run in executeBindingsOn at the end of this method.
        if ((dirtyFlags & 0x1201L) != 0) {
            // api target 1

            this.mboundView23.setShow(beanShowProgress);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // api target 1

            this.tvOrderDefault.setTextColor(tvOrderDefaultColor);
            this.tvOrderPrice.setTextColor(tvOrderPriceColor);
            this.tvOrderSaleNum.setTextColor(tvOrderSaleNumColor);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
        // content as the current one.
        if ((dirtyFlags & 0x1021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchNum, beanAppSearchNum);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchWords, beanSearchContent);
        }
        // Runs the included layout's pending bindings after this binding's own, so the
        // showProgress value set above is applied in this same pass.
        executeBindingsOn(mboundView23);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each listener in the constructor. The sources are 1
        // ivBack, 2 tvSearchWords, 3 tvSearchDefault, 4 tvSearchQianghuo, 5 tvSearchTaobao, 6
        // layoutOrderDefault, 7 layoutOrderPrice, 8 tvOrderSaleNum, 9 switchTMall, 10
        // layoutDefaultPop, 11 tvPopDefault, 12 tvPopCouponPriceDesc and 13 tvPopCouponPriceAsc.
        // Each case reads the current mAct or mBean and does nothing when it is null, so clicks
        // before setAct or setBean have no effect.
        switch(sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.finish();
                }
                break;
            }
            case 8: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickOrderSaleNum();
                }
                break;
            }
            // The tab clicks write to the bean rather than calling act, so the highlight follows
            // only through the bean: any change notification setSearchType raises comes back
            // through onChangeBean as field 50, bit 0x8.
            case 5: {
                // bean != null
                boolean bean5908JavaLangObjectNull = false;
                // bean
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean bean = mBean;

                bean5908JavaLangObjectNull = (bean) != (null);
                if (bean5908JavaLangObjectNull) {




                    bean.setSearchType(3);
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickKeyword();
                }
                break;
            }
            case 11: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickPop("default");
                }
                break;
            }
            case 6: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickOrderDefault();
                }
                break;
            }
            case 4: {
                // bean != null
                boolean bean5905JavaLangObjectNull = false;
                // bean
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean bean = mBean;

                bean5905JavaLangObjectNull = (bean) != (null);
                if (bean5905JavaLangObjectNull) {




                    bean.setSearchType(2);
                }
                break;
            }
            case 7: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickOrderPrice();
                }
                break;
            }
            case 9: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickSwitchTMall();
                }
                break;
            }
            // The strings passed to clickPop are the same values that executeBindings compares
            // searchOrder against when it highlights the drop-down entries.
            case 12: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickPop("coupon_price_desc");
                }
                break;
            }
            // Source 10 is layoutDefaultPop itself, which calls clickPopOut rather than picking an
            // order.
            case 10: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickPopOut();
                }
                break;
            }
            case 13: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty act = mAct;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickPop("coupon_price_asc");
                }
                break;
            }
            // Source 3 writes type 1, which executeBindings shows as the tvSearchDefault highlight
            // together with layoutSearchResult.
            case 3: {
                // bean != null
                boolean bean5900JavaLangObjectNull = false;
                // bean
                com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponBean bean = mBean;

                bean5900JavaLangObjectNull = (bean) != (null);
                if (bean5900JavaLangObjectNull) {




                    bean.setSearchType(1);
                }
                break;
            }
        }
    }
}
