/*
 * Shows the order-recovery history in a paged list. onCreate binds the layout and hands
 * BaseRecycle its adapter and getList as the refresh listener. getList takes isFresh: true
 * restarts at page 1 and false asks for the next page. Each response goes to setData with the same
 * flag, and mCurrentPage decides which page the next load-more requests.
 */
package com.galdatec.qianghuo.appfeature.orderhistory;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.OrderBackAtyBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.OrderBackHistoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 找回历史：订单找回的记录，成功的和失败/找回中的分两种样式，分页加载。
 * The layout's back icon finishes the screen and its service row opens Qiyu, both through the
 * act variable.
 */
public class OrderHistoryAty extends BaseAty {

    private BaseRecycle<OrderBackHistoryVO> rvBaseList;
    /**
     * The last page requested, 1-based; stepped back when a load-more brings nothing or fails.
     */
    private int mCurrentPage = 1;

    /**
     * Launched from the app context rather than an Activity, which is why the new-task flag is
     * set.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, OrderHistoryAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderBackAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.order_back_aty);
        binding.setAct(this);
        getWindow().setBackgroundDrawable(null);
        binding.tvTitle.setText("找回历史");

        rvBaseList = binding.rvBaseList;
        rvBaseList.setEmptyInfo("暂无找回记录");
        rvBaseList.setAdapter(new OrderHistoryAdapter());
        rvBaseList.setRefreshListener(this::getList);
        // The first load is a fresh one and requests page 1.
        getList(true);
    }

    private void getList(boolean isFresh) {
        mCurrentPage = isFresh ? 1 : mCurrentPage + 1;
        HttpHelper.INSTANCE.getOrderBackList(mCurrentPage, new BaseObserver<List<OrderBackHistoryVO>>(null) {
            @Override
            protected void onMyNext(List<OrderBackHistoryVO> list) {
                super.onMyNext(list);
                // An empty or null page is handed on as an empty list, while the error path below
                // passes null.
                rvBaseList.setData(ListUtils.isEmpty(list) ? new ArrayList<>() : list, isFresh);
                // Example: with pages 1 and 2 loaded, a load-more asks for 3 and gets nothing; the
                // counter goes back to 2, so the next load-more asks for 3 again.
                if (ListUtils.isEmpty(list) && !isFresh) mCurrentPage--;
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                rvBaseList.setData(null, isFresh);
                // A failed refresh leaves the counter at 1; only a failed load-more steps it back.
                if (!isFresh) mCurrentPage--;
            }
        });
    }
}
