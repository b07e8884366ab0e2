/*
 * Robolectric tests that open the topic video feed through AppRouter and check the goods list, the
 * backend requests, playback, pausing and the buying flow. open builds the activity and stores its
 * controller, so every test calls it first. The create listener set before each test records every
 * MediaPlayer into players, and waitForPlaying reads the newest one. request drains the backend's
 * recorded requests into requests, which keeps them across calls, so lines taken by one call can
 * still be matched by a later one. swipe sends synthetic touch events to the RecyclerView, and
 * shownPosition reads which page is attached first.
 */
package com.galdatec.qianghuo.appfeature.topicvideo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appfeature.webtaobao.TBWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.VideoGoodsVO;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.qianghuo.video.cache.PreloadManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The video feed of topic 104 (goods 4, 5 and 6, each with a video), opened through AppRouter's
 * subjectVideoView route against the stand-in backend. Playback runs on Robolectric's MediaPlayer.
 */
public class TopicVideoTest extends AppTestBase {

    /**
     * Players are matched against these URLs directly or against the cache path that
     * PreloadManager maps them to.
     */
    private static final String VIDEO_4 = "http://video.shop.example/4.mp4";
    private static final String VIDEO_5 = "http://video.shop.example/5.mp4";
    private static final String VIDEO_6 = "http://video.shop.example/6.mp4";

    /**
     * Players in creation order, so the last one is the newest.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Request lines taken from the backend so far, kept for the whole test because takeRequest
     * removes a request from the server's queue.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * Set by open and used by the lifecycle test to pause and resume the activity.
     */
    private ActivityController<TopicVideoAty> controller;

    @Before
    public void mediaPlayer() {
        // Every source reports a 10,000 ms duration and no preparation delay, so a prepared player
        // can start without the looper having to advance further.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Collects each MediaPlayer the app creates, including ones it releases later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void feedOpensOnTheGivenGoodsWithTheGoodsAroundIt() throws Exception {
        // showGoodsId=5 asks the feed to open on goods 5 rather than on the first item.
        TopicVideoAty aty = open("subjectVideoView?id=104&showGoodsId=5");

        // Goods 5 sits at position 1, between the page fetched above it (4) and the page fetched
        // below it (6).
        assertEquals(List.of(4, 5, 6), goodsIds(aty));
        assertEquals(1, shownPosition(aty));
        // Each call waits up to 5 s and matches by substrings in any order, so these three checks
        // do not fix the order of the requests.
        request("videosubject/goodsVideo?", "subjectid=104", "goodsid=5");
        request("videosubject/fetch?", "subjectid=104", "goodsid=5", "type=up");
        request("videosubject/fetch?", "subjectid=104", "goodsid=5", "type=down");
    }

    @Test
    public void theSettledVideoPlaysAndPreloadedOnesPlayFromTheCache() throws Exception {
        TopicVideoAty aty = open("subjectVideoView?id=104&showGoodsId=5");
        // The player may start before the preload finishes, so either the plain URL or the cache
        // path is accepted.
        MediaPlayer first = waitForPlaying(1);
        assertTrue(plays(first, VIDEO_5) || plays(first, PreloadManager.getInstance().getPlayUrl(VIDEO_5)));
        // getPlayUrl returns the plain URL until the file is cached, so a different value means
        // video 5 is stored locally.
        waitFor("video 5 in the cache", () -> !PreloadManager.getInstance().getPlayUrl(VIDEO_5).equals(VIDEO_5));

        swipe(aty, -1);   // finger up: on to the next video
        waitFor("the feed to settle on goods 6", () -> shownPosition(aty) == 2);
        MediaPlayer second = waitForPlaying(2);
        // END is the shadow state after release(), so leaving a page frees its player.
        assertEquals(State.END, Shadows.shadowOf(first).getState());
        assertTrue(plays(second, VIDEO_6) || plays(second, PreloadManager.getInstance().getPlayUrl(VIDEO_6)));
        request("videosubject/fetch?", "goodsid=6", "type=down");
        settle(300);      // its answer lands: the feed asks for no page while one is on the way

        swipe(aty, 1);    // finger down: back to goods 5, preloaded by now
        waitFor("the feed to settle on goods 5", () -> shownPosition(aty) == 1);
        MediaPlayer third = waitForPlaying(3);
        // By now video 5 is cached, so the third player must use the local file, and that file
        // must hold data.
        String cached = PreloadManager.getInstance().getPlayUrl(VIDEO_5);
        assertTrue(cached, plays(third, cached) && new File(cached).length() > 0);
        // Coming back to position 1 asks for the page above, keyed by goods 4, the first item in
        // the list.
        request("videosubject/fetch?", "goodsid=4", "type=up");
    }

