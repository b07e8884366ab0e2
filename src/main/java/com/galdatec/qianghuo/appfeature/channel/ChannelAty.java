/*
 * Shows the goods of one channel tab filtered by a word, with a 4-column grid of word chips as the
 * list head. start packs the tab, word category ids and word name into the intent; onCreate
 * unpacks them, finishes at once if they are missing, builds the list and head, and asks ChannelP
 * for the goods. Tapping a chip changes the title and category ids and reloads the list through
 * the same presenter call. The list has no paging: pull actions only end their indicators.
 */
package com.galdatec.qianghuo.appfeature.channel;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appfeature.choicepage.ChoicePageAdapter;
import com.galdatec.qianghuo.appfeature.web.WebController;
import com.galdatec.qianghuo.base.BaseBean;
import com.galdatec.qianghuo.base.BaseMVPAty;
import com.galdatec.qianghuo.databinding.ChannelAtyBinding;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.ChannelWordVO;
import com.galdatec.qianghuo.model.ChoiceTabVO;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.ArrayList;
import java.util.List;

public class ChannelAty extends BaseMVPAty<ChannelContract.IView, ChannelP> implements ChannelContract.IView {
    private static final String KEY_CHANNEL = "key_channel";
    private static final String KEY_WORD = "key_word";
    private static final String KEY_WORD_NAME = "key_word_name";

    /**
     * ChoiceTabVO must be Serializable to go in the bundle; onCreate rejects a null tab or a tab
     * with a null id.
     */
    public static void start(ChoiceTabVO choiceTabVO, String wordCids, String wordName) {
        Intent intent = new Intent(MyApp.CONTEXT, ChannelAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_CHANNEL, choiceTabVO);
        bundle.putString(KEY_WORD, wordCids);
        bundle.putString(KEY_WORD_NAME, wordName);
        intent.putExtras(bundle);

        // The extras are already on the intent; the new Bundle here is only the launch options.
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    public NBSTraceUnit _nbs_trace;
    private BaseRecycle<GoodsVO> mRvBaseList;
    private ChoiceTabVO mTabVO;
    /**
     * A field rather than a local because chip clicks change the page title after onCreate.
     */
    private BaseBean mBean = new BaseBean();
    /**
     * Holds the current category ids, which are replaced when a word chip is tapped.
     */
    private String mWordCids;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ChannelAtyBinding dataBind = DataBindingUtil.setContentView(this, R.layout.channel_aty);
        mRvBaseList = dataBind.rvBaseList;
        mBean.clickBackListener.set(v -> finish());
        dataBind.setBean(mBean);
        getWindow().setBackgroundDrawable(null);

        Bundle bundle = getIntent().getExtras();
        // Finishing early still calls activityCreateEndIns so the trace started above is closed.
        if (bundle == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        mTabVO = (ChoiceTabVO) bundle.getSerializable(KEY_CHANNEL);
        if (mTabVO == null || mTabVO.getId() == null) {
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        mWordCids = bundle.getString(KEY_WORD);
        String wordName = bundle.getString(KEY_WORD_NAME);
        // The initial title is the word name passed to start, which may be null.
        mBean.setPageTitle(wordName);
        initList();
        addWordHeadView(mTabVO.getWordList());
        // Loads the goods for the tab id and the word ids from the intent.
        mPresenter.freshList(mTabVO.getId(), mWordCids, wordName);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected ChannelP createPresenter() {
        return new ChannelP();
    }

    @Override
    public void addGoodsList(List<GoodsVO> list) {
        // The list is replaced first, then one state layout is chosen: null means a network error,
        // empty means no goods, and any other list gets the empty page appended.
        mRvBaseList.setData(list, true);
        if (list == null) {
            mRvBaseList.showNetErrorLayout(true);
        } else if (list.isEmpty()) {
            mRvBaseList.showEmptyLayout(true);
        } else {
            // append an empty page so the list treats loading as finished
            mRvBaseList.setData(new ArrayList<>(), false);
        }
    }

    private void initList() {
        // The adapter gets the tab id, which the detail call below also passes as a string.
        ChoicePageAdapter choicePageAdapter = new ChoicePageAdapter(mTabVO.getId());
        mRvBaseList.setAdapter(choicePageAdapter);
        mRvBaseList.setEmptyInfo("亲，暂时没有符合条件的商品哦~\n稍后再来吧！");
        // This is a child-view click listener, so only item views registered as clickable by the
        // adapter open the detail page.
        choicePageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WebController.showGoodDetail(mRvBaseList.getData().get(position), "featured", String.valueOf(mTabVO.getId()));
        });
        // Refresh and load-more do not fetch anything; both indicators are simply stopped.
        mRvBaseList.setRefreshListener(isFresh -> {
            mRvBaseList.finishRefreshing();
            mRvBaseList.finishLoadmore();
        });
    }

    public void addWordHeadView(List<ChannelWordVO> wordList) {
        // A tab with no words gets no chip grid.
        if (ListUtils.isEmpty(wordList)) {
            return;
        }
        ChannelWordAdapter channelWordAdapter = new ChannelWordAdapter();
        channelWordAdapter.setNewData(wordList);
        channelWordAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelWordVO wordVO = channelWordAdapter.getData().get(position);
            // Title, category ids and list state are reset before the request, so the progress
            // view shows until addGoodsList replaces the data.
            mBean.setPageTitle(wordVO.getName());
            mWordCids = wordVO.getTbCids();
            mRvBaseList.clearFootView();
            mRvBaseList.justCleanListData();
            mRvBaseList.showProgress(true);
            mPresenter.freshList(mTabVO.getId(), mWordCids, wordVO.getName());
        });
        // Inflated with no parent and made non-focusable so the grid does not take focus away from
        // the list it sits in.
        RecyclerView view = (RecyclerView) getLayoutInflater().inflate(R.layout.channel_word_layout, null);
        view.setFocusable(false);
        view.setAdapter(channelWordAdapter);
        view.setLayoutManager(new GridLayoutManager(MyApp.CONTEXT, 4));
        mRvBaseList.addHeadView(view);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below only wrap the super calls with agent hooks.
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
