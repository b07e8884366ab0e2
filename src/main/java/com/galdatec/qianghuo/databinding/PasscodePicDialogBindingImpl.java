/*
 * Connects the passcode picture dialog's two images to a PassCodePicDialog: tapping the picture
 * calls clickPic and tapping the close icon calls clickClose. The dialog is the only variable and
 * nothing is observed, so executeBindings has one job. That job is attaching both listeners on the
 * full-refresh pass that the constructor requests. The listeners read mAct at click time, so
 * setAct only stores the value and flags it.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasscodePicDialogBindingImpl extends PasscodePicDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and every bound view is found by
        // its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PasscodePicDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 and the two images at indices 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasscodePicDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and the only one executeBindings
                // tests, so this value attaches the listeners again.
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
        // 3 is the id setAct passes to notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.passcode.PassCodePicDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.passcode.PassCodePicDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x1 is never tested in executeBindings. The new act takes effect on the next click
            // without any view being rewritten.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.passcode.PassCodePicDialog act = mAct;
        // The listeners are attached only on the full refresh. A change of act alone, flag 0x1,
        // leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback2);
            this.ivPic.setOnClickListener(mCallback1);
        }
    }
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.passcode.PassCodePicDialog act = mAct;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                // A tap before setAct, or after it is set to null, does nothing.
                if (actJavaLangObjectNull) {


                    act.clickPic();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.passcode.PassCodePicDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                // The close tap follows the same rule: with no act it is ignored.
                if (actJavaLangObjectNull) {


                    act.clickClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