    @Test
    public void leavingThePagePausesTheVideoAndComingBackPlaysOn() throws Exception {
        TopicVideoAty aty = open("subjectVideoView?id=104&showGoodsId=5");
        MediaPlayer player = waitForPlaying(1);
        // The mark is hidden while the page plays and shown while it is paused.
        View mark = pageView(aty).findViewById(R.id.video_play_mark);
        assertEquals(View.GONE, mark.getVisibility());

        controller.pause();
        assertEquals(State.PAUSED, Shadows.shadowOf(player).getState());
        assertEquals(View.VISIBLE, mark.getVisibility());

        controller.resume();
        assertEquals(State.STARTED, Shadows.shadowOf(player).getState());
        assertEquals(View.GONE, mark.getVisibility());
    }

    @Test
    public void buyingConvertsTheLinkAndStartsTheBuyingFlow() throws Exception {
        TopicVideoAty aty = open("subjectVideoView?id=104&showGoodsId=5");
        // The card shows the goods' title, so the test waits until the item at position 1 has its
        // goods.
        waitFor("the goods of the shown video", () -> list(aty).getData().get(1).getGoods() != null);

        // A tap on the playing page opens the goods card, and the card is the title's parent view.
        pageView(aty).performClick();
        idle();
        TextView title = aty.findViewById(R.id.tv_goods_title);
        assertEquals(View.VISIBLE, ((View) title.getParent()).getVisibility());
        assertEquals(list(aty).getData().get(1).getGoods().getTitle(), title.getText().toString());

        // Buying first asks the backend to convert the link for this goods and topic.
        aty.findViewById(R.id.tv_buy).performClick();
        request("goods/convertPidUrl?", "goodsId=5", "subjectId=104", "type=tb");

        // the buying flow: Taobao sign-in (stand-in), goods detail, guide, then the Taobao page
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the popped intent out. The first activity
        // started after buying must be the web page.
        waitFor("the Taobao page", () -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(TBWebAty.class.getName(), next[0].getComponent().getClassName());
        GoodsVO bought = null;
        for (String key : next[0].getExtras().keySet()) {
            if (next[0].getExtras().get(key) instanceof GoodsVO) bought = (GoodsVO) next[0].getExtras().get(key);
        }
        assertEquals(Integer.valueOf(5), bought.getGoodsId());
        // The converted link reaches the page inside the goods' tk URL.
        assertTrue(bought.getTkUrl(), bought.getTkUrl().contains("pid=mm_100_200_300"));
        request("goods/detail");
    }

    @Test
    public void tappingAVideoWhoseGoodsAreNotLoadedYetShowsThemOnceLoaded() throws Exception {
        TopicVideoAty aty = open("subjectVideoView?id=104&showGoodsId=5");
        waitFor("the goods of the shown video", () -> list(aty).getData().get(1).getGoods() != null);
        // Clearing the goods makes the page look unloaded, so the tap must load them before the
        // card can show.
        list(aty).getData().get(1).setGoods(null);

        pageView(aty).performClick();
        TextView title = aty.findViewById(R.id.tv_goods_title);
        waitFor("the goods card", () -> ((View) title.getParent()).getVisibility() == View.VISIBLE);
        assertEquals(list(aty).getData().get(1).getGoods().getTitle(), title.getText().toString());
    }

    /* ---------------------------------------------------------------- helpers */

    private TopicVideoAty open(String uri) {
        // The route only starts an intent, and the shadow application hands it back, so the test
        // builds the activity itself.
        AppRouter.jump(AppRouter.VIEW, uri);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicVideoAty.class.getName(), started.getComponent().getClassName());
        // setup runs create, start, resume and visible.
        controller = Robolectric.buildActivity(TopicVideoAty.class, started).setup();
        TopicVideoAty aty = controller.get();
        // The test waits for the three pages and for an attached child, and then idles once more
        // so that work posted on arrival runs.
        waitFor("the videos", () -> list(aty).getData().size() >= 3 && list(aty).getRecyclerView().getChildCount() > 0);
        idle();
        return aty;
    }

