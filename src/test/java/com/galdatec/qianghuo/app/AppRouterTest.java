/*
 * Drives AppRouter.jump with a kind (VIEW or BROWSER) and a path, then checks which activity was
 * started and with which extras. The started intents are read from Robolectric's record for the
 * application. view jumps and takes the next recorded intent; assertScreen fails on no intent or
 * the wrong component and returns the intent for extra checks. AppConstants.SEARCH_V2 is a static
 * switch that one test sets, and it is reset after every test. The tab route also posts a
 * ChangePageVO on the EventBus, which a registered PageChanges collects.
 */
package com.galdatec.qianghuo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appfeature.baicai.BaiCaiAty;
import com.galdatec.qianghuo.appfeature.collection.CollectAty;
import com.galdatec.qianghuo.appfeature.config.ConfigAty;
import com.galdatec.qianghuo.appfeature.hborder.HbOrderAty;
import com.galdatec.qianghuo.appfeature.login.LoginAty;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.me.AboutAty;
import com.galdatec.qianghuo.appfeature.mingxi.MingXiAty;
import com.galdatec.qianghuo.appfeature.msgcenter.MsgCenterAty;
import com.galdatec.qianghuo.appfeature.myhb.MyHbAty;
import com.galdatec.qianghuo.appfeature.search.SearchAty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.appfeature.tbauthdebug.TbAuthDebugAty;
import com.galdatec.qianghuo.appfeature.topicdetail.TopicDetailAty;
import com.galdatec.qianghuo.appfeature.topicvideo.TopicVideoAty;
import com.galdatec.qianghuo.model.eventbus.ChangePageVO;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/** Each server-sent route ends on the screen it names, with the extras it passes. */
@RunWith(RobolectricTestRunner.class)
public class AppRouterTest {

    /** Receives the page change the home route posts. */
    public static class PageChanges {
        /**
         * Each posted ChangePageVO is kept in order of arrival, so a test can index the first and
         * second post.
         */
        final List<ChangePageVO> seen = new ArrayList<>();

        @Subscribe
        public void onChange(ChangePageVO vo) {
            seen.add(vo);
        }
    }

    @After
    public void resetSwitch() {
        // SEARCH_V2 is static, so without this reset the true value set in one test would carry
        // over into later tests.
        AppConstants.SEARCH_V2 = false;
    }

    @Test
    public void plainViewPathsOpenTheirScreens() {
        assertScreen(LoginAty.class, view("loginView"));
        // A query on a plain view path does not change the target, so loginView?from=push still
        // opens LoginAty.
        assertScreen(LoginAty.class, view("loginView?from=push"));
        assertScreen(MsgCenterAty.class, view("msgCenter"));
        assertScreen(MsgCenterAty.class, view("msgView"));
        // Both meView and featuredGoodsView open MainAty; only the current_page extra differs, 2
        // for meView and 0 for featuredGoodsView.
        assertEquals(2, assertScreen(MainAty.class, view("meView")).getIntExtra("current_page", -1));
        assertEquals(0, assertScreen(MainAty.class, view("featuredGoodsView")).getIntExtra("current_page", -1));
        assertScreen(CollectAty.class, view("collectionView"));
        assertScreen(MingXiAty.class, view("tihongbaoView"));
        assertScreen(MyHbAty.class, view("userHongbaoView"));
        assertScreen(ConfigAty.class, view("settingView"));
        assertScreen(AboutAty.class, view("aboutView"));
        assertScreen(TbAuthDebugAty.class, view("tbAuthDebug"));
        // A plain searchView route puts no key_search extra on the intent.
        assertNull(assertScreen(SearchAty.class, view("searchView")).getStringExtra("key_search"));
        // With the switch on, the same searchView path opens SearchV2Aty instead of SearchAty.
        AppConstants.SEARCH_V2 = true;
        assertScreen(SearchV2Aty.class, view("searchView"));
    }

    @Test
    public void pathsThatNeedAnIdOrTextOpenNothingWithoutIt() {
        // These paths need an id or search text; without one, including searchContent= with an
        // empty value, no intent is recorded.
        assertNull(view("baicaiView"));
        assertNull(view("baicaiView?from=ad"));
        assertNull(view("subjectVideoView"));
        assertNull(view("subjectVideoView?adId=3"));
        assertNull(view("subjectGoodsView"));
        assertNull(view("searchCoupon"));
        assertNull(view("searchCoupon?searchContent="));
        assertNull(view("noSuchView"));
        AppRouter.jump("unknown", "loginView");
        AppRouter.jump(AppRouter.VIEW, "");
        AppRouter.jump(null, "loginView");
        // next takes one intent from the record. A null after three jumps therefore shows that
        // none of them started anything: an unknown kind, an empty path, or a null kind.
        assertNull(next());
    }

