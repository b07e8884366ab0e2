/*
 * Starts the app through HomeTestBase, taps the home tab's search box and checks which search
 * screen opens. The first test runs a search through SearchAty into SearchCouponAty with the
 * default stub data. The second copies the stub data, adds one abTest key to the sign-in answer,
 * and restarts the stub backend on the copy before the app starts. The @After method resets the
 * three static AppConstants search flags, which would otherwise carry into later tests.
 */
package com.galdatec.qianghuo.appfeature.search;

import android.app.Activity;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.app.AppConstants;
import com.galdatec.qianghuo.appfeature.choicetab.HomeTestBase;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.search2.SearchV2Aty;
import com.galdatec.qianghuo.appfeature.searchcoupon.SearchCouponAty;
import com.galdatec.qianghuo.model.GoodsVO;
import com.galdatec.qianghuo.stubserver.StubBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/**
 * The home tab's search box, from the app's start: the default search, or search V2 once the
 * server's sign-in switches it on.
 */
public class SearchFromHomeTest extends HomeTestBase {

    @After
    public void switchOff() {
        AppConstants.SEARCH_V2 = false;
        AppConstants.SHOW_SEARCH_JD = false;
        AppConstants.SHOW_SEARCH_PDD = false;
    }

    @Test
    public void theHomeSearchBoxOpensTheSearch() {
        MainAty main = startApp();
        home(main).getView().findViewById(R.id.layout_search).performClick();
        SearchAty search = (SearchAty) nextScreen();
        ((EditText) search.findViewById(R.id.et_search)).setText("外套");
        search.findViewById(R.id.btn_search).performClick();
        SearchCouponAty result = (SearchCouponAty) nextScreen();
        // Goods load asynchronously, so this polls until the list holds exactly the one stub title
        // for 外套.
        waitFor("the goods", () -> titles(result, R.id.rv_app_goods).equals(Collections.singletonList("宽松牛仔外套 春秋款")));
    }

    @Test
    public void withSearchV2SwitchedOnTheHomeSearchBoxOpensIt() throws Exception {
        // The default stub JSON is read as UTF-8 so its Chinese text survives the rewrite below.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(StubBackend.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The only change from the default data: the search V2 key under signin.abTest.
        data.getAsJsonObject("signin").getAsJsonObject("abTest").addProperty("abTest_app_search_v2_20200512", "");
        Path file = Files.createTempFile("stub-search-v2", ".json");
        // The temporary file is removed when the JVM exits.
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The running backend is stopped before a new one serves the edited file, and the field
        // now points at the new backend.
        backend.stop();
        backend = new StubBackend(file.toString()).start();

        MainAty main = startApp();
        home(main).getView().findViewById(R.id.layout_search).performClick();
        assertEquals(SearchV2Aty.class, nextScreen().getClass());
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter and each item to GoodsVO, so listId must name a
     * goods list.
     */
    private static List<String> titles(Activity aty, int listId) {
        return ((BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) aty.findViewById(listId)).getAdapter())
                .getData().stream().map(g -> ((GoodsVO) g).getTitle()).collect(Collectors.toList());
    }
}
