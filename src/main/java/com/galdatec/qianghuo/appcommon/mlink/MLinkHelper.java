/*
 * Static entry points for the MagicWindow deep-link SDK, all bound to AppCommon.CONTEXT. initMLink
 * starts the SDK with logging off. register installs the default link handler, and checkYYB runs
 * the SDK's check with callbacks that do nothing.
 */
package com.galdatec.qianghuo.appcommon.mlink;

import android.content.Context;

import cn.magicwindow.MLinkAPIFactory;
import cn.magicwindow.MWConfiguration;
import cn.magicwindow.MagicWindowSDK;
import cn.magicwindow.Session;
import cn.magicwindow.mlink.YYBCallback;

import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.UrlClickVO;
import com.galdatec.qianghuo.appcommon.util.UrlUtils;

public class MLinkHelper {

    public static void setAutoSession() {
        Session.setAutoSession(AppCommon.CONTEXT);
    }

    public static void initMLink() {
        MWConfiguration config = new MWConfiguration(AppCommon.CONTEXT);
        config.setLogEnable(false);
        MagicWindowSDK.initSDK(config);
    }

    public static void register() {
        // Reads the "mothed" parameter as the name and the URL-decoded "content" parameter, tags
        // the event "share" and posts it sticky, so subscribers that register after the link was
        // handled still receive it.
        MLinkAPIFactory.createAPI(AppCommon.CONTEXT).registerDefault((linkParams, point, context) -> {
            String name = linkParams.get("mothed");
            String content = UrlUtils.decode(linkParams.get("content"));
            UrlClickVO urlClickVO = new UrlClickVO(name, content);
            urlClickVO.setType("share");
            EventBusUtils.getInstance().postSticky(urlClickVO);
        });
    }

    public static void checkYYB(Context context) {
        if (context == null) return;
        MLinkAPIFactory.createAPI(AppCommon.CONTEXT).checkYYB(context, new YYBCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(Context context) {
            }
        });
    }
}
