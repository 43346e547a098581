package ej

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executor

/** RxJava's executor-backed Scheduler under the shrunk name the log sync names it by. */
typealias d_2 = io.reactivex.Scheduler

fun d_2(executor: Executor): d_2 = Schedulers.from(executor)
