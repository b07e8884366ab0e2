/*
 * Ties the me_fragment layout to typed references for its views and to two bindable variables, a
 * MeBean and a MeFragment. Callers get an instance only through the static inflate or bind
 * methods, which hand R.layout.me_fragment to ViewDataBinding; the concrete subclass then runs the
 * protected constructor, which stores each located view in a final field. setMe and setAct are
 * abstract, so that subclass decides how a new value reaches the views, while the getters just
 * read the protected fields.
 */
package com.galdatec.qianghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.MeBean;
import com.galdatec.qianghuo.appfeature.me.MeFragment;

/**
 * Abstract, so code outside the binding machinery cannot construct it; it exposes the views and
 * variables that the concrete subclass fills in.
 */
public abstract class MeFragmentBinding extends ViewDataBinding {

    // views
    public final android.widget.Button btnNoLogin;
    /**
     * Each view field is final and assigned exactly once in the constructor, so a reference read
     * here stays the same view for the binding's whole lifetime.
     */
    public final android.widget.ImageView ivAccept;
    public final android.widget.ImageView ivCategory;
    public final android.widget.ImageView ivCustomService;
    public final android.widget.ImageView ivMsgCenter;
    public final android.widget.ImageView ivMsgCenterPoint;
    public final android.widget.ImageView ivPhoneIcon;
    public final android.widget.ImageView ivPointService;
    public final android.widget.ImageView ivScanQrcode;
    public final android.widget.ImageView ivUserImage;
    public final android.widget.RelativeLayout layoutAccept;
    public final android.widget.LinearLayout layoutAll;
    public final android.widget.RelativeLayout layoutCustomService;
    public final android.widget.LinearLayout layoutFinish;
    public final android.widget.LinearLayout layoutListAd;
    public final android.widget.LinearLayout layoutRefund;
    public final com.galdatec.qianghuo.initview.MsgView mvAccept;
    public final com.galdatec.qianghuo.initview.MsgView mvKefu;
    public final android.widget.RelativeLayout rlUserWithPic;
    public final android.widget.ImageView tag1;
    public final android.widget.ImageView tag2;
    public final android.widget.ImageView tag3;
    public final android.widget.ImageView tag4;
    public final android.widget.LinearLayout tag5;
    public final android.widget.ImageView tag6;
    public final android.widget.RelativeLayout tag7;
    public final android.widget.TextView tvSanfangTel;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvUserName;
    public final android.view.View vLoginBg;
    public final com.galdatec.qianghuo.initview.EntryView viewAbout;
    public final com.galdatec.qianghuo.initview.EntryView viewBrowse;
    public final com.galdatec.qianghuo.initview.EntryView viewConfig;
    public final com.galdatec.qianghuo.initview.EntryView viewHbExtract;
    public final com.galdatec.qianghuo.initview.EntryView viewHbOrder;
    public final com.galdatec.qianghuo.initview.EntryView viewLianxikefu;
    public final com.galdatec.qianghuo.initview.EntryView viewMyHb;
    public final com.galdatec.qianghuo.initview.EntryView viewNotifi;
    public final com.galdatec.qianghuo.initview.EntryView viewRefund;
    public final com.galdatec.qianghuo.initview.EntryView viewShare;
    // variables
    @androidx.databinding.Bindable
    protected MeFragment mAct;
    @androidx.databinding.Bindable
    protected MeBean mMe;

