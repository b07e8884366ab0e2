/*
 * Drives the app from the home page into the 淘白菜专场 screen, BaiCaiAty, reached through the fourth
 * picture among the first home list's heads. Its tab strip holds one tab per session in the test
 * data. The first session is running, so its list head shows a countdown, which the test advances
 * by idling the main looper. The second session has not started, so its head shows another line
 * and hides the countdown. Starting the app, waiting on conditions and capturing the next screen
 * or intent come from HomeTestBase.
 */
package com.galdatec.qianghuo.appfeature.baicai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appcommon.initview.countdown.CountdownView;
import com.galdatec.qianghuo.appfeature.choicetab.HomeTestBase;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class BaiCaiTest extends HomeTestBase {

    @Test
    public void aBaiCaiSessionLoadsWithItsCountdownAndOpensGoods() {
        MainAty main = startApp();
        // Called only for its effect before the heads are read; its result is unused.
        rows(main, 0);
        View bcHead = head(list(page(main, 0)), R.id.iv_pic4);
        assertEquals("淘白菜专场", ((TextView) bcHead.findViewById(R.id.tv_title)).getText().toString());
        bcHead.performClick();

        Activity baicai = nextScreen();
        assertEquals(BaiCaiAty.class, baicai.getClass());
        TabLayout sessions = baicai.findViewById(R.id.layout_tab);
        // Two tabs means two sessions in the data.
        waitFor("the sessions", () -> sessions.getTabCount() == 2);
        assertEquals(0, sessions.getSelectedTabPosition());
        // Each tab is titled by its start time. Its status line tells a running session (抢购中) from
        // a coming one.
        assertEquals("10:00场", ((TextView) sessions.getTabAt(0).getCustomView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("抢购中", ((TextView) sessions.getTabAt(0).getCustomView().findViewById(R.id.tv_content)).getText().toString());

        View session = sessionView(baicai);
        BaseRecycle<GoodsVO> list = loadedList(session);
        assertEquals(2, list.getData().size());
        assertEquals("本场还剩", ((TextView) head(list, R.id.tv_countdown).findViewById(R.id.tv_countdown)).getText().toString());
        CountdownView countdown = head(list, R.id.v_countdown).findViewById(R.id.v_countdown);
        // The pattern accepts only 02:mm:ss or 03:mm:ss, so the running session's end in the data
        // must stay between two and four hours ahead.
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("0[23]:\\d\\d:\\d\\d"));
        String before = countdown.getText().toString();
        // Two seconds of main-looper time must change the text, so the countdown has to tick on
        // that looper.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotEquals("it counts down", before, countdown.getText().toString());

        row(list, 0).performClick();
        Intent detail = nextIntent();
        assertEquals(MyWebAty.class.getName(), detail.getComponent().getClassName());
        // The goods URL carries the session's subjectId, 102, along with the goods id 3.
        assertTrue(detail.getExtras().toString().contains("goods?id=3"));
        assertTrue(detail.getExtras().toString().contains("subjectId=102"));

        // the evening session starts later: no countdown yet
        assertEquals("即将开抢", ((TextView) sessions.getTabAt(1).getCustomView().findViewById(R.id.tv_content)).getText().toString());
        // Selecting the second tab makes its own fragment visible, and sessionView then finds that
        // one.
        sessions.getTabAt(1).select();
        BaseRecycle<GoodsVO> later = loadedList(sessionView(baicai));
        assertEquals("限时限量，先到先得", ((TextView) head(later, R.id.tv_countdown).findViewById(R.id.tv_countdown)).getText().toString());
        // The countdown view exists in the head but is not shown.
        assertFalse(head(later, R.id.v_countdown).findViewById(R.id.v_countdown).isShown());
    }

    /**
     * Scans every fragment on each check and keeps the last BaiCaiFragment that is user-visible
     * and has a view. The one-slot array lets the lambda hand that view out.
     */
    private static View sessionView(Activity baicai) {
        View[] view = new View[1];
        waitFor("the session page", () -> {
            for (Fragment f : ((BaiCaiAty) baicai).getSupportFragmentManager().getFragments()) {
                if (f instanceof BaiCaiFragment && f.getUserVisibleHint() && f.getView() != null) view[0] = f.getView();
            }
            return view[0] != null;
        });
        return view[0];
    }
}
