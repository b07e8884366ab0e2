/*
 * Decides whether the expandable goods list starts open or folded by counting refreshes in a row
 * that brought no new goods. That count is persisted in preferences under a key ending in pageId.
 * Callers update the count with setRefreshNum, and then initExShowStatus or doHandlerMsg folds the
 * list once the count is above 1. Opening and folding animate the list height, the small title
 * height and the arrow rotation over 350 ms. isExListShow changes only when an animation ends, and
 * clickExHeadView toggles between the two states.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.appcommon.util.AppUtils;
import com.galdatec.qianghuo.appcommon.util.ListUtils;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appcommon.util.SizeUtils;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.umengevent.UmengUtil;

import java.util.List;

public class ExpandHelper {

    /**
     * Starts true, so an initial showExpandList call returns at once and only folding animates.
     */
    private boolean isExListShow = true;
    /**
     * Reset to 0 when new goods arrive and raised by 1 for each unchanged refresh. At 2 or more
     * the list folds.
     */
    private int expandRefreshNum = 0;
    /**
     * Fixed height per goods item, used to size the list while it animates. For example, 3 items
     * expand to 3 × 294dp.
     */
    private int goodsHeight = SizeUtils.dp2px(294);
    private int smallTitleHeight = SizeUtils.dp2px(21);
    private int pageId;

    public ExpandHelper(int pageId) {
        this.pageId = pageId;
    }

    /**
     * 处理消息
     */
    public void doHandlerMsg(int size, RecyclerView exRecycleView, ImageView iv, TextView tvExpandSmallTitle, ImageView tvExBubble) {
        // Folds only after at least two refreshes in a row without new goods.
        if (expandRefreshNum > 1) {
            hideExpandList(size, exRecycleView, iv, tvExpandSmallTitle, tvExBubble);
        }
    }

    /**
     * 设置 累计刷新次数
     */
    public void setRefreshNum(List<GoodsVO> oldExList, List<GoodsVO> newExList) {

        if (isExGoodsSame(oldExList, newExList)) {
            expandRefreshNum++;
        } else {
            expandRefreshNum = 0;
        }
    }

    /**
     * 读取 累计刷新次数
     */
    public void readExRefreshNum() {
        // The stored value is cast to int, with 0 when nothing is saved for this page.
        expandRefreshNum = (int) PrefUtils.getParam("expandRefreshNum" + pageId, 0);
    }

    /**
     * 保存累计刷新次数
     */
    public void saveExRefreshNum(Activity activity) {

        // If the app is in the background when saving, the count goes up by one first, so leaving
        // the app counts as one more unchanged refresh.
        if (AppUtils.isAppOnForeground(activity)) {
            PrefUtils.setParam("expandRefreshNum" + pageId, expandRefreshNum);
        } else {
            expandRefreshNum++;
            PrefUtils.setParam("expandRefreshNum" + pageId, expandRefreshNum);
        }
    }

    /**
     * 初始化 展开列表显示状态
     */
    public void initExShowStatus(int size, RecyclerView exRecycleView, ImageView iv, TextView tvExpandSmallTitle, ImageView tvExBubble) {

        // A count of 0 or 1 keeps the list open. A higher count folds it.
        if (expandRefreshNum <= 1) {
            showExpandList(size, exRecycleView, iv, tvExpandSmallTitle);

        } else {
            hideExpandList(size, exRecycleView, iv, tvExpandSmallTitle, tvExBubble);
        }

    }

    /**
     * 展开部分点击事件
     */
    public void clickExHeadView(int size, RecyclerView exRecycleView, ImageView iv,
                                TextView tvExpandSmallTitle, ImageView tvExBubble) {

        if (isExListShow) {
            hideExpandList(size, exRecycleView, iv, tvExpandSmallTitle, tvExBubble);
        } else {
            // Opening by hand resets the count, so automatic folding needs two more unchanged
            // refreshes.
            expandRefreshNum = 0;
            showExpandList(size, exRecycleView, iv, tvExpandSmallTitle);
        }

    }


    private void showExpandList(int size, final RecyclerView exRecycleView, final ImageView iv, final TextView tvExpandSmallTitle) {
        // Nothing happens if a view is missing or the list is already marked as shown.
        if (exRecycleView == null || iv == null || tvExpandSmallTitle == null || isExListShow) {
            return;
        }

        UmengUtil.INSTANCE.event("event_baokuan_Unfold316");

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = exRecycleView.getLayoutParams();
            // The list grows from 0 to size × goodsHeight. For example, size 2 at fraction 0.5
            // gives 294dp.
            layoutParams.height = (int) (goodsHeight * size * fraction);
            exRecycleView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = tvExpandSmallTitle.getLayoutParams();
            // The small title shrinks to 0 while the arrow turns from 180 to 360 degrees.
            layoutParams1.height = (int) (tvExpandSmallTitle.getHeight() * (1 - fraction));
            tvExpandSmallTitle.setLayoutParams(layoutParams1);

            iv.setRotation(180f + 180f * fraction);

        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                exRecycleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams layoutParams = exRecycleView.getLayoutParams();
                // At the end the fixed height is replaced by MATCH_PARENT, so the list is no
                // longer held to the computed height.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                exRecycleView.setLayoutParams(layoutParams);

                tvExpandSmallTitle.setVisibility(View.GONE);
                isExListShow = true;

            }
        });

        valueAnimator.start();
    }

    private void hideExpandList(int size, final RecyclerView exRecycleView, final ImageView iv,
                                final TextView tvExpandSmallTitle, ImageView tvExBubble) {
        // The bubble is hidden before the early return, so it disappears even when no fold runs.
        if (tvExBubble != null) {
            tvExBubble.setVisibility(View.GONE);
        }

        if (exRecycleView == null || iv == null || tvExpandSmallTitle == null || !isExListShow) {
            return;
        }

        UmengUtil.INSTANCE.event("event_baokuan_Fold316");

        int itemNum = size;
        // With a LinearLayoutManager, the fold starts from the visible item count, which is the
        // last visible position + 1, instead of size. For example, last visible index 1 gives 2 ×
        // 294dp.
        if (exRecycleView.getLayoutManager() instanceof LinearLayoutManager) {
            itemNum = ((LinearLayoutManager) exRecycleView.getLayoutManager()).findLastVisibleItemPosition() + 1;
        }
        int finalItemNum = itemNum;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setDuration(350);
        valueAnimator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = exRecycleView.getLayoutParams();
            layoutParams.height = (int) (finalItemNum * goodsHeight * fraction);
            exRecycleView.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = tvExpandSmallTitle.getLayoutParams();
            // The small title grows from 0 to 21dp while the arrow turns from 180 back to 0
            // degrees.
            layoutParams1.height = (int) (smallTitleHeight * (1 - fraction));
            tvExpandSmallTitle.setLayoutParams(layoutParams1);

            iv.setRotation(180f * (1 - fraction));
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                tvExpandSmallTitle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                exRecycleView.setVisibility(View.GONE);
                isExListShow = false;
            }

        });
        valueAnimator.start();
    }

    /**
     * 展开列表是否没有新的商品
     */
    private boolean isExGoodsSame(List<GoodsVO> oldExList, List<GoodsVO> newExList) {
        // With no old list in memory, the new ids are compared with the ids saved in preferences.
        if (oldExList.isEmpty()) {//旧列表为空时与本地保存的ids比较
            return isSameWithOld(newExList);
        } else {
            return !ifHaveNewExGoods(oldExList, newExList);
        }
    }


    /**
     * 读取保存的展开商品ids 与 新获取的是否一样
     */
    private boolean isSameWithOld(List<GoodsVO> exNewGoods) {

        // Builds a string like "&id1&id2" from the new goods ids.
        StringBuilder exNewList = new StringBuilder();
        for (GoodsVO goodsVO : exNewGoods) {
            exNewList.append("&");
            exNewList.append(goodsVO.getGoodsId());
        }

        String oldList = (String) PrefUtils.getParam("exGoodsIds", "");

        // The saved string is checked against the new one with "&" as separator. Only when the
        // check fails are the new ids saved and the lists treated as different.
        if (ListUtils.isAContainB(oldList, exNewList.toString(), "&")) {
            return true;
        } else {
            PrefUtils.setParam("exGoodsIds", exNewList.toString());
            return false;
        }
    }

    /**
     * 对比是不是有新的展开商品数据
     */
    private boolean ifHaveNewExGoods(List<GoodsVO> oldExList, List<GoodsVO> newExList) {
        boolean ifNew = false;
        // The lists match only if they have the same size and the same goods id at each index. A
        // change of order alone counts as new goods.
        if (oldExList.size() == newExList.size()) {
            for (int i = 0; i < oldExList.size(); i++) {
                if (!newExList.get(i).getGoodsId().equals(oldExList.get(i).getGoodsId())) {
                    ifNew = true;
                    break;
                }
            }
        } else {
            ifNew = true;
        }
        return ifNew;

    }

    public boolean isExListShow() {
        return isExListShow;
    }

}
