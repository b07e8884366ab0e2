/*
 * Concrete binding for the dialog, using two dirty bits: 0x1 when setAct stores a dialog and 0x2
 * for a full refresh. executeBindings attaches the OK button's click listener only on a full
 * refresh. The click goes through one OnClickListener with source id 1 into
 * _internalCallbackOnClick, which reads mAct at tap time and calls onPositive. Nothing observable
 * is registered, so onFieldChange always returns false.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

public class SetTelDialogBindingImpl extends SetTelDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views have ids but no bindings, so mapBindings finds them by id and puts them in
        // slots 2 and 3; slot 0 is the root and slot 1 the OK button.
        sViewsWithIds.put(R.id.layout_bg, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SetTelDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SetTelDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first pass attaches the click
        // listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only one id is accepted; any other returns false and leaves mAct unchanged.
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.settel.SetTelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.settel.SetTelDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings does not test bit 0x1; the click callback reads mAct at tap time, so
            // a new dialog takes effect without any view update.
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
        com.galdatec.qianghuo.appfeature.settel.SetTelDialog act = mAct;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full refresh; it never needs replacing, because it looks up the
            // dialog when clicked.
            this.btnOk.setOnClickListener(mCallback11);
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback11;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galdatec.qianghuo.appfeature.settel.SetTelDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                // mAct is copied to a local so a concurrent setAct cannot null it between check
                // and call; with no dialog set, the tap does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.onPositive();
                }
                break;
            }
        }
    }
}
