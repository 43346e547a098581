package background

import timber.log.Timber

/**
 * Logs an error of background work that nobody else handles.
 */
object BackgroundErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
