/*
 * Adds "session" and "api" query parameters from AppCommon to outgoing requests, but passes
 * sign-in and the statistics and generalize URLs through unchanged. It then peeks at the response
 * body and calls HttpHelper to fetch a new session when the body reports ERROR_BAD_SESSION.
 * dealParams is synchronized, so requests through one interceptor instance are handled one at a
 * time.
 */
package com.galdatec.qianghuo.http;

import com.galdatec.qianghuo.BuildConfig;
import com.galdatec.qianghuo.appcommon.app.AppCommon;
import com.galdatec.qianghuo.appcommon.util.StrUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通用参数拦截器
 */

public class BaseParamIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return dealParams(chain);
    }

    private synchronized Response dealParams(Chain chain) throws IOException {

        Request request = chain.request();

        {
            String url = request.url().toString();

            // Matching is by substring of the whole URL, query included, so any URL that contains
            // one of these fragments anywhere skips the parameters.
            if (url.contains("user/signin")) {
                return chain.proceed(request);
            }

            if (url.contains(BuildConfig.STATIS_URL)) {
                return chain.proceed(request);
            }

            if (url.contains(BuildConfig.STATIS_COMMON_URL)) {
                return chain.proceed(request);
            }

            if (url.contains(BuildConfig.GENERALIZE_URL)) {
                return chain.proceed(request);
            }

        }

        HttpUrl.Builder builder = request.url().newBuilder();

        // addQueryParameter appends, so a request that already carries "session" or "api" ends up
        // with two copies, not a replacement.
        builder
                .scheme(request.url().scheme())
                .host(request.url().host())
                .addQueryParameter("session", AppCommon.SESSION)
                .addQueryParameter("api", AppCommon.API)
        ;

        Request build = request
                .newBuilder()
                .method(request.method(), request.body())
                .url(builder.build())
                .build();

        Response proceed = chain.proceed(build);

        // peekBody copies at most 1 MiB (1024 * 1024 bytes) without consuming the response, so the
        // caller can still read the body.
        String str = proceed.peekBody(1024 * 1024).string();

        // The response is returned as is in both cases; the session refresh does not repeat this
        // request.
        if (!StrUtils.isEmpty(str) && str.contains("ERROR_BAD_SESSION")) {
            // 需要重新刷新session

            HttpHelper.INSTANCE.getNewSession(false);

        }

        return proceed;
    }

}
