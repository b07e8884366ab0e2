package com.galdatec.zuimei.wenyifan;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class MainActivityTest extends AppTestBase {

    @Test
    public void featuredTabListsGoodsOnSaleAndAccountTabShowsTheServersContactInfo() {
        Activity activity = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ListView goods = activity.findViewById(R.id.lv_allGoods);
        // rows skips the two header views, so only goods count.
        waitFor("featured goods", () -> OldScreens.rows(goods).getCount() > 0);

        assertEquals("精选", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // on sale, newest first; goods 6 starts later
        assertEquals(Arrays.asList("每日坚果 混合果仁 30包", "碎花雪纺连衣裙 夏季新款", "手撕面包 早餐零食 1kg",
                "宽松牛仔外套 春秋款", "明前龙井绿茶 250克"), OldScreens.texts(goods, R.id.tv_title));
        // carousel (banner ads) and the first-order red packet goods above the list
        assertEquals(2, goods.getHeaderViewsCount());

        // As on the About test, the account tab is opened only after the settings are stored.
        waitFor("the server's settings", () -> PreferenceManager.getDefaultSharedPreferences(activity).contains("otherConfig"));
        idle(); // the tab the settings ask for (showTab) is shown first
        // The bottom-bar tab is found by its text, not by an id.
        OldScreens.withText(activity, "我的").performClick();
        waitFor("the account tab", () -> activity.findViewById(R.id.tv_ContactInfo) != null);
        assertTrue(((TextView) activity.findViewById(R.id.tv_ContactInfo)).getText().toString().startsWith("客服QQ：800800800"));
    }
}
