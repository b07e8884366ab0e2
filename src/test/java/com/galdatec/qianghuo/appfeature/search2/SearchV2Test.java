/*
 * Drives the search V2 page through its route against a StubBackend restarted on edited data.
 * switchOnV2 adds the search V2 key to the sign-in abTest and sets AppConstants.SEARCH_V2.
 * switchOff clears that flag and SearchResultBean.ourSearchList afterwards, so later tests start
 * clean. Each test opens the page with open(), types or taps words, and checks with
 * assertStartedResults the Intent that starts SearchResultAty, including which source constant the
 * word came from. History tags are read back on a freshly opened page, so a search made from one
 * page shows up on the next.
 */
package com.galdatec.qianghuo.appfeature.search2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultAty;
import com.galdatec.qianghuo.appfeature.searchresult.SearchResultBean;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The search V2 page (SearchV2Aty), entered by AppRouter's "searchView" once the server's sign-in
 * has switched search V2 on.
 */
public class SearchV2Test extends AppTestBase {

    /**
     * Reads the default data file as JSON, adds the search V2 key, writes the result to a temp
     * file deleted at JVM exit, and replaces the base class's backend with one serving that file.
     * The old backend is stopped before the field is reassigned, so only one server stays running.
     */
    @Before
    public void switchOnV2() throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("signin").getAsJsonObject("abTest").addProperty("abTest_app_search_v2_20200512", "");
        Path file = Files.createTempFile("stub-search-v2", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        backend.stop();
        backend = new StubBackend(file.toString()).start();
        // This is static app state, so switchOff has to reset it.
        AppConstants.SEARCH_V2 = true;
    }

    /**
     * Both fields are static and outlive a test, so they are reset here or they would carry into
     * the next test in the same JVM.
     */
    @After
    public void switchOff() {
        AppConstants.SEARCH_V2 = false;
        SearchResultBean.ourSearchList = null;
    }

    @Test
    public void suggestionsHistoryAndRecommendedWordsLeadToTheResults() {
        SearchV2Aty search = open();
        RecyclerView words = search.findViewById(R.id.rv_keyword);
        ((EditText) search.findViewById(R.id.et_search)).setText("连衣");
        // Suggestions arrive asynchronously after the text changes, so this waits until the list
        // is visible and holds exactly the two matching rows.
        waitFor("the word rows", () -> words.getVisibility() == View.VISIBLE && words.getChildCount() == 2);
        assertEquals(Arrays.asList("连衣裙", "碎花连衣裙"), ((MatchWordAdapter) words.getAdapter()).getData());
        // Tapping the second suggestion row must start the results with that word and the
        // WORD_MATCH source.
        words.getChildAt(1).performClick();
        assertStartedResults("碎花连衣裙", SearchResultBean.WORD_MATCH);

        // A second opening of the page shows the word just searched as its only history tag.
        SearchV2Aty again = open();
        assertEquals(Collections.singletonList("碎花连衣裙"), tagTexts(history(again)));
        TagContainerLayout recommended = again.findViewById(R.id.view_our_search);
        assertEquals(Arrays.asList("连衣裙", "坚果", "绿茶"), tagTexts(recommended));
        // The tag at index 1 searches its own word with the WORD_OUR_SEARCH source. After idle()
        // the history lists the newest word first, ahead of the earlier one.
        recommended.getChildAt(1).performClick();
        assertStartedResults("坚果", SearchResultBean.WORD_OUR_SEARCH);
        idle();
        assertEquals(Arrays.asList("坚果", "碎花连衣裙"), tagTexts(history(again)));
        history(again).getChildAt(1).performClick();
        assertStartedResults("碎花连衣裙", SearchResultBean.WORD_HISTORY);

        // Deleting the history hides the history view on this page and also on a newly opened one,
        // so the clearing is kept and not only shown.
        again.findViewById(R.id.iv_del_history).performClick();
        idle();
        assertEquals(View.GONE, history(again).getVisibility());
        assertEquals(View.GONE, history(open()).getVisibility());
    }

    @Test
    public void anEmptyWordDoesNotSearch() {
        SearchV2Aty search = open();
        // Submitting with no word typed shows a toast and starts nothing.
        search.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals("请输入或选择关键词", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------

    private SearchV2Aty open() {
        AppRouter.jump(AppRouter.VIEW, "searchView");
        SearchV2Aty aty = (SearchV2Aty) followStarted();
        waitFor("the recommended words", () -> ((TagContainerLayout) aty.findViewById(R.id.view_our_search)).getChildCount() > 0);
        return aty;
    }

    private static TagContainerLayout history(SearchV2Aty aty) {
        return aty.findViewById(R.id.view_history);
    }

    /**
     * getNextStartedActivity removes the Intent it returns from the recorded queue, so successive
     * calls check successive launches in order.
     */
    private static void assertStartedResults(String word, String source) {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultAty.class.getName(), next.getComponent().getClassName());
        assertEquals(word, next.getExtras().getString("key_search_content"));
        assertEquals(source, next.getExtras().getString("key_word_source"));
    }
}
