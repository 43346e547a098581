package reactive.schedulers

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The shared schedulers: background is the computation pool. */
object SchedulerPool {
    @JvmField
    val background: Scheduler = Schedulers.computation()
}
