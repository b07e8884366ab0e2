/*
 * Fetches one channel page for a tab id and word category ids and hands its goods to the view. On
 * success it logs a "channel_word_open" event with the word name and goods count; on failure it
 * sends null so the view shows its network-error layout.
 */
package com.galdatec.qianghuo.appfeature.channel;

import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.base.BasePresenter;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.ChannelPageVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.qhstatis.StatisHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelP extends BasePresenter<ChannelContract.IView> implements ChannelContract.IPresenter {

    @Override
    public void freshList(int id, String wordCids, String wordName) {
        // Each call is one request with no page number; the view replaces its whole list with the
        // result.
        HttpHelper.INSTANCE.getChannelPage(id, wordCids, new BaseObserver<ChannelPageVO>(mWeakView) {

            @Override
            protected void onMyNext(ChannelPageVO channelPageVO) {
                super.onMyNext(channelPageVO);
                List<GoodsVO> goodsList = channelPageVO.getGoodsList();
                // A missing goods list becomes empty so the count logs as "0" and the view shows
                // its empty layout rather than an error.
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }
                StatisHelper.INSTANCE.saveCommonEvent("channel_word_open", wordName, String.valueOf(goodsList.size()));
                ChannelP.this.mWeakView.get().addGoodsList(goodsList);
            }

            @Override
            protected void onMyError(Throwable e) {
                super.onMyError(e);
                // Null is the failure signal read by ChannelAty.addGoodsList.
                ChannelP.this.mWeakView.get().addGoodsList(null);
            }
        });
    }
}
