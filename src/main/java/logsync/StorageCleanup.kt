package logsync

import app.di4.LogStorage

/**
 * SyncJob's second trigger: while started it listens to the log storage and, once a page of new
 * entries (LogUploader's batch of 10) is stored, starts the upload pass without waiting for the
 * timer.
 */
class StorageCleanup(val repo: LogStorage) : SyncItem(), SyncListener {

    private var added = 0

    override fun start(callback: SyncTask?) {
        this.callback = callback
        added = 0
        repo.addListener(this)
    }

    override fun stop() {
        repo.removeListener(this)
        callback = null
    }

    override fun onItemAdded() {
        if (++added >= PAGE) {
            callback?.stop()
        }
    }

    private companion object {
        const val PAGE = 10
    }
}
