/*
 * Connects the guide screen's enter button to the clickEnter handler of the object set through
 * setAct. The constructor collects the views via mapBindings, clears their lookup tags, creates
 * one click callback with id 1 and calls invalidateAll. The next executeBindings sees flag 0x2 and
 * attaches that callback to btnEnter. A click arrives in _internalCallbackOnClick, which forwards
 * to mAct when it is set. Dirty flags are read and written under the instance lock so setters and
 * the binding pass can run on different threads.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class GuideAtyBindingImpl extends GuideAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places these id-only views at indices 2 and 3; index 0 is the root and index
        // 1 is btnEnter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback108;

    public GuideAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GuideAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tag mapBindings used to locate this view, so the view carries no leftover
        // tag.
        this.btnEnter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback108 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Must follow the callback's creation, because the scheduled bind attaches mCallback108.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, so only 0x2 is left, which is the one bit
                // executeBindings tests.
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
            setAct((com.galdatec.qianghuo.appfeature.guide.GuideAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.guide.GuideAty Act) {
        this.mAct = Act;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests: after the first pass the flags are
            // 0, setAct makes them 0x1, and the next pass changes no view since 0x1 & 0x2 is 0.
            // The new act still takes effect because the click path reads mAct at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setter running during the pass leaves
            // its flag for the next pass.
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.guide.GuideAty act = mAct;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEnter.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.guide.GuideAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // With no act set the click is ignored; the local copy keeps the null check and the call
        // on the same object even if setAct runs in between.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {

            act.clickEnter();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
