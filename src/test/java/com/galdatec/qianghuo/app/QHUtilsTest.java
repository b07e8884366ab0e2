package com.galdatec.qianghuo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.rxjava.BaseObserver;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.appfeature.choicetab.ChoiceTabFragment;
import com.galdatec.qianghuo.appfeature.splash.SplashAty;
import com.galdatec.qianghuo.http.HttpHelper;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.BwbtVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.model.UserBalanceVO;
import com.galdatec.qianghuo.taobao.GetTBOrderListV4;
import com.galdatec.qianghuo.taobao.TBService;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/** Sign-in processing and the request signing of QHUtils. */
public class QHUtilsTest extends AppTestBase {

    @Test
    public void signinFromSplashStoresTheSessionAndTheConfig() throws Exception {
        // agreed to the privacy terms and refused the phone permission before, logged in as u1001
        PrefUtils.setParam("PrivacyDialog", true);
        PrefUtils.setParam("isUserRejectPrivacy", true);
        PrefUtils.setParam("qh_login", "uid", "u1001");
        AppCommon.SESSION = "";
        BwbtVO.BASE_TITLE = null;
        TBService.URL_COUPON_ULAND = null;
        GetTBOrderListV4.HEADER_MAP = null;
        ChoiceTabFragment.SEARCH_TIPS = null;

        launch(SplashAty.class, new Intent(Intent.ACTION_MAIN));
        waitFor("the next screen", () ->
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertFalse(AppCommon.SESSION.isEmpty());
        assertEquals("百万补贴", BwbtVO.BASE_TITLE);
        assertEquals("https://uland.taobao.example/coupon/edetail", TBService.URL_COUPON_ULAND);
        assertEquals("Mozilla/5.0 (Linux; Android 10)", GetTBOrderListV4.HEADER_MAP.get("User-Agent"));
        assertEquals("搜索商品名称，领券再下单", ChoiceTabFragment.SEARCH_TIPS);
        assertEquals("小雨", PrefUtils.getParam("qh_login", "userName", ""));
        assertEquals("13800138000", PrefUtils.getParam("qh_login", "tel", ""));

        // the stored session is u1001's: the server takes it without a new sign-in
        UserBalanceVO[] balance = new UserBalanceVO[1];
        HttpHelper.INSTANCE.getMyAccount(new BaseObserver<UserBalanceVO>() {
            @Override
            protected void onMyNext(UserBalanceVO vo) {
                balance[0] = vo;
            }
        });
        waitFor("the balance", () -> balance[0] != null);
        assertEquals(0, new BigDecimal("2.00").compareTo(balance[0].getUserBalance()));
        int signins = 0;
        for (RecordedRequest r; (r = backend.server().takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getRequestLine().contains("user/signin")) signins++;
        }
        assertEquals(1, signins);
    }

    @Test
    public void dealSigninConfigReturnsForceLoginAndSkipsAClosedKey() {
        AppCommon.SESSION = "before";
        assertFalse(QHUtils.dealSigninConfig(signin("{success:false,error:'x'}")));
        assertFalse(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{keyStatus:false,account:{sessionSeed:'S1'}},ext:{forceLogin:'enable'}}")));
        assertEquals("before", AppCommon.SESSION);

        assertTrue(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{keyStatus:true,account:{sessionSeed:'S2'}},ext:{forceLogin:'enable'}}")));
        assertNotEquals("before", AppCommon.SESSION);
        assertFalse(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{account:{sessionSeed:'S3'}},ext:{forceLogin:'disable'}}")));
    }

    @Test
    public void signParamsCarryTheDeviceAndASignOverThemAndTheStoredTime() {
        PrefUtils.setParam("qh_login", "uid", "u1001");
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> params = QHUtils.getSignParams();

        assertEquals("29", params.get("api"));
        assertEquals("u1001", params.get("uid"));
        assertEquals("android", params.get("system"));
        assertEquals("3.5.4", params.get("version"));
        assertEquals(Build.MANUFACTURER + "|" + Build.MODEL, params.get("mac"));
        assertEquals(QHUtils.getUidBeforeQ(), params.get("deviceUuid"));
        assertNotNull(params.get("sessionkey"));

        // the time is kept for the session id; the sign covers the other fields and that time
        String time = (String) PrefUtils.getParam("", "");
        assertTrue(Math.abs(Long.parseLong(time) - now) <= 2);
        Map<String, String> signed = new HashMap<>(params);
        signed.put("", time);
        assertEquals(QHUtils.getCryptParam(signed), params.get(""));
    }

    @Test
    public void cryptParamIgnoresOrderAndNullValuesButFollowsEachValue() {
        assertEquals("", QHUtils.getCryptParam(null));
        assertEquals("", QHUtils.getCryptParam(new HashMap<>()));

        Map<String, String> a = new LinkedHashMap<>();
        a.put("tel", "13800138000");
        a.put("code", "2301");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("code", "2301");
        b.put("tel", "13800138000");
        b.put("nick_name", null);
        assertFalse(QHUtils.getCryptParam(a).isEmpty());
        assertEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));

        b.put("code", "2302");
        assertNotEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));
        b.put("code", "2301");
        b.put("type", "");
        assertNotEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));
    }

    private static BaseVO<SignInVO> signin(String json) {
        Type type = new TypeToken<BaseVO<SignInVO>>() {
        }.getType();
        return JsonHelper.INSTANCE.getGson().fromJson(json, type);
    }
}
