/*
 * Binds a picture-detail layout to two variables: an activity whose finish() the close icon calls,
 * and an observable bean. The bean's content, userName, currentIndex and infoShowIng fields drive
 * three text views and the visibility of the head and bottom bars. Setters and bean change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask overlaps
 * them. The close listener is attached on the full-rebind bit, and it reads the activity at click
 * time rather than at bind time.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;

public class PiclistDetailAtyBindingImpl extends PiclistDetailAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager has an id but no binding expression, so it is found by id and lands in
        // slot 7 of the bindings array, after the root in slot 0 and the six tagged views.
        sViewsWithIds.put(R.id.view_page, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback131;

    public PiclistDetailAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array: slot 0 is the root, slots
        // 1 to 6 are the tagged views, and slot 7 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PiclistDetailAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which setBean uses to
        // watch the bean.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivClose.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvCurrentIndex.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the all-ones initial value with just 0x40 still refreshes everything,
            // because 0x40 is part of every mask tested in executeBindings, including the one that
            // attaches the close listener.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, whether it came from a setter, a bean
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 3 and 7 are the only variables this layout accepts; any other id leaves the binding
        // untouched and returns false.
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty) variable);
        } else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty Act) {
        this.mAct = Act;
        synchronized (this) {
            // 0x2 marks the activity as changed, but no mask in executeBindings tests it, since
            // the activity is read only when the close icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean Bean) {
        // Registers a change listener on the new bean in local field slot 0 and drops it from the
        // previous bean, so later field notifications arrive through onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x1 is part of every bean-field mask, so replacing the bean refreshes all four
            // bean-driven bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, the bean registered by setBean.
                return onChangeBean((com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean Bean, int fieldId) {
        // Field id 0 is data binding's signal that the whole object changed, so it is treated like
        // a new bean. Each named field sets its own bit; for example, a currentIndex change (id
        // 17) sets only 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // infoShowIng
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // currentIndex
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // content
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // userName
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false tells the base class that nothing here depends on that field, so no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty act = mAct;
        java.lang.String beanCurrentIndex = null;
        com.galdatec.qianghuo.appfeature.piclistdetail.PicDetailBean bean = mBean;
        int beanInfoShowIngViewGONEViewVISIBLE = 0;
        java.lang.String beanContent = null;
        java.lang.String beanUserName = null;
        // These defaults apply when the bean is null: the text views get null, and beanInfoShowIng
        // stays false, so both bars end up VISIBLE.
        boolean beanInfoShowIng = false;

        // 0x7d covers every bit except the activity bit 0x2, so a change of the activity alone
        // skips reading the bean.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Each mask combines one field bit with 0x1 (bean replaced) and 0x40 (full rebind).
            // For example, 0x51 = 0x10 (content) + 0x1 + 0x40.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.content
                        beanContent = bean.content;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (bean != null) {
                        // read bean.userName
                        beanUserName = bean.userName;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (bean != null) {
                    // read bean.currentIndex
                    beanCurrentIndex = bean.currentIndex;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (bean != null) {
                    // read bean.infoShowIng
                    beanInfoShowIng = bean.infoShowIng;
                }
                if((dirtyFlags & 0x45L) != 0) {
                    if(beanInfoShowIng) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // When infoShowIng is true, the head and bottom layouts become GONE; when it is
                // false, they become VISIBLE.
                beanInfoShowIngViewGONEViewVISIBLE = ((beanInfoShowIng) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.layoutBottom.setVisibility(beanInfoShowIngViewGONEViewVISIBLE);
            this.layoutHead.setVisibility(beanInfoShowIngViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
        }
        // Example: a bean notifying currentIndex (field 17) leaves dirtyFlags at 0x8, which
        // overlaps only 0x49, so tvCurrentIndex is the only view updated.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentIndex, beanCurrentIndex);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, beanUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.galdatec.qianghuo.appfeature.piclistdetail.PicListDetailAty act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // mAct is copied to a local before the check, so the check and the call see the same
        // activity; with no activity set, the click is ignored.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {

            act.finish();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
