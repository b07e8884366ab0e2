package com.galdatec.zuimei.wenyifan;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galdatec.qianghuo.ProductWebViewActivity;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class TopicDetailActivityTest extends AppTestBase {

    @Test
    public void showsTheTopicHeaderAndItsGoodsOnSale() {
        // Topic 101 is the one whose header and goods are checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailActivity.class).putExtra("ID", 101);
        TopicDetailActivity activity = launch(TopicDetailActivity.class, intent);
        ListView goods = activity.findViewById(R.id.lv_allGoods);
        waitFor("the topic's goods", () -> OldScreens.rows(goods).getCount() > 0);

        assertEquals("夏日裙装专场", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TextView desc = activity.findViewById(R.id.tv_desc);
        assertEquals("清凉一夏，好裙不贵", desc.getText().toString());
        // one of the two goods has a coupon, so the coupon row shows
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_coupons).getVisibility());
        // topic order, without goods 6 that is not on sale yet
        assertEquals(Arrays.asList("碎花雪纺连衣裙 夏季新款", "宽松牛仔外套 春秋款"), OldScreens.texts(goods, R.id.tv_title));

        // Row 0 is the first goods on sale; its open button starts the product screen.
        OldScreens.row(goods, 0).findViewById(R.id.iv_opengood).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The goods are handed over in the item extra as text that includes the title.
        assertTrue(next.getStringExtra("item").contains("碎花雪纺连衣裙"));
    }
}
