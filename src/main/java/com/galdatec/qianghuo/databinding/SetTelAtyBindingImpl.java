/*
 * Binds the set-phone screen to a TelAboutBean, a TelAboutVM and a SetTelAty. The setters and the
 * bean's property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes those bits and pushes only the affected values into the views. The two edit texts copy
 * typed text straight back into bean.code and bean.currentTel. The two click listeners call the
 * view model as it stands at tap time. The included title binding, tag1, gets the same bean and
 * has its own pending work run at the end of every pass; bit 0x400 means a full refresh and is
 * part of every view mask.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

public class SetTelAtyBindingImpl extends SetTelAtyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root, which includes the title layout whose binding
        // lands in slot 6, the slot the constructor casts to BaseTitleLayoutMvvmBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {6},
            new int[] {R.layout.base_title_layout_mvvm});
        // These three image views have ids but no bindings, so mapBindings finds them by id and
        // puts them in slots 7 to 9; slots 1 to 5 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_category, 7);
        sViewsWithIds.put(R.id.iv_tag2, 8);
        sViewsWithIds.put(R.id.iv_tag3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etIdcodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to bean.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdcode);
            // mBean is copied once so a concurrent setBean cannot null it between the check and
            // the write; with no bean the typed text is dropped, and the plain field assignment
            // raises no property change, so typing does not trigger a rebind of this view.
            com.galdatec.qianghuo.appfeature.settel.TelAboutBean bean = mBean;
            if (bean != null) {
                bean.code = callbackArg_0;
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhonenumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to bean.currentTel
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhonenum);
            // Same write-back as for the code field; like that one, this listener is attached only
            // during a full-refresh pass of executeBindings.
            com.galdatec.qianghuo.appfeature.settel.TelAboutBean bean = mBean;
            if (bean != null) {
                bean.currentTel = callbackArg_0;
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated root into a ten-slot array, using sIncludes and sViewsWithIds to place the
     * included title and the id-only views, then hands the array to the private constructor.
     */
    public SetTelAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SetTelAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the title binding and slot 1
        // for the bean, matching the two cases in onFieldChange; the other arguments are array
        // slots cast to the view types the base class stores.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnSave.setTag(null);
        this.etIdcode.setTag(null);
        this.etPhonenum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.tag1);
        this.tvSendIdcode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass fills
        // every view and attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits collapse into 0x400, and since every
                // mask in executeBindings contains 0x400, no update is skipped.
                mDirtyFlags = 0x400L;
        }
        // The title binding is invalidated as well, so both refresh on the next pass.
        tag1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if either this binding or the included title binding still has
            // dirty bits.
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
        // Each id selects one typed setter, and the cast throws ClassCastException for an object
        // of the wrong type; any other id changes nothing and returns false.
        if (93 == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.settel.TelAboutVM) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.settel.SetTelAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.settel.TelAboutBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.settel.TelAboutVM Vm) {
        // Bit 0x4 lies outside the 0x7fa mask in executeBindings, so a new view model repaints
        // nothing; the click callbacks read mVm when tapped instead.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.settel.SetTelAty Act) {
        // Bit 0x8 feeds only the 0x41a mask, so a new activity reruns just the setTelResult call.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.settel.TelAboutBean Bean) {
        // Moves the property listener from the old bean to the new one under local field 1, so
        // later bean notifications reach onChangeBean; bit 0x2 is in every bean-reading mask, so a
        // new bean refreshes every bean-driven view and the title.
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
        // The owner is forwarded to the included title binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        tag1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered under; returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.settel.TelAboutBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTag1(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding Tag1, int fieldId) {
        // Only field id 0 from the title binding is handled, setting bit 0x1; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.settel.TelAboutBean Bean, int fieldId) {
        // Field id 0, which data binding uses for a change of every property, sets 0x2 and reruns
        // all bean-driven updates. Each other handled id sets one narrower bit; for example, a
        // currentTel change sets 0x20 and reaches only the 0x422 block, the phone field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // setTelVO
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // currentTel
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isCounting
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // idCodeCountDown
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // code
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showProgress
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving while views are
            // being set marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when bean is null: empty texts, progress GONE, the
        // send-code view clickable and the non-counting color.
        int beanColorId = 0;
        java.lang.String beanCurrentTel = null;
        com.galdatec.qianghuo.model.SetTelVO beanSetTelVO = null;
        com.galdatec.qianghuo.appfeature.settel.TelAboutVM vm = mVm;
        java.lang.String idCodeCountDown = null;
        com.galdatec.qianghuo.appfeature.settel.SetTelAty act = mAct;
        boolean beanIsCounting = false;
        int beanShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String beanCode = null;
        com.galdatec.qianghuo.appfeature.settel.TelAboutBean bean = mBean;
        boolean beanShowProgress = false;
        boolean beanIsCountingViewINVISIBLEBeanIsCounting = false;

        // 0x7fa joins every bit that needs bean or activity values (0x2, 0x8 and 0x10 through
        // 0x400); a pass triggered only by 0x1 or 0x4 skips all these reads.
        if ((dirtyFlags & 0x7faL) != 0) {


            // 0x602 covers a full refresh, a new bean or a showProgress change.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (bean != null) {
                        // read bean.showProgress
                        beanShowProgress = bean.showProgress;
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(beanShowProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read beanShowProgress ? View.VISIBLE : View.GONE
                    beanShowProgressViewVISIBLEViewGONE = ((beanShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // setTelVO is read on a full refresh, a new bean or activity, or a setTelVO change.
            if ((dirtyFlags & 0x41aL) != 0) {

                    if (bean != null) {
                        // read bean.setTelVO
                        beanSetTelVO = bean.setTelVO;
                    }
            }
            // isCounting drives both the color and clickability; the negated value computed below
            // becomes the clickable flag for setOnClick.
            if ((dirtyFlags & 0x442L) != 0) {


                    if (bean != null) {
                        // read bean.isCounting
                        beanIsCounting = bean.isCounting;
                    }
                if((dirtyFlags & 0x442L) != 0) {
                    if(beanIsCounting) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !bean.isCounting
                    beanIsCountingViewINVISIBLEBeanIsCounting = (beanIsCounting) ^ (true);
            }
            // Countdown text is read only on a full refresh, a new bean or an idCodeCountDown
            // change; an isCounting change alone leaves the text as it was.
            if ((dirtyFlags & 0x482L) != 0) {


                    if (bean != null) {
                        // read bean.idCodeCountDown
                        idCodeCountDown = bean.idCodeCountDown;
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                if (bean != null) {
                    // read bean.code
                    beanCode = bean.code;
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {

                    if (bean != null) {
                        // read bean.currentTel
                        beanCurrentTel = bean.currentTel;
                    }
            }
                if((dirtyFlags & 0x442L) != 0) {
                    // gray while counting down, red otherwise
                    beanColorId = ((beanIsCounting) ? (0xffcccccc) : (0xffe84c3d));
                }
        }
        // The watchers and the save listener are attached once per full refresh; they read mBean
        // and mVm when the event fires, so a new bean or view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSave.setOnClickListener(mCallback66);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdcode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdcodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhonenum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhonenumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdcode, beanCode);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhonenum, beanCurrentTel);
        }
        if ((dirtyFlags & 0x41aL) != 0) {

            // Runs on a full refresh, a new bean or activity, or a setTelVO change; it receives
            // the root view, and any of the other three arguments may be null.
            com.galdatec.qianghuo.appfeature.settel.SetTelAty.setTelResult(this.mboundView0, beanSetTelVO, act, bean);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.progressbar.setVisibility(beanShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // The title receives the same bean object, including null.
            this.tag1.setBaseBean(bean);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendIdcode, idCodeCountDown);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            this.tvSendIdcode.setTextColor(beanColorId);
            // setOnClick attaches the listener and sets clickable to the negated isCounting, so
            // the view is clickable only while no countdown runs.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSendIdcode, mCallback65, beanIsCountingViewINVISIBLEBeanIsCounting);
        }
        // The included title binding runs its pending updates after this binding's, so it already
        // holds the bean set above.
        executeBindingsOn(tag1);
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.galdatec.qianghuo.appfeature.settel.TelAboutVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read at tap time and copied to a local, so a view model set after binding
                // is used without a rebind; with none set, the tap is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendIdCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galdatec.qianghuo.appfeature.settel.TelAboutVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveTel();
                }
                break;
            }
        }
    }
}
