package app.labs.api

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Single.map under the shrunk name the labs data source calls.
 */
fun <T, R> Single<T>.d(mapper: Function<in T, out R>): Single<R> = map(mapper)
