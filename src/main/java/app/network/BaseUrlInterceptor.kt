/*
 * Points each outgoing request at a fixed host while the session is both active and of the strong
 * type; any other request is rebuilt with its original host. The session holder is set after
 * construction.
 */
package app.network

import f5.session.F5Session
import f5.session.F5SessionType
import f5.session.SessionManager
import okhttp3.Response
import okhttp3.Interceptor
import timber.log.Timber

class BaseUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        var host = url.host
        
        Timber.d("Intercepting an outgoing request to %s", url)
        
        val session = sessionHolder.state
        // The type is compared by reference, and both conditions must hold; an active session of
        // another type keeps the original host.
        if ((session.status == F5Session.F5SessionStatus.ACTIVE) && (session.type === F5SessionType.F5_SESSION_STRONG)) {
            host = "m.service.example"
            Timber.d("Changing base URL to %s due to F5 session type being %s", host, session.type.name)
        }
        
        var newUrlBuilder = url.newBuilder()
        newUrlBuilder.host(host)
        val newUrl = newUrlBuilder.build()
        
        val requestBuilder = request.newBuilder()
        requestBuilder.url(newUrl)
        request = requestBuilder.build()
        return chain.proceed(request)
    }
    
    /**
     * Must be assigned before the first intercept call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionHolder: SessionManager
}
