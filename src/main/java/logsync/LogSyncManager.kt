/*
 * Entry point for log syncing: builds a SyncJob that reports back here, forwards its finished
 * signal to an optional listener, and queues single entries for upload.
 */
package logsync

import logsync.StoreCallback
import app.di4.LogRepository
import app.di4.LogStorage

class LogSyncManager<T>(repo: LogStorage, gateway: LogRepository, delaySeconds: Long) : SyncFinishedListener {

  val syncJob: SyncJob<T>
  var syncFinishedListener: SyncFinishedListener? = null
  val pageAdapter: StoreCallback

  init {
    syncJob = SyncJob(repo, gateway, delaySeconds, this)
    pageAdapter = StoreCallback(repo)
  }


  override fun onFinished() {
    syncFinishedListener?.onFinished()
  }

  /** Stores one log entry; the next upload pass sends it. */
  fun storeObject(item: T) {
    syncJob.uploader.uploader.insertItem(item, pageAdapter)
  }
}
