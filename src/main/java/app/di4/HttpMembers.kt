package app.di4

import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.Source

/*
 * The OkHttp and Okio members HttpUtils calls, under the names it calls them.
 */

internal fun ResponseBody.a(): Long = contentLength()

internal fun ResponseBody.d(): MediaType? = contentType()

internal fun ResponseBody.g(): BufferedSource = source()

internal fun Headers.f(name: String): String? = get(name)

internal fun Headers.h(index: Int): String = name(index)

internal fun Headers.l(index: Int): String = value(index)

internal fun BufferedSource.c(byteCount: Long): Boolean = request(byteCount)

internal fun BufferedSource.q(): Buffer = buffer

internal val Buffer.I: Long get() = size

internal fun Buffer.o0(source: Source): Long = writeAll(source)

internal fun Buffer.i0(charset: Charset): String = readString(charset)

internal fun MediaType.a(defaultValue: Charset): Charset? = charset(defaultValue)
