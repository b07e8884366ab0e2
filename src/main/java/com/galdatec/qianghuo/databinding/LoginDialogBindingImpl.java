/*
 * Routes clicks in the login dialog layout to the LoginDialog object set through setAct. The
 * constructor maps seven views, clears the tags on the four clickable ones, builds four click
 * callbacks with ids 1 to 4 and calls invalidateAll. The first executeBindings then attaches them:
 * id 1 to layoutMain, 2 to ivClose, 3 to tvRegister and 4 to tvLogin. Each click arrives in
 * _internalCallbackOnClick with its id; ids 1 and 2 call onNagative and ids 3 and 4 call
 * clickLogin on the current mAct. Dirty flags are swapped under the instance lock so setters and
 * the binding pass can run on different threads.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class LoginDialogBindingImpl extends LoginDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views land at indices 4 to 6; indices 0 to 3 hold the root and the three
        // other clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_category, 4);
        sViewsWithIds.put(R.id.tv_tag2, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // listeners
    private final View.OnClickListener mCallback128;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback130;

    public LoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index, 6, that the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; bindings[0] is the RelativeLayout root, which also serves
        // as layoutMain.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these four views.
        this.ivClose.setTag(null);
        this.layoutMain.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback127 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        // Runs after all four callbacks exist, because the scheduled bind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, the bit executeBindings checks before
                // attaching listeners.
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
        // 3 is the variable id of "act"
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets only 0x1, which executeBindings ignores; this is enough because each click
            // rereads mAct, so a new dialog is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setAct during the pass leaves 0x1 for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog act = mAct;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback128);
            // The root gets its own callback, so a click on layoutMain that no clickable child
            // takes goes to id 1.
            this.layoutMain.setOnClickListener(mCallback127);
            this.tvLogin.setOnClickListener(mCallback130);
            this.tvRegister.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Tapping ivClose sends sourceId 2, which lands here and calls onNagative if a dialog
            // is set.
            case 2: {
                // act
                com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                // With no dialog set the click does nothing; the local copy keeps the check and
                // the call on one object.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onNagative();
                }
                break;
            }
            case 3: {
                // act
                com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickLogin();
                }
                break;
            }
            // Same action as case 2, reached from the layoutMain root instead of ivClose.
            case 1: {
                // act
                com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.onNagative();
                }
                break;
            }
            // Same action as case 3, reached from tvLogin rather than tvRegister.
            case 4: {
                // act
                com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickLogin();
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
