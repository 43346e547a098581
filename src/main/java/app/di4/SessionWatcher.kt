/*
 * On construction, subscribes to the session manager's scope through a CallbackDispatcher given
 * this instance and code 19.
 */
package app.di4

import app.dispatch.CallbackDispatcher
import f5.session.F5SessionType
import f5.session.SessionManager

class SessionWatcher (private val f5SessionHolder: SessionManager) {

    var sessionState : F5SessionType? = null

    init {
        f5SessionHolder.getScope().subscribe(CallbackDispatcher(this, 19))
    }

}
