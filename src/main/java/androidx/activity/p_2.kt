package androidx.activity

import java.util.ArrayList
import java.util.concurrent.Executor

class p_2(executor: Executor, reportFullyDrawn: () -> Unit) {
    lateinit var a: () -> Unit
    @JvmField var c = false
    @JvmField val b = Any()
    @JvmField val d = ArrayList<() -> Unit>()

    // Marks the report as done, then runs and clears the pending callbacks.
    fun a() {
        // c becomes true before any callback runs, and the callbacks run while b is held.
        synchronized(b) {
            c = true

            for (callback in d) {
                callback()
            }

            d.clear()
        }
    }
}
