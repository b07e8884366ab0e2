/*
 * Checks the browse history reached from the Me tab. The test fetches two goods details through
 * HttpHelper, as the buying flow does, then opens the history and expects both goods, latest
 * first. A one-slot flag carries each fetch's outcome out of its observer. Each fetch is waited
 * for before the next starts, so the two views are recorded in a known order.
 */
package com.galdatec.qianghuo.appfeature.browse;

import android.app.Activity;
import android.view.View;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.CollectGoodsVO;
import com.galdatec.qianghuo.model.GoodsDetailVO;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class BrowseTest extends MeTabTestBase {

    /** Goods whose detail the user opened show in "我的足迹" (Me tab → 浏览记录), latest first. */
    @Test
    public void browseHistoryLists() {
        View me = openMeTab();
        // Goods 4 is opened first and goods 1 last, so goods 1's title leads the expected list.
        for (int goodsId : new int[]{4, 1}) {
            // what the buying flow fetches when the user opens a goods item
            boolean[] done = new boolean[1];
            HttpHelper.INSTANCE.getGoodsDetail("http://app.shop.example/goods/detail?goodsId=" + goodsId,
                    new BaseObserver<GoodsDetailVO>(null) {
                        @Override
                        protected void onMyFinal(boolean success) {
                            // onMyFinal receives whether the fetch succeeded; a failed fetch keeps
                            // the wait below going.
                            done[0] = success;
                        }
                    });
            waitFor("goods " + goodsId + " opened", () -> done[0]);
        }

        me.findViewById(R.id.view_browse).performClick();
        Activity browse = nextScreen();
        BaseRecycle<CollectGoodsVO> list = browse.findViewById(R.id.rv_base_list);
        // Waits for exactly two entries, so a duplicate record would stall here.
        waitFor("the history", () -> list.getData().size() == 2);
        List<String> titles = list.getData().stream().map(CollectGoodsVO::getTitle).collect(Collectors.toList());
        assertEquals(List.of("碎花雪纺连衣裙 夏季新款", "明前龙井绿茶 250克"), titles);
    }
}
