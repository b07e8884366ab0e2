/*
 * Runs an order retrieval for the screen's bean. It first makes sure Taobao access is authorized,
 * either through an H5 page reused for a few minutes or through the native Taobao login, chosen by
 * an app constant. It then loads the order page in an off-screen WebView, waits three seconds, and
 * passes the WebView's current URL to GetTBOrderListV4.startManual off the main thread. Bean flags
 * move from start button to in-progress to success in that order.
 */
package com.galdatec.qianghuo.appfeature.orderback;

import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.DateUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.web.WebService;
import com.galdatec.qianghuo.appfeature.webtbauth.TbAuthWebH5Aty;
import com.galdatec.qianghuo.initview.LollipopFixedWebView;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OrderBackVM {

    private OrderBackBean mBean;

    public OrderBackVM(OrderBackBean bean) {
        mBean = bean;
    }

    public void authAndOrderBack() {
        if (AppConstants.ORDER_BACK_AUTH_BY_H5) {
            // Time in milliseconds of the last successful H5 authorization, read as 0 when none
            // was stored.
            Long last = (Long) PrefUtils.getParam("order_back_auth_h5", 0L);
            long between = DateUtils.getTimeSpanMin(System.currentTimeMillis(), last);
            // a recent H5 authorization is reused for five minutes
            if (between < 5) {
                getOrderBack();
            } else {
                // On a false result nothing happens: no timestamp is saved and the bean flags stay
                // as they were.
                TbAuthWebH5Aty.start("YOUR_TAOBAO_APP_KEY", false, res -> {
                    if (res) {
                        PrefUtils.setParam("order_back_auth_h5", System.currentTimeMillis());
                        getOrderBack();
                    }
                });
            }
        } else {
            if (TBService.isLoginTaobao()) {
                getOrderBack();
            } else {
                // The native path also retrieves only after a successful login callback.
                TBService.showLogin(false, res -> {
                    if (res) {
                        getOrderBack();
                    }
                });
            }
        }
    }

    private void getOrderBack() {
        // In-progress is shown before the start button is hidden, so the screen switches state
        // before the WebView starts.
        mBean.setShowOrderBackIng(true);
        mBean.setShowGetOrderBack(false);

        // Built with the application context because the view model has no activity; the WebView
        // is never attached to a window.
        LollipopFixedWebView webView = new LollipopFixedWebView(MyApp.CONTEXT);
        WebService.setWebSetting(webView.getSettings());
        webView.loadUrl(GetTBOrderListV4.DEFAULT_URL);
        // The three-second timer gives the page time to load. getUrl is read on the main thread,
        // as WebView requires, and startManual runs on an io thread.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> webView.getUrl())
                .observeOn(Schedulers.io())
                .map(GetTBOrderListV4::startManual)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>(null) {
                    // Runs on completion whether or not there was an error; the flags are set the
                    // same way in both cases, and the returned string is not used.
                    @Override
                    protected void onMyFinal(boolean isError) {
                        super.onMyFinal(isError);
                        mBean.setShowOrderBackSuc(true);
                        mBean.setShowOrderBackIng(false);
                    }
                });
    }
}
