/*
 * Wires the coupon dialog's close icon and use button to the UseCouponDialog held in mAct. The
 * constructor maps five views, builds two click listeners that each carry a source id, and
 * invalidates, so the first executeBindings attaches them; later passes attach nothing unless
 * invalidateAll runs again. setAct only stores the value and sets bit 0x1, which no view reads.
 * Each tap goes through _internalCallbackOnClick, which reads mAct then and calls clickClose or
 * clickUseCoupon when it is non-null.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds taobaoweb_usecoupon_dialog to a UseCouponDialog: the close icon goes to clickClose and the
 * use button to clickUseCoupon. The texts are set by the dialog. Dirty bits: 0x1 act, 0x2
 * everything.
 */
public class TaobaowebUsecouponDialogBindingImpl extends TaobaowebUsecouponDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_title and tv_content have no expressions but get slots 3 and 4, so the base
        // constructor can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_title, 3);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public TaobaowebUsecouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, ivClose 1, tvUseCoupon 2, tvTitle 3 and tvContent 4, as the casts
        // below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaobaowebUsecouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used; setRootTag then stores this binding on the
        // root view.
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUseCoupon.setTag(null);
        setRootTag(root);
        // listeners
        // Source ids: 1 ivClose, 2 tvUseCoupon.
        mCallback27 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x2, the one executeBindings checks, so the first pass attaches both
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
            // Any bit counts, including 0x1 from setAct, though that bit changes no view.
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
            // The cast is unchecked, so another type throws ClassCastException; other ids return
            // false.
            setAct((com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog Act) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog act = mAct;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivClose.setOnClickListener(mCallback26);
            // Source id 2 goes to tvUseCoupon, matching the case that calls clickUseCoupon.
            this.tvUseCoupon.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is not read; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog act = mAct;



                // A null act drops the tap.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickUseCoupon();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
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
