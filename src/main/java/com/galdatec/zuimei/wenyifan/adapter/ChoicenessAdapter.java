/*
 * Builds one list row per Goods item, filling its texts, picture and badge visibilities from that
 * item's fields. Taps on the share, open and picture views go to an OnChoicenessAction listener,
 * which gets the row position that LoadGoodsInfo stores in each view's tag. The isTopic flag,
 * fixed at construction, switches on a topic header per row. It also lets IsFinish(true) show a
 * closing image under the last row. Helper methods mark comma-separated pieces of a text with
 * colour, highlight, size and clickable underline spans on one SpannableString.
 */
package com.galdatec.zuimei.wenyifan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.qianghuo.model.GoodsTopicStyle;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChoicenessAdapter extends BaseAdapter{
	private LayoutInflater mInflater;
	private List<Goods> mData;
	Context mContext=null;
	/**
	 * Set only through IsFinish and read only for the last row in topic mode, where it decides
	 * whether iv_bottom shows.
	 */
	private boolean isFinish=false;
	private AbImageLoader mAbImageLoader = null;
	private Context context=null;
	/**
	 * Fixed by the constructor; when true the topic header block can show and the top tag is never
	 * shown.
	 */
	private boolean  isTopic=false;
	/**
	 * Null until setOnChoicenessActionListener is called; while null every click is ignored.
	 */
	private OnChoicenessAction  choicenessActionListener=null;
	public interface OnChoicenessAction  {
		void onShareClick(int position);
		void onGetCouponClick(int position);	
		void onShowDetailClick(int position);
	}

	/**
	 * One listener instance serves every row, so the Integer tag set on the clicked view in
	 * LoadGoodsInfo is the only thing telling rows apart.
	 */
	private final OnClickListener onShareClick = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Integer position=(Integer)v.getTag();
			if(choicenessActionListener!=null)
				choicenessActionListener.onShareClick(position);
		}
	};
	private final OnClickListener onGetCouponClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Integer position=(Integer)v.getTag();
			if(choicenessActionListener!=null)
				choicenessActionListener.onGetCouponClick(position);
		}
	};	
	
	private final OnClickListener onShowDetailClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			Integer position=(Integer)v.getTag();
			if(choicenessActionListener!=null)
				choicenessActionListener.onShowDetailClick(position);
		}
	};	
	
	/**
	 * The list is kept by reference, so changes the caller makes to it show up in getCount and
	 * getView. A single image loader with loading, error and empty drawables is shared by every
	 * row.
	 */
	public ChoicenessAdapter(Context mContext,List<Goods> data,boolean  isTopic) {
		mData = data;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mContext=mContext;
		mAbImageLoader = new AbImageLoader(mContext);
		mAbImageLoader.setDesiredWidth(0);
		mAbImageLoader.setDesiredHeight(0);
		mAbImageLoader.setLoadingImage(R.drawable.image_loading);
		mAbImageLoader.setErrorImage(R.drawable.image_error);
		mAbImageLoader.setEmptyImage(R.drawable.image_empty);
		this.isTopic=isTopic;
	}
	
	/**
	 * Takes effect only for rows bound afterwards.
	 */
	public void IsFinish(boolean value){
		isFinish=value;
	}
	
	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The ID is just the position, so it moves with items when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a row and looks up every child view into a fresh holder, which is
		// kept as the row's tag before LoadGoodsInfo binds the data.
		ViewHolder holder;
		    // a fresh row is inflated every time; convertView is not reused
		    convertView = mInflater.inflate(R.layout.goods_list_item, null);
			holder = new ViewHolder();
		
		try {
			holder.tv_title = (TextView)convertView.findViewById(R.id.tv_title);
			holder.tv_pic = (ImageView) convertView.findViewById(R.id.tv_pic);
			
			holder.tv_addtime = (TextView)convertView.findViewById(R.id.tv_addtime);
			holder.tv_priceMemo = (TextView)convertView.findViewById(R.id.tv_priceMemo);
			holder.tv_Price = (TextView)convertView.findViewById(R.id.tv_Price);
			holder.tv_limitedEndTime = (TextView)convertView.findViewById(R.id.tv_limitedEndTime);
			holder.iv_opengood =(ImageView)convertView.findViewById(R.id.iv_opengood);		
			holder.iv_share =(ImageView)convertView.findViewById(R.id.iv_share);	
			holder.tv_goodSource=(TextView)convertView.findViewById(R.id.tv_goodSource);
			
			holder.tv_TopicTitle =(TextView)convertView.findViewById(R.id.tv_TopicTitle);
			holder.tv_TopicTitleDesc=(TextView)convertView.findViewById(R.id.tv_TopicTitleDesc);
			holder.ll_Topic =(LinearLayout)convertView.findViewById(R.id.ll_Topic);		
			holder.ll_GoodTopic =(LinearLayout)convertView.findViewById(R.id.ll_GoodTopic);
			holder.ll_pic =(LinearLayout)convertView.findViewById(R.id.ll_pic);
			
			holder.iv_bottom=(ImageView)convertView.findViewById(R.id.iv_bottom);	
			holder.v_line=convertView.findViewById(R.id.v_line);	
			
			holder.ll_zhengpin_hongbao=(LinearLayout)convertView.findViewById(R.id.ll_zhengpin_hongbao);	
			holder.iv_zhengpin=(ImageView)convertView.findViewById(R.id.iv_zhengpin);	
			holder.iv_zhengpin_line=(ImageView)convertView.findViewById(R.id.iv_zhengpin_line);	
			holder.iv_hongbao=(ImageView)convertView.findViewById(R.id.iv_hongbao);
			
			holder.iv_goods_status=(ImageView)convertView.findViewById(R.id.iv_goods_status);	
			holder.ll_goods_tag=(LinearLayout)convertView.findViewById(R.id.ll_goods_tag);	
			holder.iv_goods_tag_istop=(ImageView)convertView.findViewById(R.id.iv_goods_tag_istop);	
			holder.iv_goods_tag_ishongbao=(ImageView)convertView.findViewById(R.id.iv_goods_tag_ishongbao);	
		} catch (Exception e) {
		}
		convertView.setTag(holder);
		
		// The position must be below mData.size(), or List.get throws.
		Goods info=mData.get(position);
		LoadGoodsInfo(info,holder,convertView,position);
		
		return convertView;
	}
	

	/**
	 * Binds one Goods item to the holder's views and decides every badge's visibility. It then
	 * sets the row position as tag on the clickable views.
	 */
	private void LoadGoodsInfo(Goods info,ViewHolder holder,View convertView,int position){
		 if(isTopic){
				// Title and description each show only when non-null and non-empty, and ll_Topic
				// shows when either does. With title "A" and an empty description, ll_GoodTopic is
				// visible, the description is GONE and ll_Topic is visible.
				boolean has_title=false;
				String goodsTopic=info.getGoodsTopic();
				if((goodsTopic!=null && !"".equals(goodsTopic))) {
					has_title=true;
					holder.tv_TopicTitle.setText(goodsTopic);
				}
			   if(has_title)
				   holder.ll_GoodTopic.setVisibility(View.VISIBLE);
			   else
				   holder.ll_GoodTopic.setVisibility(View.GONE);
			   
			   boolean  has_title_desc=false;
			   String goodsTopicDesc=info.getGoodsTopicDesc();
			   if(goodsTopicDesc!=null && !"".equals(goodsTopicDesc)) {
				   has_title_desc=true;
				   holder.tv_TopicTitleDesc.setText(goodsTopicDesc);
			   }
			   
			   if(has_title_desc)
				   holder.tv_TopicTitleDesc.setVisibility(View.VISIBLE);
			   else
				   holder.tv_TopicTitleDesc.setVisibility(View.GONE);
			   
			   if(has_title || has_title_desc)
				  	holder.ll_Topic.setVisibility(View.VISIBLE);
			   else
                  	holder.ll_Topic.setVisibility(View.GONE);
		 }else{
			 holder.ll_Topic.setVisibility(View.GONE);
		 }

		holder.tv_addtime.setText(Utils.GetFormateAddTime(info.getAddtime()));
		holder.tv_title.setText((info.getTitle()));
		String discountprice=info.getDiscountprice();
		// long prices drop their decimal part
		if(discountprice.length()>6){
			// "1234.56" has length 7, the dot sits at 4, so it becomes "1234". "123.45" has length
			// 6 and stays whole, and "1234567" has no dot (range -1) and stays whole.
			int range=discountprice.indexOf(".");
			if(range>0){
				discountprice=discountprice.substring(0,range);
			}				
		}								
		holder.tv_Price.setText("到手价￥"+discountprice);
		holder.tv_priceMemo.setText(info.getPriceMemo());					
		holder.tv_goodSource.setText(info.getGoodSource());
		String  limitedEndTime= Utils.getFormatedLimitedTime(info.getButieEndTime());	
		holder.tv_limitedEndTime.setText(limitedEndTime);						
		// The end-time text is hidden when the formatter returns an empty string.
		if(!"".equals(limitedEndTime)){
			holder.tv_limitedEndTime.setVisibility(View.VISIBLE);
		}
		else
			holder.tv_limitedEndTime.setVisibility(View.GONE);
		// The progress view is found on the row itself and handed to the loader together with the
		// picture view.
		View  progressBar = convertView.findViewById(R.id.progressBar);
		mAbImageLoader.display(holder.tv_pic, progressBar, info.getPicurl());
		
		// Only the exact value "0" hides the badge; null or any other value shows it.
		boolean isShowZhengPin=true;
		if("0".equals(info.getIsShowZhengPin()))
			isShowZhengPin=false;
		if(isShowZhengPin)
			holder.iv_zhengpin.setVisibility(View.VISIBLE);
		else
			holder.iv_zhengpin.setVisibility(View.GONE);
		
		// The subsidy counts as absent only when both getButie and getButieArea are null, empty or
		// "0". With butie "0" and butieArea "5", isButie stays true.
		boolean isButie=true;
		if((info.getButie()==null || "".equals(info.getButie()) || "0".equals(info.getButie()))
		&&(info.getButieArea()==null || "".equals(info.getButieArea()) || "0".equals(info.getButieArea())))
			isButie=false;
		if(isButie){
			holder.iv_hongbao.setVisibility(View.VISIBLE);
		}
		else
			holder.iv_hongbao.setVisibility(View.GONE);
		
		// The separator needs both badges, while their container needs just one.
		if(isShowZhengPin && isButie){
			holder.iv_zhengpin_line.setVisibility(View.VISIBLE);
		}else		
			holder.iv_zhengpin_line.setVisibility(View.GONE);
		
		if(isShowZhengPin  || isButie)
			holder.ll_zhengpin_hongbao.setVisibility(View.VISIBLE);
		else
			holder.ll_zhengpin_hongbao.setVisibility(View.GONE);
		
		// Outside topic mode the top tag comes from getSize equal to "1"; in topic mode isTop
		// stays false.
		boolean isTop=		false;
		if(!isTopic){
			isTop="1".equals(info.getSize());
		}
		
		if(isTop ||  isButie){ 
			holder.ll_goods_tag.setVisibility(View.VISIBLE);			
			if(isTop){
				holder.iv_goods_tag_istop.setVisibility(View.VISIBLE);
			}
			else
				holder.iv_goods_tag_istop.setVisibility(View.GONE);
			
			// The top tag wins. With isTop and isButie both true, istop is VISIBLE and ishongbao
			// is GONE.
			if(!isTop && isButie){ 
				holder.iv_goods_tag_ishongbao.setVisibility(View.VISIBLE);
			}
			else
				holder.iv_goods_tag_ishongbao.setVisibility(View.GONE);
		}else{
			holder.ll_goods_tag.setVisibility(View.GONE);					   
		}
		
		// Only the last row gets the bottom image, and only in topic mode after IsFinish(true).
		if(position==(mData.size()-1) && isTopic && isFinish){
			holder.iv_bottom.setVisibility(View.VISIBLE);
		}else{
			holder.iv_bottom.setVisibility(View.GONE);
		}
		
		String isPriceUp=info.getIsPriceUp();
		String isGoodOff=info.getIsGoodOff();
		// an expired subsidy counts as an offline good
		if(Utils.isOverDue(info.getButieEndTime()))
			isGoodOff="1";
		
		// The offline image takes precedence over the price-up image. With isPriceUp "1",
		// isGoodOff "0" and an overdue end time, isGoodOff becomes "1" and the offline image
		// shows.
		if("1".equals(isPriceUp) || "1".equals(isGoodOff)){
			holder.iv_goods_status.setVisibility(View.VISIBLE);
			if("1".equals(isGoodOff))
				holder.iv_goods_status.setImageResource(R.drawable.xzzbk_featured_goods_offline);
			else if("1".equals(isPriceUp))
				holder.iv_goods_status.setImageResource(R.drawable.xzzbk_featured_goods_priceup);
		}else{
			holder.iv_goods_status.setVisibility(View.GONE);
		}
		
		// The open button turns gray only for an offline good, including one made offline by the
		// overdue check above.
		if("1".equals(isGoodOff))
			holder.iv_opengood.setImageResource(R.drawable.xzzbk_featured_opengood_gray);
		else
			holder.iv_opengood.setImageResource(R.drawable.xzzbk_featured_opengood);
		
		// Tags are reset on every bind so the shared listeners report this row's position; the
		// open button and the picture both lead to onShowDetailClick.
		holder.iv_opengood.setOnClickListener(onShowDetailClickListener);
		holder.iv_opengood.setTag(Integer.valueOf(position));
		holder.iv_share.setOnClickListener(onShareClick);
		holder.iv_share.setTag(Integer.valueOf(position));
		holder.ll_pic.setOnClickListener(onShowDetailClickListener);
		holder.ll_pic.setTag(Integer.valueOf(position));
	}
	
	/**
	 * The global style is applied first and the per-good style second, both onto the same
	 * SpannableString. LinkMovementMethod is what lets ClickableSpans in the TextView receive
	 * taps.
	 */
	private void setGoodStyle(TextView textView,String text,GoodsTopicStyle goodStyle,GoodsTopicStyle globalStyle){
		SpannableString sp = new SpannableString(text);
		if(globalStyle!=null)
			appleStyle(text,globalStyle,sp);
		if(goodStyle!=null)
			appleStyle(text,goodStyle,sp);
		textView.setText(sp);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
	
	/**
	 * Each of red, highlight and hlink is a comma-separated list, and an empty string skips that
	 * group. Every match that searchRange finds gets a span from its start to start plus the
	 * piece's length.
	 */
	private void appleStyle(String text,GoodsTopicStyle style,SpannableString sp){
		String[] ary;
		int i;
		if(!"".equals(style.getRed())){
			ary=style.getRed().split(",");
			for(i=0;i<ary.length;i++){
				String value=ary[i];
				List<Integer> aryLocation=searchRange(text,value);
				for(Integer location:aryLocation){
					sp.setSpan(new ForegroundColorSpan(Color.rgb(228, 0, 17)), location,
							location.intValue()+value.length(), 33);
				}
			}
		}
		if(!"".equals(style.getHighlight())){
			ary=style.getHighlight().split(",");
			for(i=0;i<ary.length;i++){
				String value=ary[i];
				List<Integer> aryLocation=searchRange(text,value);
				for(Integer location:aryLocation){
					sp.setSpan(new BackgroundColorSpan(Color.rgb(255, 219, 73)), location,
							location.intValue()+value.length(), 33);
					// Highlighted pieces also get a 13 dip text size, as the true flag marks the
					// size as dip.
					sp.setSpan(new AbsoluteSizeSpan(13, true), location, location.intValue()+value.length(), 33);
				}
			}
		}
		// hlink holds pairs: text to mark, then its link
		if(!"".equals(style.getHlink())){
			ary=style.getHlink().split(",");
			// The loop runs ary.length/2 times, so an odd trailing element is ignored. "a,u1,b,u2"
			// gives two pairs, while "a,u1,b" gives one pair and drops "b".
			for(i=0;i<ary.length/2;i++){
				String value=ary[i*2];
				String link=ary[i*2+1];
				List<Integer> aryLocation=searchRange(text,value);
				for(Integer location:aryLocation){
					// Draws the matched text in its own colour and underlined.
					ClickableSpan clickableSpan=new ClickableSpan() {
						@Override
						public void updateDrawState(TextPaint ds) {
							super.updateDrawState(ds);
							ds.setColor(Color.rgb(229, 53, 71));
							ds.setUnderlineText(true);
						}
						
						@Override
						public void onClick(View widget) {
						}
					};
					sp.setSpan(clickableSpan, location, location.intValue()+value.length(), 33);
				}
			}
			return;
		}
	}
	
	/**
	 * Compiles value as a regular expression and collects the start index of each match in text,
	 * in order. With no match the list is empty.
	 */
	private List<Integer> searchRange(String text,String value){
		List<Integer> aryLocation=new ArrayList<>();
		Pattern p=Pattern.compile(value);
		Matcher matcher=p.matcher(text);
		while(matcher.find()){
			aryLocation.add(Integer.valueOf(matcher.start()));
		}
		return aryLocation;
	}
	
	/**
	 * Replaces any earlier listener; passing null stops the callbacks.
	 */
	public void setOnChoicenessActionListener(OnChoicenessAction l){
		choicenessActionListener=l;
	}
	
	/**
	 * Holds the child views of one row and is stored as that row's tag; getView fills it and
	 * LoadGoodsInfo reads it.
	 */
	static class ViewHolder {
		ImageView iv_bottom;
		ImageView iv_goods_status;
		ImageView iv_goods_tag_ishongbao;
		ImageView iv_goods_tag_istop;
		ImageView iv_hongbao;
		ImageView iv_opengood;
		ImageView iv_share;
		ImageView iv_zhengpin;
		ImageView iv_zhengpin_line;
		LinearLayout ll_GoodTopic;
		LinearLayout ll_Topic;
		LinearLayout ll_goods_tag;
		LinearLayout ll_pic;
		LinearLayout ll_zhengpin_hongbao;
		TextView tv_Price;
		TextView tv_TopicTitle;
		TextView tv_TopicTitleDesc;
		TextView tv_addtime;
		TextView tv_goodSource;
		TextView tv_limitedEndTime;
		ImageView tv_pic;
		TextView tv_priceMemo;
		TextView tv_title;
		View v_line;
	}
}
