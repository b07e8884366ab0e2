/*
 * Connects the close icon of the popweb_aty layout to the bound PopWebDialog: a click calls
 * onNagative() on whichever dialog is set at that moment. Nothing is observed, so the only dirty
 * bits are 0x1 for a new dialog and 0x2 for a full rebind. executeBindings acts only on 0x2, by
 * attaching the click listener. setAct stores the dialog and requests a rebind, but nothing reads
 * the dialog until the click.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class PopwebAtyBindingImpl extends PopwebAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has no binding expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.webView_goods, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public PopwebAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the tagged close icon in 1 and the web view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PopwebAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.galdatec.qianghuo.initview.LollipopFixedWebView) bindings[2]
        );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, and it attaches the close listener.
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
            setAct((com.galdatec.qianghuo.appfeature.web.PopWebDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.web.PopWebDialog Act) {
        this.mAct = Act;
        synchronized (this) {
            // 0x1 is never tested in executeBindings, so setting the dialog runs the bindings
            // again without changing any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the constructor declared no observed fields.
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
        com.galdatec.qianghuo.appfeature.web.PopWebDialog act = mAct;

        // The listener is set by the invalidateAll call in the constructor, and set again only
        // after a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.galdatec.qianghuo.appfeature.web.PopWebDialog act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // Reading mAct once into a local means that with no dialog set, the click does nothing
        // instead of throwing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {

            act.onNagative();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
