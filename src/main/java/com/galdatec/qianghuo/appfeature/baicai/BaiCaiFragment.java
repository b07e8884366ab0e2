/*
 * Shows one tab's goods list. newInstant stores a subject id and a params string as arguments;
 * doLazyLoad reads them, passes params to BaiCaiP, wires refresh, adapter and item clicks, and
 * requests the first page. The presenter answers through addList, cleanHeadView and addHeadView.
 * The header holds a banner and, when the countdown is positive, a CountdownView whose end resets
 * the label and calls onCountdownFinish on the host BaiCaiAty. The tab callbacks are empty, and
 * the lifecycle overrides wrap the super calls in tracing hooks.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.initview.countdown.CountdownView;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseMVPFragment;
import com.galdatec.qianghuo.databinding.BaicaiFragmentBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.BcTabVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;

import java.util.ArrayList;
import java.util.List;

public class BaiCaiFragment extends BaseMVPFragment<BaiCaiContract.IView, BaiCaiP> implements BaiCaiContract.IView {

    private static final String KEY_BAI_CAI_ID = "key_bai_cai_id";
    private static final String KEY_PARAMS = "key_params";

    public NBSTraceUnit _nbs_trace;
    private BaseRecycle<GoodsVO> mRvBaseList;

    private View mHeadView;
    private TextView mTvCountDown;
    private CountdownView mCountdownView;
    /**
     * Stays -1 until doLazyLoad reads the arguments, and is also the default when the id key is
     * absent.
     */
    private int mBaiCaiId = -1;


    @Override
    protected BaiCaiP createPresenter() {
        return new BaiCaiP();
    }

    /**
     * Values are kept in the arguments Bundle, which survives fragment recreation, and doLazyLoad
     * reads them back from there.
     */
    public static BaiCaiFragment newInstant(int baicaiId, String params) {
        BaiCaiFragment fragment = new BaiCaiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BAI_CAI_ID, baicaiId);
        bundle.putString(KEY_PARAMS, params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment", container);
        BaicaiFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.baicai_fragment, container, false);
        mRvBaseList = binding.rvBaseList;
        mRvBaseList.setNewBaiCai(true);
        super.onCreateView(inflater, container, savedInstanceState);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment");
        return root;
    }

    @Override
    protected void doLazyLoad() {
        super.doLazyLoad();
        // Runs on lazy load rather than in onCreateView, so it relies on mRvBaseList having
        // already been set in onCreateView.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBaiCaiId = bundle.getInt(KEY_BAI_CAI_ID, -1);
            String params = bundle.getString(KEY_PARAMS);
            mPresenter.setParams(params);
        }
        // Each refresh or further load calls getList with the current id and the isFirstPage flag
        // that BaseRecycle supplies.
        mRvBaseList.setRefreshListener((isFirstPage) -> mPresenter.getList(mBaiCaiId, isFirstPage));
        mRvBaseList.setAdapter(new BaiCaiAdapter());
        // Looks up the tapped goods in the list's current data by position and opens its detail
        // with the fixed tag "subject-detail" and this subject id as a string.
        mRvBaseList.setItemClickListener((adapter, view, position) -> WebController.showGoodDetail(mRvBaseList.getData().get(position), "subject-detail", String.valueOf(mBaiCaiId)));
        mPresenter.getList(mBaiCaiId, true);
    }

    @Override
    public void addList(List<GoodsVO> list, boolean isFirstPage) {
        mRvBaseList.setData(list, isFirstPage);
        // When a batch has fewer than twice PAGE_SIZE items, an empty non-first page is set right
        // after it; for a page size of 10, a batch of 15 triggers this and a batch of 20 does not.
        // A null list skips the check.
        if(list != null &&list.size() < (AppConstants.PAGE_SIZE * 2)){
            mRvBaseList.setData(new ArrayList<>(),false);
        }
    }

    @Override
    public void cleanHeadView() {
        mRvBaseList.clearHeadFootView();
    }

    @Override
    public void addHeadView(SubjectDetailVO subjectDetailVO) {
        // The header is inflated once and reused, so later calls only add it again and refresh its
        // image and countdown.
        if (mHeadView == null) {
            mHeadView = mBaseAty.getLayoutInflater().inflate(R.layout.baicai_headview, null);
            mTvCountDown = mHeadView.findViewById(R.id.tv_countdown);
            mCountdownView = mHeadView.findViewById(R.id.v_countdown);
        }
        mRvBaseList.addHeadView(mHeadView);
        PicUtils.load2Radius(mHeadView.findViewById(R.id.iv_pic), subjectDetailVO.getPic(), 10);
        // Only a positive countdown starts the timer; when it ends, the listener leaves the header
        // in the same state as the else branch.
        if (subjectDetailVO.getCountDown() != null && subjectDetailVO.getCountDown() > 0) {
            mTvCountDown.setText("本场还剩");
            mCountdownView.setVisibility(View.VISIBLE);
            mCountdownView.start(subjectDetailVO.getCountDown());
            mCountdownView.setOnCountdownEndListener(cv -> {
                mCountdownView.setVisibility(View.GONE);
                mTvCountDown.setText("限时限量，先到先得");
                // Only a BaiCaiAty host is told that the countdown ended; with any other host, no
                // tab label changes.
                if (mBaseAty instanceof BaiCaiAty) {
                    ((BaiCaiAty) mBaseAty).onCountdownFinish(mBaiCaiId);
                }
            });
        } else {
            mTvCountDown.setText("限时限量，先到先得");
            mCountdownView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTabFinish(boolean success) {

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
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.baicai.BaiCaiFragment");
    }

    @Override
    public void setTabList(List<Fragment> fragments,List<BcTabVO> tabs, int curIndex) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
