/*
 * Binds the current_tel_aty layout to a TelAboutBean and a CurrentTelAty. Bean text goes into
 * tvCurrentTel and tvRule, the bean is passed to the included title layout, and btnSetTel taps go
 * to the activity. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots the mask and writes just the views whose bits are set. Bits: 0x1
 * bean replaced, 0x2 title layout, 0x4 act, 0x8 and 0x10 bean property changes, 0x20 full refresh.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class CurrentTelAtyBindingImpl extends CurrentTelAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the title layout is included at slot 4 under the root, and iv_icon and
        // layout_tel take slots 5 and 6 by id; they are exposed but never bound.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {4},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.layout_tel, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback168;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CurrentTelAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CurrentTelAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, slot 0 for the bean and slot 1 for tag1, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.btnSetTel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tag1);
        this.tvCurrentTel.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Starts from 0x20 so the first pass attaches the button listener and reads the bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes every mask in executeBindings (0x39, 0x20, 0x21, 0x29, 0x31), so a
                // full refresh rewrites all views.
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
        // Variable id 3 is act and 7 is bean; any other id returns false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.settel.CurrentTelAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.settel.TelAboutBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives no view; the click handler reads mAct at tap time.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.settel.CurrentTelAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.settel.TelAboutBean Bean) {
        // Moves the slot 0 observer to the new bean, so its property changes come back through
        // onChangeBean.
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
                return onChangeBean((com.galdatec.qianghuo.appfeature.settel.TelAboutBean) object, fieldId);
            case 1 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.settel.TelAboutBean Bean, int fieldId) {
        // Property 18 sets 0x8, which refreshes only tvCurrentTel (mask 0x29); property 52 sets
        // 0x10, which refreshes only tvRule (mask 0x31); 0 sets the same bit as setBean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
        // Clearing under the lock lets changes that arrive mid-pass set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.settel.CurrentTelAty act = mAct;
        java.lang.String settelRuleJavaLangString = null;
        com.galdatec.qianghuo.appfeature.settel.TelAboutBean bean = mBean;
        java.lang.String currentTelJavaLangString = null;

        // Reads both strings on any bean bit or a full refresh; a null bean leaves both null,
        // which clears the two texts.
        if ((dirtyFlags & 0x39L) != 0) {



                if (bean != null) {
                    // read bean.setTelRule
                    settelRuleJavaLangString = bean.setTelRule;
                    // read bean.currentTel
                    currentTelJavaLangString = bean.currentTel;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSetTel.setOnClickListener(mCallback168);
        }
        // Only a new bean or a full refresh passes the bean to the title layout.
        if ((dirtyFlags & 0x21L) != 0) {

            this.tag1.setBaseBean(bean);
        }
        // Example: a change to bean property 18 gives mask 0x8; 0x8 & 0x29 is 0x8, so tvCurrentTel
        // updates, while 0x8 & 0x31 is 0, so tvRule stays as it is.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTel, currentTelJavaLangString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, settelRuleJavaLangString);
        }
        // Runs the title layout's pending bindings after this layout's own.
        executeBindingsOn(tag1);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.settel.CurrentTelAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // mAct was copied to a local first so a concurrent setAct cannot null it; with no act set,
        // the tap on btnSetTel does nothing.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {




            act.clickSetTel();
        }
    }
}
