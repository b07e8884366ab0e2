package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds taobaoweb_guide_layout to a TbGuideBean: progressRes is loaded into the picture through
 * the userSrcId adapter (TaobaoGuideDialog.loadImage) and isTMall picks the channel named in the
 * text. Dirty bits: 0x1 bean, 0x2 everything.
 */
public class TaobaowebGuideLayoutBindingImpl extends TaobaowebGuideLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public TaobaowebGuideLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the picture and the text. None of them needs an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TaobaowebGuideLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the bean.
        super(bindingComponent, root, 1
            );
        // The three views carry bindings, so their layout tags are cleared before the root tag is
        // set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7 is the variable id of "bean"
        if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean Bean) {
        // Move the registration first. The old bean stops notifying this binding and the new one
        // starts, and a null only unregisters.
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
                // Local field 0 is the bean registered in setBean.
                return onChangeBean((com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notification. Returning true asks for a rebind; any
     * single-property notification is ignored.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean Bean, int fieldId) {
        // progressRes and isTMall are plain fields, so only a change of the whole bean counts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.galdatec.qianghuo.appfeature.webtaobao.TbGuideBean bean = mBean;
        // These defaults apply when bean is null. loadImage then gets 0 and the text falls back to
        // the Taobao wording, because isTMall stays false.
        int beanProgressRes = 0;
        boolean beanIsTMall = false;
        java.lang.String beanIsTMallJavaLangStringJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both fields are read together, so the picture and the text always come from the
                // same bean.
                if (bean != null) {
                    // read bean.progressRes
                    beanProgressRes = bean.progressRes;
                    // read bean.isTMall
                    beanIsTMall = bean.isTMall;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTMall) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.isTMall ? "正在前往天猫" : "正在前往淘宝"
                beanIsTMallJavaLangStringJavaLangString = ((beanIsTMall) ? ("正在前往天猫") : ("正在前往淘宝"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.galdatec.qianghuo.appfeature.webtaobao.TaobaoGuideDialog.loadImage(this.mboundView1, beanProgressRes);
            // The picture and the text are rewritten together, both on a bean change and on a full
            // rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanIsTMallJavaLangStringJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isTMall ? "正在前往天猫" : "正在前往淘宝"
        flag 3 (0x8L): bean.isTMall ? "正在前往天猫" : "正在前往淘宝"
    flag mapping end*/
}
