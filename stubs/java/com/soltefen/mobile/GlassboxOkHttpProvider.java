/*
 * Stand-in for the session-recording SDK's OkHttp hook (the SDK, renamed com.soltefen.mobile in this
 * tree, is served by no registry here). Its interceptor passes every request on unchanged.
 */
package com.soltefen.mobile;

import okhttp3.Interceptor;

public final class GlassboxOkHttpProvider {
    private GlassboxOkHttpProvider() {}

    public static Interceptor getInterceptor() {
        return chain -> chain.proceed(chain.request());
    }
}
