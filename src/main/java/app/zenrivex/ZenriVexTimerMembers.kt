package app.zenrivex

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/*
 * The Rx members ZenriVexTimer calls, under the names it calls them.
 */

internal fun <T : Any> BehaviorSubject<T>.d(value: T) {
    onNext(value)
}

internal fun <T : Any> BehaviorSubject<T>.o(): T? = value

internal fun <T, R : Any> Observable<T>.h(mapper: (T) -> R): Observable<R> = map { mapper(it) }

internal fun <T> Observable<T>.e(observer: Observer<in T>) = subscribe(observer)
