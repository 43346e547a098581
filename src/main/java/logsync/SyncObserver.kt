package logsync

/**
 * A SyncFinishedListener told under the name onSyncFinished.
 */
interface SyncObserver : SyncFinishedListener {

    fun onSyncFinished()

    override fun onFinished() = onSyncFinished()
}
