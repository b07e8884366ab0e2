/*
 * Makes the service-order text in refund_fragment clickable: executeBindings attaches one listener
 * when the full-rebind bit 0x2 is set. A click passes a fixed address string to
 * WebController.startMyWeb. The fragment variable is accepted through setVariable and setAct, but
 * no binding reads it, so setting it marks nothing dirty and requests no rebind.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class RefundFragmentBindingImpl extends RefundFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list has no binding expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.rv_base_list, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback105;

    public RefundFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, tvServiceOrder in 1 and the list in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefundFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvServiceOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings reads, so this schedules only the listener
            // attachment.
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
            setAct((com.galdatec.qianghuo.appfeature.refund.RefundFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.refund.RefundFragment Act) {
        // Only stores the fragment; no dirty bit, property notification or rebind follows, because
        // no expression in this layout reads it.
        this.mAct = Act;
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

        // The constructor's invalidateAll sets this bit, so the listener is in place once the
        // first pending bind runs.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvServiceOrder.setOnClickListener(mCallback105);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Neither mAct nor the clicked view is used; the target address is fixed in the code.
        com.galdatec.qianghuo.appfeature.web.WebController.startMyWeb("http://app.example/h5/agreement/shouhoufuwu");
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
