/*
 * Keeps the order-back fragment's views in step with an observable OrderBackBean, and sends three
 * clicks to the OrderBackFragment held in act. setBean registers the bean in observable slot 0, so
 * its property changes arrive in onChangeBean, which maps each field id to a dirty bit.
 * executeBindings snapshots those bits and recomputes only the views whose mask they hit: three
 * panel visibilities and the look-history text. The one-time bit 0x40, set by invalidateAll, is in
 * every mask. It refreshes all views and attaches the listeners, whose source ids 1, 2 and 3 pick
 * the act method in _internalCallbackOnClick.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

public class OrderBackFragmentBindingImpl extends OrderBackFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views that have ids but no expressions; slots 0 to 6 hold tagged
        // views that do have them.
        sViewsWithIds.put(R.id.iv_ing_tag1, 7);
        sViewsWithIds.put(R.id.tv_ing_tag2, 8);
        sViewsWithIds.put(R.id.iv_suc_tag1, 9);
        sViewsWithIds.put(R.id.tv_suc_tag2, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;

    public OrderBackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, as the largest index used is 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderBackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is where the bean is registered for property changes.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.btnServiceOrder.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutOrderBackSuc.setTag(null);
        this.layoutOrderBacking.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookHistory.setTag(null);
        this.tvServiceOrder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40, so this one
                // bit refreshes all bound views and attaches the listeners.
                mDirtyFlags = 0x40L;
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
        // 3: act
        if (3 == variableId) {
            // Variable id 3 is act and 7 is bean; any other id returns false so the caller knows
            // it was not accepted.
            setAct((com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment) variable);
        }
        // 7: bean
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.orderback.OrderBackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment Act) {
        this.mAct = Act;
        synchronized(this) {
            // 0x2 is in none of the executeBindings masks, so changing act updates no view. Clicks
            // read mAct when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.orderback.OrderBackBean Bean) {
        // This must come before the field is stored, so the listener moves from the old bean to
        // the new one; a null bean just drops the listener.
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
            // Slot 0 is the only registered field, so any other slot returns false and causes no
            // rebind.
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.orderback.OrderBackBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.orderback.OrderBackBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.lookHistory
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // bean.showGetOrderBack
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // bean.showOrderBackIng
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bean.showOrderBackSuc
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for unknown field ids means property changes the layout doesn't read
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each visibility is applied only under the same mask that computes it, so this default of
        // 0 is never written to a view.
        int androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackIngViewVISIBLEViewGONE = 0;
        java.lang.String beanLookHistory = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackSucViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBeanShowGetOrderBackViewVISIBLEViewGONE = 0;
        com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment act = mAct;
        com.galdatec.qianghuo.appfeature.orderback.OrderBackBean bean = mBean;
        boolean beanShowOrderBackIng = false;
        boolean beanShowOrderBackSuc = false;
        boolean beanShowGetOrderBack = false;

        // 0x7d is every bean bit plus 0x40. It leaves out only 0x2 (act), so a pass caused by
        // setAct alone skips all reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 is 0x40, 0x10 and 0x1: a full refresh, a showOrderBackIng change or a new bean.
            if ((dirtyFlags & 0x51L) != 0) {

                    // With a null bean, each flag stays false, so its panel becomes GONE and the
                    // look-history text is set to null.
                    if (bean != null) {
                        // read bean.showOrderBackIng
                        beanShowOrderBackIng = bean.showOrderBackIng;
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(beanShowOrderBackIng) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.showOrderBackIng) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackIngViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanShowOrderBackIng)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x45 is 0x40, 0x4 and 0x1: a full refresh, a lookHistory change or a new bean.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (bean != null) {
                        // read bean.lookHistory
                        beanLookHistory = bean.lookHistory;
                    }
            }
            // 0x61 is 0x40, 0x20 and 0x1: a full refresh, a showOrderBackSuc change or a new bean.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (bean != null) {
                        // read bean.showOrderBackSuc
                        beanShowOrderBackSuc = bean.showOrderBackSuc;
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(beanShowOrderBackSuc) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.showOrderBackSuc) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackSucViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanShowOrderBackSuc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x49 is 0x40, 0x8 and 0x1: a full refresh, a showGetOrderBack change or a new bean.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (bean != null) {
                        // read bean.showGetOrderBack
                        beanShowGetOrderBack = bean.showGetOrderBack;
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(beanShowGetOrderBack) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(bean.showGetOrderBack) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBeanShowGetOrderBackViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(beanShowGetOrderBack)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners are attached only on a full invalidation, since the callbacks read mAct at
        // click time and never need to be rebound.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnServiceOrder.setOnClickListener(mCallback34);
            this.tvLookHistory.setOnClickListener(mCallback33);
            this.tvServiceOrder.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // showGetOrderBack controls the empty layout. True shows it and false hides it without
            // leaving space.
            this.layoutEmpty.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBeanShowGetOrderBackViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.layoutOrderBackSuc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackSucViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.layoutOrderBacking.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBeanShowOrderBackIngViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookHistory, beanLookHistory);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.orderback.OrderBackFragment act = mAct;



        // tvServiceOrder sends 1, tvLookHistory sends 2 and btnServiceOrder sends 3. If act is
        // null, the click is ignored.
        switch(sourceId) {
            case 2: {
                // callback: act.clickLookHistory()
                if (act != null) {
                    act.clickLookHistory();
                }
                break;
            }
            case 3: {
                // callback: act.clickBtnServiceOrder()
                if (act != null) {
                    act.clickBtnServiceOrder();
                }
                break;
            }
            case 1: {
                // callback: act.clickServiceOrder()
                if (act != null) {
                    act.clickServiceOrder();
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
        flag 2 (0x4L): bean.lookHistory
        flag 3 (0x8L): bean.showGetOrderBack
        flag 4 (0x10L): bean.showOrderBackIng
        flag 5 (0x20L): bean.showOrderBackSuc
        flag 6 (0x40L): null
        flag 7 (0x80L): bean.showOrderBackSuc ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.showOrderBackSuc ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.showGetOrderBack ? View.VISIBLE : View.GONE
        flag 10 (0x400L): bean.showGetOrderBack ? View.VISIBLE : View.GONE
        flag 11 (0x800L): bean.showOrderBackIng ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): bean.showOrderBackIng ? View.VISIBLE : View.GONE
    flag mapping end*/
}
