package com.galdatec.zuimei.wenyifan.app;

import android.app.Activity;
import android.widget.TextView;

import com.galdatec.qianghuo.ProductWebViewActivity;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old version's Application: a clicked push message with action=opengoods opens the goods. */
@Config(application = MyApplication.class)
public class MyApplicationTest extends AppTestBase {

    @Test
    public void aClickedOpenGoodsMessageOpensTheGoodsPage() {
        UMessage msg = new UMessage();
        msg.extra.put("action", "opengoods");
        msg.extra.put("itemid", "1");
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), msg);

        Activity page = followStarted();
        assertTrue(page instanceof ProductWebViewActivity);
        assertEquals("碎花雪纺连衣裙 夏季新款", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
