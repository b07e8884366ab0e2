/*
 * Runs the home tab against the test server. It covers loading the featured tabs and switching
 * them from the strip and the drop-down menu. It also covers the once-per-id screen ad and the
 * corner ad, pass codes read from the clipboard when the app comes back to the front, pinned tab
 * order, and the retry paths while the server is down. Tests that need other data edit
 * defaultData() and hand it to serverUp before the app starts. serverDown and serverUp(null)
 * switch the server off and back on mid-test. Counts from requests(...) show which loads took
 * place.
 */
package com.galdatec.qianghuo.appfeature.choicetab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.tablayout.SlidingTabLayout;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.passcode.PassCodeGetDialog;
import com.galdatec.qianghuo.passcode.PassCodePicDialog;
import com.galdatec.qianghuo.qhad.AdDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home tab: its featured tabs, the screen ad over it, and pass codes picked up on coming back. */
public class ChoiceTabTest extends HomeTestBase {

    @Test
    public void featuredTabsLoadAndSwitchingTabsLoadsThatTabsPage() {
        MainAty main = startApp();
        SlidingTabLayout tabs = tabStrip(main);
        assertEquals(3, tabs.getTabCount());
        assertEquals("精选", tabTitle(tabs, 0).getText().toString());
        assertEquals("女装", tabTitle(tabs, 1).getText().toString());
        assertEquals("美食", tabTitle(tabs, 2).getText().toString());

        // Only the first tab loads at start; no featuredType=2 request exists until that tab is
        // chosen.
        assertEquals(5, rows(main, 0).size());   // the first tab: the goods on sale today and earlier
        assertTrue("no other tab loaded yet", requests("featuredType=2").isEmpty());

        tabTitle(tabs, 2).performClick();
        assertEquals(2, pager(main).getCurrentItem());
        List<String> titles = rows(main, 2).stream().map(GoodsVO::getTitle).collect(Collectors.toList());
        assertEquals(3, titles.size());
        assertEquals("每日坚果 混合果仁 30包", titles.get(0));   // newest first
        // Exactly one page-1 request for tab 2, matched on the full method and URL.
        assertEquals(1, requests("GET http://app.shop.example/featuredgoods/list?featuredType=2&page=1").size());

        // the drop-down of all tabs
        View menu = home(main).getView().findViewById(R.id.view_tab_menu);
        menu.findViewById(R.id.view_arrow).performClick();
        RecyclerView all = menu.findViewById(R.id.rv_menu);
        // Waits until the menu is shown and its second entry is bound before tapping.
        waitFor("the menu", () -> all.isShown() && all.findViewHolderForAdapterPosition(1) != null);
        // Tapping entry 1 moves the pager to tab 1 and then closes the menu.
        tap(all, all.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, pager(main).getCurrentItem());
        assertEquals("碎花雪纺连衣裙 夏季新款", rows(main, 1).get(0).getTitle());
        waitFor("the menu to close", () -> !all.isShown());
    }

