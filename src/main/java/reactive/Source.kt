package reactive

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Observable sources: timer emits 0 once after the delay. */
object Source {
    @JvmStatic
    fun timer(delay: Long, unit: TimeUnit): Observable<Long> = Observable.timer(delay, unit)
}

/** Subscribes on the given scheduler (subscribeOn). */
fun <T> Observable<T>.runOn(scheduler: io.reactivex.Scheduler): Observable<T> = subscribeOn(scheduler)

/** Delivers on the given scheduler (observeOn). */
fun <T> Observable<T>.deliverOn(scheduler: io.reactivex.Scheduler): Observable<T> = observeOn(scheduler)
