package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds tb_auth_web_aty: the bean goes to the included title bar; the web view is found by id.
 * Dirty bits: 0x1 bean, 0x2 tag1, 0x4 everything.
 */
public class TbAuthWebAtyBindingImpl extends TbAuthWebAtyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title include sits in the root (slot 0) and lands in slot 1; the web view is slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {1},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TbAuthWebAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TbAuthWebAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the bean, 1 is the included title binding.
        super(bindingComponent, root, 2
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tag1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "everything" bit is set. It is inside the 0x5 mask in executeBindings,
                // so a full invalidate still pushes the bean to the title bar: 0x4 & 0x5 = 0x4,
                // which is not zero.
                mDirtyFlags = 0x4L;
        }
        // The included title bar keeps its own dirty flags, so it is invalidated separately. The
        // executeBindingsOn(tag1) call at the end of executeBindings then re-runs it.
        tag1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in this binding's flags or in the included title binding. Either
        // one counts.
        if (tag1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id of "bean"
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.base.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.galdatec.qianghuo.base.BaseBean Bean) {
        // The observer moves from the old bean to the new one before the field changes. After
        // that, only the current bean's property changes reach onFieldChange as local field 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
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
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.base.BaseBean) object, fieldId);
            case 1 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.base.BaseBean Bean, int fieldId) {
        // Only a change of the whole bean matters here; the title binding observes the bean's
        // properties itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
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
            // The flags are copied and cleared under the same lock that the setters use. A change
            // arriving while bindings run sets a fresh bit and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.base.BaseBean bean = mBean;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tag1.setBaseBean(bean);
        }
        // This runs after setBaseBean, so the title bar binds the new bean in the same pass.
        executeBindingsOn(tag1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): tag1
        flag 2 (0x4L): null
    flag mapping end*/
}
