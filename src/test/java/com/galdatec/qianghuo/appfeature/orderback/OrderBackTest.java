/*
 * Tests recovering a lost order from the order screens and listing the recovery history. The first
 * test logs in, opens the orders from the Me tab and runs the recovery on the third page. It then
 * checks the history list and looks for the recovered order on the first page. The second test
 * starts as a guest and logs in from the dialog that the recovery button shows. Both tests end in
 * assertHistory, which expects the same two order codes in the same order. The Before method sets
 * the static flag so every test takes the Taobao-login route.
 */
package com.galdatec.qianghuo.appfeature.orderback;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appfeature.hborder.HbOrderAty;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.appfeature.orderhistory.LoginDialog;
import com.galdatec.qianghuo.appfeature.orderhistory.OrderHistoryAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.OrderBackHistoryVO;
import com.galdatec.qianghuo.model.OrderDetailVO;

import org.junit.Before;
import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class OrderBackTest extends MeTabTestBase {

    @Before
    public void authorisedThroughTaobaoLogin() {
        // what the stand-in's sign-in answers (its abTest leaves the H5 authorisation off)
        AppConstants.ORDER_BACK_AUTH_BY_H5 = false;
    }

    /**
     * Me tab → 人工处理 → 找回订单: runs the recovery (Taobao login, order page), then the history
     * lists; back on the orders, "待收货" holds the order found on the Taobao order page, with its goods.
     */
    @Test
    public void aLostOrderRecoveryRunsAndItsHistoryLists() {
        View me = logIn(openMeTab(), "13800138000");
        me.findViewById(R.id.layout_custom_service).performClick();
        Activity orders = nextScreen();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        // The custom-service entry opens the orders on their third page, index 2.
        assertEquals(2, pager.getCurrentItem());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        assertTrue(page.findViewById(R.id.btn_service_order).isShown());

        page.findViewById(R.id.btn_service_order).performClick();
        // Waits for the success layout; by then the in-progress layout must be gone.
        waitFor("the recovery to run", () -> page.findViewById(R.id.layout_order_back_suc).isShown());
        assertFalse(page.findViewById(R.id.layout_order_backing).isShown());

        page.findViewById(R.id.tv_look_history).performClick();
        Activity history = nextScreen();
        assertHistory(history);

        // onBackPressed makes the history finish; back waits for that and resumes the orders
        // screen.
        history.onBackPressed();
        back(history);
        pager.setCurrentItem(0);
        // The first page's list, read through its fragment's view.
        BaseRecycle<OrderDetailVO> waiting = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rv_base_list);
        // The order must match on code, name and a picture URL, so an entry that lacks its goods
        // doesn't pass.
        waitFor("the recovered order", () -> waiting.getData().stream().anyMatch(o -> "3100000000001".equals(o.getOrderCode())
                && "不锈钢保温杯 500ml".equals(o.getGoodsName()) && o.getGoodsPicUrl() != null));
    }

    /** A guest is asked to log in first; logging in from that dialog opens the history. */
    @Test
    public void aGuestLogsInFromTheDialogAndSeesTheHistory() {
        // No login here, so the orders open for a guest.
        HbOrderAty.start(HbOrderAty.PAGE_ORDER_BACK);
        Activity orders = nextScreen();
        ViewPager pager = orders.findViewById(R.id.view_pager);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        page.findViewById(R.id.btn_service_order).performClick();
        // Runs pending work so the dialog fragment is added before the fragments are searched.
        idle();
        LoginDialog dialog = null;
        // Keeps the last LoginDialog in the list; if there is none, the null fails the assertion
        // below.
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginDialog) dialog = (LoginDialog) f;
        }
        assertNotNull("the log-in-first dialog", dialog);

        dialog.getView().findViewById(R.id.tv_login).performClick();
        // Brings up the login screen the dialog started and pauses the orders screen.
        nextScreen();
        logInOn(turn(), "13800138000");   // the login screen turned on the way still answers the dialog
        // Once the login screen closes, the history is started by the dialog's login, without
        // another tap.
        assertHistory(nextScreen());
    }

    private void assertHistory(Activity history) {
        assertEquals(OrderHistoryAty.class, history.getClass());
        BaseRecycle<OrderBackHistoryVO> list = history.findViewById(R.id.rv_base_list);
        // Waits for exactly two entries, then checks their codes and their order.
        waitFor("the history", () -> list.getData().size() == 2);
        List<String> codes = list.getData().stream().map(OrderBackHistoryVO::getOrderCode).collect(Collectors.toList());
        assertEquals(List.of("2023120100009", "2024040400010"), codes);
    }
}
