@file:JvmName("BackgroundRunner")

package app.media

import app.operators.CallableSource
import app.operators.SubscribeOnSource
import app.reactive.StreamSource
import app.reactive.WorkScheduler
import app.schedulers.SchedulerPool
import app.views.ViewFinder
import com.airbnb.lottie.g_2

/**
 * Builds a source that runs [action] on the io scheduler.
 */
fun runInBackground(action: () -> Unit): SubscribeOnSource<*> {
    // The action is only wrapped here. Nothing in this function calls it.
    val scheduler: WorkScheduler = SchedulerPool.io
    val callable = g_2(action, 2)
    // Reading this field makes sure StreamSource is initialised first
    val bufferSize = StreamSource.bufferSize
    // The source is wrapped in SubscribeOnSource below, tied to the io scheduler.
    val source = CallableSource(callable)
    ViewFinder.requireNonNull(scheduler, "scheduler is null")
    return SubscribeOnSource(source, scheduler)
}
