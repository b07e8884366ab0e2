package com.galdatec.qianghuo.base;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galdatec.qianghuo.appcommon.app.AtyManager;
import com.galdatec.qianghuo.appcommon.broadcast.ForbidUseReceiver;
import com.galdatec.qianghuo.umengevent.UmengUtil;

/**
 * Base of every screen of the app.
 * <p>
 * It joins each activity to {@link AtyManager} (activity stack, current activity) and to
 * {@link UmengUtil} (page statistics) as lifecycle observers, and makes sure the app-wide
 * {@link ForbidUseReceiver} listens for the "account frozen" broadcast sent by http/ResultFunc.
 */
public abstract class BaseAty extends AppCompatActivity {

    /**
     * The activity itself, for code that needs an Activity or Context reference.
     */
    protected Activity mBaseAty;

    /**
     * One receiver for the whole app: it shows its dialog on the current activity and only once,
     * so it is registered on the application context, not per activity.
     */
    private static ForbidUseReceiver sForbidUseReceiver;
    /**
     * Compared by identity, so the receiver is registered once per application context no matter
     * how many activities are created.
     */
    private static Context sForbidRegisteredOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBaseAty = this;
        // Added before super.onCreate so both observers see this activity's ON_CREATE.
        getLifecycle().addObserver(AtyManager.INSTANCE);
        getLifecycle().addObserver(UmengUtil.INSTANCE);
        super.onCreate(savedInstanceState);
        // Every activity passes through here. Only the first one actually registers; later ones
        // return at the identity check.
        registerForbidUseReceiver();
    }

    private void registerForbidUseReceiver() {
        Context app = getApplicationContext();
        // onCreate runs on the main thread, so this check-then-register needs no lock.
        if (sForbidRegisteredOn == app) return;
        sForbidUseReceiver = new ForbidUseReceiver();
        app.registerReceiver(sForbidUseReceiver, new IntentFilter(ForbidUseReceiver.ACTION));
        // Set only after registerReceiver returns, so a failed registration is tried again by the
        // next activity.
        sForbidRegisteredOn = app;
    }
}