    // methods
    public abstract void setMe(MeBean Me);
    /**
     * Returns only what a setter has stored in mMe; the field is null until then, so callers
     * reading it before setMe runs get null.
     */
    public MeBean getMe() {
        return mMe;
    }
    /**
     * Counterpart of setMe for the fragment instance, stored in mAct.
     */
    public abstract void setAct(MeFragment Act);
    /**
     * Like getMe, this is null until setAct has stored a fragment.
     */
    public MeFragment getAct() {
        return mAct;
    }
    // lifecycle
    protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNoLogin
        , android.widget.ImageView ivAccept
        , android.widget.ImageView ivCategory
        , android.widget.ImageView ivCustomService
        , android.widget.ImageView ivMsgCenter
        , android.widget.ImageView ivMsgCenterPoint
        , android.widget.ImageView ivPhoneIcon
        , android.widget.ImageView ivPointService
        , android.widget.ImageView ivScanQrcode
        , android.widget.ImageView ivUserImage
        , android.widget.RelativeLayout layoutAccept
        , android.widget.LinearLayout layoutAll
        , android.widget.RelativeLayout layoutCustomService
        , android.widget.LinearLayout layoutFinish
        , android.widget.LinearLayout layoutListAd
        , android.widget.LinearLayout layoutRefund
        , com.galdatec.qianghuo.initview.MsgView mvAccept
        , com.galdatec.qianghuo.initview.MsgView mvKefu
        , android.widget.RelativeLayout rlUserWithPic
        , android.widget.ImageView tag1
        , android.widget.ImageView tag2
        , android.widget.ImageView tag3
        , android.widget.ImageView tag4
        , android.widget.LinearLayout tag5
        , android.widget.ImageView tag6
        , android.widget.RelativeLayout tag7
        , android.widget.TextView tvSanfangTel
        , android.widget.TextView tvTitle
        , android.widget.TextView tvUserName
        , android.view.View vLoginBg
        , com.galdatec.qianghuo.initview.EntryView viewAbout
        , com.galdatec.qianghuo.initview.EntryView viewBrowse
        , com.galdatec.qianghuo.initview.EntryView viewConfig
        , com.galdatec.qianghuo.initview.EntryView viewHbExtract
        , com.galdatec.qianghuo.initview.EntryView viewHbOrder
        , com.galdatec.qianghuo.initview.EntryView viewLianxikefu
        , com.galdatec.qianghuo.initview.EntryView viewMyHb
        , com.galdatec.qianghuo.initview.EntryView viewNotifi
        , com.galdatec.qianghuo.initview.EntryView viewRefund
        , com.galdatec.qianghuo.initview.EntryView viewShare
    ) {
        // The base class must be set up first; _localFieldCount tells it how many observable
        // fields this binding tracks, before the views are copied into the fields below.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNoLogin = btnNoLogin;
        this.ivAccept = ivAccept;
        this.ivCategory = ivCategory;
        this.ivCustomService = ivCustomService;
        this.ivMsgCenter = ivMsgCenter;
        this.ivMsgCenterPoint = ivMsgCenterPoint;
        this.ivPhoneIcon = ivPhoneIcon;
        this.ivPointService = ivPointService;
        this.ivScanQrcode = ivScanQrcode;
        this.ivUserImage = ivUserImage;
        this.layoutAccept = layoutAccept;
        this.layoutAll = layoutAll;
        this.layoutCustomService = layoutCustomService;
        this.layoutFinish = layoutFinish;
        this.layoutListAd = layoutListAd;
        this.layoutRefund = layoutRefund;
        this.mvAccept = mvAccept;
        this.mvKefu = mvKefu;
        this.rlUserWithPic = rlUserWithPic;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
        this.tag5 = tag5;
        this.tag6 = tag6;
        this.tag7 = tag7;
        this.tvSanfangTel = tvSanfangTel;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.vLoginBg = vLoginBg;
        this.viewAbout = viewAbout;
        this.viewBrowse = viewBrowse;
        this.viewConfig = viewConfig;
        this.viewHbExtract = viewHbExtract;
        this.viewHbOrder = viewHbOrder;
        this.viewLianxikefu = viewLianxikefu;
        this.viewMyHb = viewMyHb;
        this.viewNotifi = viewNotifi;
        this.viewRefund = viewRefund;
        this.viewShare = viewShare;
    }
    /**
     * Convenience overload that supplies the library's default binding component, so callers need
     * not pass one.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component-taking overload so both paths share one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates me_fragment through the base class; attachToRoot follows LayoutInflater
        // semantics, so with true the new view is added to root, and with false root only supplies
        // layout parameters.
        return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater,
            R.layout.me_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached anywhere and has no
     * parent layout parameters.
     */
    public static MeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false matches the single-argument overload: no parent and no
        // attachment.
        return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater,
            R.layout.me_fragment, null, false, component);
    }
    /**
     * Wraps a view that already exists rather than inflating a new one, again using the default
     * component.
     */
    public static MeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeFragmentBinding bind(View view, Object component) {
        // The base bind looks the view up against R.layout.me_fragment; the cast assumes the view
        // really is that layout's root, since the returned binding must be this type.
        return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
    }
}
