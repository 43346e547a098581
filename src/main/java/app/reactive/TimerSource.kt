package app.reactive

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * One-shot timers (RxJava Observable.timer on the computation scheduler).
 */
object TimerSource {
    @JvmStatic
    fun timer(delay: Long, unit: TimeUnit): Observable<Long> = Observable.timer(delay, unit)
}
