/*
 * Shows a paged list of goods fetched through ChoicenessService, with pull-to-refresh, load-more
 * and up to two optional list headers: a sliding play view of subjects and a single first-hongbao
 * goods view. onCreateView builds the UI and wires the list, then calls refreshTask. Each fetch
 * goes through an AbTask whose getObject calls getDatas with the shared currentPage, and whose
 * update changes goodsList in place before notifying the adapter. Header clicks that need a
 * network call start a plain Thread, which posts a Message to handler. Handler then opens the
 * goods detail or shows a dialog.
 */
package com.galdatec.zuimei.wenyifan.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.ab.task.AbTask;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskObjectListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.sliding.AbSlidingPlayView;
import com.zenlatix.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.FeaturedResult;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.qianghuo.model.Subject;
import com.galdatec.zuimei.wenyifan.SubTopicActivity;
import com.galdatec.zuimei.wenyifan.TopicDetailActivity;
import com.galdatec.zuimei.wenyifan.adapter.ChoicenessAdapter;
import com.galdatec.zuimei.wenyifan.service.ChoicenessService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the adapter's row callbacks; each index is used directly as a position in goodsList,
 * and any resulting exception is caught and printed.
 */
public class ChoicenessFragment extends Fragment implements ChoicenessAdapter.OnChoicenessAction{
	private static final String THIS_FILE = "ChoicenessFragment";
	private Context context;
	private LayoutInflater _Inflater;
	/**
	 * Passed to MobclickAgent.onPageStart in onResume and to onPageEnd in onPause, so each visible
	 * period is reported as one page view under this name.
	 */
	private final String mPageName = "ChoicenessFragment";
	private Activity mActivity = null;
	private ProgressBar progressBar = null;
	private TextView tv_title;
	private ChoicenessService _ChoicenessService;
	private AbPullToRefreshView mAbPullToRefreshView = null;
	private ListView lv_allGoods;
	/**
	 * Handed to the adapter in setListView and never reassigned after that; refresh and load-more
	 * change it in place and then call notifyDataSetChanged.
	 */
	private ArrayList<Goods> goodsList;
	private ChoicenessAdapter adapter;
	/**
	 * Zero-based page number sent as the "page" parameter; refreshTask resets it to 0 and loadMore
	 * advances it by one per successful load.
	 */
	private int currentPage;
	/**
	 * Header views and their image loader are created lazily; a null header field means that
	 * header is not currently in the list.
	 */
	private AbSlidingPlayView mSlidingPlayView = null;
	private AbImageLoader mAbImageLoader = null;
	private View mFirstHongbaoView=null;
    /**
     * Share controller whose platform list is configured once in InitUI and which is opened by
     * onShareClick.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

	/**
	 * Message codes posted by the background threads in the header click listeners and dispatched
	 * in handler.
	 */
	private final int MSG_NOT_SHOW_FIRST_HONGBAO = 20;
	private final int MSG_SHOW_FIRST_HONGBAO = 21;
    private final int MSG_SHOW_TOP_GOODS = 31;
    public ChoicenessFragment()
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// InitUI must run before refreshTask because the update callback uses tv_title and
		// progressBar. setListView must also run first so that the adapter and goodsList exist.
		mActivity = getActivity();
		_Inflater = inflater;
		context = getActivity().getApplicationContext();
		_ChoicenessService=new ChoicenessService();
		View v = inflater.inflate(R.layout.fragment_choiceness, container, false);
		InitUI(v);
		setListView(v);
		refreshTask();
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    MobclickAgent.onPageStart(mPageName);
	}
	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPageEnd(mPageName);
	}
	
	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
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
		// Header pull reloads from page 0 and footer pull appends the next page, so both gestures
		// share currentPage and goodsList.
		mAbPullToRefreshView = (AbPullToRefreshView) v.findViewById(R.id.mPullRefreshView);
		mAbPullToRefreshView.setLoadMoreEnable(true);
		mAbPullToRefreshView.setPullRefreshEnable(true);
		mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener()
		{
			public void onHeaderRefresh(AbPullToRefreshView view)
			{
				refreshTask();
			}
		});
		mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener(){
			public void onFooterLoad(AbPullToRefreshView view)
			{
				loadMore();
			}
		});
		mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
		
		lv_allGoods=(ListView) v.findViewById(R.id.lv_allGoods);
		goodsList=new ArrayList<Goods>();
		// The adapter is created with the row-action listener set to this fragment before it is
		// attached, so row clicks reach onGetCouponClick, onShowDetailClick and onShareClick.
		adapter = new ChoicenessAdapter(mActivity, goodsList, false);
		adapter.setOnChoicenessActionListener(this);
		lv_allGoods.setAdapter(adapter);
	}

	/**
	 * Replaces the whole list with page 0 and rebuilds both headers from the same response.
	 */
	public void refreshTask()
	{
		AbTask mAbTask = new AbTask();
		AbTaskItem item = new AbTaskItem();
		item.setListener(new AbTaskObjectListener() {
			public <T> T getObject() {
				T result = null;
				try {
					// The page is reset inside getObject, just before the fetch, so a later
					// loadMore continues from page 1.
					currentPage=0;
					result = (T)getDatas();
				} catch (Exception e) {
				}
				return result;
			}

			@SuppressWarnings("unchecked")
			public <T> void update(T obj) {
				// The list is cleared before the null check. A failed refresh, where getDatas
				// returns null, therefore leaves the list empty rather than showing the old rows.
				progressBar.setVisibility(View.GONE);
				goodsList.clear();
				mAbPullToRefreshView.onHeaderRefreshFinish();
				if (obj != null) 
				{
					FeaturedResult choicenessResult = (FeaturedResult) obj;
					List<Goods> newList=choicenessResult.getResultList();
					// The title is set only while the TextView is still blank, so it keeps the
					// title from the first response that filled it.
					if(tv_title.getText().equals(""))
						tv_title.setText(choicenessResult.getTitle());
					if(newList!=null && newList.size()>0)
						goodsList.addAll(newList);
					// The sliding header is handled before the hongbao header because
					// initSlideView re-adds an existing hongbao header after itself. Both methods
					// remove their header when the response has no data for it.
					initSlideView(choicenessResult.getTopList());
					initFirstHongbaoView(choicenessResult.getFirstHongbaoGoods());
				}
				adapter.notifyDataSetChanged();
			}
		});
		mAbTask.execute(item);
	}
	
	/**
	 * Appends the next page to goodsList. A null or empty result leaves the current rows
	 * untouched, and the footer spinner is stopped in both cases.
	 */
	public void loadMore()
	{
		AbTask mAbTask = new AbTask();
		AbTaskItem item = new AbTaskItem();
		item.setListener(new AbTaskObjectListener() {
			public <T> T getObject() {
				T result = null;
				try {
					// The page is advanced before the fetch; if the call throws, the decrement
					// below keeps the next load on the same page. getDatas catches its own
					// exceptions and returns null, so a null result also steps the page back.
					currentPage++;
					result = (T)getDatas();
					if(result==null)
						currentPage--;
				} catch (Exception e) {
					currentPage--;
				}
				return result;
			}

			@SuppressWarnings("unchecked")
			public <T> void update(T obj) {
				if (obj != null) 
				{
					FeaturedResult choicenessResult = (FeaturedResult) obj;
					List<Goods> newList=choicenessResult.getResultList();
					if(newList!=null && newList.size()>0)
						goodsList.addAll(newList);
				}
				adapter.notifyDataSetChanged();
				mAbPullToRefreshView.onFooterLoadFinish();
			}
		});
		mAbTask.execute(item);
	}
	
	/**
	 * Reads currentPage at call time, records a browse event on every fetch (refresh or
	 * load-more), and returns null on any exception instead of throwing.
	 */
	@SuppressWarnings("unchecked")
	private FeaturedResult getDatas()
	{
		FeaturedResult choicenessInfo=null;
		try
		{
		    MobclickAgent.onEvent(mActivity, "event_Recommended_Browse21");
    	    HashMap<String, String> params=new HashMap<String, String>();
			params.put("page", String.valueOf(currentPage));
			choicenessInfo=_ChoicenessService.getChoicenessInfo(mActivity, params);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return choicenessInfo;
    }
	
	/**
	 * Looks up the title and progress views used by refreshTask's update callback. It also removes
	 * four platforms from the share panel and sets the order of the remaining ones.
	 */
	private void InitUI(View v)
	{

	   tv_title=(TextView) v.findViewById(R.id.tv_title);
	   progressBar=(ProgressBar) v.findViewById(R.id.progressBar);
	   
	   mController.getConfig().removePlatform( 
			      SHARE_MEDIA.RENREN,SHARE_MEDIA.DOUBAN,SHARE_MEDIA.SINA,SHARE_MEDIA.TENCENT);
	   
	   mController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE);
	}



	/**
	 * Opens the goods' coupon URL through Utils.OpenTaobaoUrl; a null goods or a null or empty URL
	 * does nothing beyond the event logged before the URL check.
	 */
	@Override
	public void onGetCouponClick(int index) 
	{
	    try
	    {
	    	Goods goods=goodsList.get(index);
			if(goods!=null)
			{
			    MobclickAgent.onEvent(mActivity, "event_Recommended_GetCoupon21",String.valueOf(goods.getGoodsid()));
			    String url=goods.getCouponUrl();
				if(url!=null && !"".equals(url))
				{
					Utils.OpenTaobaoUrl(mActivity, url, null);
				}
			}
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	    }
	}

	/**
	 * Logs the open event with the goods id and shows the goods detail with the flag false, unlike
	 * the hongbao header path, which passes true.
	 */
	@Override
	public void onShowDetailClick(int index) {
	    try
	    {
			Goods item=goodsList.get(index);
			MobclickAgent.onEvent(mActivity, "event_Recommended_OpenGoods21",String.valueOf(item.getGoodsid()));
			Utils.showGoodsDetail(mActivity,item, false);
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	    }
	}

	/**
	 * Utils.share is given the goods and this controller before openShare is called on the same
	 * controller.
	 */
	@Override
	public void onShareClick(int index) {
	    try
	    {
			final Goods item=goodsList.get(index);
			MobclickAgent.onEvent(mActivity, "event_Recommended_Share",String.valueOf(item.getGoodsid()));
			Utils.share(mActivity, item, mController);
			mController.openShare(mActivity, false);
	    }
	    catch(Exception ex)
	    {
	    	ex.printStackTrace();
	    }
	}
	
    /**
     * Builds or refreshes the sliding header from topicList; a null or empty list removes the
     * header and clears the field so the next non-empty list recreates it.
     */
    private void initSlideView(final List<Subject> topicList) 
    {
    	if(topicList==null || topicList.size()==0)
    	{
    		if(mSlidingPlayView!=null)
    		{
    	        mSlidingPlayView.removeAllViews();
    	        lv_allGoods.removeHeaderView(mSlidingPlayView);
    	        mSlidingPlayView=null;
    		}
    		return;
    	}
    	
    	// The same loader setup appears in initFirstHongbaoView; whichever header is built first
    	// creates the shared instance.
    	if(mAbImageLoader==null)
    	{
	        mAbImageLoader = new AbImageLoader(context);
	        mAbImageLoader.setDesiredWidth(0);
	        mAbImageLoader.setDesiredHeight(0);
	        mAbImageLoader.setLoadingImage(R.drawable.image_loading);
	        mAbImageLoader.setErrorImage(R.drawable.image_error);
	        mAbImageLoader.setEmptyImage(R.drawable.image_empty);
    	}
    	
        if(mSlidingPlayView==null)
        {
            mSlidingPlayView = new AbSlidingPlayView(mActivity);
            mSlidingPlayView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DensityUtil.getHeightPixelsScaled(context, 320, 150)));
            mSlidingPlayView.setNavHorizontalGravity(Gravity.CENTER);
            Bitmap displayImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.play_display);
            Bitmap hideImage = BitmapFactory.decodeResource(context.getResources(), R.drawable.play_hide);
            mSlidingPlayView.setPageLineImage(displayImage, hideImage);
            
            // Before KitKat, ListView.addHeaderView throws if an adapter is already set. The
            // adapter is therefore detached, the headers are added, and then it is attached again.
            lv_allGoods.setAdapter(null);
            lv_allGoods.addHeaderView(mSlidingPlayView);
            //重新加入红包头部，使其排在轮播图之后
            if(mFirstHongbaoView!=null)
            {
        	    // Headers are shown in the order they were added. Removing and re-adding an
        	    // existing hongbao header places it below the new sliding header.
        	    lv_allGoods.removeHeaderView(mFirstHongbaoView);
    	        lv_allGoods.addHeaderView(mFirstHongbaoView);
            }
            lv_allGoods.setAdapter(adapter);
            mSlidingPlayView.setParentListView(lv_allGoods);
        }
        //先要停止播放
        mSlidingPlayView.stopPlay();
        // Old pages are dropped, so after each call the pages match topicList one to one, in the
        // same order.
        mSlidingPlayView.removeAllViews();
        List<View> views = new ArrayList<View>();
        for (int i = 0; i < topicList.size(); i++) 
        {
        	Subject item=topicList.get(i);
            // Each subject gets one inflated page whose image is loaded from getPic, with
            // pb_loading shown while it loads.
            View playView = _Inflater.inflate(R.layout.play_view_item, null);
            ImageView iv_PlayImage = (ImageView) playView.findViewById(R.id.iv_PlayImage);
            TextView view1=(TextView) playView.findViewById(R.id.tv_PlayText);
            View pb_loading = playView.findViewById(R.id.pb_loading);
            mAbImageLoader.display(iv_PlayImage, pb_loading, item.getPic());
            views.add(playView);
        }
        //加入播放
        mSlidingPlayView.addViews(views);
        //setOnItemClick
        mSlidingPlayView.setOnItemClickListener(new AbSlidingPlayView.AbOnItemClickListener()
        {
            // position indexes the topicList captured in this call, and the listener is replaced
            // on every call. Clicks therefore resolve against the list that built the current
            // pages.
            public void onClick(int position) 
            {
                Subject topic=topicList.get(position);
                if(topic!=null)
                {
                	MobclickAgent.onEvent(mActivity, "event_TopicDetail_Open21",String.valueOf(topic.getSubjectid()));
                    String subjectType=topic.getType();
                    // Dispatch is by the subject's type string. Types 10, 9, 2 and 8 each have a
                    // branch, and any other type only logs the open event.
                    if("10".equals(subjectType))
                    {
                    	//实际是显示商品
                    	Map config=topic.getConfig();
                    	if(config!=null && config.containsKey("goodid"))
                    	{
                    		final String itemId=(String) config.get("goodid");
                    		if(itemId!=null && !"".equals(itemId))
                    		{
	        			        // The goods lookup runs on a new thread, and its result is passed
	        			        // to handler as MSG_SHOW_TOP_GOODS. A null result or an exception
	        			        // sends no message, so the click does nothing visible.
	        			        new Thread(){
	        			        public void run() {
	        			            try
	        			            {
	        			            	Goods goodsInfo=_ChoicenessService.getGoodsInfo(mActivity, itemId);
	        			            	if(goodsInfo!=null)
	        			            	{
		        			                Message m = Message.obtain();// 新建一个Message对象
		        			                m.what=MSG_SHOW_TOP_GOODS;
		        			                m.obj=goodsInfo;
		        			                handler.sendMessage(m);
	        			            	}
	        			            }
	        			            catch(Exception ex)
	        			            {
	        			            	ex.printStackTrace();
	        			            }
	        			        }}.start();
                    		}
                    	}
                    }
                    else if ("9".equals(subjectType))
                    {
                    	//如果是专题
        	            Intent intent= new Intent(mActivity, SubTopicActivity.class);
        	            // The subject id is passed under the extra key "ID"; the type-2 branch
        	            // below uses the same key for TopicDetailActivity.
        	            intent.putExtra("ID",topic.getSubjectid());
        	            startActivity(intent); 
                    }
                    else if("2".equals(subjectType))
                    {
    	                //如果是单品
                    	Intent intent= new Intent(mActivity, TopicDetailActivity.class);
                    	intent.putExtra("ID",topic.getSubjectid());
                    	startActivity(intent); 
                    }
                    else if("8".equals(subjectType))
                    {
    	                //http的链接，直接打开淘宝
                    	Map config=topic.getConfig();
                    	// A missing config map or a missing "weburl" entry both yield null, and
                    	// nothing is opened.
                    	String weburl=config!=null ? (String) config.get("weburl") : null;
                    	if(weburl!=null && !"".equals(weburl))
                    	{
        	                Utils.OpenTaobaoUrl(mActivity, weburl, null);
                    	}
                    }
                }
            }
        });
        
        // Playback restarts only after the new pages and the click listener are in place.
        mSlidingPlayView.startPlay();
    }
    
    /**
     * Shows the first-hongbao goods as a list header; a null goods removes the header and clears
     * the field.
     */
    private void initFirstHongbaoView(final Goods goodsInfo)
    {
    	if(goodsInfo==null)
    	{
    		if(mFirstHongbaoView!=null)
    		{
    	        lv_allGoods.removeHeaderView(mFirstHongbaoView);
    	        mFirstHongbaoView=null;
    		}
    		return;
    	}

    	if(mAbImageLoader==null)
    	{
	        mAbImageLoader = new AbImageLoader(context);
	        mAbImageLoader.setDesiredWidth(0);
	        mAbImageLoader.setDesiredHeight(0);
	        mAbImageLoader.setLoadingImage(R.drawable.image_loading);
	        mAbImageLoader.setErrorImage(R.drawable.image_error);
	        mAbImageLoader.setEmptyImage(R.drawable.image_empty);
    	}
    	// The header view is inflated and added only once. Later calls reuse it and replace only
    	// its image and click listener, using the same adapter detach and reattach as
    	// initSlideView.
    	if(mFirstHongbaoView==null)
    	{
    		 mFirstHongbaoView = _Inflater.inflate(R.layout.first_hongbao_item, null);
             lv_allGoods.setAdapter(null);
	         lv_allGoods.addHeaderView(mFirstHongbaoView);
	         lv_allGoods.setAdapter(adapter);
    	}
        ImageView iv_pic = (ImageView) mFirstHongbaoView.findViewById(R.id.iv_pic);
        View pb_loading=mFirstHongbaoView.findViewById(R.id.pb_loading);
        // The image comes from getPicurl, unlike the sliding pages, which use Subject.getPic.
        mAbImageLoader.display(iv_pic, pb_loading, goodsInfo.getPicurl());
        mFirstHongbaoView.setOnClickListener(new View.OnClickListener()                     
        {
			@Override
			public void onClick(View view) {
        	     // Each click asks the service on a new thread whether to show the goods. True
        	     // posts MSG_SHOW_FIRST_HONGBAO with the goods, false posts
        	     // MSG_NOT_SHOW_FIRST_HONGBAO, and an exception posts nothing.
        	     new Thread(){
        	     public void run() {
        	         try
        	         {
        	             boolean isShowFirstHongbao=_ChoicenessService.isShowFirstHongbao(mActivity);
        	             Message m = Message.obtain();// 新建一个Message对象
        	             if(isShowFirstHongbao)
        	             {
       	                  m.what=MSG_SHOW_FIRST_HONGBAO;
       	                  m.obj=goodsInfo;
        	             }
        	             else
        	             {
        	             	 m.what=MSG_NOT_SHOW_FIRST_HONGBAO;
        	             }
        	             handler.sendMessage(m);
        	         }
        	         catch(Exception ex)
        	         {
        	        	 ex.printStackTrace();
        	         }
        	     }}.start();
			}
        });
    }
    
    /**
     * Created with the no-argument Handler constructor, so messages run on the looper of the
     * thread that constructed the fragment. Each case reads msg.obj as the Goods that the sending
     * thread attached.
     */
    private Handler handler = new Handler()
	{
   	    @Override
	    public void handleMessage(Message msg) 
	    {
		    try
		    {
			    super.handleMessage(msg);
			    switch (msg.what) 
			    {
	                case MSG_NOT_SHOW_FIRST_HONGBAO:
	                {
				        // A one-button dialog built on mActivity; the button's listener is empty,
				        // so pressing it only closes the dialog.
				        AlertDialog alertDialog = new AlertDialog.Builder(mActivity)
				                        .setTitle("提示")
				                        .setMessage("亲已经购买过该商品了，可以去我页面领取红包哦~~")
				                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
				                        {
				                            public void onClick(DialogInterface dialog, int which) 
				                            {
				                            }
				                        })
				                        .create();
				        alertDialog.show();
	                    break;
	                }
	                case MSG_SHOW_FIRST_HONGBAO:
	                {
	                    Goods goodsInfo=(Goods) msg.obj;
	                    MobclickAgent.onEvent(mActivity, "event_Recommended_OpenNewGoods",String.valueOf(goodsInfo.getGoodsid()));
	                    // The true flag marks this detail view as opened from the hongbao header,
	                    // unlike the sliding-header path below, which passes false.
	                    Utils.showGoodsDetail(mActivity, goodsInfo, true);
	                    break;
	                }
	                case MSG_SHOW_TOP_GOODS:
	                {
	                    Goods goodsInfo=(Goods) msg.obj;
	                    MobclickAgent.onEvent(mActivity, "event_Recommended_OpenTopGoods",String.valueOf(goodsInfo.getGoodsid()));
	                    Utils.showGoodsDetail(mActivity, goodsInfo, false);
	                    break;
	                }
			    }
			}
	        catch(Exception ex)
	        {
	        	ex.printStackTrace();
	        }
	    }
	};
}
