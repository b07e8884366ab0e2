/*
 * Connects the clickable views of a new-user login dialog layout to a NewUserLoginDialog held in
 * mAct. The constructor gathers seven views into an array, hands them to the superclass and builds
 * four click callbacks numbered 1 to 4. It then calls invalidateAll so the first executeBindings
 * attaches those callbacks. Each click passes through _internalCallbackOnClick, which reads mAct
 * at click time, so setAct can be called before or after binding. mDirtyFlags is guarded by
 * synchronized(this) and records the work still pending.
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

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;
import com.galdatec.qianghuo.newuser.NewUserLoginDialog;

public class NewUserLoginDialogBindingImpl extends NewUserLoginDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id and get slots 4 to 6 of the bindings array.
        // mapBindings fills slots 0 to 3 with the views the constructor later un-tags.
        sViewsWithIds.put(R.id.iv_category, 4);
        sViewsWithIds.put(R.id.tv_tag2, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback55;

    public NewUserLoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6. The array index of each view
        // fixes which superclass field it becomes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewUserLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The lookup tags are cleared from the bound views. setRootTag then stores this binding on
        // the root so a later bind on the same view can find it.
        this.ivClose.setTag(null);
        this.layoutMain.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 1);
        mCallback55 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with bit 0x2. That is the
                // only bit executeBindings tests, so the listeners are attached on the next pass.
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
        // 3 is the variable id for act. Any other id returns false so the caller knows this layout
        // has no such variable.
        if (3 == variableId) {
            setAct((NewUserLoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable NewUserLoginDialog Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 does not trigger reattaching listeners in executeBindings. A new act takes
            // effect because each callback reads mAct when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A setAct arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewUserLoginDialog act = mAct;
        // Listeners are attached only on a full invalidate; their behaviour then depends on mAct
        // alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback55);
            this.layoutMain.setOnClickListener(mCallback54);
            this.tvLogin.setOnClickListener(mCallback57);
            this.tvRegister.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NewUserLoginDialog act = mAct;
        // Act != null
        boolean actJavaLangObjectNull = false;

        // Ids 1 and 2 call onNagative, and ids 3 and 4 call clickLogin. If act is null, the click
        // is ignored.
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
                    act.onNagative();
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickLogin();
                }
                break;
            }
            case 4: {
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickLogin();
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
