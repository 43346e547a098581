/*
 * Reports the end of a log insert. On completion it notifies every listener on the storage, then
 * signals success.
 */
package app.di4

import logsync.SyncCallback as CloseHelper
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable

class InsertCompleteObserver(
    val repository: LogStorage,
    val listener: CloseHelper
) :
    CompletableObserver {

    // Completed: notify the storage's listeners.
    override fun onComplete() {
        // Locking the storage matches its synchronized addListener and removeListener.
        synchronized(repository) {
            repository.listeners.onEach {
                it.onItemAdded()
            }
        }
        listener.onSuccess()
    }

    // Subscribed; nothing to keep.
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        listener.onFailure()
    }

}
