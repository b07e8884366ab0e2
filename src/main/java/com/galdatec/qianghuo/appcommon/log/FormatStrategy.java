/*
 * Empty class with only a no-argument constructor and no fields or behavior.
 */
package com.galdatec.qianghuo.appcommon.log;

/**
 * 日志输出格式策略（Printer 持有，当前不参与输出）
 */
public class FormatStrategy {

    public FormatStrategy() {
    }
}
