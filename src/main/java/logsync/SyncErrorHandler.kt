package logsync

import android.util.Log

/**
 * Where a failed step of the log sync ends: it is logged, and the sync goes on with its next pass.
 */
object SyncErrorHandler : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Log.e("LogSync", "log sync step failed", error as Throwable?)
    }
}
