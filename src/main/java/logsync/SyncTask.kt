package logsync

/**
 * What a sync item reports to when its moment has come: SyncJob, whose stop() ends the running
 * items and sends the stored logs.
 */
interface SyncTask {
    fun stop()
}
