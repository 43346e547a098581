package logsync

/**
 * Callback bound to a target. For a LogUploader target it continues the upload once the sent
 * batch was removed from the queue, and ends the pass when the removal failed.
 */
class FingerprintPopupTask(val target: Any) : SyncCallback {

    override fun onSuccess() {
        @Suppress("UNCHECKED_CAST")
        val logUploader = target as LogUploader<Any?>
        logUploader.uploader.getTopItems(logUploader.batchSize, logUploader)
    }

    override fun onFailure() {
        (target as LogUploader<*>).listener.onFinished()
    }
}
