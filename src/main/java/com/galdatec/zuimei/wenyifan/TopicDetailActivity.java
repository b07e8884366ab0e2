/*
 * Shows one topic's goods in a pull-to-refresh list, under a header with the topic's picture,
 * description and up to three coupon images. onCreate reads the topic ID from the intent extras,
 * wires the views in Init, then calls refresh. Pulling down runs refresh again and pulling up runs
 * loadMore. Both hand getDatas to an AbTask, which asks TopicDetailService for the page in
 * currentPage, then merge the result into goodsList, the list that ChoicenessAdapter also holds.
 * Row buttons call back through the OnChoicenessAction methods, which look up the goods by index
 * in that same list.
 */
package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ab.activity.AbActivity;
import com.ab.image.AbImageLoader;
import com.ab.task.AbTask;
import com.ab.task.AbTaskItem;
import com.ab.task.AbTaskObjectListener;
import com.ab.view.pullview.AbPullToRefreshView;
import com.ab.view.titlebar.AbTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.Coupon;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.qianghuo.model.Subject;
import com.galdatec.qianghuo.model.TopicDetail;
import com.galdatec.zuimei.wenyifan.adapter.ChoicenessAdapter;
import com.galdatec.zuimei.wenyifan.app.MyApplication;
import com.galdatec.zuimei.wenyifan.service.TopicDetailService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicDetailActivity extends AbActivity implements ChoicenessAdapter.OnChoicenessAction{
	private final String mPageName = "TopicDetailActivity";
	private Activity mActivity = null;
	private AbTitleBar mAbTitleBar = null;
	private AbPullToRefreshView mAbPullToRefreshView = null;
	private ListView lv_allGoods;
	private ChoicenessAdapter adapter;
	private TextView tv_title;
	private ImageView iv_backBtn;
	private ProgressBar progressBar;
	private MyApplication _MyApplication;
	private ArrayList<Goods> goodsList;
	/**
	 * Page number sent as the "page" parameter: refresh sets it to 0 and loadMore steps it up by
	 * one.
	 */
	private int currentPage;
	private Context context;
	private TopicDetailService _TopicDetailService;
	/**
	 * Topic id from the "ID" extra; Bundle.getInt gives 0 when the key is absent.
	 */
	private int ID;
	private Subject topic;
    /**
     * One share service for the whole activity: Init removes two platforms from it, and
     * onShareClick fills and opens it.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    private AbImageLoader mAbImageLoader = null;
    /**
     * List header for the topic, null while no topic is shown; once inflated it is kept and
     * refilled rather than inflated again.
     */
    private View mTopicInfoView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any exception during setup is printed and swallowed, so the activity stays open with
		// whatever was wired before the failure.
		try {
			super.onCreate(savedInstanceState);
			setAbContentView(R.layout.activity_topic_detail);
			_MyApplication = (MyApplication) abApplication;
			mAbTitleBar = this.getTitleBar();
			// The layout has its own title text and back button, so the library title bar is
			// hidden.
			mAbTitleBar.setVisibility(View.GONE);
			mActivity = this;
			context = this;
			_TopicDetailService = new TopicDetailService();
			Init();	
			// Runs after Init because update() uses the adapter, list, progress bar and pull view
			// that Init creates.
			refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(mPageName); //统计页面
		MobclickAgent.onResume(this);   //统计时长
	}
	
    @Override
    public void onPause() {
        super.onPause();
		MobclickAgent.onPageEnd(mPageName); // 保证 onPageEnd 在 onPause 之前调用
		MobclickAgent.onPause(this); 
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    }
    
    private void Init()
    {
		Bundle bundle = getIntent().getExtras();
		// 配置需要分享的相关平台
		mController.getConfig().removePlatform(SHARE_MEDIA.RENREN, SHARE_MEDIA.DOUBAN);
		
    	ID = bundle.getInt("ID");
    	tv_title = (TextView)findViewById(R.id.tv_title);
    	iv_backBtn = (ImageView)findViewById(R.id.iv_backBtn);
    	progressBar = (ProgressBar)findViewById(R.id.progressBar);
        //刷新、加载监听事件
    	mAbPullToRefreshView = (AbPullToRefreshView) findViewById(R.id.mPullRefreshView);
    	//设置可加载更多
    	mAbPullToRefreshView.setLoadMoreEnable(true);
    	//设置可刷新
    	mAbPullToRefreshView.setPullRefreshEnable(true);
        mAbPullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                refresh();
            }
        });
        mAbPullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                loadMore();      
            }

        });
          
        //设置进度条的样式
        mAbPullToRefreshView.getHeaderView().setHeaderProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
        mAbPullToRefreshView.getFooterView().setFooterProgressBarDrawable(this.getResources().getDrawable(R.drawable.progress_circular));
    	
    	lv_allGoods = (ListView)findViewById(R.id.lv_allGoods);
	    // The adapter keeps this list object, so later loads clear or append to it and call
	    // notifyDataSetChanged instead of replacing it.
	    goodsList = new ArrayList<Goods>(); 
	    adapter = new ChoicenessAdapter(this, goodsList,true);
	    adapter.setOnChoicenessActionListener(this);
	    lv_allGoods.setAdapter(adapter);
    	
        iv_backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { finish(); }
		});
    }
    
    /**
     * 获取更新数据
     */
    public void refresh(){
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {
			@SuppressWarnings("unchecked")
			@Override
			public <T> T getObject() {
				T t = null;
				try {
					// Page 0 is set before fetching, so a refresh always reloads from the first
					// page; an exception leaves t null.
					currentPage = 0;
					t = (T) getDatas();
				} catch (Exception e) {
				}
				return t;
			}

			@SuppressWarnings("unchecked")
			@Override
			public <T> void update(T obj) {
					// The list is cleared even when obj is null, so a failed refresh empties it,
					// while topic keeps its earlier value and the header is drawn from that.
					goodsList.clear();
					progressBar.setVisibility(View.GONE);
					if(obj!=null)
					{
						TopicDetail Result = (TopicDetail)obj;
						List<Goods> newList = Result.getGoodslist();
						topic = Result.getSubject();
						
						// The title is set only while empty, so later refreshes leave the first
						// title in place.
						if(topic!=null && tv_title.getText().equals(""))
							tv_title.setText(topic.getTitle());
	 					if(newList!=null && newList.size()>0)
	 						goodsList.addAll(newList);
	 					
					}
					
					// Called on every refresh; a null topic removes the header.
					initTopicInfoView(topic);
					
					adapter.notifyDataSetChanged();
	 				//停止下拉刷新
					mAbPullToRefreshView.onHeaderRefreshFinish();
					// A total under 30 items is treated as the last page. Load-more is switched
					// off, the footer is hidden and the adapter is told the list is finished.
					// A refresh with 30 or more items switches load-more back on.
					if(goodsList.size()<30) {
						
						mAbPullToRefreshView.setLoadMoreEnable(false);
						mAbPullToRefreshView.getFooterView().setVisibility(View.GONE);
						adapter.IsFinish(true);
					} else {
						mAbPullToRefreshView.setLoadMoreEnable(true);
						mAbPullToRefreshView.getFooterView().setVisibility(View.VISIBLE);
						adapter.IsFinish(false);
					}
			}
        	
        });
        mAbTask.execute(item);
    }
    
    /**
     * 加载更多 
     */
    public void loadMore(){
        AbTask mAbTask = new AbTask();
        AbTaskItem item = new AbTaskItem();
        item.setListener(new AbTaskObjectListener() {
			@SuppressWarnings("unchecked")
			@Override
			public <T> T getObject() {
				T t = null;
				try {
					// The page is advanced before fetching. It is stepped back if the fetch
					// fails, so a retry asks for the same page again.
					currentPage++;
					// getDatas catches its own exceptions and returns null, so this null check is
					// what steps the page back after a failed request.
					t = (T) getDatas();
					if (t == null)
						currentPage--;
				} catch (Exception e) {
					currentPage--;
				}
				return t;
			}


			@SuppressWarnings("unchecked")
			@Override
			public <T> void update(T obj) {
				// New goods are appended after the current ones; a null result leaves the list
				// unchanged but still ends the footer animation.
				if(obj!=null)
				{
					TopicDetail Result = (TopicDetail)obj;
					List<Goods> newList = Result.getGoodslist();
					
					if(newList!=null && newList.size()>0)
						goodsList.addAll(newList);
				}
				adapter.notifyDataSetChanged();
 				//停止加载更多
				mAbPullToRefreshView.onFooterLoadFinish();
				if(goodsList.size()<30) {
					mAbPullToRefreshView.setLoadMoreEnable(false);
					mAbPullToRefreshView.getFooterView().setVisibility(View.GONE);
					adapter.IsFinish(true);
				}
			}
        	
        });
        mAbTask.execute(item);
    }

    /**
     * Builds the id and page parameters as strings and returns the service result, or null if the
     * call throws. The browse event is logged on every fetch, load-more included.
     */
    private TopicDetail getDatas(){
    	TopicDetail topicDetail = null;
		try {
			MobclickAgent.onEvent(mActivity, "event_TopicDetail_Browse21");
			// 填充查询条件
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("id", String.valueOf(ID));
			params.put("page", String.valueOf(currentPage));
			// 调用接口
			topicDetail = _TopicDetailService.GetTopicDetail(mActivity,params);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return topicDetail;
    }

	@Override
	public void onGetCouponClick(int index) {
		try {
			// index is a position in goodsList; an index outside the list throws and is caught
			// below.
			Goods goods = goodsList.get(index);
			if (goods != null) {
				MobclickAgent.onEvent(mActivity, "event_TopicDetail_Coupon_Get21", String.valueOf(goods.getGoodsid()));
				String url = goods.getCouponUrl();
				// A goods item without a coupon URL logs the event but opens nothing.
				if (url != null && !"".equals(url)) {
					Utils.OpenTaobaoUrl(mActivity, url, null);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onShowDetailClick(int index) {
		try {
			Goods item = goodsList.get(index);
			MobclickAgent.onEvent(mActivity, "event_TopicDetail_Goods_Open21", String.valueOf(item.getGoodsid()));
			Utils.showGoodsDetailInTopic(mActivity, item,false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onShareClick(int index) {
		try {
			// An index outside goodsList throws and is caught, so nothing is shared.
			Goods item = goodsList.get(index);
			MobclickAgent.onEvent(mActivity, "event_TopicDetail_Share", String.valueOf(item.getGoodsid()));
			// The share content must be set on mController before openShare shows the panel.
			Utils.share(mActivity, item, mController);
			mController.openShare(mActivity, false);			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Removes the header when topicInfo is null; otherwise creates the image loader and header
	 * once, then refills picture, coupons and description on every call.
	 */
	private void initTopicInfoView(Subject topicInfo) {
		if (topicInfo == null) {
			if (mTopicInfoView != null) {
				lv_allGoods.removeHeaderView(mTopicInfoView);
				mTopicInfoView = null;
			}
		} else {
			// 加载专题详细信息
			if (mAbImageLoader == null) {
				mAbImageLoader = new AbImageLoader(context);
				mAbImageLoader.setDesiredWidth(0);
				mAbImageLoader.setDesiredHeight(0);
				mAbImageLoader.setLoadingImage(R.drawable.image_loading);
				mAbImageLoader.setErrorImage(R.drawable.image_error);
				mAbImageLoader.setEmptyImage(R.drawable.image_empty);
			}
			
			if (mTopicInfoView == null) {
				mTopicInfoView = mActivity.getLayoutInflater().inflate(R.layout.activity_topic_detail_header, null);
				// The adapter is detached before addHeaderView and set again after it, because
				// older Android versions reject addHeaderView on a ListView that already has an
				// adapter.
				lv_allGoods.setAdapter(null);
				lv_allGoods.addHeaderView(mTopicInfoView);
				lv_allGoods.setAdapter(adapter);
			}
			
			final View pb_loading = mTopicInfoView.findViewById(R.id.pb_loading);
			ImageView iv_pic = (ImageView) mTopicInfoView.findViewById(R.id.iv_pic);
			// pb_loading is the progress view shown while the topic picture loads.
			mAbImageLoader.display(iv_pic, pb_loading, topicInfo.getPic());
			
			// 展示优惠券
			showCoupons(topicInfo, pb_loading);
			
			String desc = topicInfo.getDesc();
			TextView tv_desc = (TextView) mTopicInfoView.findViewById(R.id.tv_desc);
			// A null or empty description hides the text view completely instead of showing a
			// blank line.
			if (desc != null && !"".equals(desc)) {
				tv_desc.setText(desc);
				tv_desc.setVisibility(View.VISIBLE);
			} else {
				tv_desc.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Fills up to three coupon slots from topic.getCoupons() and shows the coupon row only if at
	 * least one coupon has an image.
	 */
	private void showCoupons(Subject topic, final View pb_loading) {
		ImageView iv_coupon;
		boolean isShow = false;
		List<Coupon> coupons = topic.getCoupons();
		if (coupons != null) {
			for (int i = 0; i < coupons.size(); i++) {
				final Coupon item = coupons.get(i);
				final String img = item.getImg();
				final String url = item.getUrl();
				
				// Indexes 0 and 1 get their own slots and every later index uses slot 2, so with
				// four coupons the fourth overwrites the third.
				if (i == 0) {
					iv_coupon = (ImageView) mTopicInfoView.findViewById(R.id.iv_coupon0);
				} else if (i == 1) {
					iv_coupon = (ImageView) mTopicInfoView.findViewById(R.id.iv_coupon1);
				} else {
					iv_coupon = (ImageView) mTopicInfoView.findViewById(R.id.iv_coupon2);
				}
				
				// A coupon without an image makes its slot INVISIBLE, so it keeps its space and
				// the other slots stay where they are.
				if (img != null && !"".equals(img)) {
					isShow = true;
					iv_coupon.setVisibility(View.VISIBLE);
					
					// Coupon images use the same pb_loading view as the topic picture.
					mAbImageLoader.display(iv_coupon, pb_loading, img);
						
					iv_coupon.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View view) {
							// The URL is captured when the listener is made and checked at click
							// time; an empty one makes the tap do nothing.
							if (url != null && !"".equals(url)) {
								Utils.OpenTaobaoUrl(mActivity, url, null);
							}
						}
					});
				} else {
					iv_coupon.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		LinearLayout ll_coupons = (LinearLayout) mTopicInfoView.findViewById(R.id.ll_coupons);
		// The row is hidden when there are no coupons or none of them has an image.
		if (isShow) {
			ll_coupons.setVisibility(View.VISIBLE);
		} else {
			ll_coupons.setVisibility(View.GONE);
		}
	}
}
