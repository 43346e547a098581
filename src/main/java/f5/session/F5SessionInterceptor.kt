/*
 * Rewrites requests for an active session so that they carry the session token in the path and the
 * session cookies in a header. The session is read from the holder on every call, but the endpoint
 * configuration is read once, at construction.
 */
package f5.session

import com.f2prateek.rx.preferences2.Preference
import com.renletix.obnetec.api.ApiEndpoints
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Will intercept the request, attach the session cookies and modify the url of the call if needed
 */
class F5SessionInterceptor : Interceptor {

    private val baseUrl: String
    private val apiEndpoints: ApiEndpoints
    private val skipSessionCheck: Boolean
    private val sessionHolder: SessionManager

    constructor(
        baseUrl: HttpUrl,
        networkEndpoint: Preference<String>,
        skipSessionCheck: Boolean,
        f5SessionHolder: SessionManager
    ) {
        this.baseUrl = baseUrl.toString()
        this.skipSessionCheck = skipSessionCheck
        // The preference is read only here, so a later change to it does not affect this
        // interceptor.
        apiEndpoints = ApiEndpoints.from(networkEndpoint.get())
        this.sessionHolder = f5SessionHolder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val session: F5Session = sessionHolder.session

        // Requests pass through unchanged unless the configured endpoint equals the base URL,
        // session checks are not skipped, and the session is ACTIVE.
        if (apiEndpoints.url == baseUrl && !skipSessionCheck && session.status == F5Session.F5SessionStatus.ACTIVE) {
            val host: String =  "https://${chain.request().url.host}/"

            val builder = chain.request().url.newBuilder()

            val replacedUrl = host.plus(session.token).plus("/").plus(builder.build().toString().removePrefix(host))
            val finalUrl =
                if (!replacedUrl.contains("infosec/token")) replacedUrl.replace(
                    session.token,
                    session.newToken
                ) else replacedUrl

            val requestBuilder = chain.request().newBuilder()

            requestBuilder.addHeader("Cookie", session.cookies.cookieHeader)
            requestBuilder.url(finalUrl)

            val request = requestBuilder.build()

            return chain.proceed(request)

        } else return chain.proceed(chain.request())
    }
}
