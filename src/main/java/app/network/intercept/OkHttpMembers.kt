package app.network.intercept

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/*
 * The OkHttp members AuthErrorInterceptor calls, under the names it calls them.
 */

internal fun Interceptor.Chain.h(): Request = request()

internal fun Interceptor.Chain.a(request: Request): Response = proceed(request)

/** The response's HTTP status code. */
internal val Response.K: Int get() = code
