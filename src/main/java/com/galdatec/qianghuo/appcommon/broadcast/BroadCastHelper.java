/*
 * Ties a connectivity broadcast receiver to an activity's lifecycle. Once the helper is added as
 * an observer of a Lifecycle, it registers the receiver for connectivity changes on ON_CREATE and
 * unregisters it on ON_DESTROY, both through the activity stored at construction.
 */
package com.galdatec.qianghuo.appcommon.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BroadCastHelper implements LifecycleObserver {

    private Activity mActivity;
    private BroadcastReceiver mNetStatusReceiver;

    public BroadCastHelper(Activity activity, BroadcastReceiver mReceiver) {
        this.mActivity = activity;
        this.mNetStatusReceiver = mReceiver;
    }

    //注册网络状态广播监听
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void registerReceiver() {
        // If either reference is null, nothing is registered, and the same check makes the destroy
        // step skip unregistering.
        if (mActivity == null || mNetStatusReceiver == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mActivity.registerReceiver(mNetStatusReceiver, filter);
    }

    //解除注册网络状态广播监听
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegisReceiver() {
        if (mNetStatusReceiver == null || mActivity == null) {
            return;
        }
        mActivity.unregisterReceiver(mNetStatusReceiver);
    }

}
