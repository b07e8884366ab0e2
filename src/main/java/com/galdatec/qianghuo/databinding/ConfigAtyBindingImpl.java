/*
 * Binds the settings screen layout to a ConfigBean and a ConfigAty. It shows the cache text, shows
 * or hides three entries by login state, passes the bean to the title layout, and forwards each
 * entry tap to the activity. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of the mask under the instance lock and writes
 * only the views whose bits are set. Bits: 0x1 title layout, 0x2 config replaced, 0x4 act, 0x8 and
 * 0x10 config property changes, 0x20 full refresh. The included title binding is kept in step
 * through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConfigAtyBindingImpl extends ConfigAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the root at slot 0 includes the title layout, whose binding lands
        // in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm"},
            new int[] {10},
            new int[] {com.galdatec.qianghuo.R.layout.base_title_layout_mvvm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into an 11-slot array, which the private constructor
     * then unpacks by index.
     */
    public ConfigAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfigAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the title layout binding and slot 1 the config
        // bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[10]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[3]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[6]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[9]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[5]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[4]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[8]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[7]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[2]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[1]
            );
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.viewCache.setTag(null);
        this.viewClosenotify.setTag(null);
        this.viewCloseprivacy.setTag(null);
        this.viewLogoff.setTag(null);
        this.viewLogout.setTag(null);
        this.viewPersoninfocollect.setTag(null);
        this.viewSdkinfoshare.setTag(null);
        this.viewTaobao.setTag(null);
        this.viewTel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 8);
        // The second argument is the source id that _internalCallbackOnClick switches on, not the
        // field's suffix; for example, mCallback89 carries 8 and ends in clickPersonInfoCollect.
        mCallback87 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback86 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback82 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 9);
        mCallback88 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 7);
        mCallback85 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback83 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting mask with 0x20, so the first executeBindings attaches
        // every listener and reads the config.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask test in executeBindings
                // (0x3a, 0x22, 0x20, 0x32, 0x2a), so all bindings rerun.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included title layout alone also counts.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 12 and 3 are config and act; any other id returns false so the caller knows
        // it was not handled.
        if (12 == variableId) {
            setConfig((com.galdatec.qianghuo.appfeature.config.ConfigBean) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.config.ConfigAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.galdatec.qianghuo.appfeature.config.ConfigBean Config) {
        // Moves the slot 1 observer to the new bean, so its property changes arrive through
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Config);
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Act is not observed and its bit 0x4 drives no view update; click handlers read mAct at tap
     * time, so a new act takes effect at once.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.config.ConfigAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a bit was set, which tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeConfig((com.galdatec.qianghuo.appfeature.config.ConfigBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfig(com.galdatec.qianghuo.appfeature.config.ConfigBean Config, int fieldId) {
        // Property 28 sets 0x8, which feeds only the login visibility (mask 0x2a); property 10
        // sets 0x10, which feeds only the cache text (mask 0x32); 0 sets the same bit as replacing
        // the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configCache = null;
        com.galdatec.qianghuo.appfeature.config.ConfigBean config = mConfig;
        boolean configIsLogin = false;
        int viewLogoffAndroidVisibilityIsLoginViewVISIBLEViewGONE = 0;
        int viewLogoutAndroidVisibilityIsLoginViewVISIBLEViewGONE = 0;
        int viewTelAndroidVisibilityIsLoginViewVISIBLEViewGONE = 0;
        com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;

        // 0x3a covers any config bit or a full refresh. With a null config, cache stays null and
        // isLogin stays false, so the three login rows become GONE.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (config != null) {
                    // read config.cache
                    configCache = config.cache;
                    // read config.isLogin
                    configIsLogin = config.isLogin;
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(configIsLogin) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.view.View.VISIBLE : android.view.View.GONE
                viewLogoffAndroidVisibilityIsLoginViewVISIBLEViewGONE = ((configIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                viewLogoutAndroidVisibilityIsLoginViewVISIBLEViewGONE = ((configIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read android.view.View.VISIBLE : android.view.View.GONE
                viewTelAndroidVisibilityIsLoginViewVISIBLEViewGONE = ((configIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a new config or a full refresh hands the bean to the title layout; property changes
        // on it do not.
        if ((dirtyFlags & 0x22L) != 0) {

            this.layoutTitle.setBaseBean(config);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // guarantees once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.viewCache.setOnClickListener(mCallback84);
            this.viewClosenotify.setOnClickListener(mCallback87);
            this.viewCloseprivacy.setOnClickListener(mCallback90);
            this.viewLogoff.setOnClickListener(mCallback86);
            this.viewLogout.setOnClickListener(mCallback85);
            this.viewPersoninfocollect.setOnClickListener(mCallback89);
            this.viewSdkinfoshare.setOnClickListener(mCallback88);
            this.viewTaobao.setOnClickListener(mCallback83);
            this.viewTel.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.viewCache.setMsgText(configCache);
        }
        // Example: setConfig with isLogin true gives 0x2, and 0x2 & 0x2a is non-zero, so the
        // logoff, logout and tel rows turn VISIBLE; a cache-only change (0x10) skips this block.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.viewLogoff.setVisibility(viewLogoffAndroidVisibilityIsLoginViewVISIBLEViewGONE);
            this.viewLogout.setVisibility(viewLogoutAndroidVisibilityIsLoginViewVISIBLEViewGONE);
            this.viewTel.setVisibility(viewTelAndroidVisibilityIsLoginViewVISIBLEViewGONE);
        }
        // Runs the title layout's pending bindings after this layout's own.
        executeBindingsOn(layoutTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct to a local once, so a concurrent setAct cannot null it between the
        // check and the call; with no act set, the tap is ignored.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickPersonInfoCollect();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickCloseNotify();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickLogOff();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickCleanCache();
                }
                break;
            }
            // Source 1 (viewTel) calls the static CurrentTelAty.start() without reading act, so it
            // works even when act is null.
            case 1: {
                com.galdatec.qianghuo.appfeature.settel.CurrentTelAty.start();
                break;
            }
            case 9: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickClosePrivacy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickSdkInfoShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickLogOut();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.config.ConfigAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.clickChangeTb();
                }
                break;
            }
        }
    }
}