    private static BaseRecycle<VideoGoodsVO> list(TopicVideoAty aty) {
        return aty.findViewById(R.id.rv_base_list);
    }

    private static List<Integer> goodsIds(TopicVideoAty aty) {
        List<Integer> ids = new ArrayList<>();
        for (VideoGoodsVO item : list(aty).getData()) {
            ids.add(item.getGoodsId());
        }
        return ids;
    }

    /** Position of the page filling the list (the first attached page). */
    private static int shownPosition(TopicVideoAty aty) {
        RecyclerView rv = list(aty).getRecyclerView();
        // Returns NO_POSITION (-1) while no page is attached. The list shows one page at a time,
        // so child 0 is the visible one.
        return rv.getChildCount() == 0 ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(rv.getChildAt(0));
    }

    private static View pageView(TopicVideoAty aty) {
        return list(aty).getRecyclerView().getChildAt(0);
    }

    /** Drags the list by two thirds of its height (direction -1: finger up, to the next page) and lets go. */
    private static void swipe(TopicVideoAty aty, int direction) {
        RecyclerView rv = list(aty).getRecyclerView();
        float x = rv.getWidth() / 2f, y = rv.getHeight() / 2f;
        // With a height of 1200 and direction -1, the distance is -800. The finger goes down at y
        // 1000, moves in ten 50 ms steps to 200 and lifts there at 600 ms.
        float distance = direction * rv.getHeight() * 2f / 3f;
        // Event times come from SystemClock, the clock that Robolectric's looper advances.
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y - distance / 2, 0));
        for (int i = 1; i <= 10; i++) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, y - distance / 2 + distance * i / 10, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, x, y + distance / 2, 0));
        idle();
    }

    /** The newest player once there are count of them and it is playing. */
    private MediaPlayer waitForPlaying(int count) {
        // Only the newest player counts, so a test can wait for the nth playback even after
        // earlier players have ended.
        waitFor("video " + count + " to play", () -> players.size() >= count
                && Shadows.shadowOf(players.get(players.size() - 1)).getState() == State.STARTED);
        return players.get(players.size() - 1);
    }

    private static boolean plays(MediaPlayer player, String source) {
        // Both sides go through DataSource, so a URL and a file path compare the way the shadow
        // stored them.
        return DataSource.toDataSource(source).equals(Shadows.shadowOf(player).getDataSource());
    }

    /** The first request line holding all the parts, waiting a little for it. */
    private String request(String... parts) throws InterruptedException {
        // The deadline is 5 s, checked after each pass, so at least one pass always runs.
        long end = System.currentTimeMillis() + 5000;
        do {
            RecordedRequest r;
            // Each poll waits 10 ms and stops at the first empty one, draining everything recorded
            // so far.
            while ((r = backend.server().takeRequest(10, TimeUnit.MILLISECONDS)) != null) {
                requests.add(r.getRequestLine());
            }
            for (String line : requests) {
                boolean all = true;
                // Every part must be a substring of the same line.
                for (String part : parts) all &= line.contains(part);
                if (all) return line;
            }
            // Runs the main looper so that calls still pending can reach the backend before the
            // next pass.
            idle();
        } while (System.currentTimeMillis() < end);
        // The failure message lists every request line seen, so a mismatch in a parameter shows
        // up.
        throw new AssertionError("no request with " + String.join(", ", parts) + " in\n" + String.join("\n", requests));
    }
}
