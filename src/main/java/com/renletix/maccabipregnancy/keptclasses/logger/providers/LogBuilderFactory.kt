/*
 * Builds Value records wrapped in LogItem for the logger. buildBasicLogObject fills the fields
 * every record shares from deviceInfo, loggerSessionIdProvider and f5SessionHolder.
 * buildTechnicalLogObject maps authenticationMapper.sessionState to an authentication label and
 * adds the technical-event fields. The two buildNetworkObject overloads start from a technical
 * record and add request or response details. Each record gets fresh random correlation and
 * transaction ids, though the network builders then overwrite correlationId from the
 * mac-correlationid header, or "None".
 */
package com.renletix.maccabipregnancy.keptclasses.logger.providers

import android.util.Log
import com.renletix.maccabipregnancy.keptclasses.logger.LoggerSessionIdProvider
import com.renletix.maccabipregnancy.keptclasses.logger.info.DeviceInfo
import com.renletix.maccabipregnancy.keptclasses.logger.model.LoggerUtils
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItem
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.Value
import app.di4.HttpUtils
import app.di4.SessionWatcher
import logging2.a_2
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import f5.session.F5SessionType
import f5.session.SessionManager
import java.io.IOException
import java.util.UUID

open class LogBuilderFactory(
    private var deviceInfo: DeviceInfo,
    private var f5SessionHolder: SessionManager,
    private var loggerSessionIdProvider: LoggerSessionIdProvider,
    private var authenticationMapper: SessionWatcher
) {


    companion object {
        /**
         * Filled as resolution then density, so a resolution "R" and a density "D" give "R (D)".
         */
        private const val DEVICE_RESOLUTION_PATTERN = "%s (%s)"
        private const val SOURCE_TYPE = "mobile_app"
        private const val PLATFORM = "android"
        /**
         * Label used when there is neither a strong nor a weak session; records with it get member
         * id and code "0" without reading f5SessionHolder.state.
         */
        private const val AUTHENTICATION_TYPE_NONE = "none"
        private const val MAC_EVENT_GENERATOR = "user_action"

        private const val NETWORK_RESPONSE_PREFIX_PATTERN = "Received %s Network Response"

        const val LOG_LEVEL_INFO = "info"
        const val LOG_LEVEL_ERROR = "error"
        const val LOG_LEVEL_WARNING = "warn"
    }


    private fun getDeviceResolutionAndDensity(): String {
        return String.format(
            DEVICE_RESOLUTION_PATTERN,
            deviceInfo.deviceResolution,
            deviceInfo.deviceDensityAsString
        )
    }

    /**
     * Returns "0" for the "none" label without touching session state; any other label, including
     * "strong" or "weak", reads memberId from f5SessionHolder.state.
     */
    private fun getMemberId(authenticationType: String): String {

        return if (authenticationType == AUTHENTICATION_TYPE_NONE) {
            "0"
        } else {
            f5SessionHolder.state.memberId
        }
    }

    private fun getMemberIdCode(authenticationType: String): String {

        return if (authenticationType == AUTHENTICATION_TYPE_NONE) {
            "0"
        } else {
            f5SessionHolder.state.memberIdCode.toString()
        }
    }


    /**
     * Every call creates a new Value with its own random correlationId and transactionId, so two
     * records never share them unless a caller overwrites them. The member fields follow
     * authenticationType, as getMemberId and getMemberIdCode decide.
     */
    open fun buildBasicLogObject(authenticationType: String): Value {
        val value = Value()
        val timestampAsString = LoggerUtils.getDateFormattedAsString()
        val correlationId = UUID.randomUUID().toString()
        val transactionId = UUID.randomUUID().toString()

        value.timestamp = timestampAsString
        value.platform = PLATFORM
        value.correlationId = correlationId
        value.transactionId = transactionId
        value.macAuthentication = authenticationType
        value.macSessionId = loggerSessionIdProvider.sessionId
        value.macAppSessionId = loggerSessionIdProvider.appSessionId
        value.deviceBrand = deviceInfo.deviceManufacturer
        value.macAppVersion = deviceInfo.appVersionNameAndCode
        value.macUserIdCode = getMemberIdCode(authenticationType)
        value.operatingSystemVersion = deviceInfo.deviceOS
        value.deviceModel = deviceInfo.deviceModel
        value.deviceType = deviceInfo.deviceType
        value.macUserId = getMemberId(authenticationType)
        value.sourceType = SOURCE_TYPE
        value.resolution = getDeviceResolutionAndDensity()

        return value
    }

    /**
     * A sessionState of F5_SESSION_STRONG gives "strong" and F5_SESSION_WEAK gives "weak". Any
     * other value gives "none", which also sets both member fields to "0". The screen, element and
     * event fields all get the fixed "technical_event" marker.
     */
    open fun buildTechnicalLogObject(level: String, description: String): LogItem {
        val sessionType = authenticationMapper.sessionState
        val authenticationMapping: String
        authenticationMapping = when (sessionType) {
            F5SessionType.F5_SESSION_STRONG -> {
                "strong"
            }
            F5SessionType.F5_SESSION_WEAK -> {
                "weak"
            }
            else -> {
                AUTHENTICATION_TYPE_NONE
            }
        }

        val value = buildBasicLogObject(authenticationMapping)
        value.level = level
        value.description = description
        value.logType = "technical_event"
        value.localIp = deviceInfo.deviceIpAddress
        value.macEventGenerator = MAC_EVENT_GENERATOR
        value.macEvent = "technical_event"
        value.macEventId = "technical_event"
        value.macElementId = "technical_event"
        value.macElement = "technical_event"
        value.macElementType = "technical_event"
        value.macScreen = "technical_event"
        value.macScreenId = "technical_event"
        return LogItem(value)
    }

    /**
     * Logs an outgoing request at info level. The body is copied into an okio Buffer and read as
     * UTF-8; a null body, or an IOException while writing it, gives an empty string.
     */
    open fun buildNetworkObject(request: Request): LogItem {
        val logItem = buildTechnicalLogObject(LOG_LEVEL_INFO, "Sending Network Request")
        val value = logItem.value


        val headers = request.headers
        val url = request.url
        value.macRequestUrl = url.toString()
        val query = url.query
        val requestBody = request.body
        val requestBodyString: String
        requestBodyString = try {
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                buffer.readUtf8()
            } else {
                ""
            }
        } catch (e: IOException) {
            ""
        }
        // A URL with no query string is stored as an empty string rather than null.
        value.macRequestQuery = query ?: ""
        value.macRequestHeaders = HttpUtils.ResponseUtils.headersToString(headers)
        value.macRequestMethod = request.method.lowercase()
        // Bodies of 10240 characters or more are logged by their size only
        value.macRequestBody = if (requestBodyString.length < 10240) {
            requestBodyString
        } else {
            "Body size: ${requestBodyString.length}"
        }
        // Replaces the random correlationId from buildBasicLogObject with the request header,
        // falling back to "None".
        value.correlationId = headers.get("mac-correlationid") ?: "None"
        return logItem
    }

    /**
     * Logs at info level even when isError is true. isError only picks the "Failed" or "Success"
     * description and decides whether details is filled. The body is read only for JSON content,
     * as traced below.
     */
    open fun buildNetworkObject(response: Response, isError: Boolean): LogItem {
        val logItem = buildTechnicalLogObject(
            LOG_LEVEL_INFO, String.format(
                NETWORK_RESPONSE_PREFIX_PATTERN,
                if (isError) "Failed" else "Success"
            )
        )
        val value = logItem.value
        val request = response.request

        value.macRequestMethod = request.method.lowercase()
        value.macResponseUrl = request.url.toString()

        val headers = response.headers
        val contentTypeValues = headers.values("Content-Type")
        // Only the first value of a repeated header is used. A missing Content-Type gives "",
        // which later skips the body.
        val contentType = if (contentTypeValues.size > 0) contentTypeValues[0] else ""
        val contentLengthValues = headers.values("Content-Length")
        // -1 when the server sent no usable Content-Length
        var contentLength = if (contentLengthValues.size > 0 && contentLengthValues[0].isNotEmpty()) {
            contentLengthValues[0].toLong()
        } else {
            -1L
        }
        val responseBody = response.body
        var responseString: String
        val mantainNetworkLog: Boolean

        // Only an "application/json" media type reads the body. Parameters such as
        // "; charset=utf-8" are ignored for the match.
        if (contentType.substringBefore(";").trim().equals("application/json", ignoreCase = true)) {
            // Without a declared length, the body is read once up front and its character count
            // becomes contentLength; for example, a 300-character body gives 300. With a declared
            // length, the read waits until the size check passes.
            if (contentLength < 0) {
                responseString = try {
                    if (responseBody != null) {
                        HttpUtils.ResponseUtils.getResponseBodyAsString(responseBody, headers)
                    } else {
                        ""
                    }
                } catch (e: IOException) {
                    a_2.a.run {
                        k("LoggerNetworkInterceptor")
                        g(e)
                    }
                    ""
                }
                contentLength = responseString.length.toLong()
            } else {
                responseString = ""
            }
            // Only lengths from 1 to 10239 count as loggable; 0, and 10240 or more, fail. For
            // example, a Content-Length of 20000 logs "body lenth is : 20000" without reading the
            // body.
            mantainNetworkLog =
                contentLength in 1L until 10240L

            // Reads the body when a declared length passed the check. A body already read above is
            // non-empty whenever the check passed, so it is not read twice.
            if (mantainNetworkLog && responseString.isEmpty()) {
                responseString = try {
                    if (responseBody != null) {
                        HttpUtils.ResponseUtils.getResponseBodyAsString(responseBody, headers)
                    } else {
                        ""
                    }
                } catch (e: IOException) {
                    a_2.a.run {
                        k("LoggerNetworkInterceptor")
                        g(e)
                    }
                    ""
                }
            }

            if (!mantainNetworkLog) {
                responseString = "body lenth is : ${contentLength}"
            }

        } else {
            Log.i(
                "LoggerNetworkInterceptor",
                "LoggerNetworkInterceptor - Skipping response body"
            )
            // Non-JSON responses log their content type in place of the body, and "" when no
            // Content-Type was sent.
            responseString = contentType
        }

        value.macResponseHeaders = HttpUtils.ResponseUtils.headersToString(headers)
        val responseCode = response.code
        value.macResponseStatusCode = responseCode.toString()
        val serverMessage = response.message
        value.macResponseServerError = serverMessage
        value.macResponseText = responseString
        // Filled only on error: the status code, the server message when non-empty, the URL, then
        // the headers and the logged response text.
        value.details = if (isError) {
            StringBuilder().run {
                append("Error while performing network request. Response ->\n")

                append(responseCode)
                if (serverMessage.isNotEmpty()) {
                    append(" ")
                    append(serverMessage)
                }
                append(" ")
                append(request.url)
                append("\n")

                append(HttpUtils.ResponseUtils.headersToString(headers))

                append(responseString)
                toString()
            }
        } else {
            ""
        }
        // Here the correlation id comes from the response headers rather than from the request's.
        value.correlationId = headers.get("mac-correlationid") ?: "None"

        return logItem
    }
}
