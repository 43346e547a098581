package app.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItem

/*
 * The OkHttp members the app's interceptors call, under the names they call them.
 */

internal fun Interceptor.Chain.h(): Request = request()

internal fun Interceptor.Chain.a(request: Request): Response = proceed(request)

internal fun Request.c(): Request.Builder = newBuilder()

internal fun Request.Builder.a(name: String, value: String): Request.Builder = addHeader(name, value)

internal fun Request.Builder.b(): Request = build()

/** The request's address. */
internal val Request.a get() = url

internal val okhttp3.HttpUrl.d: String get() = host

internal fun okhttp3.HttpUrl.f(): okhttp3.HttpUrl.Builder = newBuilder()

internal fun okhttp3.HttpUrl.Builder.d(host: String): okhttp3.HttpUrl.Builder = host(host)

internal fun okhttp3.HttpUrl.Builder.a(): okhttp3.HttpUrl = build()

/** The response's HTTP status code. */
internal val Response.K: Int get() = code

/** Records the log item that [task] builds (EventTracker.track under the name the interceptor calls). */
internal fun app.di4.EventTracker.execute(task: Function0<*>) = track { task.invoke() as LogItem? }
