package app.coroutines

import coroutine.core.AtomicOperation
import coroutine.core.CancelHandler
import coroutine.core.OpDescriptor
import coroutine.support.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Logical cell state can be one of the following:
 * 1) `SuspendStates.REGISTERING` -- the next [resume] replaces it with a list holding its argument
 * 2) List of the arguments passed to [resume]
 * 3) `SuspendStates.COMPLETED` or a [CancelledState] -- [resume] returns 3
 * 4) `SuspendStates.CANCELLED` -- set by [cancel], [resume] returns 2
 * 5) [OpDescriptor] -- [resume] retries until it is replaced
 */
class SuspendCell<R> :
    AtomicOperation(),
    (Throwable?) -> Unit,
    Completable,
    CancelHandler {

    inner class CancelledState

    @Volatile
    private var state: Any? = null // shared state that can be one of the states listed above

    override fun tryComplete(affected: Any, hint: Any?): Boolean = resume(affected) == 0

    override fun onCancellation(segment: Segment<*>, index: Int) {}

    /**
     * Any call cancels the cell, whatever the throwable, because cancel ignores its argument.
     */
    override fun invoke(throwable: Throwable?) {
        cancel(throwable)
    }

    override fun cancel(thiz: Throwable?) {
        while (true) {
            val curState = STATE_UPDATER.get(this)
            // COMPLETED is final. Every other state, including a pending argument list, is
            // overwritten with CANCELLED.
            if (curState === SuspendStates.COMPLETED) return
            if (STATE_UPDATER.compareAndSet(this, curState, SuspendStates.CANCELLED)) return
        }
    }

    fun resume(thiz: Any?): Int {
        while (true) {
            val currentState = STATE_UPDATER.get(this)
            when {
                currentState is OpDescriptor -> continue
                currentState == SuspendStates.COMPLETED -> return 3;
                currentState is SuspendCell<*>.CancelledState -> return 3;
                currentState == SuspendStates.CANCELLED -> return 2
                currentState == SuspendStates.REGISTERING -> {
                    if (STATE_UPDATER.compareAndSet(this, currentState, listOf(thiz)))
                        return 1
                }
                currentState is List<*> -> {
                    // List plus builds a new list and leaves the current one untouched, so a lost
                    // race only rereads the state and appends again.
                    if (STATE_UPDATER.compareAndSet(this, currentState, currentState + thiz))
                        return 1;
                }
                else -> error("Unexpected state: $currentState")
            }
        }
    }

    companion object {
        @JvmField
        val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendCell::class.java, Any::class.java, "state")
    }
}
