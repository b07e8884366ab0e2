/*
 * Stand-in for the Huawei HMS push SDK's HmsInstanceId. There is no HMS core or push server:
 * getToken hands out a generated push token (UUID based, kept for the process) at once.
 */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

public class HmsInstanceId {

    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    private String token;

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Ignores appId and scope and never throws, unlike the real HMS SDK, which asks HMS Core for
     * the token and can throw ApiException.
     */
    public synchronized String getToken(String appId, String scope) throws ApiException {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }
}
