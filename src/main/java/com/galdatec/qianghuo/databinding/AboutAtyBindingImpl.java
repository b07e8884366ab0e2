/*
 * Connects the about_aty views to an AboutBean and routes taps on three text rows to in-app web
 * pages. The constructor maps the layout into a 15-slot array, picks views out of it by slot,
 * wires the click callbacks and calls invalidateAll, which sets the full-refresh bit and asks for
 * a rebind. Setters and change notifications set bits in mDirtyFlags under the instance lock.
 * executeBindings takes and clears those bits, updates only the views whose bits are set, and then
 * runs the included title binding.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.BR;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appfeature.web.WebController;

public class AboutAtyBindingImpl extends AboutAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table holds 15 entries. Slot 0 is the root, slots 1-4 are the text rows with
        // bound values or clicks, slot 5 is the included title layout, and slots 6-14 are views
        // found by id. This call tells the root at slot 0 that it includes base_title_layout_mvvm
        // in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {5},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        // Views without binding expressions are located by id and placed in the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_deivder, 6);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag3, 7);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.textView, 8);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag5, 9);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.imageView, 10);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_category, 11);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.imageView2, 12);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag8, 13);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag9, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click listener forwards to _internalCallbackOnClick with a fixed source id: 3 for this
     * one, and 1 and 2 for the next two.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    /**
     * Bit 0x1 means about changed, 0x2 means the title binding changed, and 0x8 means everything
     * must be rebound. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public AboutAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AboutAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observed slots in onFieldChange: 0 for about
        // and 1 for layoutTitle. Slots 1 to 4 become tvVersion, tvCategory, tvServer and
        // tvPrivacy.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the title binding as a child of this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapping read marks these views as bound; this must happen after
        // mapBindings has run.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvServer.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback100 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, leaving only the full-refresh
                // bit, and then invalidates the included layout as well.
                mDirtyFlags = 8L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included title layout has work, so callers wait for both.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 3: act
        if (3 == variableId) {
            // Variable ids come from the BR table: 3 is act and 1 is about. Any other id returns
            // false, so the caller knows the variable was not set.
            setAct((com.galdatec.qianghuo.appfeature.me.AboutAty) variable);
        }
        // variable id 1: about
        else if (1 == variableId) {
            setAbout((com.galdatec.qianghuo.appfeature.me.AboutBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.me.AboutAty Act) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAct = Act;
    }

    public void setAbout(@Nullable com.galdatec.qianghuo.appfeature.me.AboutBean About) {
        // Moves the change listener on slot 0 from the old bean to this one, so later change
        // notifications reach onFieldChange.
        updateRegistration(0, About);
        this.mAbout = About;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 (about) changed, then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same lifecycle owner.
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAbout((com.galdatec.qianghuo.appfeature.me.AboutBean) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbout(com.galdatec.qianghuo.appfeature.me.AboutBean About, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change made while bindings run
            // sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutVersion = null;
        com.galdatec.qianghuo.appfeature.me.AboutBean about = mAbout;

        // Mask 0x9 covers an about change or a full refresh. For example, after setAbout alone the
        // flags are 0x1: 0x1 & 0x9 is nonzero, so the version text and title bean update, while
        // 0x1 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                if (about != null) {
                    // read About.version
                    aboutVersion = about.version;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null about passes null to the title and leaves the version text null.
            this.layoutTitle.setBaseBean(about);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, aboutVersion);
        }
        // The listeners never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvCategory.setOnClickListener(mCallback100);
            this.tvPrivacy.setOnClickListener(mCallback102);
            this.tvServer.setOnClickListener(mCallback101);
        }
        // Runs the title binding's own pending work after this binding's.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 is tvCategory, 2 is tvServer
        // and 3 is tvPrivacy. Each one opens a fixed URL constant, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                WebController.startMyWeb(AppConstants.ZHENG_PIN_URL);
                break;
            }
            case 2: {
                WebController.startMyWeb(AppConstants.SERVER_URL);
                break;
            }
            case 3: {
                WebController.startMyWeb(AppConstants.PRIVACY_URL);
                break;
            }
        }
    }
}
