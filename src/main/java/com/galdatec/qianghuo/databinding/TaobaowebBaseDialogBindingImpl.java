/*
 * Concrete binding for the dialog layout, with one variable, act, and no observed fields. The
 * constructor maps eight views, clears their inflation tags and creates two click listeners.
 * invalidateAll then sets the full-rebind bit, so the first executeBindings attaches the listeners
 * to tvCancel and tvSure. Clicks come back through _internalCallbackOnClick, which calls the
 * negative or positive handler on whatever act is set at that moment.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the Listener that both generated OnClickListener objects report to, each with its own
 * id.
 */
public class TaobaowebBaseDialogBindingImpl extends TaobaowebBaseDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five id-only views take indices 3 to 7 of the
        // bindings array, after the root (0), tvCancel (1) and tvSure (2).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag1, 3);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_title, 4);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_content, 5);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag2, 6);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag3, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 carries id 2 and mCallback8 carries id 1. The ids, not the field names, select
     * the handler in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback8;

    public TaobaowebBaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaobaowebBaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the inflation binding tags on the root and the two clickable views.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, which makes the first pass attach the listeners.
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit, and it is the only bit executeBindings tests.
     */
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

    /**
     * Only id 3 is accepted. It is cast to TaobaoBaseDialog, so another type throws
     * ClassCastException; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 = act
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests, so changing act rebinds no view. The click
     * handlers read the new mAct directly.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. Listeners are attached only when 0x2 was
        // among them, which in practice means the first pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog act = mAct;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback8);
            this.tvSure.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 (tvCancel) calls onNagative and id 2 (tvSure) calls onPositive. A null act makes
        // the click a no-op, and the local copy keeps the check and the call on the same
        // reference.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.onPositive();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TaobaoBaseDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.onNagative();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
