/*
 * Binds the web-page activity screen's views to two variables. The act variable (TBWebAty)
 * receives clicks, and the bean variable is an observable TbWebBean whose fields drive visibility
 * and text. Setters and observed bean changes OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, and updates only the views whose mask overlaps
 * them. Click listeners are attached once, on the full-rebind bit, and forward by numeric id
 * through _internalCallbackOnClick to the act read at click time. An included progress layout is a
 * child binding that rebinds, invalidates and takes the lifecycle owner together with this one.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated OnClickListener.Listener, so each listener object built in the
 * constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class TaobaowebAtyBindingImpl extends TaobaowebAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: slot 0, the root, contains base_progress_layout_mvvm, and
     * its binding is stored at index 12 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the array size passed to mapBindings. Indices 0 to 12 hold tagged views and
        // the include, and 13 to 17 hold the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"base_progress_layout_mvvm"},
            new int[] {12},
            new int[] {com.galdatec.qianghuo.R.layout.base_progress_layout_mvvm});
        // Maps view ids that carry no binding tag to fixed indices 13 to 17, so mapBindings puts
        // them where the superclass constructor arguments expect them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tag1, 13);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.layout_countdown, 14);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.iv_marquee_one_logo, 15);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.tv_finalprice, 16);
        sViewsWithIds.put(com.galdatec.qianghuo.R.id.webView_goods, 17);
    }
    // views
    @NonNull
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView12;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each listener is built once in the constructor with a distinct source id from 1 to 7. The
     * id, not the field name, decides which act method a click runs.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Walks the inflated view tree once through mapBindings to collect the 18 slots, then hands
     * the array to the private constructor.
     */
    public TaobaowebAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TaobaowebAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the bean registered in setBean.
        // The array indices must line up with the superclass's field order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.galdatec.qianghuo.initview.BaseScrollWeb) bindings[17]
            );
        // Clears the binding tags left on tagged views by inflation. The root instead gets its own
        // tag from setRootTag, so the binding can later be found from the view.
        this.btnGetCoupon.setTag(null);
        this.ivBack.setTag(null);
        this.ivFinish.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivShare.setTag(null);
        this.layoutMain.setTag(null);
        this.layoutMarquee.setTag(null);
        this.layoutNetError.setTag(null);
        this.mboundView12 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[12];
        // Registers the include as a child, so executeBindingsOn runs its pending work and
        // hasPendingBindings reports it.
        setContainedBinding(this.mboundView12);
        this.tvCountdown.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches every listener and
        // computes every view state, even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x200 rather than ORing them. Every mask in executeBindings
     * includes 0x200, and the include is invalidated too, so the next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending while this binding has dirty bits or the included progress
        // binding still has its own.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids: 3 goes to setAct and 7 to setBean. The value is cast, so a
     * wrong type throws ClassCastException; any other id is ignored and reported by returning
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 = act
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty) variable);
        }
        // 7 = bean
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask that executeBindings tests for views, so a new act updates no view.
     * The click handlers pick it up because they read mAct at click time.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable id 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean Bean) {
        // updateRegistration points local slot 0 at the new bean, so its property changes, not the
        // old bean's, reach onFieldChange. Bit 0x1 is in every bean mask, so all bean-driven views
        // refresh.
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
        // Passes the lifecycle owner on to the included binding, so both use the same owner.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local slot 0, the bean, is observed, so any other slot returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its own dirty bit, for example showShare (83) to 0x4. fieldId 0
     * means the whole bean changed and sets 0x1, which every bean mask contains. Returning true
     * asks for a rebind; unknown ids return false.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.showShare
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.pageTitle
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.countDown
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.showQuestion
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // bean.showCouponError
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // bean.showNetError
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // bean.showProgress
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, then works on the local copy, so a change
        // arriving mid-pass sets fresh bits for the next pass instead of being lost. Example: only
        // showShare changed, so flags are 0x4. The 0x3fd guard passes, only the 0x205 block reads
        // showShare, and only ivShare's visibility is set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanShowShare = false;
        int beanShowQuestionVfalseVGONEVVISIBLE = 0;
        boolean beanShowNetError = false;
        boolean beanShowCouponError = false;
        boolean beanShowProgress = false;
        int beanShowShareVfalseVGONEVVISIBLE = 0;
        int beanShowNetErrorVfalseVGONEVVISIBLE = 0;
        com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;
        boolean beanShowQuestion = false;
        java.lang.String beanPageTitle = null;
        java.lang.CharSequence beanCountDown = null;
        int beanShowCouponErrorVfalseVGONEVVISIBLE = 0;
        com.galdatec.qianghuo.appfeature.webtaobao.TbWebBean bean = mBean;

        // 0x3fd covers 0x1 and 0x4 through 0x200 but not the act bit 0x2, so a pass triggered only
        // by setAct reads nothing from the bean.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each block reads one bean field when the whole bean (0x1), the full rebind (0x200)
            // or that field's own bit is dirty. With a null bean the boolean falls back to false,
            // which hides the view.
            if ((dirtyFlags & 0x221L) != 0) {
                    beanShowQuestion = (bean != null) ? bean.showQuestion : false;
                if((dirtyFlags & 0x221L) != 0) {
                    if(beanShowQuestion) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // true gives VISIBLE and false gives GONE, so a hidden view takes no layout
                    // space.
                    beanShowQuestionVfalseVGONEVVISIBLE = ((beanShowQuestion) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    beanShowNetError = (bean != null) ? bean.showNetError : false;
                if((dirtyFlags & 0x281L) != 0) {
                    if(beanShowNetError) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    beanShowNetErrorVfalseVGONEVVISIBLE = ((beanShowNetError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    beanShowProgress = (bean != null) ? bean.showProgress : false;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                    beanShowShare = (bean != null) ? bean.showShare : false;
                if((dirtyFlags & 0x205L) != 0) {
                    if(beanShowShare) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    beanShowShareVfalseVGONEVVISIBLE = ((beanShowShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    beanShowCouponError = (bean != null) ? bean.showCouponError : false;
                if((dirtyFlags & 0x241L) != 0) {
                    if(beanShowCouponError) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    beanShowCouponErrorVfalseVGONEVVISIBLE = ((beanShowCouponError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null bean, countDown and pageTitle stay null, and the text views are given
            // null text.
            if ((dirtyFlags & 0x211L) != 0) {
                if (bean != null) {
                    // read bean.countDown
                    beanCountDown = bean.countDown;
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (bean != null) {
                    // read bean.pageTitle
                    beanPageTitle = bean.pageTitle;
                }
            }
        }
        // Listeners are attached only on the full-rebind bit. Their target is looked up at click
        // time, so a new act or bean never requires re-attaching them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnGetCoupon.setOnClickListener(mCallback6);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivFinish.setOnClickListener(mCallback2);
            this.ivRefresh.setOnClickListener(mCallback3);
            this.ivShare.setOnClickListener(mCallback4);
            this.layoutMarquee.setOnClickListener(mCallback5);
            this.tvRefresh.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.btnGetCoupon.setVisibility(beanShowCouponErrorVfalseVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.ivQuestion.setVisibility(beanShowQuestionVfalseVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.ivShare.setVisibility(beanShowShareVfalseVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            this.layoutNetError.setVisibility(beanShowNetErrorVfalseVGONEVVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The included progress layout is shown or hidden through its own setShow, driven by
            // bean.showProgress.
            this.mboundView12.setShow(beanShowProgress);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, beanCountDown);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanPageTitle);
        }
        // Runs the include's pending bindings in this same pass, after its show value was set
        // above.
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 is ivBack to clickBack,
        // 2 is ivFinish to clickFinish, 3 is ivRefresh to clickFresh, 4 is ivShare to clickShare,
        // 5 is layoutMarquee to clickMarquee, 6 is btnGetCoupon to clickGetCoupon, and 7 is
        // tvRefresh to onNetErrorClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                // mAct is copied into a local once, so the null check and the call use the same
                // reference. With no act set, the click does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickMarquee();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickGetCoupon();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickFresh();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.onNetErrorClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickFinish();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty act = mAct;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.clickShare();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
