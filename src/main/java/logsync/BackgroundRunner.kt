package logsync

import app.background.tasks.BackgroundTask
import app.eligibility2.ConsumerFunctionAdapter
import pritaZa.LoginMapper

object BackgroundRunner {

  // Runs the action on the given scheduler and observes the result there as well
  fun runOn(action: () -> Unit, scheduler: io.reactivex.Scheduler) {
    // Failures thrown by the action are passed to SyncErrorHandler.
    io.reactivex.Completable.fromCallable(BackgroundTask(action, 1)).subscribeOn(scheduler).observeOn(scheduler).subscribe(LoginMapper(0), ConsumerFunctionAdapter(3, SyncErrorHandler))
  }
}
