/*
 * Opens a swipeable gallery over every picture of a list of comments posted as a sticky event.
 * onCreate takes and removes the event. initPicList flattens the pictures into mPicList, with a
 * parallel mOwnerList of their comments, and returns the index of the tapped picture. PicAdapter
 * shows one ImageView per picture, page changes feed showInfo, which writes the counter, user and
 * text into the bound PicDetailBean, and a tap on a picture toggles infoShowIng.
 */
package com.galdatec.qianghuo.appfeature.piclistdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PicUtils;
import com.galdatec.qianghuo.base.BaseAty;
import com.galdatec.qianghuo.databinding.PiclistDetailAtyBinding;
import com.galdatec.qianghuo.model.WebRateVO;
import com.galdatec.qianghuo.model.eventbus.WebRateEventVO;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价大图：网页（JS 桥 viewRateBigPic）把评价列表作为粘性事件 WebRateEventVO 发来，这里把所有评价
 * 的图片排成一页一张，从点中的那张开始；每页显示所属评价的用户和内容，点图片切换只看图。
 */
public class PicListDetailAty extends BaseAty {

    private final PicDetailBean mBean = new PicDetailBean();
    /** 每张图片的地址和所属评价 */
    private final List<String> mPicList = new ArrayList<>();
    /**
     * Same length and order as mPicList: entry n is the comment that owns picture n.
     */
    private final List<WebRateVO> mOwnerList = new ArrayList<>();

    /**
     * Takes no extras; a sticky WebRateEventVO must already be posted before this is called.
     */
    public static void start() {
        Intent intent = new Intent(MyApp.CONTEXT, PicListDetailAty.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.startActivity(MyApp.CONTEXT, intent, new Bundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PiclistDetailAtyBinding binding = DataBindingUtil.setContentView(this, R.layout.piclist_detail_aty);
        binding.setBean(mBean);
        binding.setAct(this);

        WebRateEventVO eventVO = EventBus.getDefault().getStickyEvent(WebRateEventVO.class);
        // Removing the event right after reading it means only this launch uses the list; a
        // recreated screen finds none and closes.
        EventBusUtils.getInstance().removeStickyEvent(WebRateEventVO.class);
        int startIndex = initPicList(eventVO);
        // With nothing to show, whether the event, the comments or the pictures are missing, the
        // screen closes at once.
        if (mPicList.isEmpty()) {
            finish();
            return;
        }

        ViewPager viewPager = binding.viewPage;
        viewPager.setAdapter(new PicAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        viewPager.setCurrentItem(startIndex, false);
        // ViewPager reports onPageSelected only when the item changes, so a start index of 0 gets
        // no callback; calling showInfo here covers that case and only repeats the same values for
        // other indexes.
        showInfo(startIndex);
    }

    /** Flattens the pictures of all comments; returns the index of the picture that was tapped. */
    private int initPicList(WebRateEventVO eventVO) {
        if (eventVO == null || ListUtils.isEmpty(eventVO.getRateList())) return 0;
        // Missing indexes default to the first comment and its first picture.
        int comment = eventVO.getCommentIndex() == null ? 0 : eventVO.getCommentIndex();
        int pic = eventVO.getPicIndex() == null ? 0 : eventVO.getPicIndex();
        int start = 0;
        List<WebRateVO> rateList = eventVO.getRateList();
        for (int i = 0; i < rateList.size(); i++) {
            WebRateVO rate = rateList.get(i);
            // A comment without pictures adds nothing but still uses up its index i, so
            // commentIndex keeps counting it.
            if (rate == null || ListUtils.isEmpty(rate.getPics())) continue;
            for (int j = 0; j < rate.getPics().size(); j++) {
                // Example: comments with 2 and 3 pictures, commentIndex 1 and picIndex 0 start at
                // position 2; indexes that match no picture leave start at 0.
                if (i == comment && j == pic) start = mPicList.size();
                mPicList.add(rate.getPics().get(j));
                mOwnerList.add(rate);
            }
        }
        return start;
    }

    private void showInfo(int position) {
        if (position < 0 || position >= mPicList.size()) return;
        WebRateVO owner = mOwnerList.get(position);
        // The counter is 1-based: position 0 of 5 shows "1/5".
        mBean.setCurrentIndex((position + 1) + "/" + mPicList.size());
        mBean.setUserName(owner.getUserName());
        mBean.setContent(owner.getContent());
    }

    /** 点图片：只看图 / 显示信息 */
    public void clickPic() {
        // Reads the current value from the bean, so each tap flips it.
        mBean.setInfoShowIng(!mBean.infoShowIng);
    }

    private class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so matching is by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Every page has the same tap action, which toggles the info bars for the whole
            // screen.
            imageView.setOnClickListener(v -> clickPic());
            PicUtils.load(imageView, mPicList.get(position));
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the ImageView made in instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
