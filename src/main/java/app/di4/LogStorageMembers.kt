package app.di4

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import logsync.LogQueue
import logsync.QueueItem

/*
 * The Rx and queue members LogStorage calls, under the names it calls them.
 */

internal fun Completable.c(observer: CompletableObserver) = subscribe(observer)

internal fun <T> Single<T>.a(observer: SingleObserver<in T>) = subscribe(observer)

internal fun <T> LogQueue.Listener<T>.onItemsLoaded(items: List<QueueItem<T>>) = onLoaded(ArrayList(items))
