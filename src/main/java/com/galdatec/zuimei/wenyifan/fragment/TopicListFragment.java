/*
 * Shows a pageable list of topics with an optional auto-playing banner of top topics above it, and
 * opens the matching screen when a row or banner page is tapped. onCreateView builds the
 * pull-to-refresh list and starts a refresh at once. Pulling the header reloads page 0 and pulling
 * the footer appends the next page. Both loaders share currentPage and the list behind
 * TopicAdapter, and only the refresh path rebuilds the banner from the result's top list. Banner
 * taps on goods entries fetch the goods on a separate thread and hand the result back through the
 * handler for display.
 */
package com.galdatec.zuimei.wenyifan.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.ab.task.AbTask;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskObjectListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.zenlatix.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.qianghuo.model.Subject;
import com.galdatec.qianghuo.model.TopicResult;
import com.galdatec.zuimei.wenyifan.SubTopicActivity;
import com.galdatec.zuimei.wenyifan.TopicDetailActivity;
import com.galdatec.zuimei.wenyifan.adapter.TopicAdapter;
import com.galdatec.zuimei.wenyifan.service.ChoicenessService;
import com.galdatec.zuimei.wenyifan.service.TopicService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicListFragment extends Fragment  {

    private static final String THIS_FILE =  "TopicListFragment";

    /**
     * Page name sent to analytics when the fragment resumes and pauses; the start and end calls
     * must use the same string to pair up.
     */
    private final String mPageName = "TopicListFragment";

    private Activity mActivity = null;

    private ListView lv;
    private List<Subject> list;
    private TopicAdapter adapter;
    private LayoutInflater _Inflater;

    private AbPullToRefreshView mAbPullToRefreshView = null;

    /**
     * Zero-based page index sent to the topic service; refreshTask resets it to 0 and loadMoreTask
     * advances it, so both loaders share one counter.
     */
    private int currentPage = 0;

    private TopicService _TopicService = null;

    /**
     * Message code for goods fetched after a banner tap; the worker thread sets it and
     * handleMessage matches it.
     */
    private final int MSG_SHOW_TOP_GOODS = 31;

    /**
     * Receives goods posted from the banner's worker thread and shows their detail through Utils.
     * The handler is bound to the looper of the thread that constructs the fragment, so the
     * display call does not run on the worker. Exceptions are printed rather than rethrown, so a
     * bad message cannot break dispatch.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            try {
                super.handleMessage(msg);
                switch(msg.what)
                {
                    case MSG_SHOW_TOP_GOODS:
                        Goods topGoods = (Goods) msg.obj;
                        Utils.showGoodsDetailInTopic(mActivity, topGoods, false);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mActivity = this.getActivity();
        _Inflater = inflater;
        // The activity and the service must be set before refreshTask, because getDatas reads
        // both. setListView must also run before it, since the refresh result is written into list
        // and adapter and then finishes the pull-to-refresh view.
        _TopicService = new TopicService();
        View v = inflater.inflate(R.layout.fragment_topic, container, false);
        InitUI(v);
        setListView(v);
        refreshTask();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause to time this page in analytics.
        MobclickAgent.onPageStart(mPageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
    }

    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setListView(View v)
    {
        mAbPullToRefreshView = (AbPullToRefreshView) v.findViewById(R.id.mPullRefreshView);
        // Both directions are on: the header callback reloads from the first page and the footer
        // callback appends the next one.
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
        //设置进度条的样式
        mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        lv = (ListView) v.findViewById(R.id.h_list_view);
        // The adapter holds this same list instance, so the tasks change it in place and then call
        // notifyDataSetChanged instead of giving the adapter a new list.
        list = new ArrayList<Subject>();
        adapter = new TopicAdapter(mActivity, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The row id, not the position, indexes list. A null entry, or a type other than
                // the three handled below, does nothing.
                Subject topic = list.get((int) id);
                if(topic!=null) {
                    MobclickAgent.onEvent(mActivity, "event_TopicDetail_Open21",String.valueOf(topic.getSubjectid()));
                    String subjectType = topic.getType();
                    if("9".equals(subjectType)){//子专题
                        Intent intent = new Intent(mActivity, SubTopicActivity.class);
                        intent.putExtra("ID",topic.getSubjectid());
                        startActivity(intent);
                    }else if("2".equals(subjectType)){//普通
                        Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                        intent.putExtra("ID",topic.getSubjectid());
                        startActivity(intent);
                    }else if ("8".equals(subjectType)) {//url
                        // A url topic opens only when its config holds a non-empty weburl value.
                        String weburl = (String)topic.getConfig().get("weburl");
                        if(weburl!=null&&!"".equals(weburl) ){
                            Utils.OpenTaobaoUrl(mActivity, weburl, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * getObject performs the request and its return value goes to update, which rewrites the list
     * and stops the header spinner.
     */
    public void refreshTask(){
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {

            @SuppressWarnings("unchecked")
            public <T> T getObject() {
                TopicResult obj = null;
                try {
                    // Reset before the fetch so the request always asks for page 0; a later
                    // loadMoreTask then continues from page 1.
                    currentPage = 0;
                    obj = getDatas();
                } catch (Exception e) {
                }
                return (T) obj;
            }

            @SuppressWarnings("unchecked")
            public <T> void update(T obj) {

                // The list is cleared before the null check, so a reload that returns nothing
                // leaves the list empty rather than keeping the old rows.
                list.clear();
                if(obj!=null){
                    TopicResult topicResult = ((TopicResult)obj);
                    List<Subject> newList = topicResult.getSubjectList();
                    if(newList!=null&&newList.size()>0)
                        list.addAll(newList);
                    // Only the refresh path rebuilds the banner; an empty or missing top list
                    // removes it.
                    initSlideView(topicResult.getTopList());

                }
                adapter.notifyDataSetChanged();
                // Called even when nothing arrived, so the header spinner always stops.
                mAbPullToRefreshView.onHeaderRefreshFinish();
            }
        });
        mAbTask.execute(item);
    }

    public void loadMoreTask(){
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {

            @SuppressWarnings("unchecked")
            public <T> T getObject() {
                TopicResult obj = null;
                try {
                    // The page is advanced before the request and stepped back if it throws;
                    // getDatas catches its own exceptions and returns null, so a null result
                    // steps the counter back as well.
                    currentPage++;
                    obj = getDatas();
                    // Example: after a refresh the counter is 0. This call requests page 1, and if
                    // that returns nothing the counter falls back to 0, so the next footer pull
                    // asks for page 1 again.
                    if(obj==null) currentPage--;
                } catch (Exception e) {
                    currentPage--;
                }
                return (T) obj;
            }

            @SuppressWarnings("unchecked")
            public <T> void update(T obj) {
                // Unlike refresh, existing rows are kept and new ones are appended. An empty page
                // leaves the list as it was, but the footer spinner still stops.
                if(obj!=null){
                    TopicResult topicResult = ((TopicResult)obj);
                    List<Subject> newList = topicResult.getSubjectList();
                    if(newList!=null&&newList.size()>0)
                        list.addAll(newList);
                }
                adapter.notifyDataSetChanged();
                mAbPullToRefreshView.onFooterLoadFinish();

            }
        });
        mAbTask.execute(item);
    }

    /**
     * Records a browse event on every call and sends the current page as the page parameter. It
     * returns null if anything throws, which both loaders treat as no data.
     */
    private TopicResult getDatas()
    {
        TopicResult result = null;
        try {
            MobclickAgent.onEvent(mActivity, "event_Topic_Browse21");
            HashMap<String,String> params = new HashMap<String, String>();
            params.put("page", String.valueOf(currentPage));
            result = this._TopicService.GetTopicList(mActivity,params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void InitUI(View v)
    {

    }

    /**
     * 幻灯片ImageLoader.
     */
    private AbSlidingPlayView mSlidingPlayView = null;
    /**
     * Created on the first non-empty banner and reused across refreshes.
     */
    private AbImageLoader mAbImageLoader = null;
    /**
     * Builds or refreshes the banner header from topicList. A null or empty list tears the banner
     * down and nulls the field, so the next non-empty result creates a fresh one. Otherwise the
     * loader and the banner view are created on first use, and the pages are replaced.
     */
    private void initSlideView(final List<Subject> topicList) {
        if(topicList==null||topicList.size()==0) {
            if(mSlidingPlayView!=null){
                mSlidingPlayView.removeAllViews();
                lv.removeHeaderView(mSlidingPlayView);
                mSlidingPlayView = null;
            }
            return;
        }
        // 初始化图片下载器
        if(mAbImageLoader == null) {
            mAbImageLoader = new AbImageLoader(mActivity);
            mAbImageLoader.setDesiredWidth(0);
            mAbImageLoader.setDesiredHeight(0);
            mAbImageLoader.setLoadingImage(R.drawable.image_loading);
            mAbImageLoader.setErrorImage(R.drawable.image_error);
            mAbImageLoader.setEmptyImage(R.drawable.image_empty);
        }
        // 轮播图片控件
        if (mSlidingPlayView == null) {
            // The banner becomes a list header that fills the width, with centred dot navigation.
            mSlidingPlayView = new AbSlidingPlayView(mActivity);
            //设置尺寸
            mSlidingPlayView.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.FILL_PARENT, DensityUtil.getHeightPixelsScaled(mActivity, 320, 150)));
            //设置导航位置
            mSlidingPlayView.setNavHorizontalGravity(Gravity.CENTER);

            //设置导航圆点图片
            Bitmap dotNormalBitmap = BitmapFactory.decodeResource(mActivity.getResources(),R.drawable.play_display);
            Bitmap dotFocusBitmap = BitmapFactory.decodeResource(mActivity.getResources(),R.drawable.play_hide);
            mSlidingPlayView.setPageLineImage(dotNormalBitmap,dotFocusBitmap);

            //添加到父View中
            lv.setAdapter(null);
            // The adapter is detached around addHeaderView because ListView on older platform
            // versions throws when a header is added after an adapter is set; reattaching it makes
            // the list show the new header.
            lv.addHeaderView(mSlidingPlayView);
            lv.setAdapter(adapter);
            //设置可以嵌套到父ListView或ScrollView
            mSlidingPlayView.setParentListView(lv);
        }
        // Playback stops and the old pages are removed before the new ones go in, so repeated
        // refreshes replace the pages instead of adding to them.
        mSlidingPlayView.stopPlay();
        mSlidingPlayView.removeAllViews();
        /**
         * 显示广告轮播
         */
        List<View> views = new ArrayList<View>();
        //设置数据
        for (int i = 0; i < topicList.size(); i++) {
            Subject item = topicList.get(i);
            View playView = _Inflater.inflate(R.layout.play_view_item,null);
            final ImageView iv_PlayImage = (ImageView)playView.findViewById(R.id.iv_PlayImage);
            final TextView tvPlayText = (TextView)playView.findViewById(R.id.tv_PlayText);
            final View pb_loading = playView.findViewById(R.id.pb_loading);
            // The loader shows pb_loading while the image for this topic's pic downloads.
            mAbImageLoader.display(iv_PlayImage, pb_loading,item.getPic());
            views.add(playView);
        }
        mSlidingPlayView.addViews(views);

        // Positions index the topicList captured for this build, so each page maps to the topic it
        // was inflated from.
        mSlidingPlayView.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener() {
            @Override
            public void onClick(int position) {
                Subject topic = topicList.get(position);
                if(topic!=null) {
                    MobclickAgent.onEvent(mActivity, "event_TopicDetail_Open21",String.valueOf(topic.getSubjectid()));
                    String subjectType = topic.getType();
                    if("10".equals(subjectType)){//商品
                         Map config = topic.getConfig();
                        // A goods entry needs a non-empty goodid in its config. The lookup is a
                        // network call, so it runs on a new thread, and the result is posted to
                        // handler only when getGoodsInfo returns non-null.
                        if(config!=null&&config.containsKey("goodid")){
                            final String itemId = (String)config.get("goodid");
                            if(itemId!=null&&!"".equals(itemId)){
                                new Thread(){
                                    public void run() {
                                        try {
                                            ChoicenessService choicenessService = new ChoicenessService();
                                            Goods goodsInfo = choicenessService.getGoodsInfo(mActivity, itemId);
                                            if (goodsInfo != null) {
                                                Message m = Message.obtain();
                                                m.what = MSG_SHOW_TOP_GOODS;
                                                m.obj = goodsInfo;
                                                handler.sendMessage(m);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    };
                                }.start();
                            }
                        }
                    }else if("9".equals(subjectType)){//子专题
                        Intent intent = new Intent(mActivity, SubTopicActivity.class);
                        intent.putExtra("ID",topic.getSubjectid());
                        startActivity(intent);
                    }else if("2".equals(subjectType)){//普通
                        Intent intent = new Intent(mActivity, TopicDetailActivity.class);
                        intent.putExtra("ID",topic.getSubjectid());
                        startActivity(intent);
                    }else if ("8".equals(subjectType)) {//url
                        // Same url handling as the list rows: it opens only when weburl is
                        // non-empty.
                        String weburl = (String)topic.getConfig().get("weburl");
                        if(weburl!=null&&!"".equals(weburl) ){
                            Utils.OpenTaobaoUrl(mActivity, weburl, null);
                        }
                    }
                }
            }
        });
        //开始自动翻页
        mSlidingPlayView.startPlay();
    }

}
