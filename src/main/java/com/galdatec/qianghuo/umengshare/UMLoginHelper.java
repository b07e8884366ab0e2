/*
 * Runs a third-party account authorization through UMShareAPI.getPlatformInfo and reshapes the
 * platform's raw user info into one map layout before handing it to the caller's UMAuthCallback.
 * Nothing starts unless an Activity is given and the user has agreed to the terms. A cancel
 * reaches the callback as onFail(null).
 */
package com.galdatec.qianghuo.umengshare;

import android.app.Activity;

import androidx.collection.ArrayMap;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galdatec.qianghuo.app.MyApp;
import com.galdatec.qianghuo.appcommon.util.ToastUtils;

import java.util.Map;

public class UMLoginHelper {

    /**
     * 授权登录
     * @param platform  qq、wb，其他为微信
     */
    public static void sdkLogin(Activity aty, String platform, UMAuthCallback authCallback, boolean agreed) {
        if(aty == null)
            return;
        // Without agreement, the user sees a toast asking them to accept the agreement and privacy
        // policy, and no platform is contacted.
        if(!agreed) {
            ToastUtils.show("请同意抢货协议和隐私政策");
            return;
        }
        // "qq" selects QQ and "wb" selects Sina Weibo; any other value, null included, falls back
        // to WeChat.
        SHARE_MEDIA share_media;
        if("qq".equals(platform)) {
            share_media = SHARE_MEDIA.QQ;
        }else if("wb".equals(platform)) {
            share_media = SHARE_MEDIA.SINA;
        }else {
            share_media = SHARE_MEDIA.WEIXIN;
        }

        // The callback may be null, so every listener method below checks it before calling it.
        UMShareAPI.get(MyApp.CONTEXT).getPlatformInfo(aty, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if(authCallback != null)
                    authCallback.onAuthStart();

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only the display name and avatar are copied from the raw map; keys missing there
                // become null entries rather than being left out.
                Map<String, String> new_map = new ArrayMap<>();
                new_map.put("screen_name", map.get("screen_name"));
                new_map.put("profile_image_url", map.get("profile_image_url"));

                // For WeChat the unionid is stored as openid and the raw openid is kept as
                // wxOpenId; for example, raw {openid:A, unionid:B} yields openid=B, wxOpenId=A.
                if(share_media == SHARE_MEDIA.WEIXIN) {
                    new_map.put("wxOpenId", map.get("openid"));
                    new_map.put("openid", map.get("unionid"));
                    new_map.put("accountType", "wx");
                }else if(share_media == SHARE_MEDIA.SINA) {
                    // Weibo reports its user id under uid, which is stored as openid.
                    new_map.put("openid", map.get("uid"));
                    new_map.put("accountType", "wb");
                }else if(share_media == SHARE_MEDIA.QQ) {
                    new_map.put("openid", map.get("openid"));
                    new_map.put("accountType", "qq");
                }

                if(authCallback != null)
                    authCallback.onComplete(new_map);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                if(authCallback != null)
                    authCallback.onFail(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // A cancel is passed on as a failure with a null Throwable, so onFail
                // implementations must accept null.
                if(authCallback != null)
                    authCallback.onFail(null);
            }
        });

    }



}
