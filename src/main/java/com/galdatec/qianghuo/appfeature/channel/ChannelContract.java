/*
 * Contract for the channel screen: the presenter loads goods for a tab id and word ids, and the
 * view receives the list.
 */
package com.galdatec.qianghuo.appfeature.channel;

import com.galdatec.qianghuo.model.GoodsVO;

import java.util.List;

public interface ChannelContract {
    interface IView {
        /**
         * list is null on failure and empty when the channel has no goods.
         */
        void addGoodsList(List<GoodsVO> list);
    }

    interface IPresenter {
        void freshList(int id, String wordCids, String wordName);
    }

}
