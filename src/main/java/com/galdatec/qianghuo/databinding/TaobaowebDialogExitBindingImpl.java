/*
 * Connects the exit dialog's close icon and its two text buttons to the ExitDialog held in mAct.
 * The constructor maps six views, builds three click listeners that each carry a source id, and
 * invalidates, so the first executeBindings attaches them; later passes attach nothing unless
 * invalidateAll runs again. setAct only stores the value and sets bit 0x1, which no view
 * expression reads. Every tap goes through _internalCallbackOnClick, which reads mAct at that
 * moment and calls the matching method when it is non-null.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds taobaoweb_dialog_exit to an ExitDialog: close, confirm (up) and think-again (down) go to
 * clickClose, clickUp and clickDown. Dirty bits: 0x1 act, 0x2 everything.
 */
public class TaobaowebDialogExitBindingImpl extends TaobaowebDialogExitBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_category and tv_tag2 carry no expressions but get slots 4 and 5, so mapBindings can
        // hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_category, 4);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_tag2, 5);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public TaobaowebDialogExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three views tagged for binding and the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaobaowebDialogExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is layoutMain (slot 0); act is not observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used to find these views; setRootTag then stores
        // this binding on the root view.
        this.ivClose.setTag(null);
        this.layoutMain.setTag(null);
        this.tvDown.setTag(null);
        this.tvUp.setTag(null);
        setRootTag(root);
        // listeners
        // Source ids: 1 ivClose, 2 tvUp, 3 tvDown.
        mCallback72 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback70 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback71 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x2 set, the one executeBindings checks, so the first pass attaches the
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
            // The cast is unchecked, so a value of another type throws ClassCastException; an
            // unknown id returns false.
            setAct((com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that act changed; the rebind requested next attaches
        // nothing new, since only bit 0x2 leads to setOnClickListener.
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
            // Copies and clears the flags under the lock, so a setAct arriving during this pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog act = mAct;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivClose.setOnClickListener(mCallback70);
            // Source id 3 goes to tvDown and 2 to tvUp, matching the cases in
            // _internalCallbackOnClick.
            this.tvDown.setOnClickListener(mCallback72);
            this.tvUp.setOnClickListener(mCallback71);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The clicked view is not read; an id other than 1, 2 or 3 does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog act = mAct;



                // A null act, for example before setAct is called, makes the tap do nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickDown();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.ExitDialog act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickUp();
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
