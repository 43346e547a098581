package coroutines

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** A running job that can be cancelled with an optional cause. */
fun interface CancellableJob {
    fun cancel(cause: Throwable?)
}
