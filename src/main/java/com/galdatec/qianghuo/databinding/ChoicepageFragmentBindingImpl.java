/*
 * Pushes ChoicePageBean fields into the choice page views and sends three view clicks to the
 * PageFragment. Setters and bean property notifications only OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings later takes and clears the mask and
 * reads each bean field whose own bit, the bean bit 0x1 or the full-refresh bit 0x200 is set. It
 * then writes text or VISIBLE/GONE only to the views those bits affect. The click listeners are
 * attached on a full refresh, and each one dispatches through _internalCallbackOnClick by source
 * id, reading mAct when the click happens.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class ChoicepageFragmentBindingImpl extends ChoicepageFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. rv_base_list and iv_line are listed only so mapBindings
        // can place them in slots 9 and 10; executeBindings never writes to them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_base_list, 9);
        sViewsWithIds.put(R.id.iv_line, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public ChoicepageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root, 1 to 8 are views with bindings, and 9 and 10 are the two
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChoicepageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the bean. Changes inside the PageFragment never mark
        // this binding dirty.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views after mapBindings has located them.
        this.ivSlidingAd.setTag(null);
        this.layoutBrowse.setTag(null);
        this.layoutBrowseProgress.setTag(null);
        this.layoutFreshGoods.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBrowseDenominator.setTag(null);
        this.tvBrowseNumerator.setTag(null);
        this.tvFreshGoods.setTag(null);
        this.tvRecommendNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first bind attaches the listeners and gives every
        // bean-driven view its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in every guard of executeBindings, so this bit alone rewrites all
                // seven bean-driven view properties and re-attaches the three listeners.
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
        boolean variableSet = true;
        // 3: act, 7: bean
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.choicepage.PageFragment) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.choicepage.PageFragment Act) {
        // Sets only 0x2, which no guard in executeBindings includes. A new act therefore changes
        // no view; clicks simply pick up the new mAct.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean Bean) {
        // Moves slot-0 observation to the new bean, so its property notifications reach
        // onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every bean guard, so replacing the bean refreshes all seven
            // bean-driven view properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its own bit, so only the views that depend on that property
     * are rewritten. For example, recommendNum (45) sets 0x8, and only the 0x209 guard fires,
     * updating tvRecommendNum's text. An unknown id returns false and marks nothing dirty.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showRecommend
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // recommendNum
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showBrowse
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // browseNumerator
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // browseDenominator
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showFreshGoods
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // freshGoodsStr
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock, so notifications that arrive during this pass
        // queue bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals, so every write in this pass sees the same act and
        // bean.
        com.galdatec.qianghuo.appfeature.choicepage.PageFragment act = mAct;
        boolean bindingShowFreshGoods = false;
        boolean bindingShowBrowse = false;
        boolean bindingShowRecommend = false;
        com.galdatec.qianghuo.appfeature.choicepage.ChoicePageBean bean = mBean;
        java.lang.String recommendNumRecommendNum = null;
        int bindingShowBrowseViewGONEViewVISIBLE = 0;
        int bindingShowRecommendViewGONEViewVISIBLE = 0;
        int bindingShowFreshGoodsViewGONEViewVISIBLE = 0;
        java.lang.String beanBrowseDenominator = null;
        java.lang.String freshGoodsBeanFreshGoodsStr = null;
        java.lang.String beanBrowseNumerator = null;

        // 0x3fd covers the bean bit, all seven property bits and the full-refresh bit, leaving out
        // only act (0x2). An act-only change therefore skips every bean read.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x281 is bean (0x1) plus showFreshGoods (0x80) plus full refresh (0x200).
            if ((dirtyFlags & 0x281L) != 0) {

                    // With a null bean the defaults stand: the booleans stay false, so the views
                    // go GONE, and the strings stay null.
                    if (bean != null) {
                        // read bean.showFreshGoods
                        bindingShowFreshGoods = bean.showFreshGoods;
                    }
                if((dirtyFlags & 0x281L) != 0) {
                    if(bindingShowFreshGoods) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read bindingShowFreshGoods ? View.VISIBLE : View.GONE
                bindingShowFreshGoodsViewGONEViewVISIBLE = ((bindingShowFreshGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x241 is bean plus browseDenominator (0x40) plus full refresh.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (bean != null) {
                        // read bean.browseDenominator
                        beanBrowseDenominator = bean.browseDenominator;
                    }
            }
            // 0x211 is bean plus showBrowse (0x10) plus full refresh; this value drives the
            // progress row's visibility, not the browse row's.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (bean != null) {
                        // read bean.showBrowse
                        bindingShowBrowse = bean.showBrowse;
                    }
                if((dirtyFlags & 0x211L) != 0) {
                    if(bindingShowBrowse) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read bindingShowBrowse ? View.VISIBLE : View.GONE
                bindingShowBrowseViewGONEViewVISIBLE = ((bindingShowBrowse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (bean != null) {
                        // read bean.freshGoodsStr
                        freshGoodsBeanFreshGoodsStr = bean.freshGoodsStr;
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (bean != null) {
                        // read bean.browseNumerator
                        beanBrowseNumerator = bean.browseNumerator;
                    }
            }
            // 0x209 is bean plus recommendNum (0x8) plus full refresh, kept separate from the
            // 0x205 visibility guard on the same text view.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (bean != null) {
                        // read bean.recommendNum
                        recommendNumRecommendNum = bean.recommendNum;
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (bean != null) {
                        // read bean.showRecommend
                        bindingShowRecommend = bean.showRecommend;
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(bindingShowRecommend) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read bindingShowRecommend ? View.VISIBLE : View.GONE
                bindingShowRecommendViewGONEViewVISIBLE = ((bindingShowRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full refresh, which invalidateAll sets, including
            // the call in the constructor. Ordinary bean updates leave them alone.
            this.ivSlidingAd.setOnClickListener(mCallback12);
            this.layoutBrowse.setOnClickListener(mCallback13);
            this.layoutFreshGoods.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            this.layoutBrowseProgress.setVisibility(bindingShowBrowseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.layoutFreshGoods.setVisibility(bindingShowFreshGoodsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the current text first,
            // so an unchanged string causes no rewrite.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseDenominator, beanBrowseDenominator);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrowseNumerator, beanBrowseNumerator);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreshGoods, freshGoodsBeanFreshGoodsStr);
        }
        // tvRecommendNum takes its visibility from showRecommend and its text from recommendNum
        // under separate guards, so a change to one does not rewrite the other.
        if ((dirtyFlags & 0x205L) != 0) {

            this.tvRecommendNum.setVisibility(bindingShowRecommendViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendNum, recommendNumRecommendNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.choicepage.PageFragment act = mAct;



                actJavaLangObjectNull = (act) != (null);
                // A click that arrives before setAct has been called is ignored instead of
                // throwing.
                if (actJavaLangObjectNull) {



                    act.clickSlidAd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.choicepage.PageFragment act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.scrollToTop();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.choicepage.PageFragment act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickFreshGoods();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): act
        flag 2 (0x4L): bean.showRecommend
        flag 3 (0x8L): bean.recommendNum
        flag 4 (0x10L): bean.showBrowse
        flag 5 (0x20L): bean.browseNumerator
        flag 6 (0x40L): bean.browseDenominator
        flag 7 (0x80L): bean.showFreshGoods
        flag 8 (0x100L): bean.freshGoodsStr
        flag 9 (0x200L): null
        flag 10 (0x400L): showBrowse false
        flag 11 (0x800L): showBrowse true
        flag 12 (0x1000L): showRecommend false
        flag 13 (0x2000L): showRecommend true
        flag 14 (0x4000L): showFreshGoods false
        flag 15 (0x8000L): showFreshGoods true
    flag mapping end*/
}
