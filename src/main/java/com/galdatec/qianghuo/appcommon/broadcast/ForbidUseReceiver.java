/*
 * Reacts to the FORBID_USE broadcast by showing a modal notice over whichever activity AtyManager
 * reports as current.
 */
package com.galdatec.qianghuo.appcommon.broadcast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.galdatec.qianghuo.appcommon.app.AtyManager;

public class ForbidUseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.galdatec.broadcast.FORBID_USE";
    /**
     * Set once a dialog has been shown, so later broadcasts to this receiver instance do not stack
     * a second dialog.
     */
    public boolean mIsShowing = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity curAty = AtyManager.INSTANCE.getCurrentAty();
        // Also skips when there is no current activity to attach the dialog to.
        if (mIsShowing || curAty == null) return;
        mIsShowing = true;
        //弹出不可取消的提示框，并拦截返回键
        new AlertDialog.Builder(curAty).setTitle("提示").setCancelable(false).setMessage("该账号已被系统冻结无法使用").setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK).show();
    }
}
