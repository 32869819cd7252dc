/*
 * OkHttp interceptor that points requests whose host contains "api" at the scheme, host and port
 * of ServerConfig.getApiBaseUrl(), and adds device-info and authorization headers to requests that
 * arrive with none.
 */
package com.valvanix.tech.api.interceptor;

import com.valvanix.tech.api.ServerConfig;
import com.valvanix.tech.session.UserManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl originUrl = request.url();
        String baseHost = originUrl.url().getHost();
        HttpUrl newUrl = null;
        if (baseHost.contains("api")) {
            newUrl = HttpUrl.parse(ServerConfig.getApiBaseUrl());
        } else {
            newUrl = originUrl;
        }
        // Only scheme, host and port come from the chosen URL; path and query stay from the
        // original, so with a base URL on port 8080 a call to /trade/cancel keeps that path but
        // goes to port 8080. Other hosts are rebuilt from their own parts and stay unchanged.
        HttpUrl.Builder newUrlBuilder = originUrl.newBuilder();
        newUrlBuilder.scheme(newUrl.scheme()).host(newUrl.host()).port(newUrl.port());
        newUrl = newUrlBuilder.build();
        Request.Builder requestBuilder = request.newBuilder();
        // Headers are added only when the request has no headers at all; a request carrying any
        // header gets neither GeneralParam nor Authorization.
        if (request.headers().size() == 0) {
            String deviceInfo = ServerConfig.getDeviceInfoJson();
            String token = UserManager.getInstance().getAuthorization();
            requestBuilder.addHeader("GeneralParam", deviceInfo).addHeader("Authorization", token);
            requestBuilder.url(newUrl);
            return chain.proceed(requestBuilder.build());
        } else {
            requestBuilder.url(newUrl);
            return chain.proceed(requestBuilder.build());
        }
    }
}
