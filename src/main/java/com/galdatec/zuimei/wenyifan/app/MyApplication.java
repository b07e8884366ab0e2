/*
 * Sets up process-wide services when the application starts: it initialises the crash handler,
 * registers the device on a background thread, starts the Alibaba SDK asynchronously and installs
 * a Umeng push click handler. When a push is clicked with the custom action "opengoods", the
 * handler looks up the goods for the pushed item id on a background thread and, if found, opens
 * its detail screen from the application context. Callers can also get a device UUID, which is
 * fetched on the first call and then cached.
 */
package com.galdatec.zuimei.wenyifan.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.zenlatix.utils.UUIdTool;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.galdatec.qianghuo.model.Goods;
import com.galdatec.zuimei.wenyifan.service.ChoicenessService;
import com.galdatec.zuimei.wenyifan.service.UserService;
import com.galdatec.zuimei.wenyifan.utils.Utils;

import java.util.Map;

public class MyApplication extends Application {
    /**
     * An empty string means the value has not been loaded yet; getUUID fills it on its first call.
     */
    private String UUID = "";
    private PushAgent mPushAgent;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler crashHandler = CrashHandler.getInstance();
        crashHandler.init(getApplicationContext());
        // Registration runs on its own thread and is not awaited, so onCreate carries on without
        // its result.
        registerDevice();

        // asyncInit returns at once; the outcome is only logged, and nothing in this class waits
        // for it.
        AlibabaSDK.asyncInit(this, new InitResultCallback() {
            @Override
            public void onSuccess() {
                Log.i("TAE Init", "TaeSDK 初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("TAE Init", "TaeSDK 初始化异常，code = " + code + ", info = " + msg );
            }
        });

        mPushAgent = PushAgent.getInstance(this);
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // The extras are the key/value pairs sent with the push; a missing "action" key
                // gives null, and "opengoods".equals(null) is false, so nothing happens.
                Map<String,String> extraMap =msg.extra;
                String action = extraMap.get("action");         //根据后台的action后面的值进行提前设置好的页面跳转操作
                if("opengoods".equals(action)){
                    String itemid = extraMap.get("itemid");
                    // itemid may be null here; showProductView returns early for null or empty
                    // ids.
                    showProductView(itemid);
                }
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public String getUUID()
    {
        // Fetched once and kept in the field, so later calls skip the lookup unless the tool
        // returned an empty string.
        if(UUID.equals(""))UUID = UUIdTool.getMyUUID(getApplicationContext());
        return UUID;
    }

    //注册设备
    private  void registerDevice(){
        (new Thread () {
            @Override
            public void run() {
                // Exceptions are printed and swallowed, so a failed registration only leaves a
                // stack trace.
                try {
                    UserService service   = new UserService();
                    service.register(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //打开商品于详细信息页面
    private void showProductView(String itemid) {
        // With a null or empty id, no thread is started and no lookup is made.
        if ( itemid == null || "".equals(itemid))
            return;

        (new Thread() {
            @Override
            public void run() {
                try {
                    ChoicenessService service = new ChoicenessService();
                    // getGoodsInfo returns its result directly, so it runs on this worker thread
                    // rather than on the caller's.
                    Goods goodsInfo = service.getGoodsInfo(getApplicationContext(), itemid);
                    if (goodsInfo != null) {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the screen is started from the
                        // application context, not from an activity.
                        Utils.showGoodsDetailInMessage(getApplicationContext(), goodsInfo,false,Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

}
