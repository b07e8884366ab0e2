/*
 * Shows the paged topic list of a main-screen tab and reacts to two EventBus events. doLazyLoad
 * fetches page 1, and the list's refresh listener calls getTopicList with a boolean taken as
 * isFresh; each reply is handed back with that flag. mPage is updated only when a page arrives, so
 * a failed next-page load asks for the same page again. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroyView. While registered, tab re-taps scroll to the top
 * or refresh, and screen ads for the topic position are shown.
 */
package com.galdatec.qianghuo.appfeature.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.base.BaseFragment;
import com.galdatec.qianghuo.databinding.TopicFragmentBinding;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.SubjectVO;
import com.galdatec.qianghuo.model.TopicPageVO;
import com.galdatec.qianghuo.model.eventbus.ClickBottomTabVO;
import com.galdatec.qianghuo.model.eventbus.ScreenAdVO;
import com.galdatec.qianghuo.qhad.ScreenAdHelper;
import com.galdatec.qianghuo.util.TopicUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The topics tab of the main screen: the paged topic list (subject/list); a tap opens the topic.
 * The first page loads when the tab is first shown. Tapping the tab again while it shows scrolls
 * back to the top, or refreshes when already there; its screen ad ("subject") shows here.
 */
public class TopicFragment extends BaseFragment {

    private BaseRecycle<SubjectVO> rvBaseList;
    /**
     * The last page that loaded successfully; it starts at 1.
     */
    private int mPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TopicFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.topic_fragment, container, false);
        rvBaseList = binding.rvBaseList;
        rvBaseList.setAdapter(new TopicAdapter());
        rvBaseList.setItemClickListener((adapter, view, position) ->
                TopicUtils.startBySubject((SubjectVO) adapter.getItem(position)));
        rvBaseList.setRefreshListener(this::getTopicList);
        // The progress indicator shows until the first load answers.
        rvBaseList.showProgress(true);
        EventBusUtils.getInstance().register(this);
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.getInstance().unregister(this);
    }

    @Override
    protected void doLazyLoad() {
        getTopicList(true);
    }

    private void getTopicList(boolean isFresh) {
        // For example, with mPage 3 a refresh asks for page 1 and a next-page load asks for page
        // 4.
        int page = isFresh ? 1 : mPage + 1;
        HttpHelper.INSTANCE.getTopicList(page, AppConstants.PAGE_SIZE, new BaseObserver<TopicPageVO>() {
            @Override
            protected void onMyNext(TopicPageVO vo) {
                if (rvBaseList == null) return;
                // Records the page that was requested and captured in this call, not a recomputed
                // one.
                mPage = page;
                // A null subject list becomes an empty list; isFresh is passed through so the list
                // can tell a refresh from a next page.
                rvBaseList.setData(vo.getSubjectList() == null ? new ArrayList<>() : vo.getSubjectList(), isFresh);
            }

            @Override
            protected void onMyError(Throwable e) {
                if (rvBaseList == null) return;
                // Passes null on error, unlike the empty list on success, so the list receives a
                // failure separately from an empty page.
                rvBaseList.setData(null, isFresh);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickBottomTab(ClickBottomTabVO event) {
        // The tab event reaches every subscriber; only the fragment that is visible acts, and only
        // once its list exists.
        if (!getUserVisibleHint() || rvBaseList == null) {
            return;
        }
        // A positive offset means the list is scrolled down: the first tap returns to the top, and
        // a tap at offset 0 refreshes.
        if (rvBaseList.getRecyclerView().computeVerticalScrollOffset() > 0) {
            rvBaseList.getRecyclerView().scrollToPosition(0);
        } else {
            rvBaseList.startRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetScreenAd(ScreenAdVO vo) {
        // Screen ads are posted for all positions; only those for the topic position are shown
        // here.
        if (ScreenAdHelper.TOPIC.equals(vo.getPosition())) {
            ScreenAdHelper.show(mBaseAty, vo.getScreenAd(), ScreenAdHelper.TOPIC);
        }
    }
}
