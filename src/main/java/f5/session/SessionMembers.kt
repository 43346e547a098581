package f5.session

import app.dispatch.CallbackDispatcher
import app.logout.LogoutManager
import app.model.ModelHolder
import io.reactivex.subjects.BehaviorSubject

/*
 * The session members SessionManager2 calls, under the names it calls them.
 */

/** What SessionManager2 is handed to log out with: the holder of the session manager and logout. */
typealias LogoutMediator = SessionManagerHolder

/** The logout that clears the session. */
val SessionManagerHolder.sessionCleaner: LogoutManager get() = storage

fun LogoutManager.clear() {
    logout()
}

/** The session store's stream, replaying the current session. */
val SessionManager.sessionSubject: BehaviorSubject<F5Session> get() = scope

/**
 * Asks the server for a fresh auth token; it is stored as it arrives, and a failed request is left
 * to the next keep-alive tick.
 */
fun ModelHolder.invalidate() {
    model.authToken
        .doOnSuccess(CallbackDispatcher(this, 15))
        .subscribe({ }, { })
}
