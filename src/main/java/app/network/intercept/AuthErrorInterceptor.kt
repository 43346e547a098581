/*
 * An OkHttp interceptor that lets each request run and then turns two kinds of response into
 * exceptions. A 302 whose location header carries an errorcode query parameter becomes an
 * F5Exception holding the parsed session status. A 400 whose reason header parses to 40 becomes an
 * AuthTokenException. In both cases the response is closed before the throw. Every other response
 * is returned unchanged.
 */
package app.network.intercept

import android.net.Uri
import com.renletix.obnetec.network.AuthTokenException
import com.renletix.obnetec.network.F5Exception
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Response
import okhttp3.Interceptor
import logging2.a_2
import org.apache.commons.lang3.StringUtils
import f5.session.SessionStatus

class AuthErrorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        when (response.code) {
            HttpURLConnection.HTTP_MOVED_TEMP -> {
                val url = response.header("location")
                if (StringUtils.isNotBlank(url)) {
                    val sessionStatus = fetchStatusCode(url!!)
                    if (sessionStatus != SessionStatus.NONE) {
                        // The caller never receives this response, so closing it here is the only
                        // point where its connection gets released.
                        response.close()
                        throw F5Exception().apply { status = sessionStatus }
                    }
                }
            }

            HttpURLConnection.HTTP_BAD_REQUEST -> {
                response.header("reason")?.let { reason ->
                    try {
                        // A non-numeric reason is only logged, and the 400 response is returned as
                        // is; the catch does not catch AuthTokenException, so that exception
                        // propagates.
                        if (reason.toInt() == EXPIRED_TOKEN) {
                            response.close()
                            throw AuthTokenException("Expired token")
                        }
                    } catch (nfe: NumberFormatException) {
                        a_2.a.c("Failed to parse the reason from the header")
                    }
                }
            }
        }

        return response
    }

    /**
     * A location with no errorcode query parameter gives NONE, so the redirect passes through. A
     * value that fromText rejects with IllegalArgumentException gives EXPIRED.
     */
    private fun fetchStatusCode(location: String): SessionStatus {
        val uri = Uri.parse(location)
        return try {
            val status = uri.getQueryParameter("errorcode")
            when (status) {
                null -> SessionStatus.NONE
                else -> try {
                    SessionStatus.fromText(status)
                } catch (e: IllegalArgumentException) {
                    SessionStatus.EXPIRED
                }
            }
        } catch (e: UnsupportedOperationException) {
            a_2.a.j(e)
            SessionStatus.NONE
        } catch (e: NullPointerException) {
            a_2.a.j(e)
            SessionStatus.NONE
        }
    }

    companion object {
        private const val EXPIRED_TOKEN: Int = 40

    }
}
