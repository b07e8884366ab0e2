/*
 * Shows a coupon-claimed dialog whose title and body are built from two price strings passed
 * through the arguments. It also reports analytics events when opened and when either button is
 * pressed. newInstant writes the strings, and onCreateView reads them and uses fixed texts when a
 * string is empty. onCreateView binds the dialog itself as act, so layout clicks reach clickClose
 * and clickUseCoupon. Those two log their event and then call onNagative or onPositive. The other
 * overrides wrap the lifecycle calls in tracing-session hooks.
 */
package com.galdatec.qianghuo.appfeature.webtaobao;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.base.dialog.BaseDialog;
import com.galdatec.qianghuo.databinding.TaobaowebUsecouponDialogBinding;
import com.galdatec.qianghuo.umengevent.UmengUtil;

public class UseCouponDialog extends BaseDialog {

    /**
     * Argument keys for the two price strings, written by newInstant and read in onCreateView.
     */
    private static final String KEY_COUPON_PRICE = "couponprice";
    private static final String KEY_FINAL_PRICE = "finalprice";
    public NBSTraceUnit _nbs_trace;

    /**
     * Either price may be empty; onCreateView then shows the generic text without that number.
     */
    public static UseCouponDialog newInstant(String couponPrice, String finalPrice) {
        UseCouponDialog dialog = new UseCouponDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COUPON_PRICE, couponPrice);
        bundle.putString(KEY_FINAL_PRICE, finalPrice);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog", container);
        TaobaowebUsecouponDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.taobaoweb_usecoupon_dialog, container, false);

        // The arguments are the Bundle that newInstant set.
        String couponPrice = getArguments().getString(KEY_COUPON_PRICE);
        String finalPrice = getArguments().getString(KEY_FINAL_PRICE);
        // Example: couponPrice "10" gives a title naming 10 yuan. The string is inserted as given,
        // so "10.00" stays "10.00".
        binding.tvTitle.setText(StrUtils.isEmpty(couponPrice) ? "优惠券领取成功" : "成功领取" + couponPrice + "元优惠券");
        // Example: finalPrice "29.9" adds "仅需实付29.9元" after the base text. An empty value leaves
        // only the base text.
        binding.tvContent.setText(StrUtils.isEmpty(finalPrice) ? "下单自动抵用" : "下单自动抵用，仅需实付" + finalPrice + "元");
        // Binding the dialog as act lets the layout's click expressions call clickClose and
        // clickUseCoupon.
        binding.setAct(this);
        // Logged each time the view is created, so a recreated dialog logs the open event again.
        UmengUtil.INSTANCE.event("couponpage_confirm_click_337");
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog");
        return root;
    }

    /**
     * Logs the close event, then takes the negative path of BaseDialog.
     */
    public void clickClose() {
        UmengUtil.INSTANCE.event("couponpage_CPM_Close_click_337");
        onNagative();
    }

    /**
     * Logs the use event, then takes the positive path of BaseDialog.
     */
    public void clickUseCoupon() {
        UmengUtil.INSTANCE.event("couponpage_CPM_use_click_337");
        onPositive();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.webtaobao.UseCouponDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
