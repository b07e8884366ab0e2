/*
 * Implements the channel_aty binding. It maps the inflated tree into three slots: the root, the
 * included title binding and the list. Setters and change callbacks only OR bits into mDirtyFlags
 * under the instance lock and then request a rebind. executeBindings later takes and clears the
 * mask and, when needed, passes the bean to the title binding before running the title's own
 * pending bindings. Bit 0x1 marks a new or changed bean, 0x2 a change reported by the title
 * binding, and 0x4 a full refresh.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class ChannelAtyBindingImpl extends ChannelAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 holds the included base_title_layout_mvvm binding, and slot 2
        // is the list view located by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {1},
            new int[] {R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_base_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChannelAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-element array as described by sIncludes and
        // sViewsWithIds. The private constructor then picks its views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the bean and slot 1 is the title binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[1]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[2]
            );
        // Registers the title binding as a child, so its changes and pending work are tied to this
        // binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit set, so the first bind passes mBean (null if never set)
        // to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already passes the 0x5 test in
                // executeBindings, so no earlier bit needs to be kept.
                mDirtyFlags = 0x4L;
        }
        // The title binding has its own dirty state, so it is invalidated separately.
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
        // Pending work exists if either this mask or the included title binding is dirty.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: bean
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.base.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.galdatec.qianghuo.base.BaseBean Bean) {
        // Moves observation in slot 0 to the new bean, so the bean's later notifications arrive in
        // onFieldChange case 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about property 7 before scheduling the rebind that
        // applies the new bean.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means the whole bean changed. Other ids return false because executeBindings
        // reads only the bean reference, not any bean property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding LayoutTitle, int fieldId) {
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
            // Copies and resets the mask under the lock. A change that arrives during this pass
            // then sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.base.BaseBean bean = mBean;
        // 0x5 is bean (0x1) plus full refresh (0x4). For example, after setBean the mask is 0x1,
        // 0x1 & 0x5 is nonzero, and the title receives the bean.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layoutTitle.setBaseBean(bean);
        }
        // Always runs, so the title's own pending bindings are applied even when this pass set
        // nothing on it.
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
