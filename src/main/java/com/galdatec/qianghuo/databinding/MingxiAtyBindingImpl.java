/*
 * Concrete binding for the mingxi_aty layout. It feeds bean into an included title layout, wires
 * three click targets to act, and keeps the included binding in step with its own invalidation,
 * pending state, rebinding and lifecycle owner. Setters and change callbacks OR bits into a 64-bit
 * dirty mask. executeBindings takes and clears that mask in one locked step. Only the bean bit and
 * the full-refresh bit change anything here. The three click listeners look up act when a click
 * arrives, so act can be replaced without touching any view. Bean is registered as an observed
 * object, so its own notifications also mark it dirty through onFieldChange.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class MingxiAtyBindingImpl extends MingxiAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array. The include declared under the root (slot 0)
        // places base_title_layout_mvvm into slot 4 as a nested binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {4},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        // Slots 5 to 20 are views located by id. Slots 1 to 3 are the tagged clickable views and
        // slot 4 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_endview, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.rl_account, 7);
        sViewsWithIds.put(R.id.tv_remainder, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tag1, 10);
        sViewsWithIds.put(R.id.iv_deivder, 11);
        sViewsWithIds.put(R.id.tag3, 12);
        sViewsWithIds.put(R.id.layout_pull_to_refresh, 13);
        sViewsWithIds.put(R.id.rv_recycle, 14);
        sViewsWithIds.put(R.id.layout_net_error, 15);
        sViewsWithIds.put(R.id.layout_empty, 16);
        sViewsWithIds.put(R.id.step_tag1, 17);
        sViewsWithIds.put(R.id.tv_step_one, 18);
        sViewsWithIds.put(R.id.tv_step_two, 19);
        sViewsWithIds.put(R.id.progressbar, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * mCallback67, mCallback68 and mCallback69 carry source ids 1, 2 and 3, and go to
     * btnHow2solve, btnTixian and ivNetError in that order.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;

    public MingxiAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MingxiAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: onFieldChange treats slot 0 as the title binding and slot 1 as
        // bean.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.btnHow2solve.setTag(null);
        this.btnTixian.setTag(null);
        this.ivNetError.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks titleTag as contained in this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.titleTag);
        setRootTag(root);
        // listeners
        mCallback69 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        // Starts with a full refresh, so the first pass sets both the listeners and the title's
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the bean test mask 0xa also matches 0x8, so the
                // title still receives the current bean.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well; otherwise its views would keep stale values
        // after a full refresh.
        titleTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (titleTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 7 are the ids that setAct and setBean pass to notifyPropertyChanged. Any other
        // id returns false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.mingxi.MingXiAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.mingxi.MingXiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.mingxi.MingXiAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.mingxi.MingXiBean Bean) {
        // Registering at local field 1 replaces whatever was registered there before, so later
        // notifications from this bean reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        titleTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 for the title binding and 1 for bean.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTag((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.mingxi.MingXiBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleTag(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding TitleTag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.mingxi.MingXiBean Bean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bean dirty. A notification for any other property id returns
            // false and schedules nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.galdatec.qianghuo.appfeature.mingxi.MingXiAty act = mAct;
        com.galdatec.qianghuo.appfeature.mingxi.MingXiBean bean = mBean;
        // 0xa means bean (0x2) or full refresh (0x8). Example: a setBean after the first pass
        // leaves 0x2. 0x2 & 0xa is 2, so the title gets the new bean. 0x2 & 0x8 is 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleTag.setBaseBean(bean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnHow2solve.setOnClickListener(mCallback67);
            this.btnTixian.setOnClickListener(mCallback68);
            this.ivNetError.setOnClickListener(mCallback69);
        }
        // This runs after the title's bean is set, so the included views show the new bean in the
        // same pass.
        executeBindingsOn(titleTag);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct once, so the null test and the call use the same object. A click
        // while no act is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.mingxi.MingXiAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickHow2Solve();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.mingxi.MingXiAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickTiXian();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.mingxi.MingXiAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickNetError();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTag
        flag 1 (0x2L): bean
        flag 2 (0x4L): act
        flag 3 (0x8L): null
    flag mapping end*/
}
