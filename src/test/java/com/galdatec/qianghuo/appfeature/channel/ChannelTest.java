/*
 * Follows a channel word from the 女装 tab into ChannelAty. The first word opens the screen titled
 * 连衣裙 with its single goods, fetched by a request carrying featuredType and the channel's category
 * ids. A word in the screen's own head then swaps the title and the list in place, and a goods row
 * opens MyWebAty for that goods.
 */
package com.galdatec.qianghuo.appfeature.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.choicetab.HomeTestBase;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChannelTest extends HomeTestBase {

    @Test
    public void aChannelWordOpensItsGoodsAndAGoodsItsDetail() {
        MainAty main = startApp();
        tabTitle(tabStrip(main), 1).performClick();   // 女装, with its words 连衣裙 and 外套
        rows(main, 1);
        RecyclerView words = (RecyclerView) head(list(page(main, 1)), R.id.tv_word);
        // Waits until position 1 is bound, so both words are laid out before position 0 is tapped.
        waitFor("the words", () -> words.findViewHolderForAdapterPosition(1) != null);
        words.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity channel = nextScreen();
        assertEquals(ChannelAty.class, channel.getClass());
        assertEquals("连衣裙", ((TextView) channel.findViewById(R.id.tv_title)).getText().toString());
        BaseRecycle<GoodsVO> list = loadedList(channel.getWindow().getDecorView());
        assertEquals(1, list.getData().size());   // the one dress on sale
        assertEquals("碎花雪纺连衣裙 夏季新款", list.getData().get(0).getTitle());
        // Exactly one request carries featuredType=1 and tbCids=1001.
        assertEquals(1, requests("featuredgoods/channelGoodsList?featuredType=1&tbCids=1001").size());

        // the other word, from the screen's own head
        RecyclerView grid = (RecyclerView) head(list, R.id.tv_word);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // isEmpty is checked first so that get(0) cannot throw while the list is empty during the
        // reload.
        waitFor("the coats", () -> !list.getData().isEmpty() && list.getData().get(0).getGoodsId() == 2);
        assertEquals("外套", ((TextView) channel.findViewById(R.id.tv_title)).getText().toString());

        // The tap goes to layout_goods inside the row, the part that opens the detail.
        row(list, 0).findViewById(R.id.layout_goods).performClick();
        Intent detail = nextIntent();
        assertEquals(MyWebAty.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getExtras().toString().contains("goods?id=2"));
    }
}
