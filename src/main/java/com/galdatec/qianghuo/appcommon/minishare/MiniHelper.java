/*
 * Wraps a single WeChat open-SDK client used to share a mini-program card, launch a mini program
 * and read intents coming back from WeChat. The client is created and registered with the app id
 * when getInstance first loads the holder class. It is built on AppCommon.CONTEXT, which must
 * therefore be set before first use. share sends a fixed card to a chat, open launches the program
 * a MiniVO describes, and handlerIntent routes incoming requests to a MiniCallback.
 */
package com.galdatec.qianghuo.appcommon.minishare;

import android.content.Intent;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galdatec.qianghuo.appcommon.R;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.model.MiniVO;
import com.galdatec.qianghuo.appcommon.util.BitmapUtils;

public class MiniHelper {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, with no explicit
     * locking needed.
     */
    private static class SingletonHolder {
        private static final MiniHelper INSTANCE = new MiniHelper();
    }

    public static MiniHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MiniHelper() {
        api = WXAPIFactory.createWXAPI(AppCommon.CONTEXT, APP_ID, true);
        api.registerApp(APP_ID);
    }


    public void share() {
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "/pages/qianghuo/main/main";            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "小程序消息Title";                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        // The bundled drawable is decoded and converted to bytes again on every share call.
        msg.thumbData= BitmapUtils.bitmap2Bytes(NBSBitmapFactoryInstrumentation.decodeResource(AppCommon.CONTEXT.getResources(), R.drawable.appcommon_goods_ic_holder));//小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current milliseconds gives each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // WXSceneSession sends the card to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    public void open(MiniVO miniVO) {
        if (miniVO == null) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniVO.getUserName(); // 填小程序原始id
        req.path = miniVO.getPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        // A missing open type falls back to 0, which the type table in share lists as the release
        // build.
        req.miniprogramType = miniVO.getOpenType() == null? 0 : miniVO.getOpenType();// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public void handlerIntent(Intent data, MiniCallback miniCallback) {
        // A new handler is built on each call and captures miniCallback. onResp ignores all
        // responses, so only requests can trigger the callback, and miniCallback must be non-null
        // whenever a request of the watched type can arrive.
        api.handleIntent(data, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                // request type 4: message shown from WeChat
                if (baseReq.getType() == 4) {
                    miniCallback.isFromMini();
                }
            }

            @Override
            public void onResp(BaseResp baseResp) {

            }
        });
    }
}
