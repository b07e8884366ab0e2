/*
 * Binds a ChoiceTabBean and a ChoiceTabFragment to the choice tab layout. Five boolean flags on
 * the bean drive the visibility of the message dot, the network error icon, the network info text
 * and the server error text, plus the show state of the included progress layout. Setters and bean
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits under the lock and updates only the views whose mask overlaps
 * them. Three click listeners are attached on a full pass and dispatched by source id in
 * _internalCallbackOnClick, which reads the fragment at click time.
 */
package com.galdatec.qianghuo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty;

public class ChoicetabFragmentBindingImpl extends ChoicetabFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: slot 0, the root RelativeLayout, contains one include, the
     * progress layout, which is stored at slot 7 of the 13-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to bindings slots 8 to 12. This still
     * gives the base class references to the title bar, the title and search icons, the search tip
     * text and the tab menu.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"base_progress_layout_mvvm"}, new int[]{7}, new int[]{com.galdatec.qianghuo.R.layout.base_progress_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_title, 8);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_title, 9);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_search, 10);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_search_tips, 11);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.view_tab_menu, 12);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included progress layout's binding. Its show flag is pushed from bean.showProgress, and
     * it is invalidated, checked for pending work, given the lifecycle owner and executed together
     * with this binding.
     */
    @Nullable
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView01;
    /**
     * Click listeners with source ids 3, 1 and 2. Each forwards to _internalCallbackOnClick with
     * its id: 1 is the message icon, 2 the search area and 3 the network error icon.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Pending-change bits: 0x1 bean, 0x2 act, 0x4 showMsgCenterPoint, 0x8 showNetInfo, 0x10
     * showServerBad, 0x20 showNetError, 0x40 showProgress, 0x80 full rebind. It starts with every
     * bit set, and the constructor's invalidateAll narrows it to 0x80, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ChoicetabFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills a 13-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChoicetabFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1: only the bean, in registration slot 0, is observed for changes,
        // while the fragment is read directly when needed.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (com.galdatec.qianghuo.initview.tabmenu.TabMenu) bindings[12]
        );
        // Bound views are located by their tags during mapBindings; the tags are cleared once the
        // references are taken.
        this.ivMsgCenter.setTag(null);
        this.ivMsgCenterPoint.setTag(null);
        this.ivNetError.setTag(null);
        this.layoutSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[7];
        // Registers the included progress binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.tvNetInfo.setTag(null);
        this.tvServerBad.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x80 alone is enough because every view mask in
            // executeBindings includes it, so the next pass rewrites every bound view and
            // reattaches the listeners.
            mDirtyFlags = 0x80L;
        }
        // The included layout keeps its own dirty state, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress binding also counts, so a caller waiting for a
        // settled layout waits for both.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown ids so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 3 = act, 7 = bean
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment) variable);
        } else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment Act) {
        // No observer is registered for the fragment, and no view write depends on bit 0x2. The
        // click callbacks read mAct at click time, so a new fragment takes effect on the next
        // click without any view update.
        this.mAct = Act;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean Bean) {
        // Moves registration slot 0 to the new bean, so its field changes arrive through
        // onFieldChange with localFieldId 0 and the old bean is no longer followed. Null is
        // accepted, and every flag then reads as false.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is registered. Any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a bean property id to its dirty bit, and returning true asks the base class to schedule
     * a rebind. fieldId 0 means the whole bean changed and sets 0x1, which every view mask
     * includes. For example, showNetError (69) sets 0x20, and only the ivNetError mask 0xa1
     * contains that bit.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean Bean, int fieldId) {
        if (fieldId == 0) {
            // whole bean
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 68) {
            // showMsgCenterPoint
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 70) {
            // showNetInfo
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 82) {
            // showServerBad
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 69) {
            // showNetError
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 74) {
            // showProgress
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean showProgressJavaLangObjectNullBeanShowProgressBoolean5 = false;
        int showNetErrorVsGoneShowNetErrorGoneVISIBLEViewVISIBLEViewGONE = 0;
        int showServerBadVsGoneShowServerBadGoneVISIBLEViewVISIBLEViewGONE = 0;
        // Snapshots and clears under the lock, so changes arriving while views are being updated
        // set fresh bits and trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment act = mAct;
        int showNetInfoVsGoneShowNetInfoGoneVISIBLEViewVISIBLEViewGONE = 0;
        boolean showNetErrorJavaLangObjectNullBeanShowNetErrorBoolean2 = false;
        boolean showMsgCenterPointJavaLangObjectNullBeanShowMsgCenterPointBoolean4 = false;
        boolean showServerBadJavaLangObjectNullBeanShowServerBadBoolean3 = false;
        boolean showNetInfoJavaLangObjectNullBeanShowNetInfoBoolean1 = false;
        com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabBean bean = mBean;
        int showMsgCenterPointVsGoneShowMsgCenterPointGoneVISIBLEViewVISIBLEViewGONE = 0;

        // 0xfd is every bit except 0x2, so a pass caused only by setAct skips all bean reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x80; here 0xa1 = 0x80 | 0x20 |
            // 0x1. A null bean reads as false, so the view becomes GONE.
            if ((dirtyFlags & 0xa1L) != 0) {
                // read bean.showNetError
                showNetErrorJavaLangObjectNullBeanShowNetErrorBoolean2 = (bean) != (null) ? bean.showNetError : false;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (showNetErrorJavaLangObjectNullBeanShowNetErrorBoolean2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read showNetError ? View.VISIBLE : View.GONE
                showNetErrorVsGoneShowNetErrorGoneVISIBLEViewVISIBLEViewGONE = ((showNetErrorJavaLangObjectNullBeanShowNetErrorBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc1 adds showProgress (0x40); a null bean hides the progress.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read bean.showProgress
                showProgressJavaLangObjectNullBeanShowProgressBoolean5 = (bean) != (null) ? bean.showProgress : false;
            }
            // 0x85 adds showMsgCenterPoint (0x4).
            if ((dirtyFlags & 0x85L) != 0) {
                // read bean.showMsgCenterPoint
                showMsgCenterPointJavaLangObjectNullBeanShowMsgCenterPointBoolean4 = (bean) != (null) ? bean.showMsgCenterPoint : false;
                if ((dirtyFlags & 0x85L) != 0) {
                    if (showMsgCenterPointJavaLangObjectNullBeanShowMsgCenterPointBoolean4) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }


                // read showMsgCenterPoint ? View.VISIBLE : View.GONE
                showMsgCenterPointVsGoneShowMsgCenterPointGoneVISIBLEViewVISIBLEViewGONE = ((showMsgCenterPointJavaLangObjectNullBeanShowMsgCenterPointBoolean4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x91 adds showServerBad (0x10).
            if ((dirtyFlags & 0x91L) != 0) {
                // read bean.showServerBad
                showServerBadJavaLangObjectNullBeanShowServerBadBoolean3 = (bean) != (null) ? bean.showServerBad : false;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (showServerBadJavaLangObjectNullBeanShowServerBadBoolean3) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read showServerBad ? View.VISIBLE : View.GONE
                showServerBadVsGoneShowServerBadGoneVISIBLEViewVISIBLEViewGONE = ((showServerBadJavaLangObjectNullBeanShowServerBadBoolean3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x89 adds showNetInfo (0x8).
            if ((dirtyFlags & 0x89L) != 0) {
                // read bean.showNetInfo
                showNetInfoJavaLangObjectNullBeanShowNetInfoBoolean1 = (bean) != (null) ? bean.showNetInfo : false;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (showNetInfoJavaLangObjectNullBeanShowNetInfoBoolean1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read showNetInfo ? View.VISIBLE : View.GONE
                showNetInfoVsGoneShowNetInfoGoneVISIBLEViewVISIBLEViewGONE = ((showNetInfoJavaLangObjectNullBeanShowNetInfoBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The listeners are set only when 0x80 is present, i.e. after invalidateAll, since
            // they never change between passes.
            this.ivMsgCenter.setOnClickListener(mCallback21);
            this.ivNetError.setOnClickListener(mCallback23);
            this.layoutSearch.setOnClickListener(mCallback22);
        }
        // Each view write uses the same mask as its read above, so a value is applied only when it
        // was freshly computed; otherwise the local still holds its default of 0.
        if ((dirtyFlags & 0x85L) != 0) {
            this.ivMsgCenterPoint.setVisibility(showMsgCenterPointVsGoneShowMsgCenterPointGoneVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.ivNetError.setVisibility(showNetErrorVsGoneShowNetErrorGoneVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView01.setShow(showProgressJavaLangObjectNullBeanShowProgressBoolean5);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.tvNetInfo.setVisibility(showNetInfoVsGoneShowNetInfoGoneVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.tvServerBad.setVisibility(showServerBadVsGoneShowServerBadGoneVISIBLEViewVISIBLEViewGONE);
        }
        // Runs the included layout's pass after its show flag has been set, so it applies the new
        // value in this same pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                //点击"消息"
                MsgCenterAty.start();
                break;
            }
            case 2: {
                // Clicks are ignored while no fragment is set.
                boolean actJavaLangObjectNull = false;
                // act != null
                actJavaLangObjectNull = (mAct) != (null);
                if (actJavaLangObjectNull) {
                    mAct.clickSearch();
                }
                break;
            }
            case 3: {
                // Same null guard as case 2, forwarding to the fragment's network error handler.
                boolean actJavaLangObjectNull = false;
                // act != null
                actJavaLangObjectNull = (mAct) != (null);
                if (actJavaLangObjectNull) {
                    mAct.clickNetError();
                }
                break;
            }
        }
    }
}
