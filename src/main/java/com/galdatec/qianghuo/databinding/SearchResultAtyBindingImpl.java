/*
 * Binds the search_result_aty layout to a SearchResultAty that handles four clicks, and to a
 * SearchResultBean whose searchContent is shown in etSearch. The text binding runs both ways:
 * executeBindings writes bean.searchContent into etSearch, and a text listener installed on the
 * first full pass copies edits back into the bean. Changes reach executeBindings as bits in
 * mDirtyFlags, which the setters and onChangeBean set under the instance lock and which are taken
 * and cleared in one step. Clicks reach _internalCallbackOnClick by listener id and act on
 * whatever SearchResultAty is set at that moment.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

public class SearchResultAtyBindingImpl extends SearchResultAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 of the eight-slot bindings array come from these ids; slots 0 to 4 hold the
        // root and the views with bindings.
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_page, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.searchContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.searchContent = ((java.lang.String) callbackArg_0);
            }
        }
    };

    public SearchResultAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchResultAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the bean, is registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivListType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        mCallback41 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit, and it is the only one that installs the click
                // listeners and the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The act bit 0x2 counts as pending even though no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: act, 7: bean
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty Act) {
        this.mAct = Act;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; clicks reach a new activity because they read
            // mAct when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean) {
        // Observation slot 0 moves to the new bean before it is stored, so that bean's property
        // changes return through onFieldChange with localFieldId 0.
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
                return onChangeBean((com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (whole bean) sets 0x1 and searchContent sets 0x4; any other id returns false
     * and sets nothing.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bean.searchContent
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so changes made during binding set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty act = mAct;
        java.lang.String beanSearchContent = null;
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean bean = mBean;

        // 0xd is 0x8 | 0x4 | 0x1. A null bean leaves beanSearchContent null, and that null is what
        // setText receives.
        if ((dirtyFlags & 0xdL) != 0) {


                if (bean != null) {
                    // read bean.searchContent
                    beanSearchContent = bean.searchContent;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full pass attaches the four click listeners and the watcher. With the three
            // per-edit callbacks null, etSearchandroidTextAttrChanged is the only code told about
            // edits.
            this.etSearch.setOnClickListener(mCallback41);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback40);
            this.ivClose.setOnClickListener(mCallback42);
            this.ivListType.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, beanSearchContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // mAct is read at click time, and a null activity makes every click a no-op. Id 1 (ivBack)
        // calls finish, id 2 (etSearch) clickSearchContent, id 3 (ivClose) clickSearchClose, and
        // id 4 (ivListType) clickChangeListType.
        com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty act = mAct;
        switch(sourceId) {
            case 4: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickChangeListType();
                }
                break;
            }
            case 2: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickSearchContent();
                }
                break;
            }
            case 3: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.clickSearchClose();
                }
                break;
            }
            case 1: {
                actJavaLangObjectNull = false;
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
