/*
 * Acts as a single shared bridge to the MobclickAgent analytics SDK. Registered as a lifecycle
 * observer, it reports page resume and pause for the observed owner. Its event methods count
 * events against whichever Activity AtyManager reports as current, and they silently drop the call
 * when the id is empty or no Activity is current.
 */
package com.galdatec.qianghuo.umengevent;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.galdatec.qianghuo.appcommon.app.AtyManager;

public class UmengUtil implements LifecycleObserver {

    public static final UmengUtil INSTANCE = new UmengUtil();

    /**
     * Private, so SDK logging is switched off exactly once, when INSTANCE is created as the class
     * loads.
     */
    private UmengUtil() {
        UMConfigure.setLogEnabled(false);//设置友盟日志关闭
    }

    /**
     * 统计页面
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume(LifecycleOwner owner) {
        // The cast requires every observed owner to also be a Context, such as an Activity;
        // observing a Fragment's lifecycle would throw ClassCastException here.
        MobclickAgent.onResume((Context) owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause(LifecycleOwner owner) {
        MobclickAgent.onPause((Context) owner);
    }

    /**
     * 统计事件
     * @param eventId id
     */
    public void event(String eventId) {
        Activity aty = AtyManager.INSTANCE.getCurrentAty();
        if(TextUtils.isEmpty(eventId) || aty == null)
            return;
        MobclickAgent.onEvent(aty, eventId);  //普通统计（次数统计）
    }

    /**
     * 统计事件
     * @param eventId id
     */
    public void event(String eventId, String kay) {
        Activity aty = AtyManager.INSTANCE.getCurrentAty();
        if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(kay) || aty == null)
            return;
        MobclickAgent.onEvent(aty, eventId, kay);  //普通统计（次数统计）
    }

    /**
     * 统计事件，value 次数
     *
     * @param eventId id
     * @param value 多一个判断的参数，动态次数统计
     */
    public void event(String eventId, int value) {
        Activity aty = AtyManager.INSTANCE.getCurrentAty();
        // String.valueOf never returns an empty string, so only the id and Activity checks can
        // stop this call; for example, a value of 5 is sent as the label "5".
        String str = String.valueOf(value);//动态多加一个value参数判断
        if(TextUtils.isEmpty(eventId) || TextUtils.isEmpty(str) || aty == null)
            return;
        MobclickAgent.onEvent(aty, eventId, str);

    }

    /**
     * 统计时长
     * @param eventId id
     * @param value 秒
     */
    public void eventWithTime(String eventId, int value) {
        Activity aty = AtyManager.INSTANCE.getCurrentAty();
        if(TextUtils.isEmpty(eventId) || aty == null)
            return;
        // Passes no attribute map and sends value as the numeric amount, so 30 records a duration
        // of 30 seconds.
        MobclickAgent.onEventValue(aty, eventId,null, value); //自定义事件  秒时长的统计
    }
}
