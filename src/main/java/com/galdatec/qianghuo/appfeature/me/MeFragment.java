/*
 * Drives the Me tab: it binds a MeBean and itself to the layout and hands state work to a MeVM
 * built on that same bean, so whatever the view model sets reaches the views through the bean's
 * notifications. Every resume reloads the user info from stored login data and requests the ad
 * list again. Event-bus messages update the status dots and the service message count between
 * resumes. Seven click handlers send a logged-out user to LoginAty; otherwise they log an
 * analytics event and open their page. The remaining handlers skip the login check.
 */
package com.galdatec.qianghuo.appfeature.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.collection.CollectAty;
import com.galdatec.qianghuo.appfeature.config.ConfigAty;
import com.galdatec.qianghuo.appfeature.hborder.HbOrderAty;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.mingxi.MingXiAty;
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.scanqrcode.ScanCodeHelper;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.databinding.MeFragmentBinding;
import com.galdatec.qianghuo.model.ListAdVO;
import com.galdatec.qianghuo.model.eventbus.KefuMsgNumVO;
import com.galdatec.qianghuo.model.eventbus.UserStatusEventVO;
import com.galdatec.qianghuo.qhad.ListAdHelper;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    /**
     * Bean and view model are fields of the fragment, so they outlive view recreation, and the
     * next binding shows whatever they already hold.
     */
    private MeBean mBean = new MeBean();
    private MeVM mVM = new MeVM(mBean);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment", container);
        super.onCreateView(inflater, container, savedInstanceState);
        MeFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.me_fragment, container, false);
        binding.setAct(this);
        // showRefund is copied before setMe so the first binding pass already sees it; it has no
        // notifier, so later changes would not refresh the view.
        mBean.showRefund = AppConstants.PAGE_ME_SHOW_REFUND;
        binding.setMe(mBean);
        // Registration is paired with unregister in onDestroyView, so bus events arrive only while
        // a view exists.
        EventBusUtils.getInstance().register(this);
        View viewRoot =  binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment");
        return viewRoot;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment");
        super.onResume();
        // Both refreshes run on every resume, so login or ad changes made on other screens show up
        // when the user returns to this tab.
        mVM.initUserInfo();
        mVM.refreshListAd();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.getInstance().unregister(this);
    }

    /**
     * Lets callers outside the fragment reload the ad list without waiting for the next resume.
     */
    public void refreshListAd() {
        mVM.refreshListAd();
    }

    /**
     * Binding adapter for show_user_icon: an empty url falls back to the me_ic_user drawable, so a
     * user with no stored image_url gets the placeholder instead of a blank view.
     */
    @BindingAdapter({"show_user_icon"})
    public static void loadImage(ImageView imageView, String url) {
        if(StrUtils.isEmpty(url)) {
            PicUtils.load(imageView, R.drawable.me_ic_user);
        } else {
            PicUtils.load(imageView, url);
        }

    }

    /**
     * Binding adapter for show_my_list_ad; the "me" key is the same placement key MeVM requests
     * ads with, and ListAdHelper does the rendering.
     */
    @BindingAdapter({"show_my_list_ad"})
    public static void loadListAd(LinearLayout linearLayout, List<ListAdVO> list) {
        ListAdHelper.initListAds(linearLayout, list, "me");
    }

    public void clickScanCode() {
        // Scanning has no login check and logs no analytics event.
        ScanCodeHelper.startScan(mBaseAty);
    }

    public void clickAbout() {
        UmengUtil.INSTANCE.event("event_My_About316");
        AboutAty.start();
    }

    public void clickAccept() {
        // Login is checked at tap time, not from the bound isLogin flag, which is refreshed only
        // on resume.
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Order_Waiting316");
            // Each order handler passes its own HbOrderAty page constant; the siblings use
            // PAGE_FINISH, PAGE_ORDER_BACK and PAGE_ALL.
            HbOrderAty.start(HbOrderAty.PAGE_ACCEPT);
        }
    }

    public void clickFinish() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Order_Completed316");
            HbOrderAty.start(HbOrderAty.PAGE_FINISH);
        }
    }

    public void clickCustomService() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Order_Artificial316");
            HbOrderAty.start(HbOrderAty.PAGE_ORDER_BACK);
        }
    }

    public void clickAllOrder() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Order316");
            HbOrderAty.start(HbOrderAty.PAGE_ALL);
        }
    }

    public void clickExtract() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_WithdrawEnvelopes316");
            MingXiAty.start();
        }
    }

    public void clickNotify() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Collections316");
            CollectAty.start();
        }
    }

    public void clickMyHb() {
        if (!LoginUtil.isLogin()) {
            LoginAty.start();
        } else {
            UmengUtil.INSTANCE.event("event_My_Envelopes316");
            MyHbAty.start();
        }

    }

    public void clickLianXiKeFu() {
        UmengUtil.INSTANCE.event("event_My_CustomerService316");
        // AppCommon.SESSION is read at tap time and appended as a query parameter, so the current
        // session is sent even if it changed after the view was built.
        MyWebAty.start("https://app.example/h5/ati/20181111Pics?activityId=1125&session="+AppCommon.SESSION);
    }

    public void clickConfig() {
        UmengUtil.INSTANCE.event("event_My_SetUp316");
        ConfigAty.start();
    }

    public void clickShare() {

        UmengUtil.INSTANCE.event("event_My_Share316");

        MeShareDialog fragment = new MeShareDialog();
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        fragment.show(getChildFragmentManager(), "");
    }

    /**
     * Delivered on the main thread, so the bean setters that dealHbPointMsg triggers update bound
     * views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNotifiMsg(UserStatusEventVO vo) {
        if(mVM != null) {
            mVM.dealHbPointMsg(vo.getStatusChangeList());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKefuMsgChange(KefuMsgNumVO vo) {
        if(mBean != null) {
            // The new count replaces the old value rather than adding to it.
            mBean.setKefuMsgNum(vo.getMsgNum());
        }
    }

    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onPause() {NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void onStart() {
        // Start begin and end markers bracket super.onStart.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.galdatec.qianghuo.appfeature.me.MeFragment");
    }
    /**
     * 以下为自动埋点新增的代码
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
