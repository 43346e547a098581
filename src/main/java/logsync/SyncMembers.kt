package logsync

/*
 * The queue member the log sync calls, under the name it calls it.
 */

internal fun <T> LogQueue<T>.fetchBatch(i: Int, listener: LogQueue.Listener<T>) = getTopItems(i, listener)
