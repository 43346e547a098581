package logsync

import java.util.concurrent.Executors

object Schedulers {

  val singleThreadScheduler: ej.d_2
  val secondaryScheduler: ej.d_2

  // Each scheduler is backed by its own single-thread executor
  init  {
    // A single thread means tasks on one scheduler run one at a time, in submission order.
    val executorService = Executors.newFixedThreadPool(1)
    singleThreadScheduler = ej.d_2(executorService)

    val executorService2 = Executors.newFixedThreadPool(1)
    secondaryScheduler = ej.d_2(executorService2)
  }
}
