package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/*
 * The OkHttp members the app's interceptors call, under the names they call them.
 */

internal fun Interceptor.Chain.h(): Request = request()

internal fun Interceptor.Chain.a(request: Request): Response = proceed(request)

internal fun Request.c(): Request.Builder = newBuilder()

internal fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)

internal fun Request.Builder.b(): Request = build()
