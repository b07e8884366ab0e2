/*
 * Exercises the topic detail page opened by route through AppRouter or TopicUtils against a
 * StubBackend. open waits for the goods list to fill. openNoWait returns right after the activity
 * starts, for cases where the list never fills. list, goodsIds and itemView read the page's
 * BaseRecycle. requests drains the backend's recorded request lines into a shared list, and
 * request picks the first line holding a given part, so tests can check the query that was sent.
 * restartBackendWithTopicOf swaps in a backend whose first topic holds many generated goods, for
 * paging.
 */
package com.galdatec.qianghuo.appfeature.topicdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appfeature.topicdetail2.TopicDetailV2Aty;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.ADVO;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.model.SubjectDetailVO;
import com.galdatec.qianghuo.model.SubjectVO;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.qianghuo.util.TopicUtils;
import com.google.gson.JsonArray;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The topic page, opened through its routes (AppRouter's subjectGoodsView, TopicUtils) against the
 * stand-in backend, whose topic 101 holds goods 1, 6 and 2.
 */
public class TopicDetailTest extends AppTestBase {

    /**
     * takeRequest removes each request from the server, so lines are kept here across calls.
     */
    private final List<String> requests = new ArrayList<>();

    @Test
    public void topicOpensWithItsGoods() throws Exception {
        TopicDetailAty aty = open("subjectGoodsView?id=101");

        assertEquals(List.of(1, 6, 2), goodsIds(aty));
        assertEquals("夏日裙装专场", ((TextView) aty.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("清凉一夏，好裙不贵", ((TextView) aty.findViewById(R.id.tv_desc)).getText().toString());
        // The first load asks for page 1 of the topic.
        String detail = request("subject/detail");
        assertTrue(detail, detail.contains("subjectid=101") && detail.contains("page=1"));
    }

    @Test
    public void scrollingTowardsTheEndLoadsTheNextPage() throws Exception {
        // With 45 goods, the first page shows 40, so a second page is still to come.
        restartBackendWithTopicOf(45);
        TopicDetailAty aty = open("subjectGoodsView?id=101");
        assertEquals(40, list(aty).getData().size());

        RecyclerView rv = list(aty).getRecyclerView();
        // Scrolls 40 pixels at a time until more goods arrive, capped at 400 steps. A page that
        // never loads then fails the next assertion instead of looping forever.
        for (int i = 0; i < 400 && list(aty).getData().size() == 40; i++) {
            rv.scrollBy(0, 40);
            idle();
        }

        assertEquals(45, list(aty).getData().size());
        // The last item is 1000 + 45, showing that page 2 was appended after the first 40 in
        // order.
        assertEquals(Integer.valueOf(1045), list(aty).getData().get(44).getGoodsId());
        String page2 = request("page=2");
        assertTrue(page2, page2.contains("subject/detail") && page2.contains("subjectid=101"));
    }

    @Test
    public void listTypeSwitchesAndIsKeptForTheNextTopic() throws Exception {
        TopicDetailAty aty = open("subjectGoodsView?id=101");
        // The single list uses a LinearLayoutManager.
        assertTrue(list(aty).getRecyclerView().getLayoutManager() instanceof LinearLayoutManager);

        aty.findViewById(R.id.iv_list_type).performClick();
        idle();

        assertTrue(list(aty).getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager);
        assertTrue(list(aty).getAdapter() instanceof TopicDetailDoubleAdapter);
        assertEquals(List.of(1, 6, 2), goodsIds(aty));
        // The choice is stored in PrefUtils under KEY_LIST_TYPE. The next topic page reads it and
        // opens double, and switching back stores "single".
        assertEquals("double", PrefUtils.getParam(TopicDetailAty.KEY_LIST_TYPE, ""));

        aty.finish();
        TopicDetailAty next = open("subjectGoodsView?id=101");
        assertTrue(list(next).getAdapter() instanceof TopicDetailDoubleAdapter);
        next.findViewById(R.id.iv_list_type).performClick();
        assertTrue(list(next).getAdapter() instanceof TopicDetailAdapter);
        assertEquals("single", PrefUtils.getParam(TopicDetailAty.KEY_LIST_TYPE, ""));
    }

    @Test
    public void anAdWithAPositionMovesThatGoodsToTheTop() throws Exception {
        ADVO ad = new ADVO();
        ad.setId(7);
        SubjectDetailVO subject = new SubjectDetailVO();
        subject.setId(101);
        // Passing 2 brings goods 2 to the front, and the others keep their order: 1, 6, 2 becomes
        // 2, 1, 6.
        TopicUtils.startByAd(ad, subject, 2);
        TopicDetailAty aty = (TopicDetailAty) followStarted();
        waitFor("the goods", () -> !list(aty).getData().isEmpty());

        assertEquals(List.of(2, 1, 6), goodsIds(aty));
    }

    @Test
    public void aGivenGoodsOpensByItselfAndATappedOneOpensToo() throws Exception {
        // openGoodsId makes the page open that goods' web page by itself once loaded, with the
        // topic id and position in the link. Without it nothing is started. Tapping tv_opengood on
        // row 1, which holds goods 6, opens it.
        open("subjectGoodsView?id=101&openGoodsId=6");
        String url = startedWebUrl();
        assertTrue(url, url.startsWith("http://app.shop.example/h5/goods?id=6") && url.contains("subjectId=101")
                && url.contains("position=subject-detail"));

        TopicDetailAty aty = open("subjectGoodsView?id=101");
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        itemView(aty, 1).findViewById(R.id.tv_opengood).performClick();
        assertTrue(startedWebUrl().startsWith("http://app.shop.example/h5/goods?id=6"));
    }

    @Test
    public void theRedesignedPageOpensWhenItIsSwitchedOn() throws Exception {
        // The flag is static, so it is reset in finally; a failing assertion then cannot leave the
        // redesigned page on for later tests.
        AppConstants.TOPIC_DETAIL_V2 = true;
        try {
            SubjectVO subject = new SubjectVO();
            subject.setId(101);
            subject.setSubjectType("normal");
            TopicUtils.startBySubject(subject);
            TopicDetailV2Aty aty = (TopicDetailV2Aty) followStarted();
            waitFor("the goods", () -> !list(aty).getData().isEmpty());
            idle();

            assertEquals(List.of(1, 6, 2), goodsIds(aty));
            // On this page the title sits in the list header, not in the title bar.
            assertEquals("夏日裙装专场", ((TextView) list(aty).getHeadView(R.id.tv_title)).getText().toString());
            itemView(aty, 0).performClick();
            assertTrue(startedWebUrl().startsWith("http://app.shop.example/h5/goods?id=1"));
        } finally {
            AppConstants.TOPIC_DETAIL_V2 = false;
        }
    }

    @Test
    public void theTopicIsSharedFromTheTitleBar() throws Exception {
        TopicDetailAty aty = open("subjectGoodsView?id=101");
        View share = aty.findViewById(R.id.iv_share);
        assertEquals(View.VISIBLE, share.getVisibility());

        // Counting first lets the test find its own share entry whatever earlier tests added.
        int shared = ShareAction.SHARED.size();
        share.performClick();
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(board.isShowing());
        // Item 0 of the share board adds one ShareAction whose web link is the topic page, titled
        // with the topic's title.
        Shadows.shadowOf(board).clickOnItem(0);
        idle();

        assertEquals(shared + 1, ShareAction.SHARED.size());
        UMWeb web = ShareAction.SHARED.get(shared).getWeb();
        assertEquals("http://app.shop.example/h5/subject?id=101", web.toUrl());
        assertEquals("夏日裙装专场", web.getTitle());
    }

    @Test
    public void aMissingTopicShowsTheErrorView() throws Exception {
        // Id 999 is not in the data, so the list never fills; openNoWait is used and the test
        // waits for the request and then the error view.
        TopicDetailAty aty = openNoWait("subjectGoodsView?id=999");
        waitFor("the failed request", () -> requests().contains("subjectid=999"));
        waitFor("the error view", () -> aty.findViewById(R.id.iv_error).getVisibility() == View.VISIBLE);
        assertTrue(list(aty).getData().isEmpty());
    }

    /* ---------------------------------------------------------------- helpers */

    private TopicDetailAty open(String uri) {
        TopicDetailAty aty = openNoWait(uri);
        waitFor("the topic's goods", () -> !list(aty).getData().isEmpty());
        idle();
        return aty;
    }

    /**
     * The cast fails with ClassCastException if the route started a different activity.
     */
    private TopicDetailAty openNoWait(String uri) {
        AppRouter.jump(AppRouter.VIEW, uri);
        Activity started = followStarted();
        return (TopicDetailAty) started;
    }

    /**
     * Takes any Activity because both topic pages use the same list id.
     */
    private static BaseRecycle<GoodsVO> list(Activity aty) {
        return aty.findViewById(R.id.rv_base_list);
    }

    private static List<Integer> goodsIds(Activity aty) {
        List<Integer> ids = new ArrayList<>();
        for (GoodsVO goods : list(aty).getData()) {
            ids.add(goods.getGoodsId());
        }
        return ids;
    }

    /** The row view showing the data item at index (the header row comes first). */
    private static View itemView(Activity aty, int index) {
        RecyclerView rv = list(aty).getRecyclerView();
        // The header offset maps the data index to its adapter position.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(index + list(aty).getAdapter().getHeaderLayoutCount());
        assertNotNull("row " + index + " is not shown", holder);
        return holder.itemView;
    }

    private static String startedWebUrl() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no page was opened", intent);
        assertEquals(MyWebAty.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            // The link is taken from the first String extra starting with "http", not from a fixed
            // key.
            if (extras.get(key) instanceof String && ((String) extras.get(key)).startsWith("http")) {
                return (String) extras.get(key);
            }
        }
        throw new AssertionError("no url in " + extras);
    }

    /** Every request line the backend has received so far, one per line. */
    private String requests() {
        try {
            RecordedRequest r;
            // Each poll waits up to 10 ms, so draining ends once no request arrives within that
            // time. The interrupt flag is restored rather than swallowed.
            while ((r = backend.server().takeRequest(10, TimeUnit.MILLISECONDS)) != null) {
                requests.add(r.getRequestLine());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return String.join("\n", requests);
    }

    /**
     * Drains first, then returns the earliest matching line in arrival order. Otherwise it fails,
     * listing every line seen.
     */
    private String request(String part) {
        requests();
        for (String line : requests) {
            if (line.contains(part)) return line;
        }
        throw new AssertionError("no request with " + part + " in\n" + String.join("\n", requests));
    }

    /** The stand-in's data with topic 101 holding count copies of goods 1 (ids 1001, 1002, ...). */
    private void restartBackendWithTopicOf(int count) throws Exception {
        // Copies the first goods entry count times with ids 1000 + i and source ids "tb" + (5000 +
        // i); for example i = 1 gives 1001 and tb5001. The first topic's goodsIds is then replaced
        // by just these ids, and the old backend is stopped before the new one starts.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject model = data.getAsJsonArray("goods").get(0).getAsJsonObject();
        JsonArray ids = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject goods = model.deepCopy();
            goods.addProperty("goodsId", 1000 + i);
            goods.addProperty("sourceGoodsId", "tb" + (5000 + i));
            data.getAsJsonArray("goods").add(goods);
            ids.add(1000 + i);
        }
        data.getAsJsonArray("topics").get(0).getAsJsonObject().add("goodsIds", ids);
        File file = File.createTempFile("topic-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = new StubBackend(file.getPath()).start();
    }
}
