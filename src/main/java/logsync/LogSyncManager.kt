package logsync

import logsync.StoreCallback as d_2
import app.di4.LogRepository
import app.di4.LogStorage

class LogSyncManager<T>(repo: LogStorage, gateway: LogRepository, delaySeconds: Long) : SyncFinishedListener {

  val syncJob: SyncJob<T>
  var syncFinishedListener: SyncFinishedListener? = null
  val pageAdapter: d_2

  init {
    // The job reports each finished pass to this manager, which forwards it to the optional
    // listener.
    syncJob = SyncJob(repo, gateway, delaySeconds, this)
    pageAdapter = d_2(repo)
  }


  override fun onFinished() {
    syncFinishedListener?.onFinished()
  }

  /** Stores one log entry; the next upload pass sends it. */
  fun storeObject(item: T) {
    syncJob.uploader.uploader.insertItem(item, pageAdapter)
  }
}
