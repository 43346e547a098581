package androidx.work

import androidx.work.impl.utils.futures.SettableFuture

// Stand-in for an R8-renamed library internal that only a merged branch of app.callbacks.SwitchCallback names; the library runs its own copy.
/** A worker's result future holder: I is the future (k sets its failure). */
class l_2(@JvmField val I: Future) {
    class Future(private val future: SettableFuture<Any?>) {
        val isDone: Boolean get() = future.isDone

        fun cancel(mayInterrupt: Boolean): Boolean = future.cancel(mayInterrupt)

        fun k(error: Throwable): Boolean = future.setException(error)
    }
}
