/*
 * Routes the two buttons of the privacy_dialog layout to the bound PrivacyDialog: tvOk calls
 * onPositive() and tvCancel calls onNagative(). Each button gets its own OnClickListener carrying
 * a source id, and the shared _internalCallbackOnClick switches on that id. executeBindings
 * attaches both listeners only when the full-rebind bit 0x2 is set, which the invalidateAll call
 * in the constructor ensures. The dialog is read at click time, so setAct only has to store it.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class PrivacyDialogBindingImpl extends PrivacyDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        // Background, title and content have no binding expressions; they fill slots 3 to 5, after
        // the root and the two tagged buttons.
        sViewsWithIds.put(R.id.tv_content, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    /**
     * The field names do not match the source ids: mCallback3 carries id 2 and goes to tvCancel,
     * while mCallback2 carries id 1 and goes to tvOk.
     */
    private final View.OnClickListener mCallback2;

    public PrivacyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PrivacyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds tvOk and slot 2 holds tvCancel, although tvCancel is the first constructor
        // argument.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two tagged buttons have their tags cleared; the id-only views are
        // left as they are.
        this.tvCancel.setTag(null);
        this.tvOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the bit that attaches the two click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.splash.PrivacyDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.splash.PrivacyDialog Act) {
        this.mAct = Act;
        synchronized (this) {
            // 0x1 is not tested in executeBindings, so a new dialog changes no view; it takes
            // effect on the next click.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.splash.PrivacyDialog act = mAct;

        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(mCallback3);
            this.tvOk.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.galdatec.qianghuo.appfeature.splash.PrivacyDialog act = mAct;

        // Example: tapping tvOk delivers source id 1 and calls onPositive(), and tapping tvCancel
        // delivers 2 and calls onNagative(); any other id does nothing.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // With no dialog set, the tap is ignored.
                if (actJavaLangObjectNull) {

                    act.onPositive();
                }


                break;
            }
            case 2: {

                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    // act.onNagative()
                    act.onNagative();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
