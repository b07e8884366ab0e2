/*
 * Hosts the featured tab. It builds a data-bound layout, asks the presenter for the channel list,
 * and fills a tab menu when initTabPage is called back. It registers for EventBus events in
 * onCreateView and unregisters in onDestroyView. Those events hide the title as content scrolls,
 * toggle the network and server banners, switch tabs, show screen ads and set the message dot, all
 * through the shared ChoiceTabBean. The lifecycle overrides wrap their super calls with NBS
 * session calls.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.broadcast.BroadCastHelper;
import com.galdatec.qianghuo.appcommon.broadcast.NetStatusReceiver;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.NetChangeVO;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.StrUtils;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.search.SearchAty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.base.BaseMVPFragment;
import com.galdatec.qianghuo.databinding.ChoicetabFragmentBinding;
import com.galdatec.qianghuo.initview.tabmenu.TabMenu;
import com.galdatec.qianghuo.model.UserStatusChangeVO;
import com.galdatec.qianghuo.model.eventbus.ChangePageVO;
import com.galdatec.qianghuo.model.eventbus.GoFirstTabVO;
import com.galdatec.qianghuo.model.eventbus.ScreenAdVO;
import com.galdatec.qianghuo.model.eventbus.ServerBadVO;
import com.galdatec.qianghuo.model.eventbus.TabTitleHideVO;
import com.galdatec.qianghuo.model.eventbus.UserStatusEventVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoiceTabFragment extends BaseMVPFragment<ChoiceTabContract.IView, ChoiceTabP> implements ChoiceTabContract.IView {

    /**
     * Read only once, when the view is created, so a later change shows only after the view is
     * rebuilt.
     */
    public static String SEARCH_TIPS;
    public NBSTraceUnit _nbs_trace;
    private ChoiceTabBean mBean = new ChoiceTabBean();

    /**
     * Keeps the title's scroll offset across scroll events, so one instance must live as long as
     * the layout it moves.
     */
    private TitleHideHelper mHideHelper = new TitleHideHelper();
    private TabMenu viewTabMenu;
    private LinearLayout layoutTitle;
    /**
     * Channel ids in tab order, index for index; onChangePage searches this to map a cid to a tab
     * position.
     */
    private List<Integer> mCidList;

    @Override
    protected ChoiceTabP createPresenter() {
        return new ChoiceTabP();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment", container);
        super.onCreateView(inflater, container, savedInstanceState);

        // The binding gets this fragment for click handlers and the bean for visibility flags
        // before the view fields below are taken from it.
        ChoicetabFragmentBinding binDing = DataBindingUtil.inflate(inflater, R.layout.choicetab_fragment, container, false);
        binDing.setAct(this);
        binDing.setBean(mBean);
        binDing.tvSearchTips.setText(SEARCH_TIPS);
        layoutTitle = binDing.layoutTitle;
        viewTabMenu = binDing.viewTabMenu;
        // Must run after viewTabMenu is assigned, because it installs the page listener on it.
        initView();
        mPresenter.getTabList();
        // Registration comes after layoutTitle and viewTabMenu are set, since several subscribers
        // use them.
        EventBusUtils.getInstance().register(this);
        View root = binDing.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no event reaches views that have been
        // torn down.
        EventBusUtils.getInstance().unregister(this);
    }

//    -------------------------------------------------------------------------------页面功能---

    public void clickNetError() {
        // Puts the layout back into the loading state before retrying; getTabFinish clears it when
        // the new request ends.
        mBean.setShowProgress(true);
        mBean.setShowNetError(false);
        mPresenter.getTabList();
    }

    public void clickSearch() {
        // The "featured" label marks this tab as the source of the search entry;
        // AppConstants.SEARCH_V2 then picks which search screen opens.
        StatisHelper.INSTANCE.saveCommonEvent("enter_search", "featured", null);
        if (AppConstants.SEARCH_V2) {
            SearchV2Aty.start(null);
        } else {
            SearchAty.start(null);
        }
    }

