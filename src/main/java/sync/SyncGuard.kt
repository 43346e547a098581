package sync

class SyncGuard {

    /**
     * A piece of work run under the guard, returning its result.
     */
    interface Section<T> {
        fun run(): T
    }
}
