package oi

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

/** RxJava's Observable factories under the shrunk names the log sync calls: g is interval. */
object h_2 {
    fun g(initialDelay: Long, period: Long, unit: TimeUnit, scheduler: Scheduler): Observable<Long> =
        Observable.interval(initialDelay, period, unit, scheduler)
}
