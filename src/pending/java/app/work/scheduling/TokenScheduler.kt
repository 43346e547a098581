package app.work.scheduling

import androidx.fragment.app.g_2
import b2.c_2
import b2.g0_2
import b2.h0
import b2.x_2
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

/**
 * Manager for scheduling delayed tasks per token;
 */

class TokenScheduler(

    val scheduler: c_2,

    launcher: h0
    ) {

    val launcher: g0_2 = launcher

    /**
     * Delay before a scheduled task runs;
     */

    val delayMillis = TimeUnit.MINUTES.toMillis(90L)

    val lock = Any()

    /**
     * Container for storing pending tasks;
     */

    val pendingRunnables = LinkedHashMap<x_2, Runnable>()

    /**
     * Method for cancelling the pending task;
     */

    fun cancel(token: x_2) {

        // Removes the task under the lock but cancels it outside, so the scheduler call never
        // holds the lock.
        val pendingTask = synchronized(lock) {
            pendingRunnables.remove(token)
        }

        if (pendingTask != null) {
            scheduler.a(pendingTask)
        }

    }

    /**
     * Method for scheduling the task;
     */

    fun schedule(token: x_2) {

        val newTask = g_2(this, 2, token)

        synchronized(lock) {
            // A later call with the same token replaces the stored task.
            pendingRunnables[token] = newTask
        }

        scheduler.b(newTask, delayMillis)

    }
}
