/*
 * Two tests on the red packet screens reached from the Me tab after a phone login through
 * MeTabTestBase. The first opens the red packet list and checks its order, its ad header and how
 * rows respond to their status. It then goes back, opens the withdrawal screen to read the
 * balance, total and records, and finally checks that a status refresh request was sent. The
 * second taps a bottom tab so the main screen asks for its badges, waits for the tip about an
 * expiring packet, and follows it to MyHbAty.
 */
package com.galdatec.qianghuo.appfeature.myhb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.UserHongbaoVO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RedPacketTest extends MeTabTestBase {

    /**
     * Me tab → 我的红包 lists the user's red packets under the list ad; a usable one opens its
     * route, an expired one does nothing. Me tab → 提红包 lists the withdrawal records with the
     * balance and the total taken out.
     */
    @Test
    public void redPacketsAndWithdrawalRecordsListWithTheBalance() {
        View me = logIn(openMeTab(), "13800138000");

        me.findViewById(R.id.view_my_hb).performClick();
        Activity hb = nextScreen();
        BaseRecycle<UserHongbaoVO> list = hb.findViewById(R.id.rv_base_list);
        waitFor("the red packets", () -> list.getData().size() == 2);
        assertEquals(List.of("下单返现红包", "新品红包"),
                list.getData().stream().map(UserHongbaoVO::getTitle).collect(Collectors.toList()));
        // The adapter's header layout holds the ad container as its first child, and exactly one
        // ad view is expected inside it.
        LinearLayout ads = (LinearLayout) list.getAdapter().getHeaderLayout().getChildAt(0);
        assertEquals(1, ads.getChildCount());

        RecyclerView rv = list.getRecyclerView();
        // Adapter position 0 is the header, so position 2 is the second packet, the expired one,
        // and position 1 below is the first, usable packet.
        View expired = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("已失效", ((TextView) expired.findViewById(R.id.tv_status)).getText().toString());
        expired.performClick();
        idle();
        // The queue is read after idle, so a start posted by the click would have shown up. Null
        // means the expired row started nothing.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a usable red packet opens its route", opened);
        // The usable packet's route is checked only from the intent, without bringing MainAty up.
        assertEquals(MainAty.class.getName(), opened.getComponent().getClassName());

        hb.findViewById(R.id.iv_back).performClick();
        // back resumes the main screen and returns it, and meView takes its Me view again for the
        // next tap.
        me = meView(back(hb));
        me.findViewById(R.id.view_hb_extract).performClick();
        Activity mingxi = nextScreen();
        TextView remainder = mingxi.findViewById(R.id.tv_remainder);
        // The balance text stays empty until the server's answer is bound, so its length marks the
        // load.
        waitFor("the balance", () -> remainder.getText().length() > 0);
        assertEquals("当前账户余额：\n￥2.0 (可提取)", remainder.getText().toString());
        assertEquals("您已累计提取5.0元", ((TextView) mingxi.findViewById(R.id.tv_total)).getText().toString());
        RecyclerView records = mingxi.findViewById(R.id.rv_recycle);
        waitFor("the records", () -> records.getAdapter().getItemCount() == 2);
        // The count can reach 2 before the RecyclerView lays out its rows. Until then
        // findViewHolderForAdapterPosition returns null, hence this second wait.
        waitFor("the records laid out", () -> records.findViewHolderForAdapterPosition(0) != null);
        TextView first = records.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_big_title);
        assertEquals("红包返现", first.getText().toString());
        // At least one, because the refresh may be sent more than once during the flow.
        assertTrue(requests("userstatusflush").size() >= 1);
    }

    /** A usable red packet about to expire is announced over the Me tab; the tip opens the red packets. */
    @Test
    public void anExpiringRedPacketShowsTheTipThatOpensTheRedPackets() {
        View me = logIn(openMeTab(), "13800138000");
        Activity main = (Activity) me.getContext();
        ((ViewGroup) main.findViewById(R.id.layout_bottom_tab)).getChildAt(0).performClick();   // a tab switch asks for the badges
        View tip = main.findViewById(R.id.layout_hb_tip);
        // The tip shows only after the badge answer reports a packet near expiry, so this polls.
        waitFor("the tip", tip::isShown);

        main.findViewById(R.id.view_hb_tip).performClick();
        assertEquals(MyHbAty.class, nextScreen().getClass());
        // Opening the red packets from the tip also hides the tip.
        assertFalse(tip.isShown());
    }
}
