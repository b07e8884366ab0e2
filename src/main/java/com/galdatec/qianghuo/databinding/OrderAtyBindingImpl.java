/*
 * Binds the order screen: it forwards the bean to the included title-bar binding tag1 and keeps
 * that child in step with this binding. mapBindings resolves four slots, and slot 1 holds the
 * included layout's binding rather than a view. The bean is observed as local field 0 and tag1 as
 * local field 1. Change reports from either set dirty bits and trigger a rebind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also act on tag1. executeBindings forwards the
 * bean when needed and then runs the child's pending bindings.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.base.BaseBean;

public class OrderAtyBindingImpl extends OrderAtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes base_title_layout_mvvm, whose binding goes in slot 1.
        // layout_tab and view_pager are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {1},
            new int[] {R.layout.base_title_layout_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public OrderAtyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderAtyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches the bean and slot 1 watches tag1.
        super(bindingComponent, root, 2
            , (TabLayout) bindings[2]
            , (BaseTitleLayoutMvvmBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tag1 as a child so its change notices reach onFieldChange as local field 1.
        setContainedBinding(this.tag1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is a full invalidate. tag1 is invalidated too, so the title bar redraws
                // fully as well.
                mDirtyFlags = 0x4L;
        }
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
        // A pending pass in the included binding also counts as pending here.
        if (tag1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for bean. Other ids return false.
        if (7 == variableId) {
            setBean((BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable BaseBean Bean) {
        // Watches Bean as local field 0 and drops any watch on the previous bean. With a null
        // Bean, nothing is watched.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle.
        tag1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((BaseBean) object, fieldId);
            case 1 :
                return onChangeTag1((BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(BaseBean Bean, int fieldId) {
        // fieldId 0 is a whole-object change. For example, any such notice from the bean sets bit
        // 0x1, so the next pass forwards it to tag1 again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag1(BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        // A whole-object change from tag1 sets bit 0x2, which schedules a rebind pass.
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
        BaseBean bean = mBean;
        // 0x5 combines the bean bit 0x1 and the full-invalidate bit 0x4, so either one forwards
        // the bean. With only 0x2 set, this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                this.tag1.setBaseBean(bean);
        }
        // Runs tag1's own pending bindings in the same pass, after it has received the bean.
        executeBindingsOn(tag1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): tag1
        flag 2 (0x4L): null
    flag mapping end*/
}
