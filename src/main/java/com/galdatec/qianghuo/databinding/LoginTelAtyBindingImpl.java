/*
 * Binds the phone login layout to an AuthAty, which receives clicks, and to an AuthBean, which is
 * passed on to the included title bar binding. Setters record bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those flags under the lock and does only the work
 * their bits call for: it attaches the six click listeners on a full rebind and pushes the bean
 * into include2 when the bean or everything changed. Each listener forwards to
 * _internalCallbackOnClick with its own source id, which reads mAct at click time and drops the
 * click while no act is set. Changes to the bean's observable field 0 reach onFieldChange through
 * the registration made in setBean.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoginTelAtyBindingImpl extends LoginTelAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots match the count passed to mapBindings. Only slot 0, the root, holds an
        // include, and it places the title bar layout's binding into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {7},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        // Views found by resource id fill slots 8 to 17. Slots 1 to 6 have no entry here and are
        // located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_auth_logo, 8);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_auth_icon, 9);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_auth_name, 10);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.imageView5, 11);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.view, 12);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_auth_et_title, 13);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_category, 14);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag2, 15);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag3, 16);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag4, 17);
    }
    // dirty flags: 0x1 bean, 0x2 include2, 0x4 act, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback123;
    /**
     * Listeners are built once in the constructor and reused across rebinds. The number in each
     * field name does not match its source id: mCallback121 carries id 1 and mCallback126 carries
     * id 6.
     */
    private final android.view.View.OnClickListener mCallback121;

    /**
     * mapBindings walks the inflated tree into an 18-slot array using sIncludes and sViewsWithIds,
     * and the private constructor then casts each slot to its view type.
     */
    public LoginTelAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LoginTelAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the bean and slot 1 for
        // include2, matching the cases in onFieldChange. The order of the array slots here must
        // match the superclass constructor's parameter order, or casts fail or views get swapped.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they don't remain as the views' tags.
        this.btnLogin.setTag(null);
        this.etIdcode.setTag(null);
        this.etPhonenum.setTag(null);
        // Registers include2 as a child of this binding so that its rebinding runs inside this
        // one.
        setContainedBinding(this.include2);
        this.ivSelcetedDeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgreeDeal.setTag(null);
        this.tvSendIdcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback124 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // Starts with the full-rebind bit set, so the first executeBindings attaches every
        // listener and pushes the bean, which stays null until setBean runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.login.AuthAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.login.AuthBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no branch in executeBindings tests. The click handlers read mAct when a
     * click happens, so a new act takes effect on the next click without touching any view.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.login.AuthAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.login.AuthBean Bean) {
        // updateRegistration runs first so observation moves from any previous bean to the new one
        // under local field 0. Passing null just drops the observation.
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
        // Forwards the owner to include2 so both bindings observe against the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.login.AuthBean) object, fieldId);
            case 1 :
                return onChangeInclude2((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.login.AuthBean Bean, int fieldId) {
        // Only field id 0 dirties the bean. Any other id returns false, so a notification for a
        // single property alone causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Include2, int fieldId) {
        // Same rule for the title bar binding: only field id 0 sets the include bit 0x2.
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
        // Copying and zeroing the flags in one locked step means a setter running during binding
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.login.AuthAty act = mAct;
        com.galdatec.qianghuo.appfeature.login.AuthBean bean = mBean;
        // Listeners are attached only on the full-rebind bit, so they are set after construction
        // or invalidateAll and not on every bean change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLogin.setOnClickListener(mCallback124);
            this.etIdcode.setOnClickListener(mCallback123);
            this.etPhonenum.setOnClickListener(mCallback121);
            this.ivSelcetedDeal.setOnClickListener(mCallback126);
            this.tvAgreeDeal.setOnClickListener(mCallback125);
            this.tvSendIdcode.setOnClickListener(mCallback122);
        }
        // Mask 0x9 is bean (0x1) plus full rebind (0x8). After setBean the flags are 0x1, and 0x1
        // & 0x9 = 0x1, so the bean is pushed, while 0x1 & 0x8 = 0 leaves the listeners alone.
        // After setAct alone the flags are 0x4 and neither branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.include2.setBaseBean(bean);
        }
        // Runs include2's own pending bindings after its bean has been set, so the title bar shows
        // the new value in this same pass.
        executeBindingsOn(include2);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 is the phone field, 2 the send-code
        // text, 3 the code field, 4 the login button, 5 the agreement text and 6 the agreement
        // check icon. A null mAct drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull1 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act1 = mAct;

                actJavaLangObjectNull1 = (act1) != (null);
                if (actJavaLangObjectNull1) {


                    act1.clickPhoneNum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull2 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act2 = mAct;

                actJavaLangObjectNull2 = (act2) != (null);
                if (actJavaLangObjectNull2) {


                    act2.clickSendIdCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull3 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act3 = mAct;

                actJavaLangObjectNull3 = (act3) != (null);
                if (actJavaLangObjectNull3) {


                    act3.clickIdCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull4 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act4 = mAct;

                actJavaLangObjectNull4 = (act4) != (null);
                if (actJavaLangObjectNull4) {


                    act4.clickLogin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull5 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act5 = mAct;

                actJavaLangObjectNull5 = (act5) != (null);
                if (actJavaLangObjectNull5) {


                    act5.clickAgreeDeal();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull6 = false;
                // act
                com.galdatec.qianghuo.appfeature.login.AuthAty act6 = mAct;

                actJavaLangObjectNull6 = (act6) != (null);
                if (actJavaLangObjectNull6) {


                    act6.clickSelectDeal();
                }
                break;
            }
        }
    }
}
