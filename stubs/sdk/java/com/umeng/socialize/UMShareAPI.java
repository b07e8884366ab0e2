/*
 * Stand-in for the Umeng social SDK's UMShareAPI. There is no WeChat/QQ/Weibo client to sign in
 * with, so getPlatformInfo signs in a stand-in user of the asked platform: it reports onStart,
 * then (posted to the main thread, as the SDK answers after its auth screen) onComplete with the
 * profile map the platform would give (uid/openid/unionid, screen_name, profile_image_url, ...).
 * The ids are fixed per platform, so the same stand-in user signs in each time.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** Action code passed to UMAuthListener for a profile request. */
    public static final int ACTION_GET_PROFILE = 2;

    public static final String STANDIN_SCREEN_NAME = "stand-in user";
    public static final String STANDIN_AVATAR_URL = "http://img.shop.example/avatar/standin.png";

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        Map<String, String> profile = standInProfile(platform);
        mainHandler.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
    }

    /**
     * Activity results of the SDK's auth/share screens; the stand-in opens none, so there is
     * nothing to hand on. Called by the app's umengshare.UMShareUtils.onAtyResult.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The profile a platform reports for the stand-in user. Ids are derived from the platform
     * name, e.g. "standin_weixin_openid".
     */
    public static Map<String, String> standInProfile(SHARE_MEDIA platform) {
        String p = platform.name().toLowerCase();
        Map<String, String> map = new HashMap<>();
        map.put("uid", "standin_" + p + "_uid");
        map.put("openid", "standin_" + p + "_openid");
        map.put("unionid", "standin_" + p + "_unionid");
        map.put("access_token", "standin_" + p + "_token");
        map.put("screen_name", STANDIN_SCREEN_NAME);
        map.put("name", STANDIN_SCREEN_NAME);
        map.put("profile_image_url", STANDIN_AVATAR_URL);
        map.put("iconurl", STANDIN_AVATAR_URL);
        map.put("gender", "0");
        return map;
    }
}
