/*
 * Checks the notice list that the Me tab's message icon opens after a phone login. It expects
 * three notices in the given order with the first unread, clears them through the confirm dialog,
 * then reopens the screen to see the list stay empty. The screens move through MeTabTestBase's
 * back stack: nextScreen brings up the notice screen, and back finishes it and resumes the main
 * screen, whose Me view then takes the next tap.
 */
package com.galdatec.qianghuo.appfeature.msgcenter;

import android.app.Activity;
import android.view.View;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.MsgCenterVO;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MsgCenterTest extends MeTabTestBase {

    /** The user's notices list newest first (unread marked); "清空" after confirming empties it for good. */
    @Test
    public void messagesListAndClear() {
        View me = openMeTab();
        // the main screen lists the guest's unread notice for its tip, before the user logs in
        waitFor("the guest's notice tip", () -> !requests("notice/list").isEmpty());
        // logIn returns the Me view of the main screen that is back in front, so `me` is replaced
        // before the icon is tapped.
        me = logIn(me, "13800138000");
        me.findViewById(R.id.iv_msg_center).performClick();
        Activity msg = nextScreen();
        BaseRecycle<MsgCenterVO> list = msg.findViewById(R.id.view_base_list);
        // The list fills from an asynchronous request, so the test polls for the three stub
        // notices.
        waitFor("the notices", () -> list.getData().size() == 3);
        List<String> titles = list.getData().stream().map(MsgCenterVO::getTitle).collect(Collectors.toList());
        assertEquals(List.of("红包到账", "订单已收货", "欢迎来到抢货"), titles);
        assertTrue(list.getData().get(0).getUnread());
        View clean = msg.findViewById(R.id.tv_clean);
        assertTrue(clean.isShown());

        clean.performClick();
        confirmDialog();
        waitFor("the list to empty", () -> list.getData().isEmpty());
        // The clear action hides itself once nothing is left.
        assertFalse(clean.isShown());

        msg.findViewById(R.id.iv_back).performClick();
        // back waits for the iv_back tap to finish the screen, then resumes the main screen.
        back(msg);
        me.findViewById(R.id.iv_msg_center).performClick();
        Activity again = nextScreen();
        BaseRecycle<MsgCenterVO> list2 = again.findViewById(R.id.view_base_list);
        // The second screen loads afresh, so an empty list here shows that the clearing outlasted
        // the first screen.
        waitFor("the empty notice", () -> list2.getEmptyLayout().isShown());
        assertTrue(list2.getData().isEmpty());
    }
}
