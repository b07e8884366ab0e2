package com.galdatec.zuimei.wenyifan;

import android.content.Intent;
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
import static org.robolectric.Shadows.shadowOf;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class SubTopicActivityTest extends AppTestBase {

    @Test
    public void showsTheGroupsTopicsAndOpensATopicsGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTopicActivity.class).putExtra("ID", 110);
        SubTopicActivity activity = launch(SubTopicActivity.class, intent);
        ListView topics = activity.findViewById(R.id.h_list_view);
        // This list has no header views, so its adapter is counted directly.
        waitFor("the group's topics", () -> topics.getAdapter().getCount() > 0);

        assertEquals("淘白菜专场", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("淘白菜·早场", "淘白菜·晚场"), OldScreens.texts(topics, R.id.tv_title));

        // Position 1 is the second topic, whose ID the started intent must carry.
        topics.performItemClick(null, 1, 1);
        // Read straight after the click, so the start must happen without the looper running.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(103, next.getIntExtra("ID", -1));
    }
}