    @Test
    public void parametersArePassedToTheScreen() {
        // The id query value "7" reaches the screen as the int extra bai_cai_id.
        assertEquals(7, assertScreen(BaiCaiAty.class, view("baicaiView?id=7")).getIntExtra("bai_cai_id", -1));

        Intent video = assertScreen(TopicVideoAty.class, view("subjectVideoView?id=5&showGoodsId=9&adId=3"));
        assertEquals(5, video.getIntExtra("topicid", -1));
        assertEquals(9, video.getIntExtra("show_goods_id", -1));
        assertEquals(3, video.getIntExtra("key_ad_id", -1));
        // When showGoodsId and adId are left out, their extras are absent, not set to a default.
        video = assertScreen(TopicVideoAty.class, view("subjectVideoView?id=5"));
        assertFalse(video.hasExtra("show_goods_id"));
        assertFalse(video.hasExtra("key_ad_id"));

        Intent topic = assertScreen(TopicDetailAty.class, view("subjectGoodsView?id=101&openGoodsId=8&adId=2"));
        assertEquals(101, topic.getIntExtra("topicid", -1));
        assertEquals(8, topic.getIntExtra("open_index", -1));
        assertEquals(2, topic.getIntExtra("key_ad_id", -1));
        // Besides the parsed ids, key_params carries the whole route path with its query, exactly
        // as it was passed to jump.
        assertEquals("subjectGoodsView?id=101&openGoodsId=8&adId=2", topic.getStringExtra("key_params"));

        // Uri.encode escapes the space and the Chinese text. The screen receives the decoded "连衣裙
        // 夏", with search type 1.
        Intent coupon = assertScreen(SearchCouponAty.class, view("searchCoupon?searchContent=" + Uri.encode("连衣裙 夏")));
        assertEquals("连衣裙 夏", coupon.getStringExtra("key_search_content"));
        assertEquals(1, coupon.getIntExtra("key_search_type", -1));
    }

    @Test
    public void redPacketOrdersOpenOnTheirTypeAndAllOtherwise() {
        assertEquals("1", assertScreen(HbOrderAty.class, view("hongbaoOrderView?type=1")).getStringExtra("type"));
        assertEquals("2", assertScreen(HbOrderAty.class, view("hongbaoOrderView?type=2")).getStringExtra("type"));
        assertEquals("3", assertScreen(HbOrderAty.class, view("hongbaoOrderView?type=3")).getStringExtra("type"));
        // Only types 1 to 3 are passed through. Any other value, such as 7, or no type at all,
        // becomes "-1".
        assertEquals("-1", assertScreen(HbOrderAty.class, view("hongbaoOrderView?type=7")).getStringExtra("type"));
        assertEquals("-1", assertScreen(HbOrderAty.class, view("hongbaoOrderView")).getStringExtra("type"));
    }

    @Test
    public void tabPagePositionPostsThePageChangeAndOpensHome() {
        PageChanges changes = new PageChanges();
        EventBusUtils.getInstance().register(changes);
        try {
            // MainAty opens on page 0 whatever the position, and the query's position=1 and cid=3
            // travel on the event instead.
            assertEquals(0, assertScreen(MainAty.class, view("tabPagePosition?position=1&cid=3")).getIntExtra("current_page", -1));
            assertEquals(1, changes.seen.size());
            assertEquals(Integer.valueOf(1), changes.seen.get(0).getPosition());
            assertEquals(Integer.valueOf(3), changes.seen.get(0).getCid());

            assertScreen(MainAty.class, view("tabPagePosition?cid=4"));
            // Without a position query the event still posts, with a null position and the cid
            // that was given.
            assertNull(changes.seen.get(1).getPosition());
            assertEquals(Integer.valueOf(4), changes.seen.get(1).getCid());

            assertScreen(MainAty.class, view("tabPagePosition"));
            // With no cid, MainAty still opens but nothing is posted, so the count stays at the
            // two events from before.
            assertEquals(2, changes.seen.size());
        } finally {
            // EventBusUtils holds a single shared instance, so the subscriber is removed even when
            // an assertion fails, keeping it out of later tests.
            EventBusUtils.getInstance().unregister(changes);
        }
    }

    @Test
    public void browserOpensTheSystemOne() {
        AppRouter.jump(AppRouter.BROWSER, "http://shop.example/a?b=1");
        Intent browser = next();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://shop.example/a?b=1"), browser.getData());
        // The system browser is started from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static Intent view(String uri) {
        AppRouter.jump(AppRouter.VIEW, uri);
        return next();
    }

    private static Intent next() {
        // getNextStartedActivity removes the oldest recorded intent and returns null when none is
        // left, so each call sees each intent once.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent assertScreen(Class<?> screen, Intent started) {
        assertNotNull(screen.getSimpleName() + " not started", started);
        // The check compares the full class name of the component; the simple name is used only in
        // the failure message.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
