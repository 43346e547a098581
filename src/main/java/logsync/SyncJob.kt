/*
 * Drives the upload cycle. Each DelayedAction tick calls stop(), which stops every task and
 * fetches up to 10 entries for LogUploader. When LogUploader reports an empty batch, onFinished
 * notifies the owner and starts the tasks again.
 */
package logsync

import app.background.tasks.BackgroundTask
import app.di4.LogRepository
import app.di4.LogStorage
import app.eligibility2.ConsumerFunctionAdapter
import pritaZa.LoginMapper

class SyncJob<T>(repo: LogStorage, gateway: LogRepository, delaySeconds: Long, val finishedListener: SyncFinishedListener) : SyncTask, SyncFinishedListener {

  val uploader: LogUploader<T>
  val tasks: ArrayList<SyncItem>

  init {
    uploader = LogUploader(repo, gateway, this)
    tasks = ArrayList(listOf(DelayedAction(delaySeconds), StorageCleanup(repo)))
  }

  @Synchronized
  override fun stop() {
    // Both steps go to the same single-thread scheduler, so the tasks are stopped before the fetch
    // runs.
    BackgroundRunner.runOn({ tasks.forEach{it.stop()} }, Schedulers.singleThreadScheduler)
    BackgroundRunner.runOn({ uploader.uploader.fetchBatch(uploader.batchSize, uploader) }, Schedulers.singleThreadScheduler)
  }

  override fun onFinished() {
    finishedListener.onFinished()
    val task = BackgroundTask({ tasks.forEach { it.start(this) } }, 1)
    io.reactivex.Completable.fromCallable(task).subscribeOn(Schedulers.singleThreadScheduler).observeOn(Schedulers.singleThreadScheduler).subscribe(io.reactivex.internal.observers.CallbackCompletableObserver(ConsumerFunctionAdapter(3, SyncErrorHandler), LoginMapper(0)))
  }
}
