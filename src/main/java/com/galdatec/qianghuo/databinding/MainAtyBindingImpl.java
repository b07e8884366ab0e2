/*
 * Connects the main screen layout to a MainAty by routing clicks on three views to it. Setting the
 * act only marks a dirty bit and requests a rebind; the listeners are attached on the full-rebind
 * pass the constructor starts through invalidateAll. Each listener carries a source id that
 * _internalCallbackOnClick maps to a MainAty call, reading mAct at click time, so clicks are
 * ignored while the act is null. No observable object is tracked, so onFieldChange always returns
 * false.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainAtyBindingImpl extends MainAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Three views without binding tags are found by resource id into
        // slots 4 to 6, while slots 1 to 3 are tagged views that receive listeners.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.view_pager, 4);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_bottom_tab, 5);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_hb_tip, 6);
    }
    // dirty flags: 0x1 act, 0x2 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;

    public MainAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root (0), the three clickable views (1 to 3) and the three
        // id-mapped views (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.galdatec.qianghuo.initview.bottomtab.BottomTab) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.galdatec.qianghuo.initview.CrossView) bindings[2]
            , (com.galdatec.qianghuo.initview.ArrowTipView) bindings[1]
            , (com.galdatec.qianghuo.initview.bottomtab.NoScrollViewPage) bindings[4]
            );
        this.ivFeaturedTabGuide.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewCross.setTag(null);
        this.viewHbTip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Starting from the full-rebind bit makes the first executeBindings attach all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 3, the act, is accepted; any other id returns false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.main.MainAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches no branch in executeBindings. A new act is picked up at the next click
     * because the handlers read mAct then.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.main.MainAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set by a concurrent setter are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.main.MainAty act = mAct;
        // After setAct alone the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reassigned. Only
        // construction or invalidateAll sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivFeaturedTabGuide.setOnClickListener(mCallback37);
            this.viewCross.setOnClickListener(mCallback36);
            this.viewHbTip.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (viewHbTip) and 2 (viewCross) both call clickHbTip, with true and false
        // respectively. Id 3 (ivFeaturedTabGuide) calls showFeaturedGuide(false).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull1 = false;
                // act
                com.galdatec.qianghuo.appfeature.main.MainAty act1 = mAct;

                actJavaLangObjectNull1 = (act1) != (null);
                if (actJavaLangObjectNull1) {


                    act1.clickHbTip(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull2 = false;
                // act
                com.galdatec.qianghuo.appfeature.main.MainAty act2 = mAct;

                actJavaLangObjectNull2 = (act2) != (null);
                if (actJavaLangObjectNull2) {


                    act2.clickHbTip(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull3 = false;
                // act
                com.galdatec.qianghuo.appfeature.main.MainAty act3 = mAct;

                actJavaLangObjectNull3 = (act3) != (null);
                if (actJavaLangObjectNull3) {


                    act3.showFeaturedGuide(false);
                }
                break;
            }
        }
    }
}
