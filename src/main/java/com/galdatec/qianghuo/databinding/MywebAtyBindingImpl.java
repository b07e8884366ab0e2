/*
 * Concrete binding for myweb_aty that drives the error icon, the share icon, the included progress
 * layout and the title's bean from flags on the current bean, and sends error-icon clicks to the
 * activity. Setters and bean notifications OR bits into mDirtyFlags under a lock on this and
 * request a rebind. executeBindings reads all three bean flags whenever any bean-related bit is
 * set, but updates each view only when its own mask matches. The two included bindings are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class MywebAtyBindingImpl extends MywebAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the parent layout, 1 is the share icon, 2 is the error icon, 3
        // and 4 are the title and progress includes, and 5 is the web view, found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout_mvvm", "base_progress_layout_mvvm"},
            new int[] {3, 4},
            new int[] {R.layout.base_title_layout_mvvm, R.layout.base_progress_layout_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView_goods, 5);
    }
    // views
    @NonNull
    private final com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public MywebAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MywebAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) bindings[3]
            , (com.galdatec.qianghuo.initview.LollipopFixedWebView) bindings[5]
            );
        this.ivNetError.setTag(null);
        this.ivSharePop.setTag(null);
        this.layoutParent.setTag(null);
        this.mboundView0 = (com.galdatec.qianghuo.databinding.BaseProgressLayoutMvvmBinding) bindings[4];
        // Both includes become children of this binding; the progress one has no public field and
        // is reached only through mboundView0.
        setContainedBinding(this.mboundView0);
        setContainedBinding(this.tag1);
        setRootTag(root);
        // listeners
        mCallback64 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value with 0x40, so the first pass sets all views
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        tag1.invalidateAll();
        mboundView0.invalidateAll();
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.web.MyWebAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.web.MyWebBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.web.MyWebAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.web.MyWebBean Bean) {
        // Local field 1 routes the bean's change notifications to onChangeBean, and rebinding to a
        // new bean moves that registration to it.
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
        // Both includes receive the owner, so any LiveData bound inside them follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTag1((com.galdatec.qianghuo.databinding.BaseTitleLayoutMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.web.MyWebBean) object, fieldId);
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
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.web.MyWebBean Bean, int fieldId) {
        // Each field id sets its own bit: 0 (all properties) sets 0x2, 84 sets 0x8, 82 sets 0x10
        // and 74 sets 0x20, so one property change updates only the views whose masks contain that
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.web.MyWebAty act = mAct;
        int ivNetErrorVisibility = 0;
        boolean beanShowServerBad = false;
        int ivSharePopVisibility = 0;
        com.galdatec.qianghuo.appfeature.web.MyWebBean bean = mBean;
        boolean beanShowProgress = false;
        boolean beanShowSharePop = false;

        // 0x7a joins every bean-related bit and the refresh bit, so all three booleans are read
        // together; a null bean leaves them all false and both icons GONE.
        if ((dirtyFlags & 0x7aL) != 0) {



                if (bean != null) {
                    // read bean.showServerBad
                    beanShowServerBad = bean.showServerBad;
                }
            if((dirtyFlags & 0x52L) != 0) {
                if(beanShowServerBad) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read bean.showServerBad ? View.VISIBLE : View.GONE
                ivNetErrorVisibility = ((beanShowServerBad) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                if (bean != null) {
                    // read bean.showProgress
                    beanShowProgress = bean.showProgress;
                }


                if (bean != null) {
                    // read bean.showSharePop
                    beanShowSharePop = bean.showSharePop;
                }
            if((dirtyFlags & 0x4aL) != 0) {
                if(beanShowSharePop) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read bean.showSharePop ? View.VISIBLE : View.GONE
                ivSharePopVisibility = ((beanShowSharePop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x52 is a new bean, field 82 or a refresh. Example: a field-84 notification gives 0x8,
        // which matches 0x7a but not 0x52, so the error icon is left as it is and only the share
        // icon changes.
        if ((dirtyFlags & 0x52L) != 0) {

            this.ivNetError.setVisibility(ivNetErrorVisibility);
        }
        // The click listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivNetError.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.ivSharePop.setVisibility(ivSharePopVisibility);
        }
        // 0x62 is a new bean, field 74 or a refresh; setShow passes beanShowProgress to the
        // progress include.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setShow(beanShowProgress);
        }
        // The title gets the bean only when the bean object itself changes or on a refresh, not on
        // single-field notifications.
        if ((dirtyFlags & 0x42L) != 0) {

            this.tag1.setBaseBean(bean);
        }
        // Both includes run their own pending work in this same pass.
        executeBindingsOn(tag1);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.web.MyWebAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.clickServerBad();
        }
    }
}
