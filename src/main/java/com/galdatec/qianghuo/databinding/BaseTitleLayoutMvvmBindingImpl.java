/*
 * Keeps the title bar's views in step with a BaseBean through a dirty-bit scheme. setBaseBean and
 * change callbacks from the bean or its two listener fields set bits in mDirtyFlags and request a
 * rebind; executeBindings later copies and clears those bits and touches only the views whose mask
 * matches. The bean's showBack, showShare, showNetError and pageTitle drive the back and share
 * icons' visibility, the network-info text's visibility and the title text, while
 * clickBackListener and clickShareListener supply the icons' click handlers. Every read and write
 * of mDirtyFlags happens under the object's lock.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class BaseTitleLayoutMvvmBindingImpl extends BaseTitleLayoutMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageView4 has an id but no binding expression, so it is found by id and placed in slot
        // 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BaseTitleLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: root at 0, back and share icons at 1 and 2, title
        // at 3, net info at 4, imageView4 at 5, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaseTitleLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one observation slot each for clickBackListener (0), clickShareListener (1)
        // and the bean itself (2), the ids onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, since the binding now holds
        // direct references to them.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNetInfo.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to set every view, even before any bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask in executeBindings includes, so each view
                // property is rewritten; this also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // baseBean
        if (6 == variableId) {
            setBaseBean((com.galdatec.qianghuo.base.BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseBean(@Nullable com.galdatec.qianghuo.base.BaseBean BaseBean) {
        // Moves change observation from the previous bean to this one, or drops it for null, so
        // later notifications from the bean arrive in onFieldChange as slot 2.
        updateRegistration(2, BaseBean);
        this.mBaseBean = BaseBean;
        synchronized(this) {
            // 0x4 is part of every mask in executeBindings, so a new bean refreshes all six view
            // properties.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the binding dirty and schedules a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseBeanClickBackListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeBaseBeanClickShareListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeBaseBean((com.galdatec.qianghuo.base.BaseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseBeanClickBackListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> BaseBeanClickBackListener, int fieldId) {
        // fieldId 0 is what ObservableField.set reports, so a new back listener sets 0x1 and only
        // the back icon's click handler is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBeanClickShareListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> BaseBeanClickShareListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseBean(com.galdatec.qianghuo.base.BaseBean BaseBean, int fieldId) {
        // A whole-bean change dirties the same bit as replacing the bean and refreshes everything;
        // each id below dirties one property's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showBack
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showShare
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // pageTitle
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showNetError
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // set marks fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean every value below keeps its default: both icons become INVISIBLE, the
        // net info GONE, both click handlers null and the title null.
        com.galdatec.qianghuo.base.BaseBean baseBean = mBaseBean;
        java.lang.String baseBeanPageTitle = null;
        boolean baseBeanShowNetError = false;
        int baseBeanShowNetErrorVisibility = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> baseBeanClickBackListener = null;
        android.view.View.OnClickListener baseBeanClickBackListenerGet = null;
        boolean baseBeanShowShare = false;
        int baseBeanShowShareVisibility = 0;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> baseBeanClickShareListener = null;
        android.view.View.OnClickListener baseBeanClickShareListenerGet = null;
        boolean baseBeanShowBack = false;
        int baseBeanShowBackVisibility = 0;

        // 0xff covers flags 0 to 7, the only bits set from outside this method.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x94 combines showShare (0x10), the bean (0x4) and full refresh (0x80); each later
            // mask is built the same way from the one property bit it depends on.
            if ((dirtyFlags & 0x94L) != 0) {
                if (baseBean != null) {
                    baseBeanShowShare = baseBean.showShare;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    if (baseBeanShowShare) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // a hidden share button keeps its space
                baseBeanShowShareVisibility = baseBeanShowShare ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (baseBean != null) {
                    baseBeanClickBackListener = baseBean.clickBackListener;
                }
                // Re-registering slot 0 on each pass follows a new listener field when the bean
                // changes and unregisters when it is null, so set() on the current field keeps
                // reaching onFieldChange.
                updateRegistration(0, baseBeanClickBackListener);
                if (baseBeanClickBackListener != null) {
                    baseBeanClickBackListenerGet = baseBeanClickBackListener.get();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (baseBean != null) {
                    baseBeanClickShareListener = baseBean.clickShareListener;
                }
                updateRegistration(1, baseBeanClickShareListener);
                if (baseBeanClickShareListener != null) {
                    baseBeanClickShareListenerGet = baseBeanClickShareListener.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (baseBean != null) {
                    baseBeanPageTitle = baseBean.pageTitle;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (baseBean != null) {
                    baseBeanShowNetError = baseBean.showNetError;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (baseBeanShowNetError) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Unlike the two icons, a hidden net info text is GONE and gives up its space in
                // the layout.
                baseBeanShowNetErrorVisibility = baseBeanShowNetError ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (baseBean != null) {
                    baseBeanShowBack = baseBean.showBack;
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (baseBeanShowBack) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                baseBeanShowBackVisibility = baseBeanShowBack ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Views are written only when their mask matches, so unrelated views are left alone; a
        // null listener removes any earlier click handler.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.ivBack.setVisibility(baseBeanShowBackVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.ivBack.setOnClickListener(baseBeanClickBackListenerGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.ivShare.setOnClickListener(baseBeanClickShareListenerGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            this.ivShare.setVisibility(baseBeanShowShareVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tvNetInfo.setVisibility(baseBeanShowNetErrorVisibility);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, baseBeanPageTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseBean.clickBackListener
        flag 1 (0x2L): baseBean.clickShareListener
        flag 2 (0x4L): baseBean
        flag 3 (0x8L): baseBean.showBack
        flag 4 (0x10L): baseBean.showShare
        flag 5 (0x20L): baseBean.pageTitle
        flag 6 (0x40L): baseBean.showNetError
        flag 7 (0x80L): null
        flag 8 (0x100L): !baseBean.showNetError
        flag 9 (0x200L): baseBean.showNetError
        flag 10 (0x400L): !baseBean.showShare
        flag 11 (0x800L): baseBean.showShare
        flag 12 (0x1000L): !baseBean.showBack
        flag 13 (0x2000L): baseBean.showBack
    flag mapping end*/
}
