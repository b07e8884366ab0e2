/*
 * Stand-in for the Huawei HMS core SDK: the checked exception its API calls throw.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