//------------------------------------------------------------------------------页面显示---

    private void initView() {
        // The network receiver is tied to the fragment's lifecycle through the observer rather
        // than being registered by hand.
        getLifecycle().addObserver(new BroadCastHelper(mBaseAty, new NetStatusReceiver()));

        viewTabMenu.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Requires the host activity to be a MainAty; the choice message count is shown
                // only while page 0 is selected.
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                //只在第一个tab显示精选消息数
                ((MainAty) mBaseAty).showChoiceMsgNum(i == 0);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void getTabFinish(boolean isSuccess) {
        // Ends loading whatever the outcome; a failure turns on the retry state that clickNetError
        // handles.
        mBean.setShowProgress(false);
        mBean.setShowNetError(!isSuccess);
    }

    @Override
    public void initTabPage(List<BaseFragment> fragments, List<String> names, List<Integer> cids) {
        // Uses the child fragment manager, so the page fragments belong to this fragment and not
        // to the activity.
        viewTabMenu.setData(this.getChildFragmentManager(), fragments, names);
        mCidList = cids;
    }


//-----------------------------------------------------------------------------功能-----

    /**
     * 隐藏标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideTitle(TabTitleHideVO vo) {
        // A scroll delta of 0 or a title that is not laid out yet leaves the title untouched.
        mHideHelper.hide(layoutTitle, vo.getScrollY());
    }

    /**
     * 网络变化监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetChange(NetChangeVO vo) {
        // Only an explicit false shows the banner; a null status counts as connected.
        mBean.setShowNetInfo(Boolean.FALSE.equals(vo.isNetStatus()));
    }

    /**
     * 切换到第一个tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoFirstTab(GoFirstTabVO vo) {
        viewTabMenu.setCurrentPage(0);
    }

    /**
     * 切换tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePage(ChangePageVO vo) {
        // The cid is compared with equals, since both are boxed Integers. For example, cid 7 with
        // mCidList [0, 7, 3] selects tab 1.
        if (vo.getCid() != null && ListUtils.notEmpty(mCidList)) {
            for (int i = 0; i < mCidList.size(); i++) {
                if (vo.getCid().equals(mCidList.get(i))) {
                    viewTabMenu.setCurrentPage(i);
                    return;
                }
            }
        }
        // A null cid, an empty list or an unmatched cid fall back to the position the route gave,
        // or to the first tab.
        viewTabMenu.setCurrentPage(vo.getPosition() == null ? 0 : vo.getPosition());
    }

    /**
     * 广告弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetScreenAd(ScreenAdVO vo) {
        // Ads aimed at other positions are ignored by this tab.
        if ("featured".equals(vo.getPosition())) {
            ScreenAdHelper.show(mBaseAty, vo.getScreenAd(), "featured");
        }
    }

    /**
     * 服务异常
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerBad(ServerBadVO vo) {
        // For example, with the network banner up, a server-bad event still sets false, keeping
        // the two banners exclusive.
        mBean.setShowServerBad(vo.isServerBad() && !mBean.showNetInfo);
    }

    /**
     * 小红点提醒
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetNotifiMsg(UserStatusEventVO vo) {
        // Only "noticeEntrance" items affect the dot. When there are several, the last numeric one
        // decides, unless a "red" one comes first and stops the loop.
        if (ListUtils.isEmpty(vo.getStatusChangeList())) return;
        for (UserStatusChangeVO msg : vo.getStatusChangeList()) {
            if (!"noticeEntrance".equals(msg.getType())) continue;
            if ("red".equals(msg.getBadge())) {// 无数字，仅显示红点
                mBean.setShowMsgCenterPoint(true);
                break;
            }
            // An empty badge counts as 0, so "" hides the dot and "3" shows it.
            int num = StrUtils.isEmpty(msg.getBadge()) ? 0 : Integer.valueOf(msg.getBadge());
            mBean.setShowMsgCenterPoint(num > 0);
        }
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
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
