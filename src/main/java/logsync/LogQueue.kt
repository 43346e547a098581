package logsync

/**
 * A persistent queue of log entries: LogStorage keeps them, LogUploader sends them in batches.
 */
abstract class LogQueue<T> {

    abstract fun removeItems(ids: List<Long>, listener: SyncCallback)

    abstract fun getTopItems(i: Int, listener: Listener<T>)

    abstract fun insertItem(item: T, listener: SyncCallback)

    abstract fun addListener(listener: SyncListener)

    abstract fun removeListener(listener: SyncListener)

    interface Listener<T> {
        fun onLoaded(items: ArrayList<QueueItem<T>>)
    }
}
