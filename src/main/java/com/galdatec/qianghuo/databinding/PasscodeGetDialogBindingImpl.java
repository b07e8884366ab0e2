/*
 * Keeps a passcode-request dialog's views in step with a PassCodeBean and sends its two button
 * clicks to a PassCodeGetDialog. setBean and setAct store the variable, set a bit in mDirtyFlags
 * and request a rebind. Changes observed on the bean arrive through onFieldChange and set narrower
 * bits. executeBindings then takes and clears those bits under the lock and writes only the
 * affected targets: the progress flag into the included progress layout, the retry visibility, and
 * the title text. Click listeners are attached once, on the full-refresh pass, and read mAct only
 * when a click happens.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PasscodeGetDialogBindingImpl extends PasscodeGetDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for six bound views. Slot 0, the root, holds one include, the
        // progress layout, and its binding is placed at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_progress_layout_mvvm"},
            new int[] {4},
            new int[] {com.galdatec.qianghuo.R.layout.base_progress_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_bg has an id but no binding tag, so this entry puts it at index 5 of the bindings
        // array.
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView01;

    public PasscodeGetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PasscodeGetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the bean is watched, under local id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tags only serve mapBindings to locate views, so they are cleared once the
        // views are held.
        this.rootLayout.setTag(null);
        this.mboundView01 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[4];
        // Links the included progress binding as a child of this one. invalidateAll,
        // setLifecycleOwner and executeBindings also pass their work on to it.
        setContainedBinding(this.mboundView01);
        this.tvCancel.setTag(null);
        this.tvRetry.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag with no variable behind it. Every block in executeBindings
                // tests a mask that includes it, so this one value refreshes all views and
                // attaches the listeners. It overwrites the all-ones starting value rather than
                // adding to it.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, because hasPendingBindings also reports its
        // pending work.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress layout counts as pending here, so anyone waiting
        // on this binding also waits for that view.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 7 are the ids that setAct and setBean pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller nothing was set.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.passcode.PassCodeGetDialog) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.passcode.PassCodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.passcode.PassCodeGetDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // Only 0x2 is set, and no block in executeBindings tests it. The click handlers read
            // mAct at click time, so a new act needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.passcode.PassCodeBean Bean) {
        // Moves the observer to this bean under local field id 0, so its later property changes
        // come back through onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of all three masks in executeBindings, so a new bean refreshes the
            // progress, retry and title targets.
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean. Nothing else is observed, so
                // every other id returns false.
                return onChangeBean((com.galdatec.qianghuo.passcode.PassCodeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.passcode.PassCodeBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed and sets the same flag as replacing it. 40, 77
        // and 74 set only the pageTitle, showRetry and showProgress flags listed in the flag
        // mapping. Returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed inside the lock. A change that arrives during the view
            // updates then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.passcode.PassCodeGetDialog act = mAct;
        java.lang.String beanPageTitle = null;
        com.galdatec.qianghuo.passcode.PassCodeBean bean = mBean;
        boolean beanShowProgress = false;
        int androidxDatabindingViewDataBindingSafeUnboxBeanShowRetryVISIBLEGONE = 0;
        boolean beanShowRetry = false;

        // 0x31 is bean (0x1) plus showProgress (0x10) plus full refresh (0x20). For example, a
        // showProgress change sets 0x10. That passes here but fails 0x29 and 0x25, so only the
        // progress layout is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {



                // With a null bean the defaults stand: false for both flags, null for the title,
                // and GONE for retry.
                if (bean != null) {
                    // read bean.showProgress
                    beanShowProgress = bean.showProgress;
                }
        }
        // 0x29 is bean, showRetry (0x8) and full refresh. If showRetry is false the retry button
        // is GONE, so it takes up no space.
        if ((dirtyFlags & 0x29L) != 0) {



                if (bean != null) {
                    // read bean.showRetry
                    beanShowRetry = bean.showRetry;
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(beanShowRetry) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // bean.showRetry ? VISIBLE : GONE
                androidxDatabindingViewDataBindingSafeUnboxBeanShowRetryVISIBLEGONE = ((beanShowRetry) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x25 is bean, pageTitle (0x4) and full refresh.
        if ((dirtyFlags & 0x25L) != 0) {



                if (bean != null) {
                    // read bean.pageTitle
                    beanPageTitle = bean.pageTitle;
                }
        }
        // Only the full-refresh flag attaches the listeners. They look up mAct per click, so they
        // never need attaching again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvCancel.setOnClickListener(mCallback3);
            this.tvRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This sets the included binding's variable first. executeBindingsOn below then pushes
            // it to that layout's views in the same pass.
            this.mboundView01.setShow(beanShowProgress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.tvRetry.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBeanShowRetryVISIBLEGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The data binding text adapter is used here. It leaves the view alone when the new
            // text equals what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanPageTitle);
        }
        executeBindingsOn(mboundView01);
    }
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.passcode.PassCodeGetDialog act = mAct;


        // mAct was read into a local once, so the null check and the call see the same reference
        // even if setAct runs in between.
        switch (sourceId) {
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // If no act is set, a retry click does nothing.
                    act.clickRetry();
                }
                break;
            }
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;


                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // A cancel click without an act is likewise ignored.
                    act.onNagative();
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
        flag 2 (0x4L): bean.pageTitle
        flag 3 (0x8L): bean.showRetry
        flag 4 (0x10L): bean.showProgress
        flag 5 (0x20L): null
    flag mapping end*/
}
