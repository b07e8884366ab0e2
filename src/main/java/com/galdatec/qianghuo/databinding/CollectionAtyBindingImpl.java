/*
 * Concrete binding for the collection screen: it maps a 3-slot tree (root, included title bar,
 * list view) and forwards the CollectBean to the title bar's setBaseBean. setBean, invalidateAll
 * and the field change callbacks only set bits in mDirtyFlags. executeBindings snapshots those
 * bits under the lock, applies the bean if needed, then runs the title binding's own pass.
 * Invalidation, pending-work checks and the lifecycle owner are passed on to the title binding as
 * well.
 */
package com.galdatec.qianghuo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CollectionAtyBindingImpl extends CollectionAtyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, the included title layout takes slot 1, and rv_base_list is found by
        // id into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_title_layout_mvvm"}, new int[]{1}, new int[]{com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.rv_base_list, 2);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bits: 0x1 bean, 0x2 title binding changed, 0x4 full rebind. It starts with every bit set
     * until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public CollectionAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CollectionAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the bean and slot 1 the title binding.
        super(bindingComponent, root, 2
                , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[2]
                , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tag1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of the 0x5 mask in executeBindings, so a full rebind resends the bean to
            // the title.
            mDirtyFlags = 0x4L;
        }
        tag1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tag1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 = bean
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.collection.CollectBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.collection.CollectBean Bean) {
        // Moves observation slot 0 to the new bean so its changes reach onChangeBean, and stops
        // following the previous one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((com.galdatec.qianghuo.appfeature.collection.CollectBean) object, fieldId);
            case 1:
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (fieldId 0) marks the bean dirty; any single-property id returns
     * false and causes no rebind.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.collection.CollectBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which is not in the 0x5 mask, so the rebind it triggers only reruns the title's
     * own pass without resending the bean.
     */
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.galdatec.qianghuo.appfeature.collection.CollectBean bean = mBean;

        // 0x5 means the bean changed (0x1) or a full rebind (0x4). For example, setBean leaves
        // 0x1, and 0x1 & 0x5 is nonzero, so the title gets the new bean, or null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tag1.setBaseBean(bean);
        }
        // Runs after setBaseBean so the title applies the bean in this same pass.
        executeBindingsOn(tag1);
    }
}
