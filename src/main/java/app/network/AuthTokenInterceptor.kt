/*
 * Adds the stored auth token as a request header. It reads the session status and the token again
 * on every request, so changes to either apply without rebuilding the client.
 */
package app.network

import app.model.ModelHolder
import f5.session.F5Session
import f5.session.SessionManager
import java.io.IOException
import okhttp3.Response
import okhttp3.Interceptor

class AuthTokenInterceptor(
    val authTokenManager: ModelHolder,
    val f5SessionHolder: SessionManager,
) : Interceptor {

    /**
     * We want to add this header only when F5Session is active
     * and we have a non-blank authToken
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (f5SessionHolder.state.status != F5Session.F5SessionStatus.ACTIVE || authTokenManager.authToken.isBlank()) {
            return chain.proceed(chain.request())
        }

        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        // addHeader appends rather than replaces, so a request that already has this header sends
        // it twice.
        requestBuilder.addHeader("MATHKEN", authTokenManager.authToken)
        return chain.proceed(requestBuilder.build())
    }
}
