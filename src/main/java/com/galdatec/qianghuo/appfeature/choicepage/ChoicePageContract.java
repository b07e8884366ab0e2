/*
 * Declares the view–presenter contract for the featured page. The presenter owns loading, refresh
 * timing and browse tracking, and pushes results back through IView calls for goods lists, ads,
 * banner, head sections and browse counters. The interfaces hold no state, so the order of calls
 * is left to whichever classes implement them.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.ActivityVO;
import com.galdatec.qianghuo.model.Ads;
import com.galdatec.qianghuo.model.GoodsVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ChoicePageContract {
    interface IView {
        public void addNewUserGoodsList(List<GoodsVO> bwbtGoodsArrayList);

        /**
         * isFirstPage tells the view whether this list is a first page or a later page.
         */
        public void addGoodsList(List<GoodsVO> mGoodsList, boolean isFirstPage);

        public void showNewUserHeadview(Map<String,String> map);

        public void addAdPicList(List<ADVO> list);

        public void addListAd(Ads ad);

        public void addChannelWordList();

        public void addHeadBwbt(List<GoodsVO> bwbtGoodsList);

        public void addHeadBaiCai(ADVO advo);

        public void setFreshBackTip(String s);

        public void setFreshGoodsNum(int num);

        public void setRecommendNum(String recommendNumStr);

        /**
         * Browse progress is passed as two longs, numerator over denominator, and the view formats
         * them.
         */
        public void setBrowseInfo(long numerator, long denominator);

        public void showLayoutBrowse(boolean show);

        public void showBrowseProgress(boolean show);

        public void addBanner(List<ActivityVO> result);

        /**
         * Lets the presenter read back the goods list the view currently holds.
         */
        public List<GoodsVO> getOldList();

        public void doExHandlerMsg();

        void addExGoodsList(List<GoodsVO> list);

        void cleanHeadview();
    }

    interface IPresenter {
        public void setIsFreshIng(boolean isFreshIng);

        public void clickNewUserHb();

        public void clickNewUserGoods();

        /**
         * The presenter receives the ExpandHelper that holds the expandable list's refresh count
         * and shown state.
         */
        void dealExList(ExpandHelper helper);

        /**
         * 预加载数据
         */
        void preload(ChoicePageAdapter choicePageAdapter, RecyclerView choicepageRecycler);

        void reFreshList(boolean updateList, int htAvgReach);

        void timeInBackForFresh();

        void dealBrowseInfo(RecyclerView recyclerView, boolean clearBrowseId);

        void dealBrowseChannelId(Set<Integer> visibleChannelId, String channelIdStr);
    }

}
