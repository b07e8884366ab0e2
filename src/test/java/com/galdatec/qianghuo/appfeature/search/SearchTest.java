/*
 * Drives the default search end to end. SearchAty is opened through AppRouter.jump, and each
 * screen the app starts is brought up with followStarted. The tests cover the result lists and
 * their sort order, the Tmall switch, search history, suggestions for typed text, the empty-word
 * guard, replacing results from the results page, and the tutorial link. startedSearchWord reads
 * the word from the last started intent and checks that the intent targets SearchCouponAty, so a
 * search can be asserted without opening its results. The @After method clears the static
 * SearchAty.mSearchCallback so nothing left there reaches the next test.
 */
package com.galdatec.qianghuo.appfeature.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppRouter;
import com.galdatec.qianghuo.appcommon.initview.tagview.TagContainerLayout;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.testsupport.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The default search (SearchAty, then SearchCouponAty), entered by AppRouter's "searchView".
 */
public class SearchTest extends AppTestBase {

    @After
    public void forgetCallback() {
        SearchAty.mSearchCallback = null;
    }

    @Test
    public void searchShowsGoodsWithTheWordInTheChosenOrder() {
        SearchAty search = openSearch();
        type(search, "包");
        search.findViewById(R.id.btn_search).performClick();
        // The results are checked in two lists, in-app goods and coupon goods, each filled
        // asynchronously.
        SearchCouponAty result = (SearchCouponAty) followStarted();

        List<String> byDefault = Arrays.asList("每日坚果 混合果仁 30包", "手撕面包 早餐零食 1kg");
        // cheapFirst is byDefault reversed: with two items, get(1) comes before get(0).
        List<String> cheapFirst = Arrays.asList(byDefault.get(1), byDefault.get(0));
        waitFor("in-app goods", () -> titles(result, R.id.rv_app_goods).equals(byDefault));
        waitFor("coupon goods", () -> titles(result, R.id.rv_coupon_goods).equals(byDefault));

        result.findViewById(R.id.layout_order_price).performClick();   // price, low to high
        waitFor("price ascending", () -> titles(result, R.id.rv_coupon_goods).equals(cheapFirst));
        result.findViewById(R.id.layout_order_price).performClick();   // again: high to low
        waitFor("price descending", () -> titles(result, R.id.rv_coupon_goods).equals(byDefault));
        result.findViewById(R.id.tv_order_sale_num).performClick();    // best sellers first
        // Sorting by sales gives the cheapFirst order, so for these two goods the better seller is
        // also the cheaper one.
        waitFor("sales descending", () -> titles(result, R.id.rv_coupon_goods).equals(cheapFirst));
    }

    @Test
    public void theTmallSwitchKeepsTmallGoods() {
        SearchAty search = openSearch();
        type(search, "连衣裙");
        search.findViewById(R.id.btn_search).performClick();
        SearchCouponAty result = (SearchCouponAty) followStarted();
        waitFor("coupon goods", () -> titles(result, R.id.rv_coupon_goods).equals(Arrays.asList("碎花雪纺连衣裙 夏季新款", "法式复古连衣裙 收腰长裙")));
        result.findViewById(R.id.switch_tMall).performClick();
        // performClick on a Switch toggles it, so one tap leaves it checked.
        assertTrue(((Switch) result.findViewById(R.id.switch_tMall)).isChecked());
        waitFor("Tmall goods only", () -> titles(result, R.id.rv_coupon_goods).equals(Arrays.asList("碎花雪纺连衣裙 夏季新款")));
    }

    @Test
    public void historyListsPastWordsNewestFirstAndClears() {
        SearchAty search = openSearch();
        for (String word : new String[]{"连衣裙", "外套", "连衣裙"}) {
            type(search, word);
            search.findViewById(R.id.btn_search).performClick();
            // startedSearchWord takes each started intent off the queue, so every loop pass sees
            // only its own search.
            assertEquals(word, startedSearchWord());
        }
        // The repeated word is kept once and moved to the front, so three searches leave two tags,
        // newest first.
        assertEquals(Arrays.asList("连衣裙", "外套"), tags(search));

        SearchAty again = openSearch();
        // A new SearchAty shows the same history, so the history outlives the screen.
        assertEquals(Arrays.asList("连衣裙", "外套"), tags(again));
        // Child 1 is 外套. Tapping it searches again and moves it to the front.
        tagContainer(again).getChildAt(1).performClick();
        assertEquals("外套", startedSearchWord());
        assertEquals(Arrays.asList("外套", "连衣裙"), tags(again));

        again.findViewById(R.id.iv_del_history).performClick();
        idle();
        assertTrue(tags(again).isEmpty());
        // Clearing hides the tag container as well as emptying it, and a fresh screen also finds
        // no history.
        assertEquals(View.GONE, tagContainer(again).getVisibility());
        assertTrue(tags(openSearch()).isEmpty());
    }

