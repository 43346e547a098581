/*
 * Process-wide singleton that stores a LogSyncManager and EventTracker. When setup runs, it
 * registers itself as the manager's sync-finished listener.
 */
package app.di4

import logsync.LogSyncManager
import logsync.SyncObserver

object LogSyncObserver : SyncObserver {
    var logger: LogSyncManager<String>? = null
    fun setup(logger: LogSyncManager<String>?, eventTracker: EventTracker){
        this.eventTracker=eventTracker
        this.logger = logger
        // A null logger leaves nothing registered.
        this.logger?.syncFinishedListener = this
    }

    var eventTracker : EventTracker? = null

    // Nothing to do when a sync finishes.
    override fun onSyncFinished() {
    }
}
