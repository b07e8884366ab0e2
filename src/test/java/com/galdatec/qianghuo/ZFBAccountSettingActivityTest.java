/*
 * Tests the payment account setting screen against the server. open launches the screen and waits
 * for its progress bar to go away before any field is read. The test then checks that the name is
 * required, saves an account and a name, and launches a fresh screen. The second screen shows the
 * saved values, so they must have come back from the server and not from the first activity's
 * fields.
 */
package com.galdatec.qianghuo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.galdatec.zuimei.wenyifan.app.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** A screen of the old version, which runs under its own Application. */
@Config(application = MyApplication.class)
public class ZFBAccountSettingActivityTest extends AppTestBase {

    private static ZFBAccountSettingActivity open() {
        ZFBAccountSettingActivity activity = launch(ZFBAccountSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZFBAccountSettingActivity.class));
        // Reading the fields before the progress bar is GONE could see them before the stored
        // account has been filled in.
        waitFor("the stored account", () -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void savesTheAccountOnTheServerAndShowsItNextTime() {
        ZFBAccountSettingActivity activity = open();
        EditText account = activity.findViewById(R.id.et_zfb);
        EditText name = activity.findViewById(R.id.et_zfb_name);
        assertEquals("", account.getText().toString());

        account.setText("zfb@example.com");
        activity.findViewById(R.id.btn_save).performClick();
        // This toast is checked right after the click with no wait, because the missing name stops
        // the save before anything else runs.
        assertEquals("支付宝姓名不能为空！", ShadowToast.getTextOfLatestToast());

        name.setText("张三");
        activity.findViewById(R.id.btn_save).performClick();
        // The success toast only comes once the save finishes, so the test waits for its text
        // instead of checking at once.
        waitFor("the save", () -> "支付宝账号保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // This is a new activity instance, so its fields can only hold what it loaded for itself.
        ZFBAccountSettingActivity again = open();
        assertEquals("zfb@example.com", ((EditText) again.findViewById(R.id.et_zfb)).getText().toString());
        assertEquals("张三", ((EditText) again.findViewById(R.id.et_zfb_name)).getText().toString());
    }
}
