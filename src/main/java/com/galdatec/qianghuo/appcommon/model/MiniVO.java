/*
 * Read-only holder of three fields with no setters. openType is an Integer, so it can be null as
 * well as 0, 1 or 2.
 */
package com.galdatec.qianghuo.appcommon.model;

/**
 * 打开微信小程序所需信息
 */
public class MiniVO {
    /**
     * 小程序原始 id
     */
    private String userName;
    /**
     * 小程序页面路径，可带参数
     */
    private String path;
    /**
     * 小程序版本：0 正式版，1 开发版，2 体验版
     */
    private Integer openType;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public Integer getOpenType() {
        return openType;
    }
}
