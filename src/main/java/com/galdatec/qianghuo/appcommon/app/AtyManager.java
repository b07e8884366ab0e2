/*
 * Keeps a list of activities in creation order, driven by lifecycle callbacks: ON_CREATE appends
 * the owner and ON_DESTROY removes it, so the list holds live activities with the newest last.
 * finishAll and getCurrentAty both read that shared list.
 */
package com.galdatec.qianghuo.appcommon.app;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理器
 */
public final class AtyManager implements LifecycleObserver {

    /**
     * 单例对象
     */
    public static final AtyManager INSTANCE = new AtyManager();

    /**
     * Activity 集合
     */
    private final List<Activity> mAtyList = new ArrayList<>();

    @SuppressWarnings("all")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addAty(LifecycleOwner owner) {
        // The owner is cast to Activity, so observing a non-Activity lifecycle owner throws
        // ClassCastException.
        mAtyList.add((Activity) owner);
    }

    @SuppressWarnings("all")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void removeAty(LifecycleOwner owner) {
        mAtyList.remove(owner);
    }

    /**
     * 关闭 Activity 集合中的所有 Activity
     */
    public void finishAll() {
        for (Activity activity : mAtyList) {
            if (null != activity && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 获得当前 Activity
     *
     * @return 当前 Activity
     */
    public Activity getCurrentAty() {
        Activity activity = null;
        if (mAtyList.size() > 0) {
            // The last index is the most recently created activity still in the list; an empty
            // list returns null.
            activity = mAtyList.get(mAtyList.size() - 1);
        }
        return activity;
    }
}
