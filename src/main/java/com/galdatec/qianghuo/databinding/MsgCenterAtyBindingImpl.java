/*
 * Concrete binding for msg_center_aty. It shows or hides tvClean according to bean.showClean, and
 * sends clicks on ivBack and tvClean to act. Bean is the only observed object, so both setBean and
 * bean's own change notifications raise dirty bits. executeBindings turns those bits into a new
 * visibility value. The bits are taken and cleared together under a lock at the start of each
 * pass. The two click listeners look up act at click time, which is why setAct alone changes no
 * view.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;

public class MsgCenterAtyBindingImpl extends MsgCenterAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 3 to 6 are found by id, after the root at 0 and the
        // tagged views at 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_title_line, 5);
        sViewsWithIds.put(R.id.view_base_list, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback38 has source id 1 and is set on ivBack. mCallback39 has source id 2 and is set on
     * tvClean.
     */
    private final android.view.View.OnClickListener mCallback39;

    public MsgCenterAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MsgCenterAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, slot 0, which holds bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[6]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClean.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback39 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also matches the visibility mask 0xd, so a full refresh sets tvClean's
                // visibility as well as both listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean Bean) {
        // Registers bean at local field 0, replacing any earlier registration, so its
        // notifications reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean Bean, int fieldId) {
        // Field ids 0 and 57 raise different bits, 0x1 and 0x4. Both fall inside mask 0xd, so
        // either one recomputes tvClean's visibility. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // showClean property
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty act = mAct;
        boolean beanShowClean = false;
        com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterBean bean = mBean;
        int tvCleanAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // 0xd combines bean, bean.showClean and full refresh. If bean is null, beanShowClean stays
        // false.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (bean != null) {
                        // read bean.showClean
                        beanShowClean = bean.showClean;
                    }
            // Bits 0x10 and 0x20 are set only on the local snapshot, so they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(beanShowClean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read beanShowClean ? View.VISIBLE : View.GONE
                tvCleanAndroidViewViewGONEAndroidViewViewVISIBLE = ((beanShowClean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are attached only on a full refresh, since they read act themselves on
        // each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback38);
            this.tvClean.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the value computed above under the same mask, so visibility is never
            // written without being recomputed first.
            this.tvClean.setVisibility(tvCleanAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mAct once, so the null test and the call use the same object. With no
        // act set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    // A click on ivBack calls finish() on act.
                    act.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.clickClean();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): act
        flag 2 (0x4L): bean.showClean
        flag 3 (0x8L): null
        flag 4 (0x10L): bean.showClean ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.showClean ? View.VISIBLE : View.GONE
    flag mapping end*/
}
