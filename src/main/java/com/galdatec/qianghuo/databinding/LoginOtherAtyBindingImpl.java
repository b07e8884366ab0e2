/*
 * Binds the login screen's views to a LoginBean, a LoginVM and a LoginAty, and sends user input
 * back to them. Setters and observed bean changes each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose masks
 * they hit. Text typed into the two EditTexts flows back into the bean through inverse listeners.
 * Eight click listeners, each holding a numeric id, all land in _internalCallbackOnClick, which
 * picks the action by that id. The included title layout, tag1, is invalidated, given the
 * lifecycle owner and executed alongside this binding.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

/**
 * Also acts as the target of every OnClickListener built in the constructor, which calls back into
 * it with the listener's source id.
 */
public class LoginOtherAtyBindingImpl extends LoginOtherAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are built once in the static block, shared by every instance, and handed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root view in slot 0 includes base_title_layout_mvvm. That binding goes into slot 11,
        // which the constructor casts to BaseTitleLayoutMvvmBinding and stores as tag1.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {11},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        // Views that have only an id take slots 12 to 16. With the root (0), the tagged views (1
        // to 10) and the include (11), this fills the 17-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_category, 12);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag2, 13);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag3, 14);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_tag4, 15);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_tag2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etIdcode's text changes and copies the current text into mBean.idCode. The
        // bean is read once into a local, so it cannot change between the null check and the
        // write.
        @Override
        public void onChange() {
            // Inverse of mBean.idCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdcode);
            // localize variables for thread safety
            com.galdatec.qianghuo.appfeature.login.LoginBean mBean = LoginOtherAtyBindingImpl.this.mBean;
            // mBean != null
            boolean mBeanJavaLangObjectNull = false;



            mBeanJavaLangObjectNull = (mBean) != (null);
            if (mBeanJavaLangObjectNull) {




                // With no bean bound the typed text is dropped; otherwise it is written straight
                // to the field, not through a setter.
                mBean.idCode = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhonenumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the id-code listener, but for etPhonenum and mBean.telNum.
        @Override
        public void onChange() {
            // Inverse of mBean.telNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhonenum);
            // localize variables for thread safety
            com.galdatec.qianghuo.appfeature.login.LoginBean mBean = LoginOtherAtyBindingImpl.this.mBean;
            // mBean != null
            boolean mBeanJavaLangObjectNull = false;



            mBeanJavaLangObjectNull = (mBean) != (null);
            if (mBeanJavaLangObjectNull) {




                mBean.telNum = callbackArg_0;
            }
        }
    };

    // callback impls
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Source ids given in the constructor: 1 tvSendIdcode, 2 btnLogin, 3 tvAgreeDeal, 4
     * ivSelcetedDeal, 5 tvAgreePrivacy, 6 ivLoginQq, 7 ivLoginWx, 8 ivLoginWb, per the pairing in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback135;

    /**
     * mapBindings walks the inflated root and fills a 17-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public LoginOtherAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginOtherAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included tag1 binding and
        // slot 1 is the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        // Each tagged view's tag is cleared once mapBindings has located it.
        this.btnLogin.setTag(null);
        this.etIdcode.setTag(null);
        this.etPhonenum.setTag(null);
        this.ivLoginQq.setTag(null);
        this.ivLoginWb.setTag(null);
        this.ivLoginWx.setTag(null);
        this.ivSelcetedDeal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tag1 as a child binding of this one.
        setContainedBinding(this.tag1);
        this.tvAgreeDeal.setTag(null);
        this.tvAgreePrivacy.setTag(null);
        this.tvSendIdcode.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 4);
        mCallback140 = new OnClickListener(this, 8);
        mCallback137 = new OnClickListener(this, 5);
        mCallback133 = new OnClickListener(this, 1);
        mCallback138 = new OnClickListener(this, 6);
        mCallback134 = new OnClickListener(this, 2);
        mCallback139 = new OnClickListener(this, 7);
        mCallback135 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-binding bit
        // and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x400 is part of every mask tested in executeBindings, so the next pass sets every view and
     * attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included layout is invalidated too, so its views refresh in the same pass.
        tag1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local dirty bit is set or the included binding still has work.
     * The lock covers only the read of mDirtyFlags.
     */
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

    /**
     * Any id other than the three handled returns false and leaves every field untouched, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (93 == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.login.LoginVM) variable);
        }
        // act
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.login.LoginAty) variable);
        }
        // bean
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.login.LoginBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so the view model is read only when a
     * click handler runs.
     */
    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.login.LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in masks 0x7fa and 0x41a, so a new activity reruns only
     * successFinishAty.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.login.LoginAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.login.LoginBean Bean) {
        // Observes the new bean as local field 1 and stops observing the previous one, so its
        // property changes reach onChangeBean.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is in every bean mask, so a new bean refreshes every bean-driven view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title binding so it observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tag1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed local field to its handler by slot. Returning true tells
     * the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.login.LoginBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        // Field id 0 means the whole included binding changed. It records bit 0x1, which
        // executeBindings tests nowhere, because tag1 rebinds through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit; id 0 means every property changed and sets the
     * whole-bean bit 0x2. Example: a telNum change (id 90) sets 0x20, which hits mask 0x422 and
     * resets etPhonenum's text but misses 0x41a, so successFinishAty is not rerun.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.login.LoginBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // newSession
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // telNum
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // countDownStr
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // countDown
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // idCode
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // selectedDeal
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    /**
     * Applies pending changes to the views. With no bean bound it uses defaults: null strings,
     * false flags, the auth_disagress drawable and the non-countdown colour.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so the whole pass works on one consistent set of
        // objects.
        com.galdatec.qianghuo.appfeature.login.LoginVM vm = mVm;
        com.galdatec.qianghuo.appfeature.login.LoginAty act = mAct;
        java.lang.String newSession = null;
        com.galdatec.qianghuo.appfeature.login.LoginBean bean = mBean;
        java.lang.String telNum = null;
        android.graphics.drawable.Drawable tvSelcetedDealAndroidDrawableSelectedDealBeanDrawableAuthAgreeBeanDrawableAuthDisagress = null;
        int tvSendIdcodeAndroidColorCountDownBeanLoginIconGrayLoginIconWhite = 0;
        java.lang.String countDownStrBean = null;
        boolean countDownBean = false;
        java.lang.String idCodeBean = null;
        boolean selectedDealBean = false;

        // 0x7fa is the union of every mask that needs a bean value. When only vm (0x4) or tag1
        // (0x1) changed, no bean property is read.
        if ((dirtyFlags & 0x7faL) != 0) {


            // Each property is read only when its own bit, the whole-bean bit 0x2 or the initial
            // bit 0x400 is set; for countDownStr, 0x442 = 0x400 | 0x40 | 0x2.
            if ((dirtyFlags & 0x442L) != 0) {
                if(bean != null) {
                    // read bean.countDownStr
                    countDownStrBean = bean.countDownStr;
                }
            }
            // newSession is also reread when act changes (0x8), because both feed
            // successFinishAty.
            if ((dirtyFlags & 0x41aL) != 0) {
                if(bean != null) {
                    // read bean.newSession
                    newSession = bean.newSession;
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if(bean != null) {
                    // read bean.telNum
                    telNum = bean.telNum;
                }
            }
            // selectedDeal picks the drawable here: true gives auth_agree, while false or no bean
            // gives auth_disagress.
            if ((dirtyFlags & 0x602L) != 0) {


                if(bean != null) {
                    // read bean.selectedDeal
                    selectedDealBean = bean.selectedDeal;
                }
                if((dirtyFlags & 0x602L) != 0) {
                    if(selectedDealBean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read selectedDeal ? R.drawable.auth_agree : R.drawable.auth_disagress
                tvSelcetedDealAndroidDrawableSelectedDealBeanDrawableAuthAgreeBeanDrawableAuthDisagress = selectedDealBean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelcetedDeal.getContext(), R.drawable.auth_agree) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSelcetedDeal.getContext(), R.drawable.auth_disagress);
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if(bean != null) {
                    // read bean.idCode
                    idCodeBean = bean.idCode;
                }
            }
            // countDown chooses the text colour applied to tvSendIdcode further down.
            if ((dirtyFlags & 0x482L) != 0) {


                if(bean != null) {
                    // read bean.countDown
                    countDownBean = bean.countDown;
                }
                if((dirtyFlags & 0x482L) != 0) {
                    if(countDownBean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // grey while counting down, otherwise the highlight colour
                tvSendIdcodeAndroidColorCountDownBeanLoginIconGrayLoginIconWhite = ((countDownBean) ? (-3355444) : (-1553347));
            }
        }
        // Listeners and text watchers are attached only on the initial pass (0x400), because they
        // are created once per instance.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnLogin.setOnClickListener(mCallback134);
            // Only the after-change inverse listener is wired, so edits flow back into the bean;
            // the other three hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdcodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhonenum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhonenumandroidTextAttrChanged);
            this.ivLoginQq.setOnClickListener(mCallback138);
            this.ivLoginWb.setOnClickListener(mCallback140);
            this.ivLoginWx.setOnClickListener(mCallback139);
            this.ivSelcetedDeal.setOnClickListener(mCallback136);
            this.tvAgreeDeal.setOnClickListener(mCallback135);
            this.tvAgreePrivacy.setOnClickListener(mCallback137);
            this.tvSendIdcode.setOnClickListener(mCallback133);
        }
        // selectedDeal drives both the login button, through LoginAty.selectedBtnDeal, and the
        // agreement image.
        if ((dirtyFlags & 0x602L) != 0) {

            com.galdatec.qianghuo.appfeature.login.LoginAty.selectedBtnDeal(this.btnLogin, selectedDealBean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelcetedDeal, tvSelcetedDealAndroidDrawableSelectedDealBeanDrawableAuthAgreeBeanDrawableAuthDisagress);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcode, idCodeBean);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhonenum, telNum);
        }
        // successFinishAty receives the root view, newSession and act whenever bean, act or
        // newSession changes.
        if ((dirtyFlags & 0x41aL) != 0) {

            com.galdatec.qianghuo.appfeature.login.LoginAty.successFinishAty(this.mboundView0, newSession, act);
        }
        // Each bean replacement is also passed to the title layout as its base bean.
        if ((dirtyFlags & 0x402L) != 0) {

            this.tag1.setBaseBean(bean);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendIdcode, countDownStrBean);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.tvSendIdcode.setTextColor(tvSendIdcodeAndroidColorCountDownBeanLoginIconGrayLoginIconWhite);
        }
        // Runs the included binding's pending work after this binding's views are set.
        executeBindingsOn(tag1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given to each OnClickListener in the constructor. Each case
        // first reads mVm, mBean or mAct into a local and skips its action when the object it
        // checks is null.
        switch(sourceId) {
            // ivSelcetedDeal: flips selectedDeal through the setter, so false becomes true and
            // true becomes false.
            case 4: {
                // localize variables for thread safety
                // bean
                com.galdatec.qianghuo.appfeature.login.LoginBean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    // bean.selectedDeal
                    boolean beanSetSelectedDealBeanGetSelectedDeal = bean.selectedDeal;


                    // !bean.selectedDeal
                    boolean beanSetSelectedDealBeanGetSelectedDealBeanSetSelectedDealBeanGetSelectedDealInvBeanGetSelectedDeal = !beanSetSelectedDealBeanGetSelectedDeal;


                    // bean.setSelectedDeal
                    bean.setSelectedDeal(beanSetSelectedDealBeanGetSelectedDealBeanSetSelectedDealBeanGetSelectedDealInvBeanGetSelectedDeal);
                }
                break;
            }
            // ivLoginWb: calls UMLoginHelper.sdkLogin with "wb", passing act as both the first and
            // third arguments, plus the current selectedDeal value.
            case 8: {
                // localize variables for thread safety
                // bean
                com.galdatec.qianghuo.appfeature.login.LoginBean bean = mBean;
                // act
                com.galdatec.qianghuo.appfeature.login.LoginAty act = mAct;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    // bean.selectedDeal
                    boolean beanGetSelectedDeal = bean.selectedDeal;

                    com.galdatec.qianghuo.umengshare.UMLoginHelper.sdkLogin(act, "wb", act, beanGetSelectedDeal);
                }
                break;
            }
            // tvAgreePrivacy: hands PRIVACY_URL to WebController.startMyWeb; no bean or view model
            // is needed.
            case 5: {
                // localize variables for thread safety
                // com.galdatec.qianghuo.app.AppConstants.PRIVACY_URL
                java.lang.String comGaldatecQianghuoAppAppConstantsPRIVACY_URL = com.galdatec.qianghuo.app.AppConstants.PRIVACY_URL;

                com.galdatec.qianghuo.appfeature.web.WebController.startMyWeb(comGaldatecQianghuoAppAppConstantsPRIVACY_URL);
                break;
            }
            // tvSendIdcode: asks the view model to send an id code.
            case 1: {
                // localize variables for thread safety
                // vm
                com.galdatec.qianghuo.appfeature.login.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendIdCode();
                }
                break;
            }
            // ivLoginQq: same flow as case 8, but with "qq".
            case 6: {
                // localize variables for thread safety
                // bean
                com.galdatec.qianghuo.appfeature.login.LoginBean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.LoginAty act = mAct;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    // bean.selectedDeal
                    boolean beanGetSelectedDeal = bean.selectedDeal;

                    com.galdatec.qianghuo.umengshare.UMLoginHelper.sdkLogin(act, "qq", act, beanGetSelectedDeal);
                }
                break;
            }
            // btnLogin: delegates to vm.login().
            case 2: {
                // localize variables for thread safety
                // vm
                com.galdatec.qianghuo.appfeature.login.LoginVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.login();
                }
                break;
            }
            // ivLoginWx: same flow as case 8, but with "wx".
            case 7: {
                // localize variables for thread safety
                // bean
                com.galdatec.qianghuo.appfeature.login.LoginBean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.login.LoginAty act = mAct;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {


                    // bean.selectedDeal
                    boolean beanGetSelectedDeal = bean.selectedDeal;

                    com.galdatec.qianghuo.umengshare.UMLoginHelper.sdkLogin(act, "wx", act, beanGetSelectedDeal);
                }
                break;
            }
            // tvAgreeDeal: opens USER_AGREE_URL the same way case 5 opens its page.
            case 3: {
                // localize variables for thread safety
                // com.galdatec.qianghuo.app.AppConstants.USER_AGREE_URL
                java.lang.String comGaldatecQianghuoAppAppConstantsUSER_AGREE_URL = com.galdatec.qianghuo.app.AppConstants.USER_AGREE_URL;

                com.galdatec.qianghuo.appfeature.web.WebController.startMyWeb(comGaldatecQianghuoAppAppConstantsUSER_AGREE_URL);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tag1
        0x2L: bean
        0x4L: vm
        0x8L: act
        0x10L: bean.newSession
        0x20L: bean.telNum
        0x40L: bean.countDownStr
        0x80L: bean.countDown
        0x100L: bean.idCode
        0x200L: bean.selectedDeal
        0x400L: initial binding
        0x800L / 0x1000L: bean.selectedDeal false / true
        0x2000L / 0x4000L: bean.countDown false / true
    */
}
