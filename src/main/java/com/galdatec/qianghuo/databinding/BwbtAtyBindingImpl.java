/*
 * Binds the bwbt_aty screen by passing its BaseBean down to the included title-bar binding and
 * running that binding's updates inside its own pass. setBean stores and observes the bean and
 * sets a dirty bit; executeBindings hands the bean to layoutTitle.setBaseBean when that bit or the
 * full-refresh bit is set, then executes layoutTitle. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into layoutTitle, so the two bindings act as one.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BwbtAtyBindingImpl extends BwbtAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 contains the include of base_title_layout_mvvm, whose binding fills
        // slot 1; the list has only an id and is found by it into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {1},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.rv_base_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BwbtAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, matching slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BwbtAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observation slots for the bean (0) and the title binding (1).
        super(bindingComponent, root, 2
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[1]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[2]
            );
        // Makes layoutTitle a child of this binding, so rebinds it requests are scheduled through
        // this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit inside the 0x5 mask, so the next pass resends the
                // bean; the title bar is invalidated too so all its views are set.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts here, because this binding's executeBindings is
        // what runs it.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // bean
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.base.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.base.BaseBean Bean) {
        // Moves observation to the new bean so its notifications reach onFieldChange as slot 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar binding observes against the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.base.BaseBean) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.base.BaseBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding LayoutTitle, int fieldId) {
        // 0x2 is not in the 0x5 mask, so this bit alone does not resend the bean;
        // executeBindingsOn still applies the title bar's pending updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.galdatec.qianghuo.base.BaseBean bean = mBean;

        // 0x5 is bean (0x1) or full refresh (0x4); after setBean the flags are 0x1, the mask
        // matches and layoutTitle.setBaseBean receives the bean, even a null one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutTitle.setBaseBean(bean);
        }
        // Runs the title bar's pending bindings now, after its bean may have been replaced, so
        // both layouts update in one pass.
        executeBindingsOn(layoutTitle);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): layoutTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
