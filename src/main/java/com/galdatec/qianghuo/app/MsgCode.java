/*
 * Defines error codes as strings, so they are compared with equals: 1xxxx for system and
 * third-party login errors, 2xxxx for app, network and authorization errors, plus KEY, the text
 * errorCode.
 */
package com.galdatec.qianghuo.app;

/**
 * 业务错误码
 */
public class MsgCode {

    public static final String SYS_UNKNOWN_ERROR = "10000";
    public static final String SYS_PARAM_INPUT_ERROR = "10001";
    public static final String SYS_SE_ERROR = "10002";

    public static final String SYS_TEL_REGEX_ERROR = "10003";

    public static final String NET_ERROR = "20001";

    public static final String UNKNOW_APP_ERROR = "20000";

    /**
     * 第三方登录错误
     */
    public static final String LOGIN_CALL_TYPE_ERROR = "10100";
    /**
     * Values are not in declaration order, e.g. 10103 comes before 10102, so look a code up by its
     * value.
     */
    public static final String LOGIN_TYPE_TEL_NULL = "10101";
    public static final String LOGIN_BINDING_USER_NULL = "10103";
    public static final String LOGIN_THIRD_PART_FAILED = "10102";
    public static final String LOGIN_BINDING_NOT_THIRD_PART = "10106";
    public static final String LOGIN_USER_BINDING_EXIST = "10104";
    public static final String LOGIN_WX_BINDING_EXIST = "10105";

    /**
     * 授权错误
     */
    public static final String AUTH_CANCEL = "20002";
    public static final String AUTH_FAIL = "20003";
    public static final String USER_CANCEL = "20004";

    /**
     * 错误码 key
     */
    public static final String KEY = "errorCode";

}
