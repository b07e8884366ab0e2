/*
 * Follows the home list's see-all head into BwbtAty, the subsidy list. It checks that the list
 * loads with a single page-1 request and that a goods row opens MyWebAty with from=butie in its
 * URL. Tapping the same row twice checks that the parameter is added once per open, not appended
 * again to an address already extended.
 */
package com.galdatec.qianghuo.appfeature.bwbt;

import android.app.Activity;
import android.content.Intent;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.choicetab.HomeTestBase;
import com.galdatec.qianghuo.appfeature.main.MainAty;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.galdatec.qianghuo.initview.baserecycle.BaseRecycle;
import com.galdatec.qianghuo.model.GoodsVO;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BwbtTest extends HomeTestBase {

    @Test
    public void theSubsidyListLoadsAndOpensGoods() {
        MainAty main = startApp();
        rows(main, 0);
        head(list(page(main, 0)), R.id.tv_see_all).performClick();

        Activity bwbt = nextScreen();
        assertEquals(BwbtAty.class, bwbt.getClass());
        BaseRecycle<GoodsVO> list = loadedList(bwbt.getWindow().getDecorView());
        assertEquals(2, list.getData().size());   // the subsidised goods on sale
        // Exactly one page-1 request; a second would mean the list loaded twice.
        assertEquals(1, requests("butiegoods/list?page=1").size());

        row(list, 0).performClick();
        String url = nextIntent().getExtras().toString();
        assertTrue(url, url.contains("goods?id=3&from=butie"));
        row(list, 0).performClick();   // again: the same page, not a longer address
        Intent again = nextIntent();
        assertEquals(MyWebAty.class.getName(), again.getComponent().getClassName());
        // A doubled from=butie would show the first open's address was reused and extended.
        assertFalse(again.getExtras().toString().contains("from=butie&from=butie"));
    }
}
