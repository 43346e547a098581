package app.di4

import callbacks.CloseHelper
import oi.b_2
import ri.c_2

class InsertCompleteObserver(
    val repository: LogStorage,
    val listener: CloseHelper
) :
    b_2 {

    // Completed: notify the storage's listeners.
    override fun a() {
        // Uses the same monitor as the synchronized addListener and removeListener, so the list
        // cannot change mid-iteration.
        synchronized(repository) {
            repository.listeners.onEach {
                it.onItemAdded()
            }
        }
    }

    // Subscribed; nothing to keep.
    override fun b(d: c_2) {
    }

    override fun onError(e: Throwable) {
        listener.onFailure()
    }

}
