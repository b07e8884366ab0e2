/*
 * Binds the search screen's layout to three variables. A SearchV2Bean supplies the text box, the
 * hint, the tab styling and the list visibilities; a SearchV2VM is used by the list updaters and
 * by the search and clear-history clicks; a SearchV2Aty is closed by the back button. Setters and
 * bean property notifications OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, clears them, recomputes only the values whose masks intersect
 * them and pushes the results into the views. Edits in the search box flow back into the bean
 * through an inverse text listener, and every click is routed through _internalCallbackOnClick by
 * a source id.
 */
package com.galdatec.qianghuo.databinding;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Bean;
import com.galdatec.qianghuo.appfeature.search2.SearchV2VM;

import java.util.List;

/**
 * Implements the click callback interface so the eight OnClickListener wrappers built in the
 * constructor can route back into this object with their source ids.
 */
public class SearchAtyV2BindingImpl extends SearchAtyV2Binding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so there is nothing for mapBindings to map here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_title is the only view found by resource id rather than by binding tag. It takes
        // slot 23, the last of the 24 slots, and is passed to the superclass with no binding of
        // its own.
        sViewsWithIds.put(R.id.view_title, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView13 to mboundView16 are the indicator images under the Qh, Tb, Jd and Pdd tabs, in
     * that order, and only their visibility is bound.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback wraps this binding with the source id passed in the constructor; the numeric
     * suffix is not that id, e.g. mCallback112 carries id 4, which switches to search type 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change in etSearch through the watcher installed in executeBindings.
        // It assigns the field directly instead of calling a setter, so this write does not itself
        // set the content dirty bit.
        @Override
        public void onChange() {
            // writes the edited text back into bean.searchContent
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // bean
            com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            // With no bean set, the edit is stored nowhere; a later setBean sets bit 0x1, and the
            // box is then overwritten with the new bean's content.
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.searchContent = callbackArg_0;
            }
        }
    };
    // dirty bits of pending rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 24 views by binding tag, plus the
     * id map above; the private constructor then unpacks that array by slot.
     */
    public SearchAtyV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SearchAtyV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the bean,
        // registered in setBean and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout) bindings[19]
            , (com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clearing the tags removes the markers mapBindings used to find the views, so no leftover
        // tag value stays on them.
        this.etSearch.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivDelHistory.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.rvKeyword.setTag(null);
        this.tvHistory.setTag(null);
        this.tvOurSearch.setTag(null);
        this.tvSearch.setTag(null);
        this.tvTypeJd.setTag(null);
        this.tvTypePdd.setTag(null);
        this.tvTypeQh.setTag(null);
        this.tvTypeTb.setTag(null);
        this.vTypeJd.setTag(null);
        this.vTypePdd.setTag(null);
        this.vTypeQh.setTag(null);
        this.vTypeTb.setTag(null);
        this.viewHistory.setTag(null);
        this.viewOurSearch.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 8);
        // Source ids are: 1 search, 2 back, 3 clear text, 4 to 7 the Qh, Tb, Jd and Pdd tabs, and
        // 8 delete history. These listeners are only attached to views on a pass where bit 0x800
        // is set.
        mCallback112 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 5);
        mCallback109 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 1);
        mCallback114 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 6);
        mCallback110 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 2);
        mCallback115 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 7);
        mCallback111 = new com.galdatec.qianghuo.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which binds every view and attaches the text watcher and
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is in every mask executeBindings tests.
                // That one bit already forces every branch, including the listener setup, which
                // runs only under 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 that mDirtyFlags holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 93, 3 and 7 are this layout's variable ids. Any other id returns false so the caller
        // knows the variable is not used here, and a value of the wrong type fails at the cast.
        if (93 == variableId) {
            setVm((com.galdatec.qianghuo.appfeature.search2.SearchV2VM) variable);
        }
        else if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.search2.SearchV2Aty) variable);
        }
        else if (7 == variableId) {
            setBean((com.galdatec.qianghuo.appfeature.search2.SearchV2Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galdatec.qianghuo.appfeature.search2.SearchV2VM Vm) {
        // The vm is only stored, not observed. Its bit 0x2 appears only in masks 0x903 and 0xc03,
        // so a new vm re-runs the two list updaters while every visibility stays as it was.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.search2.SearchV2Aty Act) {
        // Bit 0x4 is left out of 0xffb and of every other mask, so setting act redraws nothing;
        // act is only read when the back button is clicked.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.galdatec.qianghuo.appfeature.search2.SearchV2Bean Bean) {
        // Moves observation from the previous bean to this one, or to none when it is null. The
        // bean's later property changes then arrive in onFieldChange as slot 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 is part of every bean-derived mask, so a new bean refreshes every view that
            // depends on the bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.galdatec.qianghuo.appfeature.search2.SearchV2Bean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its dirty bit: 0x8 hint, 0x10 content, 0x20 showSearchJd, 0x40
     * showSearchPdd, 0x80 type, 0x100 history, 0x200 ourSearch and 0x400 matchWord. Returning true
     * makes the base class schedule a rebind; an unknown id returns false and changes nothing.
     */
    private boolean onChangeBean(com.galdatec.qianghuo.appfeature.search2.SearchV2Bean Bean, int fieldId) {
        // whole bean
        if (fieldId == 0) {
            // Id 0 means the whole bean changed, so the bean bit is set instead of a single field
            // bit; it sits in every mask and redraws everything derived from the bean.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // searchHint
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // searchContent
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showSearchJd
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showSearchPdd
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // searchType
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // historyList
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // ourSearchList
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // matchWordList
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give the whole pass one consistent set of variables even if a setter runs
        // meanwhile.
        SearchV2VM vm = mVm;
        SearchV2Aty act = mAct;
        SearchV2Bean bean = mBean;
        String beanSearchContent = null;
        String beanSearchHint = null;
        List<String> beanHistoryList = null;
        List<String> beanMatchWordList = null;
        boolean beanShowSearchJd = false;
        boolean beanShowSearchPdd = false;
        // bean.searchType == 4
        boolean searchTypeJd = false;
        // bean.searchType == 5
        boolean searchTypePdd = false;
        // These start at 0, which equals View.VISIBLE, but each is only applied to a view under
        // the same mask that computed it.
        int ivCloseVisibility = 0;
        int historyVisibility = 0;
        int ourSearchVisibility = 0;
        int matchWordVisibility = 0;
        int typeJdVisibility = 0;
        int typePddVisibility = 0;
        int qhIndicatorVisibility = 0;
        int tbIndicatorVisibility = 0;
        int jdIndicatorVisibility = 0;
        int pddIndicatorVisibility = 0;
        int typeQhColor = 0;
        int typeTbColor = 0;
        int typeJdColor = 0;
        int typePddColor = 0;
        Typeface typeQhTypeface = null;
        Typeface typeTbTypeface = null;
        Typeface typeJdTypeface = null;
        Typeface typePddTypeface = null;

        // 0xffb covers the twelve low bits except act's 0x4, so a pass caused only by setAct skips
        // all of this computation.
        if ((dirtyFlags & 0xffbL) != 0) {
            // bean.searchContent
            if ((dirtyFlags & 0x811L) != 0) {
                if (bean != null) {
                    beanSearchContent = bean.searchContent;
                }
                // Example: with content "abc", the flag is true and ivClose becomes VISIBLE; with
                // a null bean the content passed in stays null.
                boolean searchContentNotEmpty = StrUtils.notEmpty(beanSearchContent);
                if ((dirtyFlags & 0x811L) != 0) {
                    dirtyFlags |= searchContentNotEmpty ? 0x200000000000L : 0x100000000000L;
                }
                ivCloseVisibility = searchContentNotEmpty ? View.VISIBLE : View.GONE;
            }
            // bean.searchHint
            if ((dirtyFlags & 0x809L) != 0 && bean != null) {
                beanSearchHint = bean.searchHint;
            }
            // bean.searchType
            if ((dirtyFlags & 0x8e1L) != 0) {
                // Stays 0 when the bean is null, which matches none of types 2 to 5, so every tab
                // is drawn unselected and every indicator is hidden.
                int beanSearchType = 0;
                if (bean != null) {
                    beanSearchType = bean.searchType;
                }
                if ((dirtyFlags & 0x8a1L) != 0) {
                    // Mask 0x8a1 also holds showSearchJd's 0x20, so this comparison is recomputed
                    // when only that flag changes, because the Jd indicator needs both values.
                    searchTypeJd = beanSearchType == 4;
                    if ((dirtyFlags & 0x8a1L) != 0) {
                        // 0x80000 marks the case where Jd is selected; the check after this block
                        // uses it to read showSearchJd even when that flag's own bit is clear.
                        dirtyFlags |= searchTypeJd ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0x881L) != 0) {
                        if (searchTypeJd) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x881L) != 0) {
                        // The selected tab gets the first color and bold type, any other tab the
                        // second color and normal type; this depends on the type alone, hence mask
                        // 0x881.
                        typeJdColor = searchTypeJd ? 0xffff324a : 0xff333333;
                        typeJdTypeface = Typeface.defaultFromStyle(searchTypeJd ? Typeface.BOLD : Typeface.NORMAL);
                    }
                }
                if ((dirtyFlags & 0x881L) != 0) {
                    // The Qh and Tb indicators depend on the type alone, so they are settled here;
                    // the Jd and Pdd indicators wait for their show flags. Example: type 3 makes
                    // Tb bold, shows mboundView14 and hides mboundView13.
                    boolean searchTypeQh = beanSearchType == 2;
                    boolean searchTypeTb = beanSearchType == 3;
                    if ((dirtyFlags & 0x881L) != 0) {
                        if (searchTypeQh) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x881L) != 0) {
                        if (searchTypeTb) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    qhIndicatorVisibility = searchTypeQh ? View.VISIBLE : View.GONE;
                    typeQhColor = searchTypeQh ? 0xffff324a : 0xff333333;
                    tbIndicatorVisibility = searchTypeTb ? View.VISIBLE : View.GONE;
                    typeTbColor = searchTypeTb ? 0xffff324a : 0xff333333;
                    typeQhTypeface = Typeface.defaultFromStyle(searchTypeQh ? Typeface.BOLD : Typeface.NORMAL);
                    typeTbTypeface = Typeface.defaultFromStyle(searchTypeTb ? Typeface.BOLD : Typeface.NORMAL);
                }
                if ((dirtyFlags & 0x8c1L) != 0) {
                    // Computed under 0x8c1, which includes showSearchPdd's 0x40, because the Pdd
                    // indicator combines the type with that flag.
                    searchTypePdd = beanSearchType == 5;
                    if ((dirtyFlags & 0x881L) != 0) {
                        if (searchTypePdd) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8c1L) != 0) {
                        // 0x80000000000 marks the case where Pdd is selected; the check after this
                        // block uses it to fetch showSearchPdd.
                        dirtyFlags |= searchTypePdd ? 0x80000000000L : 0x40000000000L;
                    }
                    if ((dirtyFlags & 0x881L) != 0) {
                        typePddColor = searchTypePdd ? 0xffff324a : 0xff333333;
                        typePddTypeface = Typeface.defaultFromStyle(searchTypePdd ? Typeface.BOLD : Typeface.NORMAL);
                    }
                }
            }
            // bean.ourSearchList
            if ((dirtyFlags & 0xa01L) != 0) {
                // Only whether the list is empty matters here; the list's items are not bound to
                // any view in this class.
                boolean ourSearchListNotEmpty = ListUtils.notEmpty(bean != null ? bean.ourSearchList : null);
                if ((dirtyFlags & 0xa01L) != 0) {
                    dirtyFlags |= ourSearchListNotEmpty ? 0x2000000000000L : 0x1000000000000L;
                }
                ourSearchVisibility = ourSearchListNotEmpty ? View.VISIBLE : View.GONE;
            }
            // bean.historyList
            if ((dirtyFlags & 0x903L) != 0) {
                if (bean != null) {
                    beanHistoryList = bean.historyList;
                }
                if ((dirtyFlags & 0x901L) != 0) {
                    boolean historyListNotEmpty = ListUtils.notEmpty(beanHistoryList);
                    if ((dirtyFlags & 0x901L) != 0) {
                        dirtyFlags |= historyListNotEmpty ? 0x20000000L : 0x10000000L;
                    }
                    historyVisibility = historyListNotEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // bean.matchWordList
            if ((dirtyFlags & 0xc03L) != 0) {
                // As with history, 0xc03 re-reads the list for the updater on a vm change, while
                // the visibility under 0xc01 ignores the vm.
                if (bean != null) {
                    beanMatchWordList = bean.matchWordList;
                }
                if ((dirtyFlags & 0xc01L) != 0) {
                    boolean matchWordListNotEmpty = ListUtils.notEmpty(beanMatchWordList);
                    if ((dirtyFlags & 0xc01L) != 0) {
                        dirtyFlags |= matchWordListNotEmpty ? 0x20000L : 0x10000L;
                    }
                    matchWordVisibility = matchWordListNotEmpty ? View.VISIBLE : View.GONE;
                }
            }
            // bean.showSearchPdd
            if ((dirtyFlags & 0x841L) != 0) {
                if (bean != null) {
                    beanShowSearchPdd = bean.showSearchPdd;
                }
                if ((dirtyFlags & 0x841L) != 0) {
                    dirtyFlags |= beanShowSearchPdd ? 0x20000000000L : 0x10000000000L;
                }
                // The same value hides both the Pdd tab label and its click area, so a hidden tab
                // cannot be tapped.
                typePddVisibility = beanShowSearchPdd ? View.VISIBLE : View.GONE;
            }
            // bean.showSearchJd
            if ((dirtyFlags & 0x821L) != 0) {
                if (bean != null) {
                    beanShowSearchJd = bean.showSearchJd;
                }
                if ((dirtyFlags & 0x821L) != 0) {
                    dirtyFlags |= beanShowSearchJd ? 0x8000000000000L : 0x4000000000000L;
                }
                typeJdVisibility = beanShowSearchJd ? View.VISIBLE : View.GONE;
            }
        }
        // the indicators also need the show flags when only the search type changed
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // Example: only searchType changed, to 5, with showSearchPdd true. The 0x841 block was
            // skipped, so this read supplies true, and mboundView16 is shown.
            if (bean != null) {
                beanShowSearchPdd = bean.showSearchPdd;
            }
            if ((dirtyFlags & 0x841L) != 0) {
                dirtyFlags |= beanShowSearchPdd ? 0x20000000000L : 0x10000000000L;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (bean != null) {
                beanShowSearchJd = bean.showSearchJd;
            }
            if ((dirtyFlags & 0x821L) != 0) {
                dirtyFlags |= beanShowSearchJd ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        // bean.searchType == 4 ? bean.showSearchJd : false
        if ((dirtyFlags & 0x8a1L) != 0) {
            // Example: type 4 with showSearchJd false hides the Jd indicator even though Jd is
            // selected; with type 2 it stays hidden whatever the flag is.
            boolean showJdIndicator = searchTypeJd ? beanShowSearchJd : false;
            if ((dirtyFlags & 0x8a1L) != 0) {
                dirtyFlags |= showJdIndicator ? 0x800000000L : 0x400000000L;
            }
            jdIndicatorVisibility = showJdIndicator ? View.VISIBLE : View.GONE;
        }
        // bean.searchType == 5 ? bean.showSearchPdd : false
        if ((dirtyFlags & 0x8c1L) != 0) {
            boolean showPddIndicator = searchTypePdd ? beanShowSearchPdd : false;
            if ((dirtyFlags & 0x8c1L) != 0) {
                dirtyFlags |= showPddIndicator ? 0x800000000000L : 0x400000000000L;
            }
            pddIndicatorVisibility = showPddIndicator ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x809L) != 0) {
            // Runs on a hint change, a new bean or a full pass; a null bean sets a null hint.
            this.etSearch.setHint(beanSearchHint);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so the
            // value the inverse listener just wrote back does not reset the box or loop.
            TextViewBindingAdapter.setText(this.etSearch, beanSearchContent);
            this.ivClose.setVisibility(ivCloseVisibility);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only the inverse listener is installed, so every edit reaches
            // etSearchandroidTextAttrChanged. This happens on full passes only, which always
            // include the first pass after construction.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.ivBack.setOnClickListener(mCallback110);
            this.ivClose.setOnClickListener(mCallback111);
            this.ivDelHistory.setOnClickListener(mCallback116);
            this.tvSearch.setOnClickListener(mCallback109);
            this.vTypeJd.setOnClickListener(mCallback114);
            this.vTypePdd.setOnClickListener(mCallback115);
            this.vTypeQh.setOnClickListener(mCallback112);
            this.vTypeTb.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // The delete icon, the history title and the history view are shown or hidden
            // together.
            this.ivDelHistory.setVisibility(historyVisibility);
            this.tvHistory.setVisibility(historyVisibility);
            this.viewHistory.setVisibility(historyVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            // Each tab's styling is rewritten only when the type or the bean changes, because mask
            // 0x881 ignores the show flags.
            this.mboundView13.setVisibility(qhIndicatorVisibility);
            this.mboundView14.setVisibility(tbIndicatorVisibility);
            this.tvTypeJd.setTextColor(typeJdColor);
            this.tvTypeJd.setTypeface(typeJdTypeface);
            this.tvTypePdd.setTextColor(typePddColor);
            this.tvTypePdd.setTypeface(typePddTypeface);
            this.tvTypeQh.setTextColor(typeQhColor);
            this.tvTypeQh.setTypeface(typeQhTypeface);
            this.tvTypeTb.setTextColor(typeTbColor);
            this.tvTypeTb.setTypeface(typeTbTypeface);
        }
        if ((dirtyFlags & 0x8a1L) != 0) {
            // The Jd and Pdd indicators have their own masks because they also follow the show
            // flags.
            this.mboundView15.setVisibility(jdIndicatorVisibility);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            this.mboundView16.setVisibility(pddIndicatorVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.rvKeyword.setVisibility(matchWordVisibility);
        }
        if ((dirtyFlags & 0xc03L) != 0) {
            // The static updater on SearchV2Aty receives a null list when there is no bean, and it
            // is also called again whenever the vm changes.
            SearchV2Aty.updateMatchWordList(this.rvKeyword, beanMatchWordList, vm);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // The title and the view of the ourSearch section share one visibility.
            this.tvOurSearch.setVisibility(ourSearchVisibility);
            this.viewOurSearch.setVisibility(ourSearchVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // Hides both the Jd label and its click area, like the Pdd tab below.
            this.tvTypeJd.setVisibility(typeJdVisibility);
            this.vTypeJd.setVisibility(typeJdVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.tvTypePdd.setVisibility(typePddVisibility);
            this.vTypePdd.setVisibility(typePddVisibility);
        }
        if ((dirtyFlags & 0x903L) != 0) {
            // Runs last, after the history views' visibility has been set above.
            SearchV2Aty.updateHistoryList(this.viewHistory, beanHistoryList, vm);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read when the click happens, so a later setVm, setBean or setAct
        // applies without attaching the listeners again; each case does nothing while its variable
        // is null.
        switch(sourceId) {
            case 8: {
                // vm
                com.galdatec.qianghuo.appfeature.search2.SearchV2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Delete-history icon. The history views redraw only when the bean reports a
                    // historyList or whole-bean change.
                    vm.clearSearHistory();
                }
                break;
            }
            case 4: {
                // bean
                com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Qh tab. The tab styling redraws once the bean reports a searchType or
                    // whole-bean change, which sets bit 0x80 or 0x1.
                    bean.setSearchType(2);
                }
                break;
            }
            case 5: {
                // bean
                com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Tb tab; search type 3 makes mboundView14 visible on the next pass.
                    bean.setSearchType(3);
                }
                break;
            }
            case 1: {
                // vm
                com.galdatec.qianghuo.appfeature.search2.SearchV2VM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Search button; it passes "wordInput" as the label for a search typed by the
                    // user.
                    vm.goSearch("wordInput");
                }
                break;
            }
            case 6: {
                // bean
                com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Jd tab; its indicator appears only if showSearchJd is also true.
                    bean.setSearchType(4);
                }
                break;
            }
            case 2: {
                // act
                com.galdatec.qianghuo.appfeature.search2.SearchV2Aty act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    // The back arrow closes the activity; a null act makes it do nothing.
                    act.finish();
                }
                break;
            }
            case 7: {
                // bean
                com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // Pdd tab; its indicator appears only if showSearchPdd is also true.
                    bean.setSearchType(5);
                }
                break;
            }
            case 3: {
                // bean
                com.galdatec.qianghuo.appfeature.search2.SearchV2Bean bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {



                    // The clear icon replaces the content with the R.string.empty resource text,
                    // read through ivClose's resources, and goes through the setter instead of
                    // writing the field.
                    bean.setSearchContent(ivClose.getResources().getString(R.string.empty));
                }
                break;
            }
        }
    }
}
