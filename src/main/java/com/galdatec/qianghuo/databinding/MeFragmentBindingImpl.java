/*
 * Binds the me_fragment layout to a MeBean (the data shown) and a MeFragment (the click handler).
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and pushes just the affected MeBean fields into the
 * views. Each click listener carries a numeric source id that _internalCallbackOnClick turns into
 * a MeFragment method or a static screen starter. Bit 0x8000 is the full-refresh bit: it is the
 * only case that installs the listeners, so invalidateAll must run before the first binding pass.
 */
package com.galdatec.qianghuo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.generated.callback.OnClickListener;

public class MeFragmentBindingImpl extends MeFragmentBinding implements com.galdatec.qianghuo.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 29 to 40: views that have no binding expression and are found
     * only by their id, so the base class can still expose them as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here must stay below the count of 41 passed to mapBindings, or the bindings array
        // would be too short.
        sViewsWithIds.put(R.id.tv_title, 29);
        sViewsWithIds.put(R.id.tag1, 30);
        sViewsWithIds.put(R.id.v_login_bg, 31);
        sViewsWithIds.put(R.id.tag2, 32);
        sViewsWithIds.put(R.id.tag3, 33);
        sViewsWithIds.put(R.id.tag4, 34);
        sViewsWithIds.put(R.id.tag5, 35);
        sViewsWithIds.put(R.id.iv_accept, 36);
        sViewsWithIds.put(R.id.iv_custom_service, 37);
        sViewsWithIds.put(R.id.tag6, 38);
        sViewsWithIds.put(R.id.tag7, 39);
        sViewsWithIds.put(R.id.iv_category, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each listener below is built once in the constructor with its own source id and reused on
     * every full rebind.
     */
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback145;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback141;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback142;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback143;
    private final View.OnClickListener mCallback151;

    /**
     * mapBindings walks the view tree and fills an array of 41 slots: indices 0 to 28 by tag, 29
     * to 40 through sViewsWithIds.
     */
    public MeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields; slot 0 is the MeBean registered in setMe. The
     * casts follow the base constructor's parameter order, so they move with it if the layout
     * changes.
     */
    private MeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (com.galdatec.qianghuo.initview.MsgView) bindings[14]
            , (com.galdatec.qianghuo.initview.MsgView) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[31]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[28]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[21]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[26]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[11]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[12]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[23]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[22]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[20]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[25]
            , (com.galdatec.qianghuo.initview.EntryView) bindings[27]
            );
        // Clears the tags that mapBindings used to find the views that carry binding expressions,
        // so those tags don't leak into app code.
        this.btnNoLogin.setTag(null);
        this.ivMsgCenter.setTag(null);
        this.ivMsgCenterPoint.setTag(null);
        this.ivPhoneIcon.setTag(null);
        this.ivPointService.setTag(null);
        this.ivScanQrcode.setTag(null);
        this.ivUserImage.setTag(null);
        this.layoutAccept.setTag(null);
        this.layoutAll.setTag(null);
        this.layoutCustomService.setTag(null);
        this.layoutFinish.setTag(null);
        this.layoutListAd.setTag(null);
        this.layoutRefund.setTag(null);
        // Index 0 is the root ConstraintLayout, kept here because the base class exposes no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mvAccept.setTag(null);
        this.mvKefu.setTag(null);
        this.rlUserWithPic.setTag(null);
        this.tvSanfangTel.setTag(null);
        this.tvUserName.setTag(null);
        this.viewAbout.setTag(null);
        this.viewBrowse.setTag(null);
        this.viewConfig.setTag(null);
        this.viewHbExtract.setTag(null);
        this.viewHbOrder.setTag(null);
        this.viewLianxikefu.setTag(null);
        this.viewMyHb.setTag(null);
        this.viewNotifi.setTag(null);
        this.viewRefund.setTag(null);
        this.viewShare.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 8);
        mCallback144 = new OnClickListener(this, 4);
        mCallback156 = new OnClickListener(this, 16);
        mCallback152 = new OnClickListener(this, 12);
        mCallback149 = new OnClickListener(this, 9);
        mCallback157 = new OnClickListener(this, 17);
        mCallback145 = new OnClickListener(this, 5);
        mCallback153 = new OnClickListener(this, 13);
        // Source ids run 1 to 18 and must match the cases in _internalCallbackOnClick; an id with
        // no case does nothing when clicked.
        mCallback141 = new OnClickListener(this, 1);
        mCallback146 = new OnClickListener(this, 6);
        mCallback158 = new OnClickListener(this, 18);
        mCallback142 = new OnClickListener(this, 2);
        mCallback154 = new OnClickListener(this, 14);
        mCallback150 = new OnClickListener(this, 10);
        mCallback147 = new OnClickListener(this, 7);
        mCallback155 = new OnClickListener(this, 15);
        mCallback143 = new OnClickListener(this, 3);
        mCallback151 = new OnClickListener(this, 11);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by the single full-refresh bit before any binding happens.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8000, which every mask in executeBindings includes, so the next pass rereads
     * every field and reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 is act and 35 is me; any other id returns false and changes nothing, so the
     * caller can tell the variable doesn't belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAct((com.galdatec.qianghuo.appfeature.me.MeFragment) variable);
        }
        else if (35 == variableId) {
            setMe((com.galdatec.qianghuo.appfeature.me.MeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2; no view reads act during binding, because the click handlers look up
     * mAct at click time, so a new act takes effect on the next click.
     */
    public void setAct(@Nullable com.galdatec.qianghuo.appfeature.me.MeFragment Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation from the old MeBean to the new one in local slot 0, so
     * later property changes arrive through onFieldChange. Bit 0x1 then forces every Me-dependent
     * block to reread, including fields that have no bit of their own.
     */
    public void setMe(@Nullable com.galdatec.qianghuo.appfeature.me.MeBean Me) {
        updateRegistration(0, Me);
        this.mMe = Me;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the MeBean) is observed; returning false for other ids means no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMe((com.galdatec.qianghuo.appfeature.me.MeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a MeBean property id into one dirty bit, so a change to one property refreshes only
     * the views that depend on it. Id 0 means the whole object changed and sets 0x1. Returning
     * true asks the base class to schedule a rebind; an unknown id returns false and is ignored.
     */
    private boolean onChangeMe(com.galdatec.qianghuo.appfeature.me.MeBean Me, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showMsgCenterPoint
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isLogin
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // userPic
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // userName
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // telNum
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showTelIcon
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // listAdVOList
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // hbExtractMsg
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // acceptNum
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showFindBackPoint
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // showNotifyPoint
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // myHbMsg
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // kefuMsgNum
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads MeBean fields into locals, then writes only to the views whose mask overlaps the dirty
     * bits. Each mask combines 0x8000 (full refresh), 0x1 (Me replaced) and the property's own
     * bit.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when me is null: texts become null, counts 0 and flags false. That
        // hides every VISIBLE/GONE view and shows btnNoLogin.
        int meIsLoginViewVisibleViewGone = 0;
        int meShowTelIconViewVisibleViewGone = 0;
        java.util.List meListAdVOList = null;
        int meAcceptNum = 0;
        int meShowMsgCenterPointViewVisibleViewGone = 0;
        int meKefuMsgNum = 0;
        com.galdatec.qianghuo.appfeature.me.MeBean me = mMe;
        java.lang.String meUserPic = null;
        java.lang.String meUserName = null;
        java.lang.String meHbExtractMsg = null;
        java.lang.String meTelNum = null;
        java.lang.String meMyHbMsg = null;
        int meIsLoginViewGoneViewVisible = 0;
        int meShowFindBackPointViewVisibleViewGone = 0;
        boolean meShowNotifyPoint = false;
        int meShowRefundViewVisibleViewGone = 0;
        boolean meIsLogin = false;
        boolean meShowRefund = false;
        boolean meShowTelIcon = false;
        boolean meShowMsgCenterPoint = false;
        boolean meShowFindBackPoint = false;

        // 0xfffd is every bit except 0x2, so a change to act alone skips all MeBean reads.
        if ((dirtyFlags & 0xfffdL) != 0) {



                // Example: a listAdVOList change sets 0x100; 0x8101 & 0x100 is non-zero, so the
                // list is reread, while a block like 0x8401 & 0x100 is 0 and is skipped.
                if ((dirtyFlags & 0x8101L) != 0) {


                        if (me != null) {
                            // read me.listAdVOList
                            meListAdVOList = me.listAdVOList;
                        }
                }
                if ((dirtyFlags & 0x8401L) != 0) {


                        if (me != null) {
                            // read me.acceptNum
                            meAcceptNum = me.acceptNum;
                        }
                }
                if ((dirtyFlags & 0xc001L) != 0) {


                        if (me != null) {
                            // read me.kefuMsgNum
                            meKefuMsgNum = me.kefuMsgNum;
                        }
                }
                if ((dirtyFlags & 0x8011L) != 0) {


                        if (me != null) {
                            // read me.userPic
                            meUserPic = me.userPic;
                        }
                }
                if ((dirtyFlags & 0x9001L) != 0) {


                        if (me != null) {
                            // read me.showNotifyPoint
                            meShowNotifyPoint = me.showNotifyPoint;
                        }
                }
                // showRefund has no bit of its own in onChangeMe, so the refund views refresh only
                // when Me is replaced, a whole-object change (id 0) arrives, or on a full
                // invalidation.
                if ((dirtyFlags & 0x8001L) != 0) {


                        if (me != null) {
                            // read me.showRefund
                            meShowRefund = me.showRefund;
                        }
                    if((dirtyFlags & 0x8001L) != 0) {
                        if(meShowRefund) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read me.showRefund ? View.VISIBLE : View.GONE
                        meShowRefundViewVisibleViewGone = ((meShowRefund) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isLogin feeds two opposite visibilities: true gives btnNoLogin GONE and
                // rlUserWithPic VISIBLE, false the reverse.
                if ((dirtyFlags & 0x8009L) != 0) {


                        if (me != null) {
                            // read me.isLogin
                            meIsLogin = me.isLogin;
                        }
                    if((dirtyFlags & 0x8009L) != 0) {
                        if(meIsLogin) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read me.isLogin ? View.GONE : View.VISIBLE
                        meIsLoginViewGoneViewVisible = ((meIsLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read me.isLogin ? View.VISIBLE : View.GONE
                        meIsLoginViewVisibleViewGone = ((meIsLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8081L) != 0) {


                        if (me != null) {
                            // read me.showTelIcon
                            meShowTelIcon = me.showTelIcon;
                        }
                    if((dirtyFlags & 0x8081L) != 0) {
                        if(meShowTelIcon) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read me.showTelIcon ? View.VISIBLE : View.GONE
                        meShowTelIconViewVisibleViewGone = ((meShowTelIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8041L) != 0) {


                        if (me != null) {
                            // read me.telNum
                            meTelNum = me.telNum;
                        }
                }
                if ((dirtyFlags & 0xa001L) != 0) {


                        if (me != null) {
                            // read me.myHbMsg
                            meMyHbMsg = me.myHbMsg;
                        }
                }
                if ((dirtyFlags & 0x8021L) != 0) {


                        if (me != null) {
                            // read me.userName
                            meUserName = me.userName;
                        }
                }
                if ((dirtyFlags & 0x8005L) != 0) {


                        if (me != null) {
                            // read me.showMsgCenterPoint
                            meShowMsgCenterPoint = me.showMsgCenterPoint;
                        }
                    if((dirtyFlags & 0x8005L) != 0) {
                        if(meShowMsgCenterPoint) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read me.showMsgCenterPoint ? View.VISIBLE : View.GONE
                        meShowMsgCenterPointViewVisibleViewGone = ((meShowMsgCenterPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8201L) != 0) {


                        if (me != null) {
                            // read me.hbExtractMsg
                            meHbExtractMsg = me.hbExtractMsg;
                        }
                }
                if ((dirtyFlags & 0x8801L) != 0) {


                        if (me != null) {
                            // read me.showFindBackPoint
                            meShowFindBackPoint = me.showFindBackPoint;
                        }
                    if((dirtyFlags & 0x8801L) != 0) {
                        if(meShowFindBackPoint) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read me.showFindBackPoint ? View.VISIBLE : View.GONE
                        meShowFindBackPointViewVisibleViewGone = ((meShowFindBackPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The write masks below repeat the read masks above, so a view is only set from a local
        // that was actually read in this pass.
        if ((dirtyFlags & 0x8009L) != 0) {

            this.btnNoLogin.setVisibility(meIsLoginViewGoneViewVisible);
            this.rlUserWithPic.setVisibility(meIsLoginViewVisibleViewGone);
        }
        // Listeners are attached only on a full refresh; property changes never touch them.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.btnNoLogin.setOnClickListener(mCallback143);
            this.ivMsgCenter.setOnClickListener(mCallback141);
            this.ivScanQrcode.setOnClickListener(mCallback142);
            this.layoutAccept.setOnClickListener(mCallback146);
            this.layoutAll.setOnClickListener(mCallback149);
            this.layoutCustomService.setOnClickListener(mCallback148);
            this.layoutFinish.setOnClickListener(mCallback147);
            this.layoutRefund.setOnClickListener(mCallback150);
            this.viewAbout.setOnClickListener(mCallback158);
            this.viewBrowse.setOnClickListener(mCallback152);
            this.viewConfig.setOnClickListener(mCallback156);
            this.viewHbExtract.setOnClickListener(mCallback144);
            this.viewHbOrder.setOnClickListener(mCallback145);
            this.viewLianxikefu.setOnClickListener(mCallback154);
            this.viewMyHb.setOnClickListener(mCallback153);
            this.viewNotifi.setOnClickListener(mCallback151);
            this.viewRefund.setOnClickListener(mCallback155);
            this.viewShare.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            this.ivMsgCenterPoint.setVisibility(meShowMsgCenterPointViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.ivPhoneIcon.setVisibility(meShowTelIconViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.ivPointService.setVisibility(meShowFindBackPointViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Image loading goes through a static MeFragment helper, which receives whatever
            // userPic holds, including null when me is null.
            com.galdatec.qianghuo.appfeature.me.MeFragment.loadImage(this.ivUserImage, meUserPic);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // The ad list is handed to a static MeFragment helper that fills layoutListAd; with no
            // MeBean it receives null.
            com.galdatec.qianghuo.appfeature.me.MeFragment.loadListAd(this.layoutListAd, meListAdVOList);
        }
        if ((dirtyFlags & 0x8001L) != 0) {

            this.layoutRefund.setVisibility(meShowRefundViewVisibleViewGone);
            this.viewRefund.setVisibility(meShowRefundViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // Example: kefuMsgNum changing sets 0x4000; only the 0xc001 block below matches, so
            // just mvKefu is updated and the other views stay as they are.
            this.mvAccept.setMsgNum(meAcceptNum);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.mvKefu.setMsgNum(meKefuMsgNum);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSanfangTel, meTelNum);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, meUserName);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            this.viewHbExtract.setMsgText(meHbExtractMsg);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.viewMyHb.setMsgText(meMyHbMsg);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            this.viewNotifi.setNeedPoint(meShowNotifyPoint);
        }
    }
    /**
     * Routes a click by the source id given to each listener in the constructor. Cases that call
     * act skip silently while act is null. Cases 1, 3, 10, 12 and 15 call static starters and work
     * even with no act set. Ids 5 (viewHbOrder) and 9 (layoutAll) both lead to clickAllOrder.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.galdatec.qianghuo.appfeature.me.MeFragment act = mAct;



        switch(sourceId) {
            case 8: {
                // act.clickCustomService();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickCustomService();
                }
                break;
            }
            case 4: {
                // act.clickExtract();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickExtract();
                }
                break;
            }
            case 16: {
                // act.clickConfig();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickConfig();
                }
                break;
            }
            // Id 12 belongs to viewBrowse and starts the browse screen directly, without act.
            case 12: {
                // BrowseAty.start();

                com.galdatec.qianghuo.appfeature.browse.BrowseAty.start();
                break;
            }
            case 9: {
                // act.clickAllOrder();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickAllOrder();
                }
                break;
            }
            case 17: {
                // act.clickShare();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickShare();
                }
                break;
            }
            case 5: {
                // act.clickAllOrder();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickAllOrder();
                }
                break;
            }
            case 13: {
                // act.clickMyHb();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickMyHb();
                }
                break;
            }
            // Id 1 belongs to ivMsgCenter.
            case 1: {
                // MsgCenterAty.start();

                com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty.start();
                break;
            }
            case 6: {
                // act.clickAccept();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickAccept();
                }
                break;
            }
            case 18: {
                // act.clickAbout();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickAbout();
                }
                break;
            }
            case 2: {
                // act.clickScanCode();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickScanCode();
                }
                break;
            }
            case 14: {
                // act.clickLianXiKeFu();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickLianXiKeFu();
                }
                break;
            }
            // Id 10 belongs to layoutRefund and opens the order screen with the fixed argument
            // "4".
            case 10: {
                // HbOrderAty.start("4");

                com.galdatec.qianghuo.appfeature.hborder.HbOrderAty.start("4");
                break;
            }
            case 7: {
                // act.clickFinish();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickFinish();
                }
                break;
            }
            // Id 15 belongs to viewRefund, which shares its visibility with layoutRefund.
            case 15: {
                // after-sales service agreement page

                com.galdatec.qianghuo.appfeature.web.WebController.startMyWeb("http://h5.shop.example/h5/agreement/shouhoufuwu");
                break;
            }
            // Id 3 belongs to btnNoLogin, which is only visible while isLogin is false or me is
            // null.
            case 3: {
                // LoginAty.start();

                com.galdatec.qianghuo.appfeature.login.LoginAty.start();
                break;
            }
            case 11: {
                // act.clickNotify();
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.clickNotify();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
