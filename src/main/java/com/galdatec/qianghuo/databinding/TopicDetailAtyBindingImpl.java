package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds topic_detail_aty to a TopicDetailAty and a TopicDetailBean: the bean goes to the included
 * title bar, showSharePop and showListType drive the share bubble and the list-type switch, and a
 * click on the switch calls act.clickChangeListType().
 */
public class TopicDetailAtyBindingImpl extends TopicDetailAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the bound icons, 3 the included title bar and 4 the list, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {3},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.rv_base_list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback167;

    public TopicDetailAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicDetailAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the bean, 1 is the included title binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[4]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[3]
            );
        // The argument order follows the base constructor, not the slot order: ivListType is slot
        // 2 and ivSharePop is slot 1. Clearing the tags removes the markers that mapBindings used
        // to find these views.
        this.ivListType.setTag(null);
        this.ivSharePop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tag1);
        setRootTag(root);
        // listeners
        mCallback167 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "everything" bit. It is part of every mask in executeBindings (0x39,
                // 0x29, 0x31, 0x21), so one full invalidate recomputes both visibilities, rebinds
                // the title and sets the click listener.
                mDirtyFlags = 0x20L;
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
        if (tag1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is "bean" and 3 is "act"
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty Act) {
        // act is stored but not registered for changes. Its properties are never observed.
        this.mAct = Act;
        synchronized(this) {
            // No view reads act; the click handler reads mAct when it runs.
            mDirtyFlags |= 0x4L;
        }
        // A pass is still requested, although bit 0x4 is in none of the masks in executeBindings.
        // Setting act changes no view.
        notifyPropertyChanged(3);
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
                return onChangeBean((com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean) object, fieldId);
            case 1 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks for a rebind. Any other property id of the bean returns false and
     * changes nothing.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showSharePop
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showListType
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A change made during the pass
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailBean bean = mBean;
        boolean beanShowSharePop = false;
        int beanShowSharePopViewVISIBLEViewGONE = 0;
        boolean beanShowListType = false;
        int beanShowListTypeViewVISIBLEViewGONE = 0;
        com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty act = mAct;

        // 0x39 is every bit a bean value depends on: bean, showSharePop, showListType and all.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x29 is bean (0x1), showSharePop (0x8) and everything (0x20). Changing showListType
            // does not recompute the share bubble.
            if ((dirtyFlags & 0x29L) != 0) {

                    // With a null bean the flag stays false, so the bubble is GONE.
                    if (bean != null) {
                        // read bean.showSharePop
                        beanShowSharePop = bean.showSharePop;
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(beanShowSharePop) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read bean.showSharePop ? View.VISIBLE : View.GONE
                    beanShowSharePopViewVISIBLEViewGONE = ((beanShowSharePop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is bean (0x1), showListType (0x10) and everything (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null bean the flag stays false, so the list-type switch is GONE.
                    if (bean != null) {
                        // read bean.showListType
                        beanShowListType = bean.showListType;
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(beanShowListType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read bean.showListType ? View.VISIBLE : View.GONE
                    beanShowListTypeViewVISIBLEViewGONE = ((beanShowListType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivListType.setOnClickListener(mCallback167);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.ivListType.setVisibility(beanShowListTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.ivSharePop.setVisibility(beanShowSharePopViewVISIBLEViewGONE);
        }
        // Only a new bean or a full invalidate (0x21) rebinds the title bar. Changes to
        // showSharePop or showListType do not.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.tag1.setBaseBean(bean);
        }
        // This comes after setBaseBean so that the title bar binds with the current bean in the
        // same pass.
        executeBindingsOn(tag1);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // act is read at click time, not at bind time. A click before setAct, or after act is set
        // to null, does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.clickChangeListType();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): tag1
        flag 2 (0x4L): act
        flag 3 (0x8L): bean.showSharePop
        flag 4 (0x10L): bean.showListType
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.showSharePop ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.showSharePop ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.showListType ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.showListType ? View.VISIBLE : View.GONE
    flag mapping end*/
}
