/*
 * Stand-in for the old Alibaba (TAE) SDK: the result codes its callbacks report.
 */
package com.alibaba.sdk.android;

public class ResultCode {

    /** The user left the page without finishing (trade not paid, login not done). */
    public static final ResultCode USER_CANCEL = new ResultCode(10003, "user cancelled");

    /** The order was placed but its details could not be fetched afterwards. */
    public static final ResultCode QUERY_ORDER_RESULT_EXCEPTION = new ResultCode(10011, "query order result exception");

    public final int code;
    public final String message;

    public ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
