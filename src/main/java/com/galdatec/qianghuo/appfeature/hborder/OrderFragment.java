/*
 * Shows one tab of the order list, chosen by the page type passed through newInstant's arguments.
 * The presenter loads pages and hands them back through addOrderList. The list reloads in three
 * cases: when the view is created, when the fragment resumes with the list scrolled to the top,
 * and when a login change event arrives. Taps on an item's buttons send the user to the receiving
 * screen or to a web order-detail page. Lifecycle overrides wrap each super call in the NBS
 * begin/end hooks.
 */
package com.galdatec.qianghuo.appfeature.hborder;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.util.RecycleUtils;
import com.galdatec.qianghuo.appcommon.util.ScreenUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty;
import com.galdatec.qianghuo.base.BaseMVPFragment;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.model.eventbus.LoginChangeVO;
import com.galdatec.qianghuo.umengevent.UmengUtil;
import com.galdatec.qianghuo.util.GoodsUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单fragment
 */
public class OrderFragment extends BaseMVPFragment<HbOrderContract.IView, HbOrderP> implements HbOrderContract.IView {

  private static final String KEY_PAGE_TYPE = "key_type_page";

  public NBSTraceUnit _nbs_trace;
  private HbOrderAdapter mAdapter;
  private BaseRecycle<OrderDetailVO> rvRecycle;
  private boolean isFirst = true;
  private String mPageType = HbOrderAty.PAGE_ALL;


  /**
   * The page type travels in the arguments Bundle, so it is still available when the system
   * recreates the fragment.
   */
  public static OrderFragment newInstant(String pageType){
    OrderFragment fragment = new OrderFragment();
    Bundle bundle = new Bundle();
    bundle.putString(KEY_PAGE_TYPE, pageType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment", container);
    // Reads the page type before the presenter is asked to load, so the first request uses this
    // tab's type.
    Bundle bundle = getArguments();
    if (bundle != null){
      mPageType = bundle.getString(KEY_PAGE_TYPE, HbOrderAty.PAGE_ALL);
    }
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.order_fragment, container, false);
    rvRecycle = view.findViewById(R.id.rv_base_list);
    TextView tvService = view.findViewById(R.id.tv_service_order);
    // Jumps the host to the order-back page only when the host is an HbOrderAty; any other host
    // ignores the tap.
    tvService.setOnClickListener(view1 -> {
      if (mBaseAty instanceof HbOrderAty){
        ((HbOrderAty) mBaseAty).setCurrentPage(HbOrderAty.PAGE_ORDER_BACK);
      }
    });
    // Registration happens on every view creation and is paired with the unregister in
    // onDestroyView, so a rebuilt view does not register twice.
    EventBusUtils.getInstance().register(this);

    String topText = tvService.getText().toString();
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(topText);
    // Underlines the last four characters of the label, so the label text must have at least four
    // characters or setSpan throws.
    spannableStringBuilder.setSpan(new UnderlineSpan(), spannableStringBuilder.length() - 4, spannableStringBuilder.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvService.setText(spannableStringBuilder);
    int textSizePx = SizeUtils.sp2px(9f);
    // Estimates how many 9sp characters fit across the screen less a 45dp margin, minus six. At
    // 1080 px width with density and font scale 3: (1080 − 135) / 27 = 35, then 35 − 6 = 29. The
    // division is integer division.
    int textNum = (ScreenUtils.getWidthPx() - SizeUtils.dp2px(45f)) / textSizePx - 6;

    ConstraintLayout emptyLayout = (ConstraintLayout)getLayoutInflater().inflate(R.layout.order_layout_empty, container, false);

    // Every tab except the finished one hides step three and rewrites step two's text, so those
    // empty pages show only two steps.
    if (!HbOrderAty.PAGE_FINISH.equals(mPageType)){ //空数据页只展示两步
      TextView tvTag2Fail = emptyLayout.findViewById(R.id.tv_step_two);
      emptyLayout.findViewById(R.id.tv_step_three).setVisibility(View.GONE);
      emptyLayout.findViewById(R.id.tag3).setVisibility(View.GONE);
      tvTag2Fail.setText("付款成功\n24小时内可在此查看订单");
    }

    emptyLayout.setVisibility(View.GONE);
    rvRecycle.setEmptyLayout(emptyLayout);

    mAdapter = new HbOrderAdapter(textNum);
    rvRecycle.setAdapter(mAdapter);
    // Pull-to-refresh and load-more both go to the presenter; the flag tells it whether to start
    // over.
    rvRecycle.setRefreshListener(isRefresh -> mPresenter.reFreshList(isRefresh));
    rvRecycle.setItemChildClickListener((adapter, view1, position) -> hbOrderClick(view1, position));
    // Initial load; onResume skips its first call so this request is not repeated.
    mPresenter.reFreshList(true);

    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment");
    return view;
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment");
    super.onResume();
    // Later resumes reload only when the first item is fully visible, so a user scrolled down
    // keeps their place.
    if (!isFirst){
      if (RecycleUtils.getFirstCompleteVisibleItemPosition(rvRecycle.getRecyclerView()) == 0) {
        mPresenter.reFreshList(true);
      }
    }
    isFirst = false;
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment");
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    EventBusUtils.getInstance().unregister(this);
  }

  /**
   * Reads mPageType. It gets the argument value only if the base class calls this after
   * onCreateView has read the arguments; otherwise it gets PAGE_ALL.
   */
  @Override protected HbOrderP createPresenter() {
    return new HbOrderP(mPageType);
  }

  private void hbOrderClick(View view, int position){
    // position indexes the adapter's current data, so it must be within range of that list.
    OrderDetailVO detailVO = mAdapter.getData().get(position);
    // Taobao-sourced items without a picture URL ignore every click.
    if (GoodsUtils.isSourceTb(detailVO.getSource()) && StrUtils.isEmpty(detailVO.getGoodsPicUrl())){
      return;
    }
    switch (view.getId()){
      case R.id.btn_left:
        UmengUtil.INSTANCE.event("event_My_Order_Receiving316");
        TBWebAty.start(null, TBWebAty.ACCEPT_GOOGS, null);
        break;
      case R.id.rl_my_taste:
      case R.id.btn_right://查看详情
        // orderDetailId is unboxed here, so it must be non-null for the detail tap to work.
        UmengUtil.INSTANCE.event("event_My_Order_Details316", detailVO.getOrderDetailId().intValue());
        // The detail id is appended to the H5 detail URL as the orderDetailId query parameter by
        // UrlUtils.getWebUrl.
        Map<String, String> param = new ArrayMap<>();
        param.put("orderDetailId", String.valueOf(detailVO.getOrderDetailId()));
        WebController.startMyWeb(UrlUtils.getWebUrl("http://app.shop.example/h5/order/detail.html", param));
        break;
    }
  }

  @Override public void addOrderList(List<OrderDetailVO> data, boolean isRefresh) {
    // Passes the presenter's page and refresh flag straight to the list, which decides whether to
    // replace or extend its data.
    rvRecycle.setData(data, isRefresh);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSessionChanged(LoginChangeVO loginEventVo) {
    // The guard keeps events from touching a list that was never built.
    if (rvRecycle != null){
      rvRecycle.startRefresh();
    }
  }

  /**
   * Each lifecycle override below brackets its super call with the NBS start and end hooks for
   * this class name.
   */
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
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.galdatec.qianghuo.appfeature.hborder.OrderFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}
