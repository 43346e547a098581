/*
 * Runs a fixed sequence of logout steps. It first asks the remote F5 service to end the session,
 * using the cookies of the current state. It then clears the cached customers and the auth token,
 * stops the session manager's subscriptions and zeroes its activity timestamps, and stores an
 * empty F5Session. Last, it regenerates the logging session id and fetches configuration again.
 * The remote call is only enqueued, so the local clearing goes on without waiting for its reply.
 */
package app.logout

import android.util.Log
import app.configuration.ConfigurationLoader
import app.model.ModelHolder
import com.renletix.maccabipregnancy.keptclasses.logger.LoggerSessionIdProvider
import dagger.Lazy
import f5.session.F5Session
import f5.session.LogoutCallback
import f5.session.LogoutServiceHolder
import f5.session.SessionManager
import f5.session.SessionManagerHolder
import user.ApiClient
import timber.log.Timber
import java.util.regex.PatternSyntaxException

class LogoutManager(

    val logoutMediator: Lazy<SessionManagerHolder>,
    val f5Logout: LogoutServiceHolder,
    val authTokenManager: ModelHolder,
    val userRepository: ApiClient,
    val f5SessionHolder: SessionManager,
    val loggerSessionIdProvider: LoggerSessionIdProvider,
    val configurationManager: ConfigurationLoader
) {

    fun logout() {
        Log.d("Logout", "Executing mandatory logout actions")

        Log.d("Logout", "Closing remote session")
        val f5State = f5SessionHolder.getState()
        try {
            // Only a PatternSyntaxException is caught and logged here. The cookie header comes
            // from the state read above, before the stored session is replaced further down, so
            // the request carries the old session.
            f5Logout.service.logout(f5State.cookies.cookieHeader).enqueue(LogoutCallback())
        } catch (e: PatternSyntaxException) {
            Timber.d(e)
        }

        Log.d("Logout", "Clearing user followUpItemListLiveData")
        userRepository.customerCache.clear()

        Log.d("Logout", "Clearing AuthToken & Couchbase tokens")
        authTokenManager.authToken = ""

        Log.d("Logout", "Clearing session")
        val sessionManager = logoutMediator.get().manager
        Log.i("SessionManager", "(F5) Clearing session")
        // Stop the session timer and reset its timestamps
        sessionManager.stopSubscriptions()
        sessionManager.lastActivityMillis = 0L
        sessionManager.lastKeepAliveMillis = 0L
        Log.v("SessionManager", "(F5) Timer followUpItemListLiveData cleared")
        // Replace the stored session with an empty one
        sessionManager.f5SessionHolder.setState(F5Session())

        loggerSessionIdProvider.regenerateSessionId()
        configurationManager.fetchConfiguration()

        Log.d("Logout", "Finished executing mandatory logout actions")
    }
}
