package com.galdatec.qianghuo.appcommon.app;

import android.app.Application;

import java.util.Objects;

/**
 * 描述：App 基础信息或库初始化，公共操作
 *
 */
public class AppCommon {

    /**
     * 公共基础组件最近一次的唯一标识码
     */
    public static volatile String SESSION = "";

    /**
     * UUID
     */
    public static volatile String UUID = "";

    /**
     * Android Q UID
     */
    public static volatile String ANDROID_Q_UID = "";

    /**
     * API 版本号 (19 - 4.4,20 - 4.4W,21 - 5.0,22 - 5.1,23 - 6.0,24 - 7.0,25 - 7.1,26 - 8.0,27 - 8.1,28 - 9.0)
     */
    public static final String API = "29";

    /**
     * Application 上下文对象
     */
    public static Application CONTEXT;

    /**
     * 初始化公共基础组件
     *
     * @param application 应用 Context
     */
    public static void init(Application application) {
        // Fails fast with a NullPointerException on null, so CONTEXT is never set to null by init;
        // calling init again replaces the stored Application.
        CONTEXT = Objects.requireNonNull(application, "初始化 AppCommon 组件 Context 不允许为空");
    }
}
