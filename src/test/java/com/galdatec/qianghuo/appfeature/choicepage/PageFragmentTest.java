/*
 * Exercises the page fragment behind each featured home tab, with the test server's default data
 * edited per test where needed. It covers paging by pulling at the end of the list, and refreshing
 * by pulling at the top. It covers the daily-new count built from a TimeSpace record and goods
 * stored before the app starts. It also checks where each kind of row leads, the first tab's
 * heads, and the new-user red packet flow through login. Counts from requests(...) check how often
 * each load reaches the server.
 */
package com.galdatec.qianghuo.appfeature.choicepage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.banner.Banner;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.choicetab.HomeTestBase;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.login.LoginUtil;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.database.GoodsTableHelper;
import com.galdatec.qianghuo.database.TimeSpaceTableHelper;
import com.galdatec.qianghuo.database.table.TimeSpace;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.newuser.NewUserGetHBDialog;
import com.galdatec.qianghuo.newuser.NewUserLoginDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One featured tab's page: paging, the daily-new list, row taps and the new-user heads. */
public class PageFragmentTest extends HomeTestBase {

    @Test
    public void aPagePagesOnLoadMoreAndRefreshesOnPull() throws Exception {
        // 25 more snacks on the 美食 tab: 28 in all, a page is 20
        JsonObject data = defaultData();
        JsonArray goods = data.getAsJsonArray("goods");
        for (int i = 1; i <= 25; i++) {
            // A deep copy of the third goods serves as the template, so changing goodsId and title
            // leaves the template and the earlier copies as they were.
            JsonObject g = goods.get(2).getAsJsonObject().deepCopy();
            g.addProperty("goodsId", 100 + i);
            g.addProperty("title", "零食" + i);
            // Each copy started one hour earlier than the last, from 6h to 30h ago, so sorted
            // newest first they run 零食1 to 零食25.
            g.addProperty("startTime", "-" + (5 + i) + "h");
            goods.add(g);
        }
        // The edited data is handed over before startApp, so the first load already sees 28
        // snacks.
        serverUp(data);

        MainAty main = startApp();
        tabTitle(tabStrip(main), 2).performClick();
        // The first page holds 20 of the 28 snacks.
        assertEquals(20, rows(main, 2).size());
        BaseRecycle<GoodsVO> list = list(page(main, 2));

        // Brings the last row of page one into view, then pull(list, false) asks for more.
        row(main, 2, 19);   // scrolled to the end
        pull(list, false);
        waitFor("page 2", () -> list.getData().size() == 28);
        // Twenty rows sort ahead of 零食19: 零食1 to 零食18 and two others.
        assertEquals("零食19", list.getData().get(20).getTitle());
        assertEquals(1, requests("featuredType=2&page=2").size());

        row(main, 2, 27);
        pull(list, false);
        // Page 3 is requested but adds nothing. The list stays at 28 and a footer marks the end.
        waitFor("page 3 asked", () -> requests("featuredType=2&page=3").size() == 1);
        waitFor("the end-of-list mark", () -> list.getAdapter().getFooterLayoutCount() == 1);
        assertEquals(28, list.getData().size());

        list.getRecyclerView().scrollToPosition(0);   // back at the top
        idle();
        pull(list, true);
        // This is the second page-1 request; the first came at startup. Once it returns, only 20
        // rows remain, so a refresh replaces the list rather than appending to it.
        waitFor("page 1 again", () -> requests("featuredType=2&page=1").size() == 2);
        waitFor("the first page only", () -> list.getData().size() == 20);
    }

    @Test
    public void theDailyNewListCountsNewGoodsSinceTheLastVisit() {
        // the last visit, an hour ago, got four goods
        long lastVisit = System.currentTimeMillis() - 3600_000L;
        // The span runs from four days before the last visit up to the last visit and records 4
        // goods, matching the four ids stored below.
        TimeSpace seen = new TimeSpace(null, lastVisit - 4 * 86400_000L, lastVisit, 1, true, 4, null);
        long tid = TimeSpaceTableHelper.add(seen);
        List<GoodsVO> earlier = new ArrayList<>();
        for (int id : new int[]{1, 5, 2, 4}) {
            GoodsVO vo = new GoodsVO();
            vo.setGoodsId(id);
            earlier.add(vo);
        }
        // tid, the new record's id, ties the stored goods to that span. The stored GoodsVO objects
        // hold only ids.
        GoodsTableHelper.insertOrUpdate(earlier, tid, 1, true);

        MainAty main = startApp();
        // Five rows: goods 3, new since the last visit, plus the four stored ones.
        waitFor("the list with the new goods first", () -> rows(main, 0).size() == 5);
        assertEquals(Integer.valueOf(3), rows(main, 0).get(0).getGoodsId());   // on sale for half an hour
        // The stored rows had ids only, so a title here shows they were filled in from the server.
        assertEquals("碎花雪纺连衣裙 夏季新款", rows(main, 0).get(1).getTitle());   // the rest, refreshed
        TextView count = page(main, 0).getView().findViewById(R.id.tv_recommend_num);
        // Only goods 3 is new, so the count is 1.
        assertEquals("已为您推荐了1个商品", count.getText().toString());
        // The request's beginTime is the previous span's end in milliseconds.
        assertEquals(1, requests("beginTime=" + lastVisit).size());
        // The newest span records the one new goods.
        assertEquals(Integer.valueOf(1), TimeSpaceTableHelper.queryLast().getGoodsNum());
    }