    @Test
    public void aScreenAdShowsOncePerIdAndACornerAdOpensItsRoute() {
        MainAty main = startApp();
        waitFor("the screen ad", () -> dialog(main, AdDialog.class) != null);
        AdDialog ad = dialog(main, AdDialog.class);
        // Tapping the ad picture opens the ad's route and dismisses the dialog.
        ad.getDialog().findViewById(R.id.iv_ad).performClick();
        Intent topic = nextIntent();
        assertEquals(TopicDetailAty.class.getName(), topic.getComponent().getClassName());   // the ad's route
        idle();
        assertNull(dialog(main, AdDialog.class));

        pull(list(page(main, 0)), true);   // pulled again: the server offers the same ad
        // At least two requests: the one at startup plus the one from the pull.
        waitFor("a second ad request", () -> requests("ad/popup?position=featured").size() >= 2);
        idle();
        // The server offers the same id again, so no dialog appears.
        assertNull("same id, not shown again", dialog(main, AdDialog.class));

        View corner = page(main, 0).getView().findViewById(R.id.iv_sliding_ad);
        // The corner ad is visible, and a tap opens MyHbAty.
        assertTrue(corner.isShown());
        corner.performClick();
        assertEquals(MyHbAty.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void aPassCodeOnTheClipboardOpensWhatTheServerMapsItTo() {
        MainAty main = startApp();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制这段话打开抢货 抢货口令：QH5555"));
        leaveAndReturn();
        Intent opened = nextIntent();
        assertEquals(BaiCaiAty.class.getName(), opened.getComponent().getClassName());
        assertEquals(102, opened.getIntExtra("bai_cai_id", -1));
        // The clipboard is emptied after reading, so the same code is not acted on twice.
        assertEquals("read once", "", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // QH8888 maps to a picture code: a dialog shows first, and its picture opens the route.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "抢货口令:QH8888"));   // a picture code
        leaveAndReturn();
        waitFor("the pass code picture", () -> dialog(main, PassCodePicDialog.class) != null);
        PassCodePicDialog pic = dialog(main, PassCodePicDialog.class);
        pic.getDialog().findViewById(R.id.iv_pic).performClick();
        assertEquals(TopicDetailAty.class.getName(), nextIntent().getComponent().getClassName());
        // get(0) throws if no lookup for QH8888 was made.
        assertNotNull(requests("passcode/get?code=QH8888").get(0));
    }

    @Test
    public void aServerPinPutsItsTabInPlaceAndUnpinnedTabsKeepTheirOrder() throws Exception {
        JsonObject data = defaultData();
        // Pinning the third tab to index 1 moves 美食 ahead of 女装. The unpinned tabs keep their
        // relative order.
        data.getAsJsonArray("tabs").get(2).getAsJsonObject().addProperty("fixedIndex", 1);   // 美食 second; 0 = not pinned
        serverUp(data);
        SlidingTabLayout tabs = tabStrip(startApp());
        assertEquals("精选", tabTitle(tabs, 0).getText().toString());
        assertEquals("美食", tabTitle(tabs, 1).getText().toString());
        assertEquals("女装", tabTitle(tabs, 2).getText().toString());
    }

    @Test
    public void aFailedTabListOffersARetry() throws Exception {
        serverDown();
        MainAty main = openApp();
        View retry = home(main).getView().findViewById(R.id.iv_net_error);
        waitFor("the retry", retry::isShown);
        // While the tab list has failed, the strip holds no tabs.
        assertEquals(0, tabStrip(main).getTabCount());

        serverUp(null);
        retry.performClick();
        // After the retry, three tabs load, the retry hides, and the first tab shows its five
        // rows.
        waitFor("the tabs", () -> tabStrip(main).getTabCount() == 3);
        assertFalse(retry.isShown());
        assertEquals(5, rows(main, 0).size());
    }

    @Test
    public void aPassCodeThatCannotBeLoadedOffersARetry() throws Exception {
        MainAty main = startApp();
        // The server goes down only after startup, so only the pass code lookup fails.
        serverDown();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "抢货口令：QH5555"));
        leaveAndReturn();
        waitFor("the loading dialog's retry", () -> dialog(main, PassCodeGetDialog.class) != null
                && dialog(main, PassCodeGetDialog.class).getDialog().findViewById(R.id.tv_retry).isShown());
        PassCodeGetDialog loading = dialog(main, PassCodeGetDialog.class);
        // The loading dialog switches to a failure title and shows its retry.
        assertEquals("网络不给力", ((TextView) loading.getDialog().findViewById(R.id.tv_title)).getText().toString());

        serverUp(null);
        loading.getDialog().findViewById(R.id.tv_retry).performClick();
        // Once the server is back, the retry opens QH5555's target, and the dialog closes.
        assertEquals(BaiCaiAty.class.getName(), nextIntent().getComponent().getClassName());
        idle();
        assertNull(dialog(main, PassCodeGetDialog.class));
    }

    @Test
    public void aRouteToAHomeTabOpensItByChannelOrByPosition() throws Exception {
        JsonObject data = defaultData();
        JsonArray codes = data.getAsJsonArray("passCodes");
        // Two extra codes route to tabPagePosition: one by channel id (cid=1), the other by tab
        // position (position=2).
        codes.add(JsonParser.parseString("{\"code\": \"QH7001\", \"uriProtocol\": \"view\", \"uri\": \"tabPagePosition?cid=1\", \"ext\": {\"type\": \"open\"}}"));
        codes.add(JsonParser.parseString("{\"code\": \"QH7002\", \"uriProtocol\": \"view\", \"uri\": \"tabPagePosition?position=2\", \"ext\": {\"type\": \"open\"}}"));
        serverUp(data);
        MainAty main = startApp();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "抢货口令：QH7001"));   // 女装's channel id
        leaveAndReturn();
        // cid=1 is 女装's channel id, so pager item 1 opens.
        waitFor("女装", () -> pager(main).getCurrentItem() == 1);

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "抢货口令：QH7002"));   // the third tab
        leaveAndReturn();
        // position=2 opens the third tab, 美食.
        waitFor("美食", () -> pager(main).getCurrentItem() == 2);
    }
}
