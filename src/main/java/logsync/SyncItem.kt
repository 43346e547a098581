package logsync

/**
 * One of SyncJob's triggers: started with the job to report to, stopped before each upload pass.
 */
abstract class SyncItem {

    var callback: SyncTask? = null

    abstract fun start(callback: SyncTask?)

    abstract fun stop()
}
