/*
 * Holds two schedulers, each backed by its own one-thread pool. Work on either one runs one task
 * at a time in submission order without waiting on the other.
 */
package logsync

import java.util.concurrent.Executors

object Schedulers {

  val singleThreadScheduler: io.reactivex.Scheduler
  val secondaryScheduler: io.reactivex.Scheduler

  // Each scheduler is backed by its own single-thread executor
  init  {
    val executorService = Executors.newFixedThreadPool(1)
    singleThreadScheduler = io.reactivex.schedulers.Schedulers.from(executorService)

    val executorService2 = Executors.newFixedThreadPool(1)
    secondaryScheduler = io.reactivex.schedulers.Schedulers.from(executorService2)
  }
}
