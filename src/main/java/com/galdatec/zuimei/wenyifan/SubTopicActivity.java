/*
 * Shows a paged list of subjects under the subject whose id arrives in the "ID" intent extra, with
 * pull-to-refresh and load-more. refreshTask sets currentPage to 0 and replaces the list.
 * loadMoreTask advances currentPage and appends to it. Both fetch through getDatas, which sends ID
 * and currentPage to TopicDetailService. A refresh also sets the header title from the returned
 * parent subject and turns load-more on or off by page size. Tapping a row opens a nested list, a
 * detail screen or a web link, depending on the row's type.
 */
package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.task.AbTask;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskObjectListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.Subject;
import com.galdatec.qianghuo.model.TopicResult;
import com.galdatec.zuimei.wenyifan.adapter.TopicAdapter;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.service.TopicDetailService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubTopicActivity extends AbActivity {
    private final String mPageName = "SubTopicActivity";
    private Activity mActivity = null;
    private AbTitleBar mAbTitleBar = null;
    private TextView tv_title;
    private ImageView iv_backBtn;
    private ListView lv;
    private AbPullToRefreshView mAbPullToRefreshView = null;
    /**
     * Zero-based page index sent as the "page" parameter. Both task listeners and getDatas read
     * and write it.
     */
    private int currentPage = 0;
    /**
     * The same list instance the adapter was built with, so it is only changed in place with clear
     * and addAll, followed by notifyDataSetChanged.
     */
    private List<Subject> list;
    private ProgressBar progressBar = null;
    private TopicAdapter adapter;
    private Context context;
    private MyApplication _MyApplication;
    private TopicDetailService _TopicDetailService = null;
    private int ID;
    private Subject topic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setAbContentView(R.layout.activity_sub_topic);

            _MyApplication = (MyApplication) this.abApplication;
            mAbTitleBar = this.getTitleBar();
            // Bundle.getInt returns 0 when the "ID" key is absent.
            ID = getIntent().getExtras().getInt("ID");
            mAbTitleBar.setVisibility(View.GONE);

            mActivity = this;
            context = this;
            _TopicDetailService = new TopicDetailService();
            // initUI and setListView must run before refreshTask, because its update step writes
            // tv_title, list, adapter and mAbPullToRefreshView.
            initUI();
            this.setListView();
            this.refreshTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 初始化控件
     */
    private void setListView() {
        mAbPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
        mAbPullToRefreshView.setLoadMoreEnable(true);
        mAbPullToRefreshView.setPullRefreshEnable(true);
        mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                refreshTask();
            }
        });
        mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                loadMoreTask();
            }
        });
        mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));

        lv = (ListView) this.findViewById(R.id.h_list_view);
        list = new ArrayList<Subject>();
        adapter = new TopicAdapter(mActivity, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Here the click position is used directly as the index into list.
                Subject topic = list.get(position);
                if (topic != null) {
                    MobclickAgent.onEvent(mActivity, "event_TopicDetail_Open21", String.valueOf(topic.getSubjectid()));
                    String subjectType = topic.getType();
                    // The type decides the target. "9" opens another SubTopicActivity for that
                    // subject, "2" opens TopicDetailActivity, "8" opens the weburl from the
                    // subject's config through Utils.OpenTaobaoUrl, and any other type does
                    // nothing.
                    if ("9".equals(subjectType)) {
                        Intent intentHome = null;
                        intentHome = new Intent(mActivity, SubTopicActivity.class);
                        intentHome.putExtra("ID", topic.getSubjectid());
                        startActivity(intentHome);
                    } else if ("2".equals(subjectType)) {
                        Intent intentHome = null;
                        intentHome = new Intent(mActivity, TopicDetailActivity.class);
                        intentHome.putExtra("ID", topic.getSubjectid());
                        startActivity(intentHome);
                    } else if ("8".equals(subjectType)) {
                        Map topicConfig = topic.getConfig();
                        String weburl = (String) topicConfig.get("weburl");
                        // An empty or missing weburl leaves the tap without effect.
                        if (weburl != null && !"".equals(weburl)) {
                            Utils.OpenTaobaoUrl(mActivity, weburl, null);
                        }
                    }
                }
            }
        });
    }

    public void refreshTask() {
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {
            @Override
            public <T> T getObject() {
                TopicResult mTopicResult = null;
                try {
                    // currentPage is reset before the fetch so that getDatas asks for page 0.
                    // Exceptions are swallowed, so update may receive null.
                    currentPage = 0;
                    mTopicResult = getDatas();
                } catch (Exception e) {

                }
                return (T) mTopicResult;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> void update(T obj) {
                // The list is cleared even when the fetch returned null, so a failed refresh
                // leaves the list empty.
                list.clear();
                if (obj != null) {
                    TopicResult topicResult = (TopicResult) obj;
                    List<Subject> newList = topicResult.getSubjectList();
                    if (newList != null && newList.size() > 0) {
                        list.addAll(newList);
                    }
                    // The parent subject is kept in the topic field, and its title becomes the
                    // header text.
                    topic = topicResult.getSubject();
                    if (topic != null) {
                        tv_title.setText(topic.getTitle());
                    }
                }
                adapter.notifyDataSetChanged();
                mAbPullToRefreshView.onHeaderRefreshFinish();
                // Fewer than 30 items on the first page is read as "no more pages", which turns
                // off load-more and hides the footer. A later full first page turns it back on.
                if (list.size() < 30) {
                    mAbPullToRefreshView.setLoadMoreEnable(false);
                    mAbPullToRefreshView.getFooterView().setVisibility(View.GONE);
                } else {
                    mAbPullToRefreshView.setLoadMoreEnable(true);
                    mAbPullToRefreshView.getFooterView().setVisibility(View.VISIBLE);
                }
            }
        });
        mAbTask.execute(item);
    }

    public void loadMoreTask() {
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {
            @Override
            public <T> T getObject() {
                TopicResult mTopicResult = null;
                try {
                    // The page is advanced before the fetch and rolled back if the fetch returns
                    // null or an exception reaches this catch.
                    currentPage = currentPage + 1;
                    mTopicResult = getDatas();
                    if (mTopicResult == null) {
                        currentPage = currentPage - 1;
                    }
                } catch (Exception e) {
                    currentPage = currentPage - 1;
                }
                return (T) mTopicResult;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T> void update(T obj) {
                // A null result leaves the list unchanged, but the footer is still finished. Only
                // refreshTask changes whether load-more is enabled.
                if (obj != null) {
                    TopicResult topicResult = (TopicResult) obj;
                    List<Subject> newList = topicResult.getSubjectList();
                    if (newList != null && newList.size() > 0) {
                        list.addAll(newList);
                    }
                }
                adapter.notifyDataSetChanged();
                mAbPullToRefreshView.onFooterLoadFinish();
            }
        });
        mAbTask.execute(item);
    }

    /**
     * 获取数据
     */
    private TopicResult getDatas() {
        // getDatas catches its own exceptions and returns null, so load-more rolls back on a null
        // result as well as in its catch block.
        TopicResult topicResult = null;

        try {
            // The browse event is logged on every fetch, whether from a refresh or a load-more.
            MobclickAgent.onEvent(mActivity, "event_Topic_Browse21");
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id", String.valueOf(ID));
            // For ID 42, a refresh sends {id=42, page=0}, and two load-mores after it send page 1
            // and then page 2.
            params.put("page", String.valueOf(currentPage));
            topicResult = _TopicDetailService.GetTopicSubList(mActivity, params);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return topicResult;
    }

    private void initUI() {
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        iv_backBtn =(ImageView)this.findViewById(R.id.iv_backBtn);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The back image closes this screen and returns to the one that started it.
        iv_backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
