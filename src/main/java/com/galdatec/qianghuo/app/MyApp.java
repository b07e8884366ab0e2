/*
 * Sets up the application process. attachBaseContext runs first: it installs MultiDex and then
 * stops the finalizer watchdog through reflection. onCreate then stores the Application in the
 * static CONTEXT and calls AppCommon.init; in both callbacks the work sits between begin and end
 * instrumentation calls.
 */
package com.galdatec.qianghuo.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.galdatec.qianghuo.appcommon.app.AppCommon;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * <pre>
 * 功    能：主模块Application <br/>
 * </pre>
 */
public class MyApp extends Application {

    public static Application CONTEXT;
    private static final String PROCESS_NAME = "com.galdatec.qianghuo";

    @Override
    public void onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        // Set before AppCommon.init, so code reached from it can already read CONTEXT; until
        // onCreate runs it is null.
        CONTEXT = this;
        AppCommon.init(this);
        NBSAppInstrumentation.applicationCreateEndIns();
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        MultiDex.install(base);
        fixAssetManagerFinalize();
        NBSAppInstrumentation.attachBaseContextEndIns();
    }

    /**
     * 通过反射停止 FinalizerWatchdogDaemon
     */
    private void fixAssetManagerFinalize() {
        // Any failure, such as the class or field not existing, is caught as Throwable and only
        // printed, so startup goes on.
        try {
            Class<?> clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method superMethod = clazz.getSuperclass().getDeclaredMethod("stop");
            superMethod.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            Object obj = field.get(null);
            superMethod.invoke(obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
