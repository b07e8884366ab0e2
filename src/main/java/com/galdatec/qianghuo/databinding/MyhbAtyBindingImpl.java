/*
 * Concrete binding for myhb_aty that keeps the end view's visibility, the title's bean and the
 * help button's click in step with the current bean and activity. Setters and change callbacks
 * only OR bits into mDirtyFlags, under a lock on this, and then ask for a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and updates only the views whose bits are set.
 * A click on the help button comes back through _internalCallbackOnClick, which forwards it to the
 * activity when one is set.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class MyhbAtyBindingImpl extends MyhbAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 and 2 are the end view and the button, 3
        // is the included title layout, and 4 is the list, which is found by id through
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {3},
            new int[] {R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_base_list, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public MyhbAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five slots in the order that
        // sIncludes and sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyhbAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[4]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[3]
            );
        // Tags used to find views while mapping are cleared, and setRootTag then ties this binding
        // to root.
        this.btnHow2solve.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlEndview.setTag(null);
        setContainedBinding(this.tag1);
        setRootTag(root);
        // listeners
        mCallback132 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x10, so the first
        // executeBindings sets every view, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Only ids 3 and 7 are accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.myhb.MyHbAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.myhb.MyHbBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.myhb.MyHbAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.myhb.MyHbBean Bean) {
        // Registering the bean under local field 1 sends its property notifications to
        // onFieldChange, which passes them to onChangeBean.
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
        tag1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.myhb.MyHbBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.myhb.MyHbBean Bean, int fieldId) {
        // Field id 0 means the bean reported a change to all of its properties, so it sets bit 0x2
        // as a new bean would; id 60 sets 0x8, which the end-view mask also covers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.myhb.MyHbAty act = mAct;
        com.galdatec.qianghuo.appfeature.myhb.MyHbBean bean = mBean;
        boolean beanShowEndView = false;
        int rlEndviewVisibility = 0;

        // 0x1a covers 0x2, 0x8 and 0x10: a new bean, bean field 60 or a full refresh. Example:
        // after setBean(b) with b.showEndView false, the flags are 0x2, the mask matches and
        // rlEndview becomes GONE; a null bean also gives GONE.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (bean != null) {
                    // read bean.showEndView
                    beanShowEndView = bean.showEndView;
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(beanShowEndView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read bean.showEndView ? View.VISIBLE : View.GONE
                rlEndviewVisibility = ((beanShowEndView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnHow2solve.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rlEndview.setVisibility(rlEndviewVisibility);
        }
        // 0x12 leaves out 0x8, so a field-60 change on the same bean does not push the bean into
        // the title again.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tag1.setBaseBean(bean);
        }
        // The title binding's own pending work runs in this same pass.
        executeBindingsOn(tag1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mAct is read once into a local variable, so the null check and the call use the same
     * reference; when no activity is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.galdatec.qianghuo.appfeature.myhb.MyHbAty act = mAct;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.clickSolve();
        }
    }
}
