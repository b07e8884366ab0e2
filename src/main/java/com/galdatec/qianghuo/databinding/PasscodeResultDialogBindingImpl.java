/*
 * Routes the result dialog's two text buttons to a PassCodeResultDialog: tvLeft calls clickCancel
 * and tvRight calls clickOk. The title, content and background views are only located by id, and
 * no code here writes to them. The dialog is the only variable and nothing is observed. The
 * constructor requests a full refresh, and executeBindings uses it to attach both listeners once.
 * The listeners look up mAct at click time.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasscodeResultDialogBindingImpl extends PasscodeResultDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_bg, tv_title and tv_content have ids but no binding tags, so these entries place them
        // at indices 3, 4 and 5. tvLeft and tvRight are found by tags at indices 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_bg, 3);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_title, 4);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PasscodeResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two tagged buttons at 1 and 2, and the id-only views at 3
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasscodeResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices match the base constructor's order. For example, bindings[5] is tv_content
        // and becomes tvContent, and bindings[4] becomes tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two buttons have their tags cleared, since those were the views
        // located by tag.
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag executeBindings tests, so this value attaches the listeners
                // again.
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
            setAct((com.galdatec.qianghuo.passcode.PassCodeResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.passcode.PassCodeResultDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so replacing the act rewrites no view.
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
        com.galdatec.qianghuo.passcode.PassCodeResultDialog act = mAct;
        // The listeners are attached only on the full refresh, because reading mAct per click
        // already follows later setAct calls.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLeft.setOnClickListener(mCallback5);
            this.tvRight.setOnClickListener(mCallback6);
        }
    }
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.passcode.PassCodeResultDialog act = mAct;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                // Without an act, tapping the left button does nothing.
                if (actJavaLangObjectNull) {


                    act.clickCancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.passcode.PassCodeResultDialog act = mAct;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                // Without an act, tapping the right button does nothing either.
                if (actJavaLangObjectNull) {


                    act.clickOk();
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
