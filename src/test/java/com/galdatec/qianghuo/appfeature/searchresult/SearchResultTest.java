/*
 * Runs the search V2 flow from the search page into SearchResultAty and its four tab pages,
 * indexed 0 to 3 in ViewPager and TabLayout order. The backend is rebuilt by restartBackend with
 * the V2, JD and PDD abTest keys set, and the matching AppConstants flags are on. searchV2 opens
 * the search page, optionally picks a type view, types and submits, then returns the result
 * activity. Helpers find each tab's fragment by class and read its BaseRecycle list. requested
 * drains the backend's recorded requests into the shared requests list, so checks on query parts
 * see every request made so far. switchOff resets the static flags, ourSearchList and
 * SearchTbFragment.fromSearchQh, which would otherwise carry between tests.
 */
package com.galdatec.qianghuo.appfeature.searchresult;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Search V2 (SearchV2Aty, then SearchResultAty with its QH, TB, JD and PDD tabs), entered by
 * AppRouter's "searchView", with a backend whose sign-in abTest switches V2, JD and PDD search on
 * (and the app holding that from an earlier sign-in).
 */
public class SearchResultTest extends AppTestBase {
    /**
     * Tab indices follow the order of the class list in page() and of the tabs in tab_layout.
     */
    private static final int QH = 0, TB = 1, JD = 2, PDD = 3;
    /**
     * takeRequest removes each request from the server's queue, so decoded lines are kept here.
     * Later checks can then still see requests drained by earlier calls.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void switchOnV2() throws Exception {
        // No edits beyond the three abTest keys that restartBackend always sets.
        restartBackend(data -> { });
        AppConstants.SEARCH_V2 = true;
        AppConstants.SHOW_SEARCH_JD = true;
        AppConstants.SHOW_SEARCH_PDD = true;
    }

    @After
    public void switchOff() {
        AppConstants.SEARCH_V2 = false;
        AppConstants.SHOW_SEARCH_JD = false;
        AppConstants.SHOW_SEARCH_PDD = false;
        SearchResultBean.ourSearchList = null;
        SearchTbFragment.fromSearchQh = false;
    }

    @Test
    public void eachResultTabSearchesItsSource() {
        // Type view 0 keeps the default type, so the results open on the QH tab.
        SearchResultAty aty = searchV2("坚果", 0);
        assertEquals(QH, currentTab(aty));
        waitFor("QH goods", () -> titles(aty, QH).equals(Collections.singletonList("每日坚果 混合果仁 30包")));

        selectTab(aty, TB);
        waitFor("TB goods", () -> titles(aty, TB).equals(Collections.singletonList("每日坚果 混合果仁 30包")));
        selectTab(aty, PDD);
        waitFor("PDD goods", () -> titles(aty, PDD).equals(Collections.singletonList("坚果礼盒 节日装")));
        // The PDD page's goods carry the "pdd" source.
        assertEquals("pdd", goods(aty, PDD).get(0).getSource());
        selectTab(aty, JD);
        // no JD goods hold the word, with or without a coupon
        waitFor("JD search without the coupon filter", () -> requested("search/jdCouponList", "keyWords=坚果", "haveCoupon=false"));
        // JD finds nothing, so its list shows the empty layout once the request without the coupon
        // filter has been made.
        waitFor("JD empty view", () -> list(aty, JD).getEmptyLayout().getVisibility() == View.VISIBLE);

        // By now every tab has searched the word on its own endpoint. QH uses listV2, TB uses
        // couponListV2 with the coupon filter on, and PDD uses pddCouponList.
        assertTrue(requested("search/listV2", "keyWords=坚果"));
        assertTrue(requested("search/couponListV2", "keyWords=坚果", "haveCoupon=true"));
        assertTrue(requested("search/pddCouponList", "keyWords=坚果", "haveCoupon=true"));
    }

    @Test
    public void aSecondSearchFromTheResultPageReusesIt() throws Exception {
        SearchResultAty aty = searchV2("坚果", 0);
        waitFor("QH goods", () -> titles(aty, QH).size() == 1);
        // Tapping the search box on the result page opens the search page again.
        aty.findViewById(R.id.et_search).performClick();
        SearchV2Aty search = (SearchV2Aty) followStarted();
        ((EditText) search.findViewById(R.id.et_search)).setText("连衣裙");
        idle();
        search.findViewById(R.id.tv_search).performClick();

        // by its launch mode, Android closes the search page above the result page and hands it the new word
        Intent again = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records the started Intent, so the test checks the launch mode and then
        // acts out singleTask by hand. It finishes the search page and passes the Intent to the
        // existing result page's onNewIntent.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(again.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        search.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(aty, again);
        // The same result page reloads QH for the new word and shows that word in its search box.
        waitFor("QH goods for the new word", () -> titles(aty, QH).equals(Arrays.asList("碎花雪纺连衣裙 夏季新款", "法式复古连衣裙 收腰长裙")));
        assertEquals("连衣裙", ((TextView) aty.findViewById(R.id.et_search)).getText().toString());
    }

    @Test
    public void theSingleOrDoubleListChoiceSticks() {
        SearchResultAty aty = searchV2("连衣裙", 0);
        waitFor("QH goods", () -> titles(aty, QH).size() == 2);
        // In this test the list starts double, meaning it uses a staggered grid.
        assertTrue(isDouble(aty, QH));

        // One tap switches all four tabs to a single list and keeps the QH goods already loaded.
        aty.findViewById(R.id.iv_list_type).performClick();
        idle();
        for (int tab = QH; tab <= PDD; tab++) {
            assertFalse(isDouble(aty, tab));
        }
        assertEquals(2, titles(aty, QH).size());
        aty.finish();

        // A new result page opens single, showing the choice was kept; one more tap returns it to
        // double.
        SearchResultAty again = searchV2("外套", 0);
        waitFor("QH goods", () -> titles(again, QH).size() == 1);
        assertFalse(isDouble(again, QH));
        again.findViewById(R.id.iv_list_type).performClick();
        idle();
        assertTrue(isDouble(again, QH));
    }

    @Test
    public void aTabWithNoResultsMovesOnAsTheCodeSays() {
        // no QH goods hold the word: over to TB, which searches with and then without its coupon
        // filter, finds none either (it keeps to Tmall goods) and hands back to QH, which stays
        SearchResultAty aty = searchV2("T恤", 0);
        // TB searches only once it is the page shown
        waitFor("TB's search without the coupon filter", () -> requested("search/couponListV2", "keyWords=T恤", "haveCoupon=false", "isTMall=true"));
        // TB also made the request with the coupon filter on.
        assertTrue(requested("search/couponListV2", "keyWords=T恤", "haveCoupon=true"));
        // After TB finds nothing the pager returns to QH.
        waitFor("back on QH", () -> currentTab(aty) == QH);
        // Extra idling shows the pager stays on QH rather than cycling on. QH's listV2 search ran
        // once only, and JD was never asked.
        for (int i = 0; i < 10; i++) idle();
        assertEquals(QH, currentTab(aty));
        assertEquals(1, requests.stream().filter(line -> line.contains("/search/listV2?")).count());
        assertEquals(View.VISIBLE, list(aty, QH).getEmptyLayout().getVisibility());
        assertFalse(requested("search/jdCouponList"));
    }

    @Test
    public void jdAndPddResultsOpenTheirConvertedLinks() {
        // Clicking the v_type_pdd view on the search page makes the results open on the PDD tab.
        SearchResultAty pdd = searchV2("坚果", R.id.v_type_pdd);
        assertEquals(PDD, currentTab(pdd));
        waitFor("PDD goods", () -> titles(pdd, PDD).size() == 1);
        // The goods click leads to MyWebAty with a converted link that carries the pid.
        clickGoods(pdd, PDD, 0);
        assertEquals("https://mobile.pdd.example/goods.html?goods_id=pdd7002&search_id=s7002&pid=mm_100_200_300", startedWebUrl());
        pdd.finish();

        SearchResultAty jd = searchV2("耳机", R.id.v_type_jd);
        assertEquals(JD, currentTab(jd));
        waitFor("JD goods", () -> titles(jd, JD).size() == 1);
        clickGoods(jd, JD, 0);
        assertEquals("https://coupon.jd.example/5001?pid=mm_100_200_300", startedWebUrl());
    }

    @Test
    public void recommendedTagsInTheEmptyViewSearchTheirOwnWord() throws Exception {
        // the server's list starts with an entry that has no text (a link only), which shows no tag
        restartBackend(data -> {
            JsonObject linkOnly = new JsonObject();
            linkOnly.addProperty("content", "");
            linkOnly.addProperty("tkUrl", "https://s.click.taobao.example/t?e=9999");
            JsonArray list = new JsonArray();
            list.add(linkOnly);
            list.addAll(data.getAsJsonObject("searchConfig").getAsJsonArray("ourSearchList"));
            data.getAsJsonObject("searchConfig").add("ourSearchList", list);
        });
        SearchResultAty aty = searchV2("保温杯", 0);
        // This waits until QH is shown, TB's request without the coupon filter proves the fallback
        // ran, and QH's empty view is visible.
        waitFor("QH's empty view", () -> currentTab(aty) == QH && requested("search/couponListV2", "keyWords=保温杯", "haveCoupon=false")
                && list(aty, QH).getEmptyLayout().getVisibility() == View.VISIBLE);
        TagContainerLayout tags = list(aty, QH).getEmptyLayout().findViewById(R.id.view_suggest);
        assertEquals(Arrays.asList("连衣裙", "坚果", "绿茶"), tagTexts(tags));
        // The first tag searches its own word in place, reloading QH and filling the search box.
        tags.getChildAt(0).performClick();
        waitFor("QH goods for the tag", () -> titles(aty, QH).equals(Arrays.asList("碎花雪纺连衣裙 夏季新款", "法式复古连衣裙 收腰长裙")));
        assertEquals("连衣裙", ((TextView) aty.findViewById(R.id.et_search)).getText().toString());
    }

    // ---------------------------------------------------------------------------------------

    /** A fresh backend on data.json edited by the given step. */
    private void restartBackend(java.util.function.Consumer<JsonObject> edit) throws Exception {
        // Sets the three abTest keys, then applies edit, so the edit sees and can change the
        // switched-on data. It then writes a temp file and replaces the running backend. It must
        // run before a page opens, since pages load from whichever backend is running.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject abTest = data.getAsJsonObject("signin").getAsJsonObject("abTest");
        for (String key : new String[]{"abTest_app_search_v2_20200512", "switch_app_search_v2_show_jd_20200617", "switch_app_search_v2_show_pdd_20200729"}) {
            abTest.addProperty(key, "");   // the server's "on"
        }
        edit.accept(data);
        Path file = Files.createTempFile("stub-search-v2", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = new StubBackend(file.toString()).start();
    }

    /** Opens the search page by its route, picks a type (a v_type_* view, or 0 for the default), types and searches. */
    private SearchResultAty searchV2(String word, int typeView) {
        AppRouter.jump(AppRouter.VIEW, "searchView");
        SearchV2Aty search = (SearchV2Aty) followStarted();
        // Waiting for the recommended tags ensures the search config has loaded before a type is
        // picked or the word is submitted.
        waitFor("the page's search config", () -> ((TagContainerLayout) search.findViewById(R.id.view_our_search)).getChildCount() > 0);
        if (typeView != 0) {
            search.findViewById(typeView).performClick();
        }
        ((EditText) search.findViewById(R.id.et_search)).setText(word);
        // Lets tasks posted by the text change run before the search is submitted.
        idle();
        search.findViewById(R.id.tv_search).performClick();
        return (SearchResultAty) followStarted();
    }

    private static int currentTab(SearchResultAty aty) {
        return ((ViewPager) aty.findViewById(R.id.view_page)).getCurrentItem();
    }

    private static void selectTab(SearchResultAty aty, int tab) {
        ((TabLayout) aty.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle();
    }

    /**
     * Finds the fragment by class among the activity's fragments, not by pager position. It throws
     * AssertionError if that page has not been created yet.
     */
    private static Fragment page(SearchResultAty aty, int tab) {
        Class<?> cls = Arrays.asList(SearchQhFragment.class, SearchTbFragment.class, SearchJdFragment.class, SearchPddFragment.class).get(tab);
        for (Fragment f : aty.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }

    private static BaseRecycle<GoodsVO> list(SearchResultAty aty, int tab) {
        return page(aty, tab).getView().findViewById(R.id.rv_bast_list);
    }

    private static List<GoodsVO> goods(SearchResultAty aty, int tab) {
        return list(aty, tab).getData();
    }

    private static List<String> titles(SearchResultAty aty, int tab) {
        return goods(aty, tab).stream().map(GoodsVO::getTitle).collect(Collectors.toList());
    }

    /**
     * Double means the list's layout manager is a StaggeredGridLayoutManager.
     */
    private static boolean isDouble(SearchResultAty aty, int tab) {
        return list(aty, tab).getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager;
    }

    private static void clickGoods(SearchResultAty aty, int tab, int index) {
        RecyclerView rv = list(aty, tab).getRecyclerView();
        // The adapter position is the header count plus the data index. The row may not be laid
        // out yet, so the code waits for its view holder.
        int position = list(aty, tab).getAdapter().getHeaderLayoutCount() + index;
        waitFor("the goods row", () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // peekNextStartedActivity leaves the Intent queued, so startedWebUrl can still take it
        // afterwards.
        waitFor("the converted link", () -> {
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && MyWebAty.class.getName().equals(next.getComponent().getClassName());
        });
    }

    private static String startedWebUrl() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras().getString("url");
    }

    /** Whether the backend got a request to the path whose (decoded) request line holds all the parts. */
    private boolean requested(String path, String... parts) {
        // With a zero timeout takeRequest returns null as soon as the queue is empty, so draining
        // never blocks. Lines are URL-decoded as UTF-8 so Chinese query parts match literally.
        try {
            RecordedRequest r;
            while ((r = backend.server().takeRequest(0, TimeUnit.MILLISECONDS)) != null) {
                requests.add(URLDecoder.decode(r.getRequestLine(), StandardCharsets.UTF_8.name()));
            }
        } catch (Exception e) {
            // Failures while taking or decoding requests become assertion failures.
            throw new AssertionError(e);
        }
        // Requiring "/path?" keeps a path from matching inside a longer one. Every given part must
        // appear somewhere on the same line.
        return requests.stream().anyMatch(line -> line.contains("/" + path + "?") && Arrays.stream(parts).allMatch(line::contains));
    }
}
