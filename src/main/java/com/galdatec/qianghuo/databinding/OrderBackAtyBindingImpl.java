/*
 * Binds the order-history screen's layout to an OrderHistoryAty held in the act variable. It puts
 * no values into views: its only job is to attach two click listeners and route their clicks. The
 * constructor gathers the views into an eight-slot array through mapBindings, then calls
 * invalidateAll, which sets the 0x2 flag so the first executeBindings attaches both listeners.
 * Clicks reach _internalCallbackOnClick with a source id: 1 finishes act and 2 calls Qiyu.open().
 * The setters and executeBindings share mDirtyFlags, and every read and write of it inside methods
 * happens under synchronized(this).
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;
import com.galdatec.qianghuo.qiyu.Qiyu;

public class OrderBackAtyBindingImpl extends OrderBackAtyBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions, and go into array slots 3 to 7.
        // Slots 0 to 2 hold the tagged root, ivBack and layoutKefu.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_category, 5);
        sViewsWithIds.put(R.id.iv_tag1, 6);
        sViewsWithIds.put(R.id.rv_base_list, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback91;

    public OrderBackAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used, 7, from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderBackAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange is
        // never given a slot to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.galdatec.qianghuo.initview.baserecycle.BaseRecycle) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free for
        // other use.
        this.ivBack.setTag(null);
        this.layoutKefu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value with just
                // the listener flag, which is the only flag executeBindings tests.
                mDirtyFlags = 0x2L;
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
            setAct((com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty Act) {
        this.mAct = Act;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new act changes no view. Clicks read mAct when
            // they happen, so the new value still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change made during binding
            // sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty act = mAct;
        // Only invalidateAll sets 0x2, so listeners are reattached only after a full invalidation
        // and not after setAct.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback91);
            this.layoutKefu.setOnClickListener(mCallback92);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act
        com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty act = mAct;



        switch(sourceId) {
            case 1: {
                // callback: act.finish()
                if (act != null) {
                    act.finish();
                }
                break;
            }
            case 2: {
                // callback: com.galdatec.qianghuo.qiyu.Qiyu.open()
                Qiyu.open();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): null
    flag mapping end*/
}
