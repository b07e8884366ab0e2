/*
 * Keeps baicai_aty in step with a BaiCaiBean and forwards the retry click to a BaiCaiAty. setBean
 * registers the bean as observed field 0, so onChangeBean turns its property-change events into
 * dirty bits. executeBindings then recomputes only the values those bits touch and pushes them
 * into ivNetError, the progress binding and the title binding. The two included bindings are
 * handled as children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to them. mDirtyFlags, read and cleared under the instance lock, is the state they
 * all share.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds baicai_aty to a BaiCaiAty and a BaiCaiBean: the bean goes to the included title bar,
 * showProgress to the included progress layout, and showServerBad shows the retry icon, whose
 * click calls act.clickServerBad().
 */
public class BaicaiAtyBindingImpl extends BaicaiAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the retry icon, 2 and 3 the included title and progress layouts inside the
        // root, 4 and 5 the tab strip and pager, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Within slot 0 (the root), the include tags for the title and progress layouts get
        // bindings of their own, stored in slots 2 and 3.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm", "base_progress_layout_mvvm"},
            new int[] {2, 3},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm, com.galdatec.qianghuo.R.layout.base_progress_layout_mvvm});
        // Only the tab strip and pager are found by id; nothing here binds expressions to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_tab, 4);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The progress binding stays private because only its show flag is set, from
     * bean.showProgress.
     */
    @NonNull
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Six slots, 0 to 5, match the slot numbers used in the static block.
     */
    public BaicaiAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaicaiAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the bean, 1 is the included title binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Once the views are mapped, their marker tags are no longer needed, so they are cleared.
        this.ivNetError.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[3];
        // Registers the two included bindings as children of this one, so their rebinds are run
        // through this binding.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.tag1);
        setRootTag(root);
        // listeners
        mCallback10 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask executeBindings tests (0x39, 0x29, 0x31, 0x21 and 0x20),
                // so a full pass recomputes and sets every value.
                mDirtyFlags = 0x20L;
        }
        tag1.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for this one.
        if (tag1.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is "bean" and 3 is "act"
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Bean) stops observing the previous bean and observes the new one
     * before the field is replaced. With a null bean, the next pass hides the retry icon, sets
     * show to false and passes null to the title.
     */
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean Bean) {
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * The 0x4 bit is tested by no mask in executeBindings, so a new act changes no view.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty Act) {
        this.mAct = Act;
        synchronized(this) {
            // No view reads act; the click handler reads mAct when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells the base class that a bit was set, so it requests a rebind.
                return onChangeBean((com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean) object, fieldId);
            case 1 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed, so bit 0x1 re-reads both flags and rebinds the
        // title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showServerBad
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showProgress
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        // fieldId 0 from the title binding marks bit 0x2. The child still runs its own pending
        // work through executeBindingsOn.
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
        // The flags are copied and zeroed under the lock, so a change made during the pass sets
        // fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.baicai.BaiCaiBean bean = mBean;
        boolean beanShowServerBad = false;
        int beanShowServerBadViewVISIBLEViewGONE = 0;
        boolean beanShowProgress = false;
        com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty act = mAct;

        // 0x39 is every bit a bean value depends on: bean, showServerBad, showProgress and all.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x29 is bean, showServerBad or everything. A change to showProgress alone (0x10)
            // skips this block and leaves the icon's visibility as it was.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.showServerBad
                        beanShowServerBad = bean.showServerBad;
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(beanShowServerBad) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read bean.showServerBad ? View.VISIBLE : View.GONE
                    beanShowServerBadViewVISIBLEViewGONE = ((beanShowServerBad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is bean, showProgress or everything.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.showProgress
                        beanShowProgress = bean.showProgress;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivNetError.setOnClickListener(mCallback10);
        }
        // Example: the server fails and showServerBad becomes true, setting 0x8, which matches
        // 0x29, so the icon becomes VISIBLE.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.ivNetError.setVisibility(beanShowServerBadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView01.setShow(beanShowProgress);
        }
        // 0x21 only: the title is rebound when the bean itself is replaced or on a full pass, not
        // when either flag changes.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.tag1.setBaseBean(bean);
        }
        // The children run after their inputs are set, so in the same pass they see the new bean
        // and show value.
        executeBindingsOn(tag1);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // If act is null, the click is dropped.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.clickServerBad();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): tag1
        flag 2 (0x4L): act
        flag 3 (0x8L): bean.showServerBad
        flag 4 (0x10L): bean.showProgress
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.showServerBad ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.showServerBad ? View.VISIBLE : View.GONE
    flag mapping end*/
}
