package logsync

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/*
 * The queue and Rx members the log sync calls, under the names it calls them.
 */

internal fun <T> LogQueue<T>.fetchBatch(i: Int, listener: LogQueue.Listener<T>) = getTopItems(i, listener)

internal fun Completable.e(scheduler: Scheduler): Completable = subscribeOn(scheduler)

internal fun Completable.a(scheduler: Scheduler): Completable = observeOn(scheduler)

internal fun Completable.b(onComplete: Action, onError: Consumer<in Throwable>) = subscribe(onComplete, onError)

internal fun Completable.c(observer: CompletableObserver) = subscribe(observer)

internal fun <T, R> Observable<T>.h(mapper: Function<in T, out R>): Observable<R> = map(mapper)

internal fun <T> Observable<T>.e(observer: Observer<in T>) = subscribe(observer)
