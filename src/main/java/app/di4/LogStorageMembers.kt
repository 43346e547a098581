package app.di4

import logsync.LogQueue
import logsync.QueueItem

/*
 * The queue member LogStorage calls, under the name it calls it.
 */

internal fun <T> LogQueue.Listener<T>.onItemsLoaded(items: List<QueueItem<T>>) = onLoaded(ArrayList(items))
