/*
 * Keeps the search screen in step with a SearchBean and routes its eight click targets to the
 * bean, the SearchVM or the SearchAty. Setters and reported bean changes set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, clears them and refreshes only the
 * views whose bits are set. Only the bean is observed for changes; vm and act are read when a
 * click arrives. Edits in etSearch are written back to bean.searchContent through an inverse
 * listener, so the search box binds both ways.
 */
package com.galdatec.qianghuo.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

/**
 * Implementing Listener lets every OnClickListener built with a numeric id call back into
 * _internalCallbackOnClick with that id.
 */
public class SearchAtyBindingImpl extends SearchAtyBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 14 to 19. Bound views use slots 0
     * to 13, which is why mapBindings is asked for 20 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 14);
        sViewsWithIds.put(R.id.layout_type, 15);
        sViewsWithIds.put(R.id.layout_new_tip, 16);
        sViewsWithIds.put(R.id.iv_new_tip, 17);
        sViewsWithIds.put(R.id.view_tags, 18);
        sViewsWithIds.put(R.id.rv_keyword, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListener mCallback47;
    /**
     * Each listener carries the source id it was built with, from 1 to 8. The id, not the field
     * name, decides which action a click runs.
     */
    private OnClickListener mCallback50;
    private OnClickListener mCallback48;
    private OnClickListener mCallback51;
    private OnClickListener mCallback49;
    private OnClickListener mCallback52;
    private OnClickListener mCallback46;
    private OnClickListener mCallback53;

    public SearchAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array. The private
        // constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SearchAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count matches the single observed variable, the bean,
        // registered as local field 0. The slot numbers pair each widget with its place in the
        // layout, for example slot 1 for ivBack and slot 2 for btnSearch.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout) bindings[18]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags don't stay
        // on the views.
        this.btnSearch.setTag(null);
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivDelHistory.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewTip.setTag(null);
        this.tvNewTipTeach.setTag(null);
        this.tvSearchDefault.setTag(null);
        this.tvSearchQianghuo.setTag(null);
        this.tvSearchTaobao.setTag(null);
        this.viewLineDefault.setTag(null);
        this.viewLineQianghuo.setTag(null);
        this.viewLineTaobao.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the view
        // itself.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback50 = new OnClickListener(this, 5);
        mCallback48 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 6);
        mCallback49 = new OnClickListener(this, 4);
        mCallback52 = new OnClickListener(this, 7);
        mCallback46 = new OnClickListener(this, 1);
        mCallback53 = new OnClickListener(this, 8);
        // Replaces the initial all-ones flags with 0x40 and schedules the first pass. Because 0x40
        // falls inside every mask tested in executeBindings, that pass sets every bound view even
        // while all variables are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already pending. Nothing is lost,
                // because 0x40 alone makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or reported change until the next executeBindings
            // clears the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id picks one setter: 93 for vm, 3 for act, 7 for bean. Any other id returns false
        // and changes nothing, and a value of the wrong type fails at the cast.
        if (93 == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.search.SearchVM) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.search.SearchAty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.search.SearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is tested by no block in executeBindings, so setting vm triggers a pass that changes
     * no view. The new vm takes effect at the next click that reads mVm.
     */
    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.search.SearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * As with vm, bit 0x4 refreshes no view; act is only read by the back, search and teach-tip
     * clicks.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.search.SearchAty Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.search.SearchBean Bean) {
        // Moves change observation from the old bean to this one as local field 0. Changes it
        // later reports arrive in onFieldChange with localFieldId 0. A null bean removes the
        // observation.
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
        // Returning true tells the base class that a dirty bit was set, so it schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.search.SearchBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.search.SearchBean Bean, int fieldId) {
        // Field id 0 marks the whole bean as changed and sets 0x1, which every bean mask contains.
        // Id 46 sets 0x8 for the search text, 79 sets 0x10 for the close icon, and 50 sets 0x20
        // for the tab styling. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // therefore sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galdatec.qianghuo.appfeature.search.SearchVM vm = mVm;
        com.galdatec.qianghuo.appfeature.search.SearchAty act = mAct;
        java.lang.String searchNewTip = null;
        java.lang.String beanSearchContent = null;
        com.galdatec.qianghuo.appfeature.search.SearchBean bean = mBean;
        boolean beanShowSearchClose = false;
        int beanSearchTypeInt1Int0Int2Int3BeanSearchTypeInt0Int0Int0 = 0;
        int beanSearchType = 0;
        boolean beanSearchTypeInt1BeanSearchTypeInt1 = false;
        boolean javaLangStringBeanSearchTypeInt3 = false;
        int beanSearchTypeInt2BeanSearchTypeInt2 = 0;
        int beanSearchTypeInt3Int8Int0 = 0;
        boolean beanSearchTypeInt2 = false;
        boolean beanSearchTypeInt3 = false;
        boolean javaLangStringBeanSearchTypeInt2 = false;
        int beanSearchTypeInt2Int8Int0 = 0;
        int beanSearchTypeInt1Int0Int2Int3 = 0;
        int beanSearchTypeInt1Int1Int8Int0 = 0;
        boolean beanSearchTypeInt1 = false;
        android.graphics.Typeface javaLangStringBeanSearchTypeInt2TvSearchQianghuoAndroidTypefaceBoldTvSearchQianghuoAndroidTypefaceNormal = null;
        android.graphics.Typeface javaLangStringBeanSearchTypeInt3TvSearchTaobaoAndroidTypefaceBoldTvSearchTaobaoAndroidTypefaceNormal = null;
        android.graphics.Typeface javaLangStringBeanSearchTypeInt1TvSearchDefaultAndroidTypefaceBoldTvSearchDefaultAndroidTypefaceNormal = null;

        // Bit 0x40 is set only by invalidateAll, so the constant tip text is read once per full
        // invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
                // read SearchBean.SEARCH_NEW_TIP
                searchNewTip = com.galdatec.qianghuo.appfeature.search.SearchBean.SEARCH_NEW_TIP;
        }
        // 0x79 is 0x40, 0x20, 0x10, 0x08 and 0x01 combined, which covers every input of the
        // bean-driven views. A pass caused only by setVm (0x2) skips this whole section.
        if ((dirtyFlags & 0x79L) != 0) {



                // 0x49 is 0x40, 0x08 and 0x01. With no bean, beanSearchContent stays null and the
                // search box is set to empty text.
                if ((dirtyFlags & 0x49L) != 0 && bean != null) {
                    // read bean.searchContent
                    beanSearchContent = bean.searchContent;
                }
                // 0x51 is 0x40, 0x10 and 0x01. For example, field id 79 sets only 0x10, so only
                // this block and the close-icon update run. 0x10 shares no bit with 0x49 or 0x61.
                if ((dirtyFlags & 0x51L) != 0) {
                    if (bean != null) {
                        // read bean.showSearchClose
                        beanShowSearchClose = bean.showSearchClose;
                    }
                    // These branch bits are set only on the local copy, so they never reach
                    // mDirtyFlags.
                    if((dirtyFlags & 0x51L) != 0) {
                        if(beanShowSearchClose) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                    // With no bean, searchType stays 0 and matches none of 1, 2 or 3. All three
                    // labels are then gray and normal weight, and all three underlines are hidden.
                    if (bean != null) {
                        // read bean.searchType
                        beanSearchType = bean.searchType;
                    }


                    // read bean.searchType == 1
                    beanSearchTypeInt1 = (beanSearchType) == (1);
                    // read bean.searchType == 2
                    beanSearchTypeInt2 = (beanSearchType) == (2);
                    // read 3 == bean.searchType
                    beanSearchTypeInt3 = (3) == (beanSearchType);
                    // read 2 == bean.searchType
                    javaLangStringBeanSearchTypeInt2 = (2) == (beanSearchType);
                    // read bean.searchType == 3
                    javaLangStringBeanSearchTypeInt3 = (beanSearchType) == (3);
                    // read 1 == bean.searchType
                    beanSearchTypeInt1BeanSearchTypeInt1 = (1) == (beanSearchType);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(beanSearchTypeInt1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(beanSearchTypeInt2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(beanSearchTypeInt3) {
                                dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(javaLangStringBeanSearchTypeInt2) {
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(javaLangStringBeanSearchTypeInt3) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(beanSearchTypeInt1BeanSearchTypeInt1) {
                                dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x800000L;
                        }
                    }


                        // read bean.searchType == 1 ? View.VISIBLE : View.GONE
                        beanSearchTypeInt1Int0Int2Int3 = ((beanSearchTypeInt1) ? (0) : (8));
                        // read bean.searchType == 2 ? View.VISIBLE : View.GONE
                        beanSearchTypeInt2Int8Int0 = ((beanSearchTypeInt2) ? (0) : (8));
                        // read 3 == bean.searchType ? R.color.qhRed : R.color.qhLightGrayText
                        beanSearchTypeInt3Int8Int0 = ((beanSearchTypeInt3) ? (getColorFromResource(tvSearchTaobao, R.color.qhRed)) : (getColorFromResource(tvSearchTaobao, R.color.qhLightGrayText)));
                        // read 2 == bean.searchType ? R.color.qhRed : R.color.qhLightGrayText
                        beanSearchTypeInt2BeanSearchTypeInt2 = ((javaLangStringBeanSearchTypeInt2) ? (getColorFromResource(tvSearchQianghuo, R.color.qhRed)) : (getColorFromResource(tvSearchQianghuo, R.color.qhLightGrayText)));
                        // read bean.searchType == 3 ? View.VISIBLE : View.GONE
                        beanSearchTypeInt1Int0Int2Int3BeanSearchTypeInt0Int0Int0 = ((javaLangStringBeanSearchTypeInt3) ? (0) : (8));
                        // read 1 == bean.searchType ? R.color.qhRed : R.color.qhLightGrayText
                        beanSearchTypeInt1Int1Int8Int0 = ((beanSearchTypeInt1BeanSearchTypeInt1) ? (getColorFromResource(tvSearchDefault, R.color.qhRed)) : (getColorFromResource(tvSearchDefault, R.color.qhLightGrayText)));


                        // read Typeface.defaultFromStyle(2 == bean.searchType ? Typeface.BOLD : Typeface.NORMAL)
                        javaLangStringBeanSearchTypeInt2TvSearchQianghuoAndroidTypefaceBoldTvSearchQianghuoAndroidTypefaceNormal = Typeface.defaultFromStyle(javaLangStringBeanSearchTypeInt2 ? Typeface.BOLD : Typeface.NORMAL);
                        // read Typeface.defaultFromStyle(bean.searchType == 3 ? Typeface.BOLD : Typeface.NORMAL)
                        javaLangStringBeanSearchTypeInt3TvSearchTaobaoAndroidTypefaceBoldTvSearchTaobaoAndroidTypefaceNormal = Typeface.defaultFromStyle(javaLangStringBeanSearchTypeInt3 ? Typeface.BOLD : Typeface.NORMAL);
                        // read Typeface.defaultFromStyle(1 == bean.searchType ? Typeface.BOLD : Typeface.NORMAL)
                        javaLangStringBeanSearchTypeInt1TvSearchDefaultAndroidTypefaceBoldTvSearchDefaultAndroidTypefaceNormal = Typeface.defaultFromStyle(beanSearchTypeInt1BeanSearchTypeInt1 ? Typeface.BOLD : Typeface.NORMAL);
                }
        }
        // The click listeners and the text watcher depend on no variable, so they are attached
        // only on a full invalidation. The watcher lets edits in etSearch reach
        // bean.searchContent.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSearch.setOnClickListener(mCallback47);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback46);
            this.ivClose.setOnClickListener(mCallback48);
            this.ivDelHistory.setOnClickListener(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewTip, searchNewTip);
            this.tvNewTipTeach.setOnClickListener(mCallback52);
            this.tvSearchDefault.setOnClickListener(mCallback49);
            this.tvSearchQianghuo.setOnClickListener(mCallback50);
            this.tvSearchTaobao.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Runs when the bean is replaced, when field 46 is reported, or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, beanSearchContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The icon is hidden entirely (GONE) rather than made invisible whenever
            // showSearchClose is false or the bean is null.
            this.ivClose.setVisibility(((beanShowSearchClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // All six label updates and three underline updates run together, because a change of
            // searchType can move the selection between any two tabs.
            this.tvSearchDefault.setTextColor(beanSearchTypeInt1Int1Int8Int0);
            this.tvSearchDefault.setTypeface(javaLangStringBeanSearchTypeInt1TvSearchDefaultAndroidTypefaceBoldTvSearchDefaultAndroidTypefaceNormal);
            this.tvSearchQianghuo.setTextColor(beanSearchTypeInt2BeanSearchTypeInt2);
            this.tvSearchQianghuo.setTypeface(javaLangStringBeanSearchTypeInt2TvSearchQianghuoAndroidTypefaceBoldTvSearchQianghuoAndroidTypefaceNormal);
            this.tvSearchTaobao.setTextColor(beanSearchTypeInt3Int8Int0);
            this.tvSearchTaobao.setTypeface(javaLangStringBeanSearchTypeInt3TvSearchTaobaoAndroidTypefaceBoldTvSearchTaobaoAndroidTypefaceNormal);
            this.viewLineDefault.setVisibility(beanSearchTypeInt1Int0Int2Int3);
            this.viewLineQianghuo.setVisibility(beanSearchTypeInt2Int8Int0);
            this.viewLineTaobao.setVisibility(beanSearchTypeInt1Int0Int2Int3BeanSearchTypeInt0Int0Int0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // bean
        com.galdatec.qianghuo.appfeature.search.SearchBean bean = mBean;
        // act
        com.galdatec.qianghuo.appfeature.search.SearchAty act = mAct;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // vm
        com.galdatec.qianghuo.appfeature.search.SearchVM vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The ids map as follows: 1 ivBack, 2 btnSearch, 3 ivClose, 4, 5 and 6 the three type
        // tabs, 7 tvNewTipTeach and 8 ivDelHistory. The variables are copied to locals first, so a
        // setter running at the same moment cannot null one between its check and its call. A
        // click whose target variable is null does nothing.
        switch(sourceId) {
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {



                    act.clickSearch();
                }
                break;
            }
            case 5: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null
                if (beanJavaLangObjectNull) {



                    // Only the bean is changed here. If the bean then reports field 50,
                    // onChangeBean sets 0x20 and the next pass restyles the tabs.
                    bean.setSearchType(2);
                }
                break;
            }
            case 3: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null
                if (beanJavaLangObjectNull) {



                    // Clears the text through the bean. The search box follows only once the bean
                    // reports field 46 or is rebound.
                    bean.cleanSearchContent();
                }
                break;
            }
            case 6: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null
                if (beanJavaLangObjectNull) {



                    bean.setSearchType(3);
                }
                break;
            }
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {



                    // Closes the screen, but only while an activity has been supplied through
                    // setAct.
                    act.finish();
                }
                break;
            }
            case 4: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                // bean != null
                if (beanJavaLangObjectNull) {



                    bean.setSearchType(1);
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm != null
                if (vmJavaLangObjectNull) {



                    // History clearing goes through the vm. Without a vm, tapping ivDelHistory
                    // does nothing.
                    vm.clearSearHistory();
                }
                break;
            }
            case 7: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act != null
                if (actJavaLangObjectNull) {



                    act.clickTeachTip();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bean.searchContent
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // bean != null
            boolean beanJavaLangObjectNull = false;
            // bean
            com.galdatec.qianghuo.appfeature.search.SearchBean bean = mBean;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                // The field is assigned directly and no setter is called, so this write by itself
                // sends no change notification that would trigger a rebind.
                bean.searchContent = ((java.lang.String) (callbackArg0));
            }
        }
    };
    // dirty flag
    // 0x1 bean, 0x2 vm, 0x4 act, 0x8 bean.searchContent, 0x10 bean.showSearchClose,
    // 0x20 bean.searchType, 0x40 one-time bindings; higher bits record evaluated branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
