/*
 * Routes taps on the new-user red-packet dialog to a NewUserGetHBDialog held in mAct. The
 * constructor collects six views, passes them to the superclass and creates two click callbacks
 * numbered 1 and 2. It ends with invalidateAll so the first executeBindings sets the listeners on
 * layoutMain and tvBuyNow. Clicks reach _internalCallbackOnClick, which reads mAct at that moment,
 * so a later setAct changes the target without rebinding. mDirtyFlags, guarded by
 * synchronized(this), tracks pending work.
 */
package com.galdatec.qianghuo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;
import com.galdatec.qianghuo.newuser.NewUserGetHBDialog;

public class NewuserGethbDialogBindingImpl extends NewuserGethbDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tag1, tv_hb_num, rv_newuser_hb and iv_close are found by id into slots 2 to 5. The two
        // views with listeners fill slots 0 and 1.
        sViewsWithIds.put(R.id.tag1, 2);
        sViewsWithIds.put(R.id.tv_hb_num, 3);
        sViewsWithIds.put(R.id.rv_newuser_hb, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback44;

    public NewuserGethbDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size. For example, slot 5 becomes ivClose, which gets no
        // listener here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewuserGethbDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // Only the two views found by tag need their tags cleared. setRootTag then records this
        // binding on the root view.
        this.layoutMain.setTag(null);
        this.tvBuyNow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 2);
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a full invalidate or a new act, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is act. Any other id is rejected with false.
        if (3 == variableId) {
            setAct((NewUserGetHBDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable NewUserGetHBDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 alone does not make executeBindings touch the views. The callbacks pick up
            // the new act on their next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observed (local field count 0), so field changes never need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear happens under the lock, so bits set by a concurrent setAct go
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewUserGetHBDialog act = mAct;
        // For example, after invalidateAll the flags are 0x2, so both listeners are set. After
        // only setAct they are 0x1, and nothing is set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layoutMain.setOnClickListener(mCallback44);
            this.tvBuyNow.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NewUserGetHBDialog act = mAct;
        // Act != null
        boolean actJavaLangObjectNull = false;

        // Id 1, from the layoutMain tap, calls onNagative. Id 2, from tvBuyNow, calls clickBuyNow.
        // A null act makes either click do nothing.
        switch(sourceId) {
            case 1: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.onNagative();
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickBuyNow();
                }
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
