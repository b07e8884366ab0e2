/*
 * Turns each connectivity broadcast into a NetChangeVO posted on the EventBus, so subscribers
 * learn whether a network is usable.
 */
package com.galdatec.qianghuo.appcommon.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galdatec.qianghuo.appcommon.eventbus.EventBusUtils;
import com.galdatec.qianghuo.appcommon.eventbus.eventmodel.NetChangeVO;

public class NetStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        //获取连接管理器
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager, no event is posted at all.
        if (manager == null) return;
        NetworkInfo info = manager.getActiveNetworkInfo();//获取网络连接信息
        NetChangeVO netChangeVO = new NetChangeVO();
        // A null active network counts as offline; otherwise the flag mirrors isAvailable.
        netChangeVO.setNetStatus(info != null && info.isAvailable());
        EventBusUtils.getInstance().post(netChangeVO);

    }
}
