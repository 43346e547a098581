/*
 * Reports the timing, status code, body sizes, method, URL and headers of a finished connection
 * through ConnectionDetails, reading each value from the wrapped object on every call. Start and
 * end times are returned exactly as passed to the constructor. Both size getters fall back to -1
 * when there is no body or reading its length throws, and both header getters go through the
 * shared toHeaderMap conversion. No SSL session details are ever reported.
 */
package com.soltefen.mobile.net

import com.soltefen.mobile.logging.LogFactory
import java.io.IOException
import java.net.URL
import java.util.Collections
import java.util.HashMap
import mn.b0_2
import mn.q_2

/**
 * A wrapper around a response and the request that produced it.
 */
open class ConnectionInfo (private val connection: b0_2, private val startTime: Long, private val endTime: Long) : ConnectionDetails {

    /**
     * Names are gathered into a case-insensitive sorted set, so "Accept" and "accept" become one
     * key, keeping the first spelling seen; null headers give an empty map.
     */
    private fun toHeaderMap(headers: q_2?): MutableMap<String, List<String>> {
        val headersMap = HashMap<String, List<String>>()
        headers?.apply {
            val set = sortedSetOf<String>(String.CASE_INSENSITIVE_ORDER)
            for (i in 0 until size()) {
                set.add(h(i))
            }
            for (key in Collections.unmodifiableSet(set)) {
                headersMap[key] = n(key)
            }
        }
        return headersMap
    }

    override fun getStartTime(): Long {
        return startTime
    }

    override fun getEndTime(): Long {
        return endTime
    }

    @Throws(IOException::class)
    override fun getResponseCode(): Int {
        return connection.K
    }

    /**
     * Any Exception is caught here, while the request-side getter catches only IOException.
     */
    override fun getResponseContentLength(): Long {
        return connection.N?.run {
            try {
                a()
            } catch (e: Exception) {
                LOGGER.log('e', "reponse body is empty failed to get contentLength")
                -1L
            }
        } ?: -1
    }

    override fun getRequestContentLength(): Long {
        return  connection.H.d?.run {
            try {
                a()
            } catch (e: IOException) {
                LOGGER.log('e', "request body is empty failed to get contentLength")
                -1L
            }
        } ?: -1
    }

    override fun getResponseHeaders(): MutableMap<String, List<String>> {
        return toHeaderMap(connection.M)
    }

    override fun getRequestMethod(): String {
        return connection.H.b
    }

    override fun getRequestHeaders(): MutableMap<String, List<String>> {
        return toHeaderMap(connection.H.c)
    }

    override fun getUrl(): URL {
        return connection.H.a.j()
    }

    override fun getSslSession(): SslSessionInfo? {
        return null
    }

    companion object {
        private val LOGGER = LogFactory.getLogger(ConnectionInfo::class.java)
    }
}