    @Test
    public void suggestionsFollowTheTypedText() {
        SearchAty search = openSearch();
        RecyclerView words = search.findViewById(R.id.rv_keyword);
        type(search, "连衣");
        // Suggestions come from a request, so this polls for the words belonging to each typed
        // text.
        waitFor("words for 连衣", () -> data(words).equals(Arrays.asList("连衣裙", "碎花连衣裙")));
        assertEquals(View.VISIBLE, words.getVisibility());
        type(search, "坚果");
        waitFor("words for 坚果", () -> data(words).equals(Arrays.asList("坚果", "每日坚果")));
        type(search, "");
        idle();
        // With the text empty, the suggestion list is hidden.
        assertEquals(View.GONE, words.getVisibility());

        type(search, "坚果");
        // Waits for layout to settle with two rows, so that getChildAt(1) is the second word,
        // 每日坚果.
        waitFor("the word rows", () -> words.getVisibility() == View.VISIBLE && !words.isLayoutRequested() && words.getChildCount() == 2);
        words.getChildAt(1).performClick();
        assertEquals("每日坚果", startedSearchWord());
    }

    @Test
    public void anEmptySearchWordDoesNothing() {
        SearchAty search = openSearch();
        search.findViewById(R.id.btn_search).performClick();
        idle();
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // An empty word shows a toast, starts no screen and adds no history tag.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(tags(search).isEmpty());
    }

    @Test
    public void aNewWordFromTheResultsPageReplacesTheResults() {
        SearchAty search = openSearch();
        type(search, "外套");
        search.findViewById(R.id.btn_search).performClick();
        SearchCouponAty result = (SearchCouponAty) followStarted();
        // The first search screen is closed, so the results screen is what the new search must
        // replace.
        search.finish();

        result.findViewById(R.id.tv_search_words).performClick();
        SearchAty fromResult = (SearchAty) followStarted();
        // A search screen opened from the results comes prefilled with the current word.
        assertEquals("外套", ((EditText) fromResult.findViewById(R.id.et_search)).getText().toString());
        type(fromResult, "坚果");
        fromResult.findViewById(R.id.btn_search).performClick();
        // Searching from there finishes both this screen and the old results.
        assertTrue(fromResult.isFinishing());
        assertTrue(result.isFinishing());
        SearchCouponAty next = (SearchCouponAty) followStarted();
        waitFor("goods for the new word", () -> titles(next, R.id.rv_app_goods).equals(Arrays.asList("每日坚果 混合果仁 30包")));
        // The history now holds the new word ahead of the older one.
        assertEquals(Arrays.asList("坚果", "外套"), tags(openSearch()));
    }

    // ---------------------------------------------------------------------------------------

    @Test
    public void theTutorialOpensItsPageWithTheTimeAsAParameter() {
        openSearch().findViewById(R.id.tv_new_tip_teach).performClick();
        WebView web = followStarted().findViewById(R.id.webView_goods);
        String loaded = Shadows.shadowOf(web).getLastLoadedUrl();
        // Only the prefix is checked, because the t parameter carries the current time and changes
        // from run to run.
        assertTrue(loaded, loaded.startsWith("http://app.shop.example/assets/html/noviceTutorial.htm?t="));
    }

    private SearchAty openSearch() {
        AppRouter.jump(AppRouter.VIEW, "searchView");
        SearchAty aty = (SearchAty) followStarted();
        // idle lets the new screen's start-up work finish before the test uses it.
        idle();
        return aty;
    }

    private static void type(SearchAty aty, String text) {
        ((EditText) aty.findViewById(R.id.et_search)).setText(text);
        // idle runs the work that the text change posts before anything is checked.
        idle();
    }

    /** The word of the coupon results page the app started last (and that nothing else started). */
    private static String startedSearchWord() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchCouponAty.class.getName(), next.getComponent().getClassName());
        // The word is carried in the key_search_content extra.
        return next.getExtras().getString("key_search_content");
    }

    private static TagContainerLayout tagContainer(SearchAty aty) {
        return aty.findViewById(R.id.view_tags);
    }

    private static List<String> tags(SearchAty aty) {
        return tagTexts(tagContainer(aty));
    }

    private static List<?> data(RecyclerView rv) {
        // Returns an empty list while the RecyclerView has no adapter yet, so polling can start
        // before the list is set up.
        return rv.getAdapter() == null ? new ArrayList<>() : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    private static List<String> titles(Activity aty, int listId) {
        return data(aty.findViewById(listId)).stream().map(g -> ((GoodsVO) g).getTitle()).collect(Collectors.toList());
    }
}
