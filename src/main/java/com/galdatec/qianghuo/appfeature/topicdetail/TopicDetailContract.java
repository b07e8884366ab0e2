/*
 * Pairs the topic screen's roles. The presenter loads pages, preloads on scroll, handles goods
 * clicks and screen ads, and the view renders the title, header, progress and goods.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;

import java.util.List;

public interface TopicDetailContract {

    interface IView {
        void setTitle(String title);

        void cleanHeadView();

        void addHeadView(SubjectDetailVO vo);

        void showProgress(boolean progress);

        void addList(List<GoodsVO> list, boolean scrollTo0);
    }

    interface IPresenter {
        /**
         * On the first load, position and selectIndex come from the launch extras. Refreshes pass
         * 0 and -1.
         */
        void getList(boolean refresh, int subjectId, int position, int selectIndex);
        void preload(BaseQuickAdapter mAdapter, RecyclerView recyclerView, int subjectId);
        void clickGoods(GoodsVO goodsVO,int subjectId);
        void refreshScreenAd();
    }

}
