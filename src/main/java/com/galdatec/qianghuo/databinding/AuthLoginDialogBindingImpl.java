/*
 * Connects the views of auth_login_dialog to an AuthLoginDialog held in mAct. The constructor maps
 * fourteen view slots, hands them to the base class, and builds four click adapters that each
 * carry a source id and call back into _internalCallbackOnClick. executeBindings attaches those
 * adapters only on a full pass (bit 0x2, set by invalidateAll). Setting act later changes no view,
 * because each click reads mAct when it happens and does nothing while it is null. mDirtyFlags is
 * the shared state, read and cleared under the instance lock.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds auth_login_dialog to an AuthLoginDialog: send code, login, clear number and close go
 * through four click callbacks. Dirty bits: 0x1 act, 0x2 everything.
 */
public class AuthLoginDialogBindingImpl extends AuthLoginDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included here, so there is nothing to bind as a child.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the clickable views; these are found by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings fills each of these slots with the view carrying that id. Slots 5 to 13 are
        // only handed to the base class, with no expressions or listeners.
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_dialog, 5);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_category, 6);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_auth_et_title, 7);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag2, 8);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.et_phonenum, 9);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag3, 10);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.et_idcode, 11);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag4, 12);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_idcode_error, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each adapter's source id is its field suffix minus 14: mCallback15 is 1 (ivDialogClose),
     * mCallback16 is 2 (ivClose), mCallback17 is 3 (tvSendIdcode) and mCallback18 is 4 (btnLogin).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the inflated tree and returns a 14-entry array. Slot 0 is the root
     * RelativeLayout, slots 1 to 4 are the clickable views and slots 5 to 13 are the views listed
     * in sViewsWithIds.
     */
    public AuthLoginDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the view types in the layout; a slot holding another type fails here
     * with ClassCastException.
     */
    private AuthLoginDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // act is a plain variable, so no local field is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Once the views are mapped, their marker tags are no longer needed, so they are cleared.
        this.btnLogin.setTag(null);
        this.ivClose.setTag(null);
        this.ivDialogClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendIdcode.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        // Source ids: 1 ivDialogClose, 2 ivClose, 3 tvSendIdcode, 4 btnLogin.
        mCallback17 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; without it the four listeners would never be attached.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in: a full pass covers everything, so any earlier 0x1 bit
     * need not survive.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own bits matter; there are no child bindings to ask.
     */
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
     * Returns false for any id other than 3, so a caller can tell that the layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "act"
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.login.AuthLoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Still notifies property 3 and requests a rebind, but the 0x1 bit it sets leads
     * executeBindings to do nothing.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.login.AuthLoginDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // No view reads act; the handlers read mAct when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * The base class was given zero local fields, so no id reaches this switch and it always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change made during the pass sets fresh
     * bits and gets a pass of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.login.AuthLoginDialog act = mAct;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback18);
            this.ivClose.setOnClickListener(mCallback16);
            this.ivDialogClose.setOnClickListener(mCallback15);
            this.tvSendIdcode.setOnClickListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the adapter's source id: 3 calls clickSendIdCode, 1 clickCloseDialog, 4
        // clickLogin and 2 clickClean. Any other id is ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthLoginDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickSendIdCode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthLoginDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickCloseDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthLoginDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthLoginDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickClean();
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
