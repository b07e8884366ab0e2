/*
 * Shows a list of picture addresses as ViewPager pages. Each page is a new ImageView built when
 * the pager asks for it and loaded from the address at its position. The pager's container adds
 * the view and removes it again when the page is discarded.
 */
package com.galdatec.qianghuo.appfeature.topicvideo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.PicUtils;

import java.util.List;

public class PicListAdapter extends PagerAdapter {

    /**
     * Stored by reference, so the page count follows any later change to the caller's list.
     */
    private List<String> mPicList;

    public PicListAdapter(List<String> picList) {
        mPicList = picList;
    }

    @Override
    public int getCount() {
        return mPicList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(MyApp.CONTEXT);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PicUtils.load(imageView, mPicList.get(position));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check
        // matches a page to its view.
        return view == object;
    }
}
