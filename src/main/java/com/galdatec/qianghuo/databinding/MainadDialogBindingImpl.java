/*
 * Wires the ad dialog layout's two images to an AdDialog: a click on the ad image calls clickAd,
 * and a click on the close image calls onNagative. The listeners are attached once, on the
 * full-rebind pass started by the constructor's invalidateAll, and each reaches
 * _internalCallbackOnClick with its source id. The handler reads mAct at click time and drops the
 * click when none is set. Nothing is observed, so field changes never request a rebind.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainadDialogBindingImpl extends MainadDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because every view, the root included, is found by its binding tag
        // into slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 act, 0x2 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;

    public MainadDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainadDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Slot 1 is the ad image and slot 2 the close image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivAd.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches both listeners.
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
        // Only id 3, the act, is handled; other ids return false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.qhad.AdDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings does not test. The click handlers pick up the new act
     * on the next click.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.qhad.AdDialog Act) {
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
        // Taking and clearing the flags together keeps any bits a concurrent setter adds for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.qhad.AdDialog act = mAct;
        // Only bit 0x2, set by construction or invalidateAll, attaches the listeners. The 0x1 left
        // by setAct gives 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAd.setOnClickListener(mCallback24);
            this.ivClose.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to mCallback24 on ivAd, and id 2 to mCallback25 on ivClose.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull1 = false;
                // act
                com.galdatec.qianghuo.qhad.AdDialog act1 = mAct;

                actJavaLangObjectNull1 = (act1) != (null);
                if (actJavaLangObjectNull1) {


                    act1.clickAd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull2 = false;
                // act
                com.galdatec.qianghuo.qhad.AdDialog act2 = mAct;

                actJavaLangObjectNull2 = (act2) != (null);
                if (actJavaLangObjectNull2) {


                    act2.onNagative();
                }
                break;
            }
        }
    }
}