    @Test
    public void tappingAGoodsRowOpensItsDetailATopicRowItsTopicAndAnAdItsRoute() {
        MainAty main = startApp();
        tabTitle(tabStrip(main), 1).performClick();
        List<GoodsVO> rows = rows(main, 1);
        assertEquals(4, rows.size());   // goods, topic, goods, ad

        row(main, 1, 0).findViewById(R.id.layout_goods).performClick();
        Intent detail = nextIntent();
        assertEquals(MyWebAty.class.getName(), detail.getComponent().getClassName());
        // The trailing '&' pins the id to exactly 1, so id=10 would not match.
        assertTrue(detail.getExtras().toString(), detail.getExtras().toString().contains("goods?id=1&"));

        row(main, 1, 1).findViewById(R.id.layout_choice_subject).performClick();
        Intent topic = nextIntent();
        assertEquals(TopicDetailAty.class.getName(), topic.getComponent().getClassName());
        assertEquals(101, topic.getIntExtra("topicid", -1));

        row(main, 1, 3).findViewById(R.id.iv_goods_ad).performClick();
        Intent ad = nextIntent();
        assertEquals(BaiCaiAty.class.getName(), ad.getComponent().getClassName());
        assertEquals(102, ad.getIntExtra("bai_cai_id", -1));
    }

    @Test
    public void theHomeHeadsShowTheBannerTheAdStripAndTheHotListAndOpenWhatTheyShow() {
        MainAty main = startApp();
        rows(main, 0);
        BaseRecycle<GoodsVO> list = list(page(main, 0));
        waitFor("the hot list", () -> head(list, R.id.rv_recycle) != null);

        RecyclerView hot = head(list, R.id.rv_recycle).findViewById(R.id.rv_recycle);
        // The hot list keeps the server's best-seller order: 5, 3, 1.
        assertEquals("the best sellers", List.of(5, 3, 1), ((ExListAdapter) hot.getAdapter()).getData().stream().map(GoodsVO::getGoodsId).collect(Collectors.toList()));
        // Scrolls to getHeaderLayoutCount, the first position past the heads.
        list.getRecyclerView().scrollToPosition(list.getAdapter().getHeaderLayoutCount());
        waitFor("the hot rows", () -> hot.findViewHolderForAdapterPosition(0) != null);
        tap(hot, hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_goods));
        assertTrue(nextIntent().getExtras().toString().contains("goods?id=5&"));

        RecyclerView strip = head(list, R.id.rv_list).findViewById(R.id.rv_list);
        // The ad strip has two entries; the second leads to BaiCaiAty.
        assertEquals(2, strip.getAdapter().getItemCount());
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(BaiCaiAty.class.getName(), nextIntent().getComponent().getClassName());

        ViewGroup heads = list.getAdapter().getHeaderLayout();
        Banner banner = null;
        // Scans the head layout's children; if several are Banners, the last one wins.
        for (int i = 0; i < heads.getChildCount(); i++) if (heads.getChildAt(i) instanceof Banner) banner = (Banner) heads.getChildAt(i);
        // The Banner's first child is the ViewPager of pictures.
        ViewPager pictures = (ViewPager) banner.getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.getChildAt(0).performClick();
        assertEquals(101, nextIntent().getIntExtra("topicid", -1));
    }

    @Test
    public void theNewUserLoginPromptAndRedPacketDialogAppearWhenTheServerSaysSo() {
        MainAty main = startApp();
        rows(main, 0);
        View head = list(page(main, 0)).getAdapter().getHeaderLayout();
        waitFor("the new-user head", () -> head.findViewById(R.id.tv_get_hb) != null);

        // No one is logged in yet, so this tap asks for login instead of giving red packets.
        head.findViewById(R.id.tv_get_hb).performClick();   // a guest
        waitFor("the login prompt", () -> dialog(main, NewUserLoginDialog.class) != null);
        NewUserLoginDialog prompt = dialog(main, NewUserLoginDialog.class);
        assertEquals("登录后才可领取新人红包呦", ((TextView) prompt.getDialog().findViewById(R.id.tv_content)).getText().toString());

        prompt.getDialog().findViewById(R.id.tv_login).performClick();
        Activity login = nextScreen();
        assertEquals(LoginAty.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_phonenum)).setText("13800138000");
        login.findViewById(R.id.tv_send_idcode).performClick();
        ((EditText) login.findViewById(R.id.et_idcode)).setText(codeSentTo("13800138000"));
        // Ticks the agreement box; the login button is pressed only after this.
        login.findViewById(R.id.iv_selceted_deal).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // Leaving the login screen returns to the main screen, where the red packet dialog is then
        // expected.
        back(login);
        assertTrue(LoginUtil.isLogin());

        waitFor("the red packets", () -> dialog(main, NewUserGetHBDialog.class) != null);
        TextView got = dialog(main, NewUserGetHBDialog.class).getDialog().findViewById(R.id.tv_hb_num);
        assertEquals("恭喜获得2个红包", got.getText().toString());
        // The red packets are claimed with exactly one request.
        assertEquals(1, requests("newuserenjoy/enjoy").size());
    }

    private String codeSentTo(String tel) {
        // [?&] makes code a whole parameter name, and \b keeps tel from matching a longer number.
        // The code must come right before tel in the request.
        Pattern pattern = Pattern.compile("[?&]code=(\\d+)&tel=" + tel + "\\b");
        String[] code = new String[1];
        waitFor("a code sent to " + tel, () -> {
            for (String r : requests("message/sendcodesms")) {
                Matcher m = pattern.matcher(r);
                // Every matching request is scanned, and the last match wins.
                if (m.find()) code[0] = m.group(1);
            }
            return code[0] != null;
        });
        return code[0];
    }
}
