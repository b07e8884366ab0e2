/*
 * Binds a dialog layout with a ConstraintLayout root to a single variable, act, and sends clicks
 * on two image views to that object. Construction maps the view tree into a five-slot array and
 * keeps typed references to the views. On the first binding pass it attaches two shared click
 * listeners, tagged with source ids 1 and 2. A click comes back through _internalCallbackOnClick,
 * which reads the current act at that moment. For this reason, setting act only records a dirty
 * bit and never reattaches the listeners.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class MeShareDialogBindingImpl extends MeShareDialogBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id, and each id maps to its slot in the
        // bindings array. Here that is slots 3 and 4, after the root (0) and the two views whose
        // tags are cleared in the constructor (1 and 2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_erweima, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * mCallback19 is built with source id 1 and set on ivWx. mCallback20 carries source id 2 and
     * is set on ivFriend.
     */
    private final android.view.View.OnClickListener mCallback19;

    public MeShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root, two tagged views and two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings needed the tags only to locate these views, so they are cleared once the
        // references are held.
        this.ivFriend.setTag(null);
        this.ivWx.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback20 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Sets the one-time setup bit so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones starting value.
                // 0x2 is the only bit executeBindings checks, so a full refresh needs nothing
                // more.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id that setAct reports to notifyPropertyChanged. Any other id changes nothing
        // and returns false, which tells the caller this layout has no such variable.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.me.MeShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.me.MeShareDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings acts only on 0x2, so a new act leaves the views untouched. The click
            // handlers pick it up by reading mAct when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter that runs during the pass
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.me.MeShareDialog act = mAct;
        // Example: after construction the flags are 0x2, so the listeners are set. A later setAct
        // leaves 0x1, which fails this test and skips the block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivFriend.setOnClickListener(mCallback20);
            this.ivWx.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.me.MeShareDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // mAct is copied to a local first, so the null test and the call use the same
                // object. While act is null the click is ignored.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickCircleShare();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.me.MeShareDialog act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickWxShare();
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
