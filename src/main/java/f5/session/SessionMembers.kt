package f5.session

import app.logout.LogoutManager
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
