/*
 * Adapts an RxJava completable to a SyncCallback, reporting success on completion and failure on
 * error.
 */
package app.di4

import logsync.SyncCallback
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class CompletionObserver(private val listener: SyncCallback) : CompletableObserver {

    // Completed successfully.
    override fun onComplete() {
        listener.onSuccess()
    }

    // Subscribed; nothing to keep.
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The throwable is dropped; the callback learns only that it failed.
     */
    override fun onError(e: Throwable) {
        listener.onFailure()
    }
}
