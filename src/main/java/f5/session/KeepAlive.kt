/*
 * Shared keep-alive state: the running subscription and a flag that SessionManager2 sets and
 * clears.
 */
package f5.session

import app.error.ErrorManager
import app.model.ModelHolder
import io.reactivex.disposables.Disposable

class KeepAlive(
    val authTokenManager: ModelHolder,
    val errorManager: ErrorManager
) {
    var keepAliveSubscription: Disposable? = null
    var isKeepAliveActive: Boolean = false
}
