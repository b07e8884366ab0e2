/*
 * Drives the favourites flow through the Me tab: a logged-in user adds two goods through
 * NotifiHelper, opens the list from the Me tab's view_notifi entry, checks the titles and the
 * launch-time label, removes one, then opens the list again. Each wait is on something the app or
 * stub server produces (a toast, the count of recorded add requests, the list's size), so the next
 * step only runs once the app's network round trip is done.
 */
package com.galdatec.qianghuo.appfeature.collection;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.me.MeTabTestBase;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.CollectGoodsVO;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CollectTest extends MeTabTestBase {

    /**
     * Asking to be told when goods come back adds them to "上线通知我" (Me tab → 收藏); cancelling
     * removes them, which the list shows when the user comes back to it.
     */
    @Test
    public void favouritesAddListAndRemove() {
        // logIn returns the Me tab's view, and that view's context is the main screen that
        // NotifiHelper is given next.
        View me = logIn(openMeTab(), "13800138000");
        Activity main = (Activity) me.getContext();

        NotifiHelper.addNotifi(main, 6);
        waitFor("the add answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("设置成功"));
        // Both adds end in the same "设置成功" toast, so the second add can't be told apart by its
        // toast; the wait counts the add requests the server recorded instead.
        NotifiHelper.addNotifi(main, 3);
        waitFor("the second add", () -> requests("favouritegoods/add").size() == 2);

        me.findViewById(R.id.view_notifi).performClick();
        Activity collect = nextScreen();
        BaseRecycle<CollectGoodsVO> list = collect.findViewById(R.id.rv_base_list);
        waitFor("the favourites", () -> list.getData().size() == 2);
        assertEquals(List.of("每日坚果 混合果仁 30包", "法式复古连衣裙 收腰长裙"), titles(list));
        // the goods not on sale yet tell when they will be
        int heads = list.getAdapter().getHeaderLayoutCount();
        waitFor("the rows", () -> list.getRecyclerView().findViewHolderForAdapterPosition(heads + 1) != null);
        TextView time = list.getRecyclerView().findViewHolderForAdapterPosition(heads + 1).itemView.findViewById(R.id.tv_time);
        // The pattern wants a month-day, hour-minute stamp followed by "上线", such as "03-05
        // 10:00上线"; the first row's time label must be hidden.
        assertTrue(time.getText().toString(), time.isShown() && time.getText().toString().matches("\\d\\d-\\d\\d \\d\\d:\\d\\d上线"));
        assertFalse(list.getRecyclerView().findViewHolderForAdapterPosition(heads).itemView.findViewById(R.id.tv_time).isShown());

        NotifiHelper.delNotifi(collect, 3);
        waitFor("the removal", () -> "已经取消商品上线通知".equals(ShadowToast.getTextOfLatestToast()));
        // The back icon finishes the screen, and back() waits for that before closing it and
        // resuming the screen below.
        collect.findViewById(R.id.iv_back).performClick();
        back(collect);
        me.findViewById(R.id.view_notifi).performClick();
        // A new screen is started, so the one-row check shows the removal was kept by the server,
        // not only by the old list.
        Activity again = nextScreen();
        BaseRecycle<CollectGoodsVO> list2 = again.findViewById(R.id.rv_base_list);
        waitFor("the list without it", () -> list2.getData().size() == 1);
        assertEquals(List.of("法式复古连衣裙 收腰长裙"), titles(list2));
    }

    private static List<String> titles(BaseRecycle<CollectGoodsVO> list) {
        return list.getData().stream().map(CollectGoodsVO::getTitle).collect(Collectors.toList());
    }
}
