/*
 * Reports each outgoing request, and then its response with a failure flag, to a shared event
 * tracker. The request event is submitted before the call proceeds, so if proceed throws, only the
 * request event is sent.
 */
package app.network

import android.net.Uri
import app.di4.LogSyncObserver as LogSyncManager
import app.di4.DeferredAction as RequestEventTask
import app.di4.NetworkObjectInvoker as ResponseEventTask
import okhttp3.Response
import okhttp3.Interceptor

class EventTrackingInterceptor : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        var isFailure = false
        val request = chain.request()
        
        //requests that upload the app's own logs are not tracked
        if (!request.url.toString().contains("kafka/topics/pregnancy_app-log"))
        {
            // The !! throws NullPointerException if the tracker is not set yet, and the request
            // then fails before being sent.
            val eventTracker = LogSyncManager.eventTracker!!
            eventTracker.execute(RequestEventTask(eventTracker, 0, request))
            val response = chain.proceed(request)
            if (!response.isSuccessful) {
                val code = response.code
                // A non-2xx code below 400 is a failure only for a 302 whose Location has an
                // errorcode query parameter. For example, 304 or a plain 302 redirect is not a
                // failure, while any 4xx or 5xx code is.
                if (code < 400) {
                    if (code == 302) {
                        val location = response.header("location")
                        if (location != null && !location.isEmpty() && Uri.parse(location).getQueryParameter("errorcode") != null) {
                            isFailure = true
                        }
                    }
                } else {
                    isFailure = true
                }
            }
            val responseTracker = LogSyncManager.eventTracker!!
            responseTracker.execute(ResponseEventTask(responseTracker, response, isFailure))
            return response
        }
        // Excluded requests pass straight through with no events.
        return chain.proceed(request)
    }
}
