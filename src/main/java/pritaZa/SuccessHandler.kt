/*
 * Handles a successful session step by storing the session, then requests the auth token and hands
 * the result to AuthResultHandler as branch 0.
 */
package pritaZa

import android.util.Log
import app.dispatch.CallbackDispatcher
import f5.session.F5Session
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.ConsumerSingleObserver

class SuccessHandler(private val pritaZa: PritaZaManager) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val session = p1 as F5Session
        // The session is stored before the token request, so it stays set even when the token step
        // fails.
        pritaZa.sessionManager.f5SessionHolder.setState(session)
        val tokenManager = pritaZa.authTokenManager
        val authToken = tokenManager.model.authToken
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
        val tokenRequest = authToken.doOnSuccess(CallbackDispatcher(tokenManager, 15))
        val resultHandler = AuthResultHandler(pritaZa, session, 0)
        val failureHandler = FailureHandler(pritaZa, 0)
        val observer = ConsumerSingleObserver<Any?>({ resultHandler(it) }, { failureHandler(it) })
        // Subscribing starts the request, and the observer goes into the manager's shared
        // disposables.
        tokenRequest.subscribe(observer)
        pritaZa.disposables.add(observer)
        Log.d("PritaZa", "handleSuccess() called with: it = $session")
    }
}
