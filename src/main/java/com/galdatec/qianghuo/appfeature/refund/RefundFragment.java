/*
 * Hosts the refund order list. It inflates the bound layout, configures the recycler wrapper with
 * an empty message, the adapter, and refresh and click callbacks, then asks the presenter for the
 * first page. The presenter answers through setData, which hands each page and its refresh flag to
 * the wrapper so it can replace or append. The lifecycle overrides only wrap the superclass calls
 * with performance-tracing begin and end markers.
 */
package com.galdatec.qianghuo.appfeature.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPFragment;
import com.galdatec.qianghuo.databinding.RefundFragmentBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.OrderDetailVO;

import java.util.List;
import java.util.Map;

public class RefundFragment extends BaseMVPFragment<RefundContract.IView, RefundP> implements RefundContract.IView {
    public NBSTraceUnit _nbs_trace;
    /**
     * Assigned in onCreateView before the first load starts, so setData can use it when the
     * presenter delivers a page.
     */
    private BaseRecycle<OrderDetailVO> rvBaseList;

    @Override
    protected RefundP createPresenter() {
        return new RefundP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment", container);
        // The superclass result is ignored; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        RefundFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.refund_fragment, container, false);
        binding.setAct(this);

        // 每行红包标题可显示的字数
        int textNum = (ScreenUtils.getWidthPx() - SizeUtils.dp2px(45)) / SizeUtils.sp2px(9) - 6;
        rvBaseList = binding.rvBaseList;
        rvBaseList.setEmptyInfo("暂无订单信息");
        // textNum is the usable width divided by the pixel width of 9sp, minus 6. On a 1080px-wide
        // screen at density 3 that is (1080 - 135) / 27 - 6 = 29.
        rvBaseList.setAdapter(new RefundAdapter(textNum));
        // The wrapper's refresh flag is passed straight through; the presenter resets to page 1
        // when it is true and advances one page when it is false.
        rvBaseList.setRefreshListener(refresh -> mPresenter.getList(refresh));
        // Every registered child of a row, whether the left button, body or right button, opens
        // the same order-detail web page, keyed by that row's order detail id.
        rvBaseList.setItemChildClickListener((adapter, view, position) -> {
            OrderDetailVO orderDetailVO = (OrderDetailVO) adapter.getData().get(position);
            Map<String, String> map = new ArrayMap<>();
            map.put("orderDetailId", String.valueOf(orderDetailVO.getOrderDetailId()));
            WebController.startMyWeb(UrlUtils.getWebUrl("http://shop.example/h5/order/detail.html", map));
        });

        // The first page is requested only after the list is wired, so the result has a target.
        mPresenter.getList(true);

        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment");
        return root;
    }

    @Override
    public void setData(List<OrderDetailVO> data, boolean isRefresh) {
        rvBaseList.setData(data, isRefresh);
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
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.refund.RefundFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
