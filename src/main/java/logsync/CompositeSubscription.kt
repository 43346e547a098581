package logsync

/**
 * Told when a batch of logs was sent, so the sent entries can be removed.
 */
interface CompositeSubscription {
    fun notifyResult()
    fun onSuccess()
}
