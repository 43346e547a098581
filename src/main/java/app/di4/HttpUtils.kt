/*
 * Turns OkHttp responses into plain strings. The body reader buffers the whole source and gunzips
 * a copy when Content-Encoding is gzip. It then decodes with the Content-Type charset, or UTF-8 if
 * there is none. The header formatter writes one line per header.
 */
package app.di4

import java.io.IOException
import java.nio.charset.Charset
import okhttp3.ResponseBody
import okhttp3.Headers
import okio.Buffer
import okio.GzipSource

object HttpUtils {
    private val UTF8 = Charset.forName("UTF-8")
    object ResponseUtils {

        /**
         * Reads the body as a string, un-gzipping it when the headers say gzip.
         * Returns an empty string for other encodings or a zero content length.
         */
        @Throws(IOException::class)
        fun getResponseBodyAsString(body: ResponseBody?, headers: Headers?): String {
            // Both arguments are force-unwrapped, so a null body or null headers throws
            // NullPointerException.
            val contentLength = body!!.contentLength()
            var content = ""
            val contentEncoding = headers!!.get("Content-Encoding")
            if (contentEncoding == null
                || contentEncoding.equals("identity", ignoreCase = true)
                || contentEncoding.equals("gzip", ignoreCase = true)
            ) {
                val source = body.source()
                // Requesting Long.MAX_VALUE pulls the entire body into the source buffer, so the
                // buffer below holds all of its bytes.
                source.request(Long.MAX_VALUE)
                var buffer = source.buffer
                if (headers.get("Content-Encoding") != null &&
                    "gzip".equals(headers.get("Content-Encoding")!!, ignoreCase = true)
                ) {
                    val gzippedLength = buffer.size
                    var gzippedResponseBody: GzipSource? = null
                    try {
                        // Gunzipping a clone leaves the source's own buffer unread, so the body
                        // stays available to later readers.
                        gzippedResponseBody = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    } finally {
                        gzippedResponseBody?.close()
                    }
                }
                var charset = UTF8
                val contentType = body.contentType()
                if (contentType != null) {
                    charset = contentType.charset(UTF8)
                }
                // An unknown length is reported as -1 and is still read; only an explicit 0 leaves
                // content empty.
                if (contentLength != 0L) {
                    content = buffer.clone().readString(charset)
                }
            }
            return content
        }

        /**
         * Formats the headers as one "name: value" line each.
         */
        fun headersToString(headers: Headers): String {
            val sb = StringBuilder()
            // Repeated header names each get their own line, for example "Set-Cookie: a=1" and
            // "Set-Cookie: b=2".
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                val value = headers.value(i)
                sb.append("$name: $value")
                sb.append("\n")
            }
            return sb.toString()
        }
    }
}
