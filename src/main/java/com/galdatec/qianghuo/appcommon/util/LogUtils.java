/*
 * Static logging entry point that forwards each d call, in formatted or object form, to one shared
 * Printer instance.
 */
package com.galdatec.qianghuo.appcommon.util;

import com.galdatec.qianghuo.appcommon.log.Printer;

/**
 * 日志入口，交给 appcommon.log.Printer 处理
 */
public class LogUtils {

    private static final Printer PRINTER = new Printer();

    public static void d(String message, Object... args) {
        PRINTER.d(message, args);
    }

    public static void d(Object object) {
        PRINTER.d(object);
    }
}
