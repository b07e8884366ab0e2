/*
 * Hosts the message-center screen: a data-bound layout with a list, a clean button whose
 * visibility comes from MsgCenterBean, and a MsgCenterP presenter that loads pages. onCreate wires
 * up the list and requests the first page. The presenter then calls back into addList,
 * cleanHeadFootView and addOpenNotifiHeadView. The header asking the user to turn on notifications
 * is kept in a field, so it can be reused and removed when the user returns from system settings.
 * The other lifecycle overrides only wrap the superclass calls in tracing hooks.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.NotifiUtils;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.MsgCenterAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.MsgCenterVO;

import java.util.List;

public class MsgCenterAty extends BaseMVPAty<MsgCenterContract.IView, MsgCenterP> implements MsgCenterContract.IView {

    public NBSTraceUnit _nbs_trace;

    private BaseRecycle<MsgCenterVO> mRvBaseList;
    /**
     * Links the settings launch in addOpenNotifiHeadView to the check in onActivityResult.
     */
    private final int NOTIFI_REQUEST_CODE = 111;//用户前往开启推送权限

    private MsgCenterBean mBean = new MsgCenterBean();

    private View mNotifiHeadView;

    /**
     * Starts from the application context, which has no task of its own, so FLAG_ACTIVITY_NEW_TASK
     * is set. The bundle passed is empty.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, MsgCenterAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        MsgCenterAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.msg_center_aty);
        getWindow().setBackgroundDrawable(null);
        binding.setAct(this);
        binding.setBean(mBean);
        mRvBaseList = binding.viewBaseList;
        //设置空
        RelativeLayout emptyView = (RelativeLayout) getLayoutInflater().inflate(R.layout.msgcenter_layout_empty, mRvBaseList, false);
        emptyView.setVisibility(View.GONE);
        mRvBaseList.setEmptyLayout(emptyView);
        //设置列表最底部
        TextView viewListBottom = (TextView) getLayoutInflater().inflate(R.layout.msgcenter_layout_list_bottom, mRvBaseList, false);
        mRvBaseList.setViewListBottom(viewListBottom);
        binding.tvTitle.setText("通知中心");
        mRvBaseList.setAdapter(new MsgCenterAdapter());
        //RecyclerView刷新与加载更多
        mRvBaseList.setRefreshListener((isInitShow) -> {
            mPresenter.refresh(isInitShow);
        });
        //RecycleView Item Click
        mRvBaseList.setItemClickListener((adapter, view, position) -> {
            // The position indexes the list's data, so a tap opens the protocol and URI carried by
            // that item through AppRouter.
            MsgCenterVO msgCenterVO = mRvBaseList.getData().get(position);
            AppRouter.jump(msgCenterVO.getUriProtocol(), msgCenterVO.getUri());
        });
        // The first load runs as an initial show, which also resets the adapter's tip state in
        // addList.
        mPresenter.refresh(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected MsgCenterP createPresenter() {
        return new MsgCenterP();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NOTIFI_REQUEST_CODE) {//用户前往开启推送权限返回
            //刷新推送权限
            if (!"0".equals(NotifiUtils.getNotifiType()) && mNotifiHeadView != null) {//开启了推送，去掉推送表头
                mRvBaseList.removeHeadView(mNotifiHeadView);
                // Cleared so that addOpenNotifiHeadView inflates a new header next time.
                mNotifiHeadView = null;
            }
        }
    }

    //清空按钮
    public void clickClean() {
        //show dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(mBaseAty);
        builder.setTitle("提示")//设置对话框的标题
                .setMessage("确定要清空消息吗？")//设置对话框的内容
                //设置对话框的按钮
                .setPositiveButton("确定", (dialog, which) -> {
                    mPresenter.cleanList();
                }).setNegativeButton("取消", (dialog, which) -> {
        }).show();
    }


    @Override
    public void addList(List<MsgCenterVO> list, boolean isInitShow) {
        // True means page one replaced the list, or the list was cleared. The adapter's tip
        // tracking restarts, and an empty result hides the clean button.
        if (isInitShow) {//刷新之后重置显示状态
            MsgCenterAdapter adapter = (MsgCenterAdapter) mRvBaseList.getAdapter();
            adapter.initStatus();
            if (ListUtils.isEmpty(list)) {
                mBean.setShowClean(false);
            }
        }
        // An empty load-more page leaves the clean button as it was, because earlier pages are
        // still shown.
        if (ListUtils.notEmpty(list)) {//有消息再展示清除
            mBean.setShowClean(true);
        }
        mRvBaseList.setData(list, isInitShow);
    }

    @Override
    public void cleanHeadFootView() {
        mRvBaseList.clearHeadFootView();
    }

    @Override
    public void addOpenNotifiHeadView() {
        // Inflated once and reused. Each call still adds it, because the presenter clears header
        // and footer views before handling every result.
        if (mNotifiHeadView == null) {
            mNotifiHeadView = getLayoutInflater().inflate(R.layout.msg_center_notifi_headview, null);
            TextView openNofifi = mNotifiHeadView.findViewById(R.id.tv_open_notifi);
            openNofifi.setOnClickListener(v -> {
                //前往打开推送界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, NOTIFI_REQUEST_CODE);
            });
        }
        mRvBaseList.addHeadView(mNotifiHeadView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
