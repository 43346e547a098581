package app.di4

import logsync.SyncCallback
import io.reactivex.CompletableObserver as b_2
import io.reactivex.disposables.Disposable as c_2

class CompletionObserver(private val listener: SyncCallback) : b_2 {

    // Completed successfully.
    override fun onComplete() {
        listener.onSuccess()
    }

    // Subscribed; nothing to keep.
    override fun onSubscribe(d: c_2) {
    }

    /**
     * Every error maps to onFailure; the Throwable is not passed on.
     */
    override fun onError(e: Throwable) {
        listener.onFailure()
    }
}
