/*
 * Tests the Me tab's share row and its list ad, starting from MeTabTestBase's openMeTab and
 * checking what the app records or starts. The share test compares the size of ShareAction.SHARED
 * before and after tapping a platform, so it depends only on how much that list grows and not on
 * its starting size. shareSheet finds the sheet by walking the activity's fragments into
 * MeFragment's child fragment manager. The ad test reads the started intent straight from
 * Robolectric's shadow application instead of using nextScreen, so the web screen is never brought
 * up.
 */
package com.galdatec.qianghuo.appfeature.me;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galdatec.qianghuo.R;
import com.galdatec.qianghuo.appfeature.web.MyWebAty;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MeTabTest extends MeTabTestBase {

    /** "分享给好友" opens the share sheet; WeChat shares the app and closes the sheet. */
    @Test
    public void theShareRowSharesTheApp() {
        View me = openMeTab();
        // Earlier shares may already sit in the list, so its size is kept as a baseline. The new
        // entry is then expected at that index: with 0 entries before, the WeChat share is get(0).
        int shared = ShareAction.SHARED.size();
        me.findViewById(R.id.view_share).performClick();
        // idle runs the click's pending work before the sheet is looked up.
        idle();
        MeShareDialog sheet = shareSheet(me);
        assertNotNull("the share sheet", sheet);

        sheet.getView().findViewById(R.id.iv_wx).performClick();
        idle();
        assertEquals(shared + 1, ShareAction.SHARED.size());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(shared).getPlatform());
        // This passes only because shareSheet skips a sheet that is no longer added, so a removed
        // sheet counts as closed.
        assertNull(shareSheet(me));
    }

    /** The server's "me" list ad shows under the user header; tapping it opens its page. */
    @Test
    public void theAdRowOpensItsPage() {
        View me = openMeTab();
        LinearLayout ads = me.findViewById(R.id.layout_list_ad);
        // The ad comes from a server answer after the tab is shown, so this polls until exactly
        // one ad view is present and visible.
        waitFor("the list ad", () -> ads.getChildCount() == 1 && ads.isShown());

        ads.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWebAty.class.getName(), opened.getComponent().getClassName());
        // toUri(0) flattens the whole intent, extras included, so the text is found wherever the
        // intent carries the ad's page.
        assertTrue(opened.toUri(0).contains("newuserenjoy"));
    }

    /**
     * Returns the first added MeShareDialog under any MeFragment, or null when there is none.
     */
    private static MeShareDialog shareSheet(View me) {
        for (Fragment f : ((FragmentActivity) me.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof MeShareDialog && child.isAdded()) return (MeShareDialog) child;
                }
            }
        }
        return null;
    }
}
