/*
 * Checks how QHUtils reads a sign-in reply and how it signs request parameters. The sign-in reply
 * decides whether a forced login applies and whether AppCommon.SESSION is replaced. The tests
 * share static state: AppCommon.SESSION and the values stored through PrefUtils. For that reason
 * the sign test stores a uid before it asks for the parameters. The signin helper turns JSON text
 * into the generic BaseVO<SignInVO> type that dealSigninConfig takes.
 */
package com.galdatec.qianghuo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.http.JsonHelper;
import com.galdatec.qianghuo.appcommon.util.PrefUtils;
import com.galdatec.qianghuo.model.BaseVO;
import com.galdatec.qianghuo.model.SignInVO;
import com.galdatec.qianghuo.testsupport.AppTestBase;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;


/** Sign-in processing and the request signing of QHUtils. */
public class QHUtilsTest extends AppTestBase {

    @Test
    public void dealSigninConfigReturnsForceLoginAndSkipsAClosedKey() {
        // Sets a known session first, so later steps can tell whether a reply replaced it.
        AppCommon.SESSION = "before";
        // A failed reply gives false, whatever else it holds.
        assertFalse(QHUtils.dealSigninConfig(signin("{success:false,error:'x'}")));
        // keyStatus false gives false even with forceLogin 'enable', and the assertion below shows
        // the session is left untouched.
        assertFalse(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{keyStatus:false,account:{sessionSeed:'S1'}},ext:{forceLogin:'enable'}}")));
        assertEquals("before", AppCommon.SESSION);

        // Only keyStatus true together with forceLogin 'enable' gives true and changes the
        // session. The check is only that it is no longer "before", not that it equals the seed.
        assertTrue(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{keyStatus:true,account:{sessionSeed:'S2'}},ext:{forceLogin:'enable'}}")));
        assertNotEquals("before", AppCommon.SESSION);
        // forceLogin 'disable' gives false; here keyStatus is also absent.
        assertFalse(QHUtils.dealSigninConfig(signin(
                "{success:true,result:{account:{sessionSeed:'S3'}},ext:{forceLogin:'disable'}}")));
    }

    @Test
    public void signParamsCarryTheDeviceAndASignOverThemAndTheStoredTime() {
        // Stored before getSignParams runs, because the returned uid is read from this stored
        // value.
        PrefUtils.setParam("qh_login", "uid", "u1001");
        // Taken in whole seconds before the call, so the stored time can be checked within two
        // seconds of it.
        long now = System.currentTimeMillis() / 1000;
        Map<String, String> params = QHUtils.getSignParams();

        assertEquals("29", params.get("api"));
        assertEquals("u1001", params.get("uid"));
        assertEquals("android", params.get("system"));
        assertEquals("3.5.4", params.get("version"));
        // The mac field holds the manufacturer and model joined by '|', for example
        // "Google|Pixel".
        assertEquals(Build.MANUFACTURER + "|" + Build.MODEL, params.get("mac"));
        assertEquals(QHUtils.getUidBeforeQ(), params.get("deviceUuid"));
        assertNotNull(params.get("sessionkey"));

        // the time is kept for the session id; the sign covers the other fields and that time
        String time = (String) PrefUtils.getParam("", "");
        // The stored time is parsed as whole seconds. A value 2 seconds after now passes; 3
        // seconds off fails.
        assertTrue(Math.abs(Long.parseLong(time) - now) <= 2);
        Map<String, String> signed = new HashMap<>(params);
        // The copy already holds the sign under the key "". Putting the time under that key
        // replaces the sign, so the sign is recomputed over every field with the stored time in
        // its place.
        signed.put("", time);
        assertEquals(QHUtils.getCryptParam(signed), params.get(""));
    }

    @Test
    public void cryptParamIgnoresOrderAndNullValuesButFollowsEachValue() {
        // A null map and an empty map both give "", not an exception.
        assertEquals("", QHUtils.getCryptParam(null));
        assertEquals("", QHUtils.getCryptParam(new HashMap<>()));

        // a and b hold the same pairs in opposite insertion order, and b also has a null-valued
        // key. Equal results show that neither order nor null values change the sign.
        Map<String, String> a = new LinkedHashMap<>();
        a.put("tel", "13800138000");
        a.put("code", "2301");
        Map<String, String> b = new LinkedHashMap<>();
        b.put("code", "2301");
        b.put("tel", "13800138000");
        b.put("nick_name", null);
        assertFalse(QHUtils.getCryptParam(a).isEmpty());
        assertEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));

        // Changing one value changes the sign.
        b.put("code", "2302");
        assertNotEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));
        b.put("code", "2301");
        b.put("type", "");
        assertNotEquals(QHUtils.getCryptParam(a), QHUtils.getCryptParam(b));
    }

    /**
     * The anonymous TypeToken subclass keeps the generic argument, so Gson builds a SignInVO
     * inside result. The test JSON uses unquoted names and single quotes, which this Gson instance
     * must accept.
     */
    private static BaseVO<SignInVO> signin(String json) {
        Type type = new TypeToken<BaseVO<SignInVO>>() {
        }.getType();
        return JsonHelper.INSTANCE.getGson().fromJson(json, type);
    }
}
