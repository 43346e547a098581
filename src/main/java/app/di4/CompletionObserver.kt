package app.di4

import logsync.SyncCallback
import oi.b_2
import ri.c_2

class CompletionObserver(private val listener: SyncCallback) : b_2 {

    // Completed successfully.
    override fun a() {
        listener.onSuccess()
    }

    // Subscribed; nothing to keep.
    override fun b(d: c_2) {
    }

    /**
     * Every error maps to onFailure; the Throwable is not passed on.
     */
    override fun onError(e: Throwable) {
        listener.onFailure()
    }
}
