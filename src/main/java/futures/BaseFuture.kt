package futures

// Stand-in for an R8-renamed library internal that only a merged branch of app.tasks.DispatchRunnable names; the library runs its own copy.
/** A future's state holder; Cancelled marks a cancelled future. */
abstract class BaseFuture {
    class Cancelled(val cause: Throwable?)
}
