/*
 * Checks the orders screen opened from the Me tab: the tab it opens on, the tab titles, the order
 * codes each tab lists, and the refund tab that a server switch brings in. Lists are compared as
 * sorted order codes read from each page's rv_base_list, with pages taken from the pager's
 * FragmentPagerAdapter. The refund test swaps the stub backend for one with edited sign-in data
 * before logging in, and an @After step resets the static refund flag that sign-in sets.
 */
package com.galdatec.qianghuo.appfeature.hborder;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.appfeature.refund.RefundFragment;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.OrderDetailVO;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

public class HbOrderTest extends MeTabTestBase {

    @After
    public void switchBackOff() {
        // The flag is a static field, so it outlives the test that turned it on and would change
        // what later tests in the same run see.
        AppConstants.PAGE_ME_SHOW_REFUND = false;   // as the default data's sign-in leaves it
    }

    /** Me tab → 全部订单: each tab lists the user's orders of its status; "全部" lists them all. */
    @Test
    public void eachOrderTabListsItsOrders() {
        View me = logIn(openMeTab(), "13800138000");
        me.findViewById(R.id.layout_all).performClick();
        Activity orders = nextScreen();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The 全部订单 entry opens on index 3, the "全部" tab, which is last of the four titles.
        assertEquals(3, pager.getCurrentItem());
        TabLayout tabs = orders.findViewById(R.id.layout_tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(List.of("待收货", "收货成功", "订单回退", "全部"), titles);

        List<Fragment> pages = pages(orders);
        // Waits only on tabs 0, 1 and 3, since the codes checked next come from those three pages.
        waitFor("every tab loaded", () -> !codes(pages.get(0)).isEmpty() && !codes(pages.get(1)).isEmpty() && !codes(pages.get(3)).isEmpty());
        assertEquals(List.of("2024020200002"), codes(pages.get(0)));
        assertEquals(List.of("2024010100001"), codes(pages.get(1)));
        // codes() sorts, so "全部" is compared in code order whatever order the server sent the
        // orders in.
        assertEquals(List.of("2024010100001", "2024020200002", "JD2024030300003"), codes(pages.get(3)));

        // "人工处理" under a tab's list switches to the order-back tab
        pages.get(0).getView().findViewById(R.id.tv_service_order).performClick();
        // Index 2 is the "订单回退" tab.
        assertEquals(2, pager.getCurrentItem());
    }

    /** With the server's refund switch on, the Me tab's 售后 entry opens the refund tab, listing the applied orders. */
    @Test
    public void theRefundTabListsAppliedOrders() throws Exception {
        // the server's sign-in turns the switch on (its abTest value is the empty text)
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("signin").getAsJsonObject("abTest").addProperty("abTest_order_detail_fxm_fxt_entrance", "");
        Path file = Files.createTempFile("stub-data", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        // The backend is replaced before logIn, so the sign-in answer comes from the edited data
        // and carries the switch.
        backend = new StubBackend(file.toString()).start();

        View me = logIn(openMeTab(), "13800138000");
        me.findViewById(R.id.layout_refund).performClick();
        Activity orders = nextScreen();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // With the switch on the pager has a fifth page, and the 售后 entry opens on it.
        assertEquals(4, pager.getCurrentItem());
        Fragment refund = pages(orders).get(4);
        assertEquals(RefundFragment.class, refund.getClass());
        waitFor("the refund list", () -> !codes(refund).isEmpty());
        assertEquals(List.of("2024020200002"), codes(refund));
    }

    private static List<Fragment> pages(Activity orders) {
        // Collects every page by index from the pager's adapter, in tab order, so index 4 is the
        // refund tab.
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.view_pager)).getAdapter();
        List<Fragment> pages = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) pages.add(adapter.getItem(i));
        return pages;
    }

    private static List<String> codes(Fragment page) {
        // Reads the page's view directly, so the page must already have its view; the codes come
        // back sorted.
        BaseRecycle<OrderDetailVO> list = page.getView().findViewById(R.id.rv_base_list);
        return list.getData().stream().map(OrderDetailVO::getOrderCode).sorted().collect(Collectors.toList());
    }
}
