/*
 * Each row is inflated once and keeps a ViewHolder in its tag. Recycled rows skip the findViewById
 * lookups and only have their title, description and picture rebound. One AbImageLoader,
 * configured in the constructor, loads every row's picture and drives that row's progress view.
 */
package com.galdatec.zuimei.wenyifan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.image.AbImageLoader;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.model.Subject;

import java.util.List;

/**
 * Rows of topics: picture, title and description (hidden when empty). The item id is the
 * position in the list, so a list with header views can still find the topic from the id.
 */
public class TopicAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private final List<Subject> mData;
	private final AbImageLoader mAbImageLoader;

	public TopicAdapter(Context context, List<Subject> data) {
		mData = data;
		mInflater = LayoutInflater.from(context);
		// One loader serves all rows; its loading, error and empty images apply to every picture.
		mAbImageLoader = new AbImageLoader(context);
		mAbImageLoader.setDesiredWidth(0);
		mAbImageLoader.setDesiredHeight(0);
		mAbImageLoader.setLoadingImage(R.drawable.image_loading);
		mAbImageLoader.setErrorImage(R.drawable.image_error);
		mAbImageLoader.setEmptyImage(R.drawable.image_empty);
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
		// With id equal to position, an id of 3 maps back to mData.get(3) no matter how many
		// header rows come before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means a fresh row; otherwise the holder stored in its tag is reused.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.topic_list_item, parent, false);
			holder = new ViewHolder();
			holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_pic);
			holder.pb_loading = convertView.findViewById(R.id.pb_loading);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Subject topic = mData.get(position);
		holder.tv_title.setText(topic.getTitle());
		String desc = topic.getDesc();
		// Both branches set the visibility, because a recycled row may still be hidden or showing
		// the previous topic's description.
		if (desc != null && !"".equals(desc)) {
			holder.tv_desc.setText(desc);
			holder.tv_desc.setVisibility(View.VISIBLE);
		} else {
			holder.tv_desc.setVisibility(View.GONE);
		}
		// The row's progress view goes to the loader alongside the image view.
		mAbImageLoader.display(holder.iv_pic, holder.pb_loading, topic.getPic());
		return convertView;
	}

	static class ViewHolder {
		ImageView iv_pic;
		View pb_loading;
		TextView tv_title;
		TextView tv_desc;
	}
}
