package logsync

/**
 * Told when an upload pass found nothing left to send.
 */
interface SyncFinishedListener {
    fun onFinished()
}
