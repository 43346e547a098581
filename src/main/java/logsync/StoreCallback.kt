package logsync

import android.util.Log

/**
 * The callback each stored log entry is inserted with: a failed insert is logged and the entry is
 * lost; a stored one needs nothing more (the storage tells its listeners).
 */
class StoreCallback(val repo: LogQueue<*>) : SyncCallback {

    override fun onSuccess() {
    }

    override fun onFailure() {
        Log.w("LogSync", "a log entry could not be stored")
    }
}
