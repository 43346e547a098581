package logsync

/**
 * Told after each log entry is stored.
 */
interface SyncListener {
    fun onItemAdded()
}
