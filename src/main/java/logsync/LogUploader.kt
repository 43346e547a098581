/*
 * Sends one batch of queued log entries. SyncJob fetches the batch into onLoaded, which reports an
 * empty batch as finished and otherwise parses every payload and sends them together in a single
 * request. The companion's uploadBatch removes the given ids from the queue.
 */
package logsync

import app.di4.LogRepository
import app.di4.LogStorage
import app.eligibility2.ConsumerFunctionAdapter
import app.articles.FunctionConsumer
import app.trace.ChainedStackTrimmer
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItem
import com.renletix.maccabipregnancy.keptclasses.logger.source.local.model.LogItems
import io.reactivex.internal.observers.ConsumerSingleObserver

class LogUploader<T>(repo: LogStorage, val gateway: LogRepository, val listener: SyncFinishedListener) : LogQueue.Listener<T> {

  /**
   * Throws ClassCastException unless the storage is a LogQueue.
   */
  val uploader: LogQueue<T> = repo as LogQueue<T>
  val batchSize = 10

  override fun onLoaded(items: ArrayList<QueueItem<T>>) {
    val list = items
    if (list.isEmpty()) {
      listener.onFinished()
    } else {
      val ids = ArrayList<Long>(items.size)
      list.forEach {
        ids.add(it.itemId)
      }
      val itemsList: ArrayList<T>

      itemsList = ArrayList(items.size)

      list.forEach {
        itemsList.add(it.payload)
      }

      // Ids are collected in the same order as the payloads, so the gateway listener is given
      // exactly this batch's ids.
      gateway.listener = ChainedStackTrimmer(this, ids)
      // Stored entries are JSON strings; parse them back into log items before sending
      val uploadItems = ArrayList<LogItem>()
      itemsList.forEach {
        // A payload that is not a String throws here, before any request is sent.
        uploadItems.add(gateway.mapper.gson.fromJson(it as String, LogItem::class.java))
      }
      gateway.loggerService.sendLogs(LogItems(uploadItems)).subscribe(ConsumerSingleObserver(ConsumerFunctionAdapter(17, gateway::onSuccess), FunctionConsumer(11) { gateway.onError(it as Throwable) }))

    }
  }
  companion object {

    @JvmStatic
    fun <T> uploadBatch(logUploader: LogUploader<T>, ids: List<Long>) {
      logUploader.uploader.removeItems(ids, FingerprintPopupTask(logUploader))
    }
  }
}
